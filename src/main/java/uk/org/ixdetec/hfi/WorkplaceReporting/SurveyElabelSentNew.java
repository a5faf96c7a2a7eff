/*
 * Lists the current user's sent reports from the Realm helper. The user can delete reports one at
 * a time or as a multi-selection, and can resend a report whose status is Failed. initApp rebuilds
 * reportData and a fresh adapter and clears both selection lists, so every reload also drops any
 * selection. It runs on create, on resume, on either refresh broadcast, and through setTitle.
 * Tapping a row opens a per-row menu, or, while isMultiSelected is set, toggles the row in
 * listOfItemsToDelete and postionsList, which the header bin button deletes after confirmation.
 */
package uk.org.ixdetec.hfi.WorkplaceReporting;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.ListView;

import io.realm.RealmList;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import uk.org.ixdetec.hfi.Beans.DraftReport;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.customviews.ButtonColorLight;
import uk.org.ixdetec.hfi.eFolderTabController.eFolderEnums;

public class SurveyElabelSentNew extends BaseActivity {
    public ListView lv_DraftReports = null;
    public final AlertDialog mAlertDialog = null;
    /**
     * True while taps toggle rows for bulk delete instead of opening the per-row menu; it is set
     * from the menu's delete-several item and cleared by setTitle.
     */
    public boolean isMultiSelected = false;
    /**
     * Rows in display order; a ListView position indexes straight into it, so it must change
     * together with the adapter.
     */
    public ArrayList reportData;
    public ButtonColorLight home;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drafts_report_e_label);
        // Views must be found before initApp, since it sets the adapter on lv_DraftReports.
        loadGUI();
        initApp();
    }

    /**
     * Report IDs of the rows picked in multi-select, paired with postionsList; each picked row
     * adds one entry to each list, so their sizes match.
     */
    public ArrayList listOfItemsToDelete;
    public ArrayList postionsList;

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the screen, so changes made elsewhere show up; on first start
        // this is a second load after the one in onCreate.
        initApp();
        IntentFilter intentFilter = new IntentFilter("RefreshList");
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                //____ This is important to don't lose the Slection position

                int index = lv_DraftReports.getFirstVisiblePosition();
                // Remembers the first visible row and its pixel offset so the list scrolls back to
                // the same place after the reload. For example, row 5 with its top at -20 px is
                // restored with row 5 again 20 px above the top. With no rows shown, the child is
                // null and the offset falls back to 0.
                View v = lv_DraftReports.getChildAt(0);
                int top = (v == null) ? 0 : (v.getTop());

                initApp();

                lv_DraftReports.setSelectionFromTop(index, top);
            }
        };
        // From API 33 the receiver must state its export flag; not exported means only broadcasts
        // from this app reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mReceiver, intentFilter);
        }

        // A second action name that triggers the same reload-and-keep-scroll logic as RefreshList.
        IntentFilter intentFilter1 = new IntentFilter("RefreshListt");
        mReceiverFailed = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                //____ This is important to don't lose the Slection position

                int index = lv_DraftReports.getFirstVisiblePosition();
                View v = lv_DraftReports.getChildAt(0);
                int top = (v == null) ? 0 : (v.getTop());

                initApp();

                lv_DraftReports.setSelectionFromTop(index, top);
            }
        };
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mReceiverFailed, intentFilter1, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mReceiverFailed, intentFilter1);
        }
    }

    private void loadGUI() {
        setHeaderText(eFolderEnums.sQueue);
        // The bin acts only in multi-select mode and only with at least one row picked; otherwise
        // the tap does nothing.
        setHeaderButtonClickListener(view -> {
            if (isMultiSelected) {

                if (postionsList.size() > 0) {
                    DeleteAllConfirmation();
                }
            }
        });
        // Kept so later code can show the bin while rows are picked and hide it again in setTitle.
        home = changeHeaderButtonToBin(false);
        lv_DraftReports = findViewById(R.id.lv_DraftReports_Elabel);
        lv_DraftReports.setOnItemClickListener((adapter, view, position, id) -> {

            if (isMultiSelected) {
                // Whether a row is already picked is checked by its report ID, not by its
                // position.
                int photoId = ((DraftReport) reportData.get(position)).getReportId();

                if (listOfItemsToDelete.contains(photoId)) {
                    // Integer.valueOf makes this call remove(Object) and drop the matching value;
                    // a plain int would call remove(int) and drop whatever entry sits at that
                    // index.
                    listOfItemsToDelete.remove(Integer.valueOf(photoId));
                    view.setBackgroundColor(Color.WHITE);
                    if (postionsList.contains(position)) {
                        postionsList.remove(Integer.valueOf(position));
                    }
                } else {
                    view.setBackgroundColor(Color.parseColor("#d4effc"));
                    listOfItemsToDelete.add(photoId);
                    postionsList.add(position);
                }
                // The header shows the running count; for example, 3 picked rows give "3 "
                // followed by the item-selected text.
                setHeaderText(listOfItemsToDelete.size() + " " + Messages.getItemSelected());

                // Unpicking the last row leaves multi-select through setTitle, which also reloads
                // the list and hides the bin.
                if (listOfItemsToDelete.size() < 1)
                    setTitle();
                else
                    home.setVisibility(View.VISIBLE);
            } else {
                final CharSequence[] items;

                AlertDialog.Builder builder = new AlertDialog.Builder(SurveyElabelSentNew.this);

                DraftReport bean = (DraftReport) reportData.get(position);
                // Only reports whose status equals Failed, ignoring case, get the Resend entry.
                // The switch indexes follow each items array, so Cancel is index 3 here and index
                // 2 in the other branch.
                if (bean.getStatus().equalsIgnoreCase("Failed")) {
                    items = new CharSequence[]{Dialogs.getBtnDelete(), Dialogs.getDeleteSeveral(), Messages.getBtnResend(), Dialogs.getBtnCancel()};
                    builder.setItems(items, (dialog, item) -> {

                        switch (item) {
                            case 0: {
                                // Delete
                                PhotoDeleteConfirmation(position);
                                break;
                            }
                            // Enters multi-select and shows the bin at once, even though nothing
                            // is picked yet.
                            case 1: {
                                //  make multi select as true
                                isMultiSelected = true;
                                showMessage(Messages.getMultiSelection());
                                // show del btn
                                home.setVisibility(View.VISIBLE);
                                dialog.cancel();
                                break;
                            }
                            case 2: {
                                // Resend
                                try {
                                    // Any exception from resending is printed and otherwise
                                    // ignored.
                                    resendReport(position);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            }
                            case 3: {
                                // Cancel
                                dialog.cancel();
                                break;
                            }
                            default:
                                break;
                        }

                    });
                } else {
                    items = new CharSequence[]{Dialogs.getBtnDelete(), Dialogs.getDeleteSeveral(), Dialogs.getBtnCancel()};

                    builder.setItems(items, (dialog, item) -> {
                        switch (item) {
                            case 0: {
                                PhotoDeleteConfirmation(position);
                                break;
                            }
                            // In this branch the bin stays hidden until the first row is picked,
                            // unlike the Failed branch, which shows it straight away.
                            case 1: {
                                //  make multi select as true
                                isMultiSelected = true;
                                showMessage(Messages.getMultiSelection());
                                dialog.cancel();
                                break;
                            }
                            case 2: {
                                // Cancel
                                dialog.cancel();
                                break;
                            }

                            default:
                                break;
                        }
                    });
                }

                AlertDialog alert = builder.create();
                alert.show();
            }
        });
    }

    public final void resendReport(int position) {
        // Without a connection, only the no-internet message is shown.
        if (isDeviceConnectedToInternet()) {
            RealmDatabaseHelper db = new RealmDatabaseHelper(this);
            try {
                // Loads the full stored report for this row by its questionaire ID; any failure
                // from here on is printed, and the helper is still closed below.
                RealmEReportModel eReportObjForBackup = db.getReport(String.valueOf(((DraftReport) reportData.get(position)).questionaireID));
                // Copies the row's report ID into the loaded model's databaseID before it is
                // passed to SendEReport, along with the user's TRID and the report's own offline
                // flag.
                eReportObjForBackup.realmSet$databaseID(((DraftReport) reportData.get(position)).getReportId());
                new SendEReport(SurveyElabelSentNew.this, eReportObjForBackup, getUS_TRID(), eReportObjForBackup.realmGet$isOffline());
            } catch (Exception e) {
                e.printStackTrace();
            }
            db.closeDB();
        } else {
            showMessage(Messages.getNoInternet());
        }
        if (mAlertDialog != null) mAlertDialog.dismiss();
    }

    /**
     * Setup Default screen
     */
    private void initApp() {
        // Fresh selection lists on every load, because stored positions would point at the wrong
        // rows once the list is rebuilt.
        listOfItemsToDelete = new ArrayList<>();
        postionsList = new ArrayList<>();

        RealmDatabaseHelper db = new RealmDatabaseHelper(getApplicationContext());

        reportData = new ArrayList<>();
        // Sent reports for the current user's TRID; the helper is closed as soon as the list is
        // fetched.
        reportData = db.getAllSent(getUS_TRID());

        db.closeDB();

        // The list is reversed first and then passed to the helper sort; if that sort throws, the
        // reversed order is what gets shown.
        Collections.reverse(reportData);


        // if no reports set visibility
        if (reportData.size() < 1) {
            // With no rows, the no-sent message goes through the dialog helper that also finishes
            // the screen, and no adapter is set.
            showMessageDialogWithFinish(Messages.getNoSents(), "");
        } else {
            AnimationSet set = new AnimationSet(true);
            Animation animation = new AlphaAnimation(0.0f, 1.0f);
            animation.setDuration(300);
            set.addAnimation(animation);

            try {
                DateTimeHelper.sortingElabelSent(reportData);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A new adapter over reportData replaces any earlier one, so list positions again
            // match indexes in reportData.
            ElabelSentReportsAdapter adapterCategories = new ElabelSentReportsAdapter(SurveyElabelSentNew.this, reportData);
            lv_DraftReports.setAdapter(adapterCategories);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Both receivers are replaced on each onResume, so unregistering them here keeps each one
        // registered only once.
        unregisterReceiver(mReceiver);
        unregisterReceiver(mReceiverFailed);
    }

    public BroadcastReceiver mReceiver;
    public BroadcastReceiver mReceiverFailed;

    /**
     * After the user confirms, deletes the row at reportPosition and closes the screen once the
     * list has no rows left; failures are printed and leave the screen open.
     */
    public final void PhotoDeleteConfirmation(int reportPosition) {
        CustomDialogs.showDeleteYesNoDialog(this, () -> {
            try {
                deleteReport(reportPosition);
                if (lv_DraftReports.getCount() == 0) finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void deleteReport(int position) {
        // Looks up the row's full report to find its files on disk. Every image of every question
        // is deleted, then the signature file where its path is not blank, and only then the
        // database record.
        String questionaireID = ((DraftReport) reportData.get(position)).questionaireID;
        RealmDatabaseHelper db = new RealmDatabaseHelper(getApplicationContext());
        try {
        RealmEReportModel eReportObjForBackup = db.getReport(String.valueOf(questionaireID));

        for (RealmEReportQuestionModel question : eReportObjForBackup.realmGet$eReportQuestionsList()) {
            for (RealmImageData imgPaths : question.realmGet$imageLocalPath()) {
                new File(imgPaths.realmGet$localPath()).delete();
            }
            if (!question.realmGet$signatureData().realmGet$localPath().trim().equals("")) {
                new File(question.realmGet$signatureData().realmGet$localPath()).delete();
            }
        }
        db.deleteReportByQuestionaireID(questionaireID);
        } finally {
            db.closeDB();
        }
        // Removing by int index shifts every later row down by one, which is why bulk delete works
        // from the highest position.
        reportData.remove(position);
        ElabelSentReportsAdapter adapterCategories = new ElabelSentReportsAdapter(SurveyElabelSentNew.this, reportData);
        lv_DraftReports.setAdapter(adapterCategories);
    }

    /**
     * deletes all the photos and dialogs on user input
     */
    private void DeleteAllConfirmation() {
        // Yes deletes every picked row; No leaves multi-select and reloads the list, which drops
        // the picks.
        CustomDialogs.showYesNoDialog(this, Dialogs.getDeleteAllSelectedMessage(), new CustomDialogs.OnDialogYesNoClicked() {
            @Override
            public void onYesClicked() {
                try {
                    // delete from the highest position down so the remaining positions stay valid
                    Collections.sort(postionsList, Collections.<Integer>reverseOrder());
                    int size = listOfItemsToDelete.size();
                    for (int i = 0; i < size; i++) {
                        // For example, picks at rows 1, 4 and 2 are sorted to 4, 2, 1. The loop
                        // count comes from listOfItemsToDelete, which holds one entry per entry in
                        // postionsList.
                        int position = (int) postionsList.get(i);
                        deleteReport(position);
                    }
                    // Reloads and leaves multi-select after the deletes; an exception part way
                    // through skips this, but the deletes already made stay done.
                    setTitle();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNoClicked() {

                isMultiSelected = false;
                setTitle();
            }
        });
    }

    /**
     * Returns the screen to its normal state: it reloads (which clears both selection lists), ends
     * multi-select, restores the sent-reports header and hides the bin.
     */
    private void setTitle() {
        initApp();
        isMultiSelected = false;
        setHeaderText(Messages.getSentReports());
        home.setVisibility(View.GONE);
    }
}
