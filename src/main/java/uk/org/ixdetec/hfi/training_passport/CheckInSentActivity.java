/*
 * Shows the current trainee's sent check-in reports and lets the user resend a failed report or
 * delete one or several reports. onCreate runs loadGUI first, because it assigns the list view and
 * the header bin button. It then sets the column labels and calls initApp, which loads the rows
 * from CheckInDatabaseHelper, binds a fresh adapter and empties the selection lists. Every click
 * handler reads the shared competencyReportList by list position, so that list and the adapter are
 * always replaced together. While the screen is resumed, a "RefreshList" broadcast reloads the
 * list and keeps the scroll position.
 */
package uk.org.ixdetec.hfi.training_passport;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.customviews.ButtonColorLight;

public class CheckInSentActivity extends BaseActivity {

    public ListView sentReportsList = null;

    /**
     * Rows currently shown, in display order; each element is cast to CompetencyReportModel, and
     * the click handlers index it by the tapped position.
     */
    public ArrayList competencyReportList;
    /**
     * listOfItemsToDelete holds the report ids and postionsList the list positions of rows marked
     * in multi-select mode; both change together in the item click handler, and initApp recreates
     * both empty.
     */
    public ArrayList listOfItemsToDelete, postionsList;
    /**
     * True after the user picks the delete-several option; row taps then toggle marks instead of
     * opening the action dialog, and changeTitle sets it back to false.
     */
    public boolean isMultiSelected;
    /**
     * The action dialog last shown for a row; its cancel option and a confirmed bulk delete
     * dismiss it through this field.
     */
    public AlertDialog mAlertDialog = null;

    public ButtonColorLight home;

    /**
     * A new receiver is created on every onResume and unregistered in onPause.
     */
    public BroadcastReceiver mReceiver;

    public CheckInSentActivity() {

        competencyReportList = new ArrayList();
        isMultiSelected = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.competency_sent);
        // loadGUI calls changeTitle, which already loads the list once through initApp; the
        // initApp call below loads it a second time.
        loadGUI();
        setTextAccordingToLocale();

        initApp();
    }

    private void setTextAccordingToLocale() {
        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_date_time = findViewById(R.id.tv_date_time);
        TextView tv_status = findViewById(R.id.tv_status);

        tv_title.setText(Messages.getLabelTitle());
        tv_date_time.setText(Messages.getSentDateTime());
        tv_status.setText(Messages.getSentStatus());
    }

    /**
     * Registers a receiver for the "RefreshList" broadcast.
     * When it arrives, the sent list is reloaded from the database
     * and the previous scroll position is kept.
     */
    @Override
    public void onResume() {
        super.onResume();
        IntentFilter intentFilter = new IntentFilter("RefreshList");

        mReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {

                // Save index and top position
                int index = sentReportsList.getFirstVisiblePosition();
                View v = sentReportsList.getChildAt(0);
                // Child 0 is the topmost visible row, and its top is usually negative when that
                // row is partly scrolled off; an empty list has no child, so the offset falls back
                // to 0.
                int top = (v == null) ? 0 : v.getTop();

                // initApp sets a new adapter, which would leave the view at the top; the saved
                // pair is applied right after. For example, if row 7 was first with top -30, row 7
                // is placed 30 px above the edge again.
                initApp();

                // Restore previous position
                sentReportsList.setSelectionFromTop(index, top);



            }
        };

        // use RECEIVER_NOT_EXPORTED for Android 13 +
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            registerReceiver(mReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        else
            registerReceiver(mReceiver, intentFilter);
    }

    @Override
    public void onPause() {
        super.onPause();
        // This call balances the registration in onResume; both run once per resume/pause cycle,
        // so they stay paired.
        unregisterReceiver(mReceiver);

    }


    /**
     * Sets up the header and the click handling of the sent reports list.
     */
    private void loadGUI() {
        setHeaderText(Messages.getSentReports());
        sentReportsList = findViewById(R.id.lv_SentReports);
        // The header button only acts in multi-select mode and only when at least one row is
        // marked.
        setHeaderButtonClickListener(view -> {

                if (isMultiSelected) {
                    if (postionsList.size() > 0) {
                        DeleteAllConfirmation();
                    }
                }
        });


        // home must be assigned before changeTitle runs, because changeTitle hides it.
        home = changeHeaderButtonToBin(false);
        changeTitle();
        sentReportsList.setOnItemClickListener((parent, view, position, rowId) -> {
                // This check comes before the multi-select branch, so a row still sending can be
                // neither marked nor acted on.
                if (((CompetencyReportModel) competencyReportList.get(position)).getStatus().equalsIgnoreCase("Sending")) {
                    showMessage(Messages.getSendingProgressWarning());

                    return;
                }

                if (isMultiSelected) {
                    int id = ((CompetencyReportModel) competencyReportList.get(position)).getId();
                    if (listOfItemsToDelete.contains(id)) {

                        // The Integer cast calls ArrayList.remove(Object), which removes the
                        // value; remove(int) would treat the id as an index, so id 3 would drop
                        // the fourth element.
                        listOfItemsToDelete.remove((Integer) id);
                        view.setBackgroundColor(Color.WHITE);

                        if (postionsList.contains(position)) {
                            postionsList.remove((Integer) position);

                        }

                    } else {
                        //blue color
                        view.setBackgroundColor(Color.parseColor("#d4effc"));
                        listOfItemsToDelete.add(id);
                        postionsList.add(position);
                    }

                    // The header shows the mark count, e.g. "2 " followed by the translated
                    // selected-items label.
                    setHeaderText(listOfItemsToDelete.size() + " " + Messages.getSelectedItems());


                    // Unmarking the last row leaves multi-select mode; changeTitle also reloads
                    // the list, which clears all highlights.
                    if (listOfItemsToDelete.size() < 1) {

                        changeTitle();
                    } else {
                        home.setBackgroundResource(R.drawable.delete_all);
                    }

                    return;
                }

                if (isDoubleClicked())
                    return;

                AlertDialog.Builder builder = new AlertDialog.Builder(this);

                // Only Failed reports get the resend option, so the item indices differ between
                // the two menus: 0 resend, 1 delete, 2 several, 3 cancel here, and 0 delete, 1
                // several, 2 cancel otherwise.
                if (((CompetencyReportModel) competencyReportList.get(position)).getStatus().equalsIgnoreCase("Failed")) {

                    CharSequence[] itemsArray = {Messages.getBtnResend(),
                            Dialogs.getBtnDelete(),
                            Dialogs.getDeleteSeveral(),
                            Dialogs.getBtnCancel()
                    };

                    builder.setItems(itemsArray, (dialog, item) -> {


                        if (item == 0) {
                            try {


                                // The status is read again when the option is clicked, because a
                                // RefreshList broadcast may have replaced competencyReportList
                                // while the dialog was open.
                                if (((CompetencyReportModel) competencyReportList.get(position)).getStatus().equalsIgnoreCase("Sent")) {
                                    showMessage(Messages.getAlreadySent());
                                    return;
                                }
                                String reportID = String.valueOf(((CompetencyReportModel) competencyReportList.get(position)).getId());

                                // The full report is loaded by its id as a string, and the helper
                                // is closed before the send is started.
                                CheckInDatabaseHelper competencyDatabaseHelper = new CheckInDatabaseHelper(CheckInSentActivity.this);
                                CheckInReportModel model = competencyDatabaseHelper.getReport(reportID);
                                competencyDatabaseHelper.closeDB();

                                new SendCheckInReport(CheckInSentActivity.this, model, null);

                                // The list is reloaded from the database right after the send is
                                // started.
                                initApp();
                            } catch (Exception ex) {
                                // A failure is only printed; the user sees no message.
                                ex.printStackTrace();
                            }

                        } else if (item == 1) {
                            deleteDraftAlert(position);

                        } else if (item == 2) {

                            // Multi-select starts with the bin button visible; its icon changes to
                            // delete_all only once a row is marked.
                            isMultiSelected = true;
                            showMessage(Messages.getMultiSelection());
                            home.setVisibility(View.VISIBLE);

                            dialog.cancel();

                        } else if (item == 3) {

                            // mAlertDialog refers to this dialog, because it is assigned below
                            // before the dialog is shown.
                            mAlertDialog.dismiss();


                        }
                    });


                } else {

                    CharSequence[] itemsArray = {Dialogs.getBtnDelete(),
                            Dialogs.getDeleteSeveral(),
                            Dialogs.getBtnCancel()
                    };

                    builder.setItems(itemsArray, (dialog, item) -> {

                        if (item == 0) {
                            deleteDraftAlert(position);

                        } else if (item == 1) {
                            isMultiSelected = true;
                            showMessage(Messages.getMultiSelection());
                            home.setVisibility(View.VISIBLE);
                            dialog.cancel();

                        } else if (item == 2) {
                            mAlertDialog.dismiss();

                        }
                    });
                }


                mAlertDialog = builder.create();
                mAlertDialog.show();

        });
    }

    /**
     * This function is used create and show list
     */
    private void initApp() {
        CheckInDatabaseHelper competencyDatabaseHelper = new CheckInDatabaseHelper(this);
        competencyReportList = competencyDatabaseHelper.getAllSent(getUS_TRID());
        competencyDatabaseHelper.closeDB();
        AnimateListView(sentReportsList);

        // The order returned by getAllSent is reversed for display.
        Collections.reverse(competencyReportList);

        CompetencySentAdapter competencyReportAdapter = new CompetencySentAdapter(this, competencyReportList);
        sentReportsList.setAdapter(competencyReportAdapter);

        // Positions refer to the list just replaced, so every reload drops all marks.
        listOfItemsToDelete = new ArrayList();
        postionsList = new ArrayList();
    }

    private void deleteDraftAlert(int position) {
        CustomDialogs.showDeleteYesNoDialog(this, () -> {
            CheckInDatabaseHelper database = new CheckInDatabaseHelper(this);
            // Runs only after the user confirms; the report at the tapped position is deleted by
            // its id.
            database.deleteReport(((CompetencyReportModel) competencyReportList.get(position)).getId());
            database.closeDB();

            // The row is removed in memory instead of reloading from the database; the selection
            // lists are left as they are.
            competencyReportList.remove(position);
            CompetencySentAdapter competencySentAdapter = new CompetencySentAdapter(this, competencyReportList);
            sentReportsList.setAdapter(competencySentAdapter);

        });
    }


    /**
     * This function is used for delete all marked reports from list
     */
    private void DeleteAllConfirmation() {

        CustomDialogs.showYesNoDialog(this, Dialogs.getDeleteAllSelectedMessage(), new CustomDialogs.OnDialogYesNoClicked() {
            @Override
            public void onYesClicked() {
                try {

                    // Positions are sorted in descending order so that removing one index does not
                    // shift the indices still to come. For example, [1, 4] removes 4 and then 1;
                    // removing 1 first would move the row at 4 to 3.
                    Collections.sort(postionsList, Collections.reverseOrder());

                    CheckInDatabaseHelper competencyDatabaseHelper = new CheckInDatabaseHelper(CheckInSentActivity.this);

                    // For each index i, the i-th entry of postionsList is removed from the list
                    // and the i-th id is deleted from the database.
                    for (int i = 0; i < listOfItemsToDelete.size(); i++) {
                        int reportId = (int) listOfItemsToDelete.get(i);
                        int position = (int) postionsList.get(i);

                        competencyReportList.remove(position);
                        competencyDatabaseHelper.deleteReport(reportId);

                    }
                    competencyDatabaseHelper.closeDB();

                    // changeTitle reloads from the database, which replaces the edited in-memory
                    // list, and then leaves multi-select mode.
                    changeTitle();
                    // Closes the row action dialog that was open when delete-several was chosen.
                    mAlertDialog.dismiss();

                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }

            @Override
            public void onNoClicked() {
                // Declining discards all marks and returns the screen to normal mode.
                changeTitle();
            }
        });
    }


    /**
     * Resets the screen to normal mode: reloads the list, clears multi-select, hides the bin
     * button and restores the header text.
     */
    private void changeTitle() {
        initApp();
        isMultiSelected = false;
        home.setVisibility(View.GONE);
        setHeaderText(Messages.getSentReports());

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Returns true without adding any items.
        return true;
    }
}
