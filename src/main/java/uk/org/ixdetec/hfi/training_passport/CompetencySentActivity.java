package uk.org.ixdetec.hfi.training_passport;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Collections;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.customviews.ButtonColorLight;

/**
 * Lists the signed-in user's sent competency reports, newest first, and lets the user resend a
 * failed one, delete one, or select several and delete them together. initApp reloads the list
 * from CompetencyDatabaseHelper and builds a new adapter. It runs from onCreate, onResume, on the
 * "RefreshListComp" broadcast and inside every changeTitle call, and each run clears the
 * selection. Tapping a row either toggles it in multi-select mode or opens an action dialog. The
 * header bin button deletes the selection after confirmation. competencyReportList is kept in
 * display order, so row positions index it directly.
 */
public class CompetencySentActivity extends BaseActivity {
    public ListView sentReportsList = null;
    /**
     * Report ids chosen in multi-select mode, held as Integer.
     */
    public ArrayList listOfItemsToDelete;
    /**
     * Row positions chosen in multi-select mode, added in the same order as their ids.
     */
    public ArrayList postionsList;
    public boolean isMultiSelected = false;
    public ArrayList competencyReportList = new ArrayList();
    public AlertDialog mAlertDialog = null;
    public ButtonColorLight home;
    public BroadcastReceiver mReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.competency_sent);
        // A failure to recolour the status bar is only logged, so the screen still opens.
        try {
            Ut.changeTaskBarColorToWhite(this);

        } catch (Exception e) {
            Log.e("error in header color", e.toString());
        }
        // loadGUI must run first: it finds sentReportsList and assigns home, and both are used by
        // initApp and by changeTitle, which loadGUI itself calls.
        loadGUI();
        initApp();
        setTextAccordingToLocale();
    }

    private void setTextAccordingToLocale() {
        TextView tv_status = findViewById(R.id.tv_status);
        TextView tv_date_time = findViewById(R.id.tv_date_time);
        TextView tv_title = findViewById(R.id.tv_title);

        tv_status.setText(getString(R.string.labl_status));
        tv_date_time.setText(getString(R.string.date_time_string));
        tv_title.setText(getString(R.string.labl_title));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the screen, so changes made elsewhere, such as a finished
        // resend, appear.
        initApp();
        IntentFilter intentFilter = new IntentFilter(
                "RefreshListComp");

        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // keep the scroll position while the list is reloaded
                int index = sentReportsList.getFirstVisiblePosition();
                // When the list has no rows, getChildAt(0) is null and the offset falls back to 0.
                View v = sentReportsList.getChildAt(0);
                int top = (v == null) ? 0 : v.getTop();


                initApp();

                // Puts the row that was first visible back at the same pixel offset from the top,
                // so the reload does not jump the scroll position.
                sentReportsList.setSelectionFromTop(index, top);
            }
        };

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Use the new API for Android 13
            registerReceiver(mReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            // Use the old API for older versions
            registerReceiver(mReceiver, intentFilter);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume; a new receiver is made and registered on each
        // resume.
        unregisterReceiver(mReceiver);
        // Dismisses any open action dialog so it does not stay attached to a paused activity.
        if (mAlertDialog != null)
            mAlertDialog.dismiss();
    }

    /**
     * method to define the layout and assign data
     */
    private void loadGUI() {

        sentReportsList = findViewById(R.id.lv_SentReports);
        final CompetencySentActivity context = this;
        // The bin button acts only while multi-select is on and at least one row is chosen.
        setHeaderButtonClickListener(view -> {
            if (isMultiSelected && postionsList.size() > 0) {
                DeleteAllConfirmation();
            }
        });
        // Must be assigned before changeTitle below, which hides this button.
        home = changeHeaderButtonToBin(false);
        changeTitle();
        sentReportsList
                .setOnItemClickListener((adapter, view, postion, id) -> {
                    if (isMultiSelected) {
                        CompetencyReportModel handheldProfile = (CompetencyReportModel) competencyReportList
                                .get(postion);
                        int listId = handheldProfile.getId();
                        if (listOfItemsToDelete.contains(listId)) {
                            // The Integer cast makes this remove(Object), deleting the id value; a
                            // plain int would call remove(int) and delete by index.
                            listOfItemsToDelete.remove((Integer) (listId));
                            view.setBackgroundColor(Color.WHITE);
                            if (postionsList.contains(postion)) {
                                postionsList.remove((Integer) postion);
                            }
                        } else {
                            view.setBackgroundColor(Color.parseColor("#d4effc"));
                            listOfItemsToDelete.add((Integer) (listId));
                            postionsList.add((Integer) postion);
                        }
                        // Shows the count, for example "2 " followed by the item_selected string.
                        setHeaderText(listOfItemsToDelete.size() + " " + context.getString(R.string.item_selected));
                        // Deselecting the last row calls changeTitle, which leaves multi-select
                        // mode and reloads the list, clearing any highlights.
                        if (listOfItemsToDelete.size() < 1) {
                            changeTitle();
                        } else {
                            home.setBackgroundResource(R.drawable.delete_all);
                        }
                    } else {

                        // Ignores a tap that isDoubleClicked flags as a repeat, so two dialogs do
                        // not open.
                        if (isDoubleClicked())
                            return;

                        CharSequence[] items2;
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle(context.getString(R.string.what_you_like));
                        // A report whose status equals "Failed", ignoring case, gets four choices
                        // with Resend first; every other status gets three. The switch indexes
                        // below follow the order of each array.
                        if (((CompetencyReportModel) competencyReportList.get(postion)).getStatus().equalsIgnoreCase("Failed")) {
                            items2 = new CharSequence[]{context.getString(R.string.btn_resend), context.getString(R.string.delete_btn), context.getString(R.string.delete_several), context.getString(R.string.cancel_photo)};
                            builder.setItems(items2, (dialog, item) -> {

                                switch (item) {
                                    case 0:
                                        try {
                                            // Checks the status again before resending and stops
                                            // with a message if the report is already marked
                                            // "Sent".
                                            if (((CompetencyReportModel) competencyReportList.get(postion)).getStatus()
                                                    .equalsIgnoreCase("Sent")) {
                                                showMessage(getString(R.string.already_sent));
                                                return;
                                            }
                                            // The report's database id, as a string, keys the
                                            // stored serialized model.
                                            String key = String.valueOf(((CompetencyReportModel) competencyReportList.get(postion)).getId());

                                            CompetencyDatabaseHelper dbObj = new CompetencyDatabaseHelper(context);
                                            byte[] data = dbObj.getCompetencyModel(key);
                                            dbObj.closeDB();
                                            // Any exception from reading the bytes or from this
                                            // cast lands in the catch below; deserialize passes
                                            // exceptions through unchanged.
                                            CompetencyModelNew model2 = (CompetencyModelNew) deserialize(data);

                                            SendCompetencyReport sendCompetencyReport = new SendCompetencyReport(key, model2.getJobID(), model2.getTrID(), model2.geteLabelID(), model2.getDetails(), model2.getImagesList(), model2.getTraineeList(), model2.getInternalQuestions(), context, model2.getJobName());
                                            sendCompetencyReport.startSending();
                                            // Reloads the list after sending starts, so the
                                            // displayed status is refreshed from the database.
                                            initApp();

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        break;
                                    case 1:
                                        deleteDraftAlert(postion);
                                        break;
                                    case 2:
                                        // Turns on multi-select mode and shows the bin button;
                                        // later taps then toggle rows instead of opening this
                                        // dialog.
                                        isMultiSelected = true;
                                        showMessage(context.getString(R.string.multi_selection));
                                        home.setVisibility(View.VISIBLE);

                                        dialog.cancel();
                                        break;
                                    case 3:
                                        mAlertDialog.dismiss();
                                }
                            });
                        } else {
                            items2 = new CharSequence[]{context.getString(R.string.delete_translated),
                                    context.getString(R.string.delete_several), context.getString(R.string.cancel_translated)};
                            builder.setItems(items2, (dialog, item) -> {
                                switch (item) {
                                    case 0:
                                        deleteDraftAlert(postion);
                                        break;
                                    case 1:
                                        isMultiSelected = true;
                                        showMessage(context.getString(R.string.multi_selection));
                                        home.setVisibility(View.VISIBLE);

                                        dialog.cancel();
                                        break;
                                    case 2:
                                        mAlertDialog.dismiss();
                                }
                            });
                        }

                        mAlertDialog = builder.create();
                        mAlertDialog.show();
                    }
                });

    }

    /**
     * Builds new empty selection lists on each call, so any reload drops the current selection.
     */
    private void initApp() {

        listOfItemsToDelete = new ArrayList<>();
        postionsList = new ArrayList();
        CompetencyDatabaseHelper dbObj = new CompetencyDatabaseHelper(this);
        // Loads only reports for the id returned by getUS_TRID().
        competencyReportList = dbObj.getCompetencySent(getUS_TRID());
        dbObj.closeDB();

        AnimateListView(sentReportsList);

        // reversing the ArrayList to show always latest report on top.
        Collections.reverse(competencyReportList);

        // A new adapter is set on each reload rather than notifying the old one.
        CompetencySentAdapter arrayAdapter = new CompetencySentAdapter(CompetencySentActivity.this, competencyReportList);
        sentReportsList.setAdapter(arrayAdapter);
    }

    private void deleteDraftAlert(int position) {
        CompetencySentActivity context = this;
        CustomDialogs.showDeleteYesNoDialog(this, () -> {
            CompetencyDatabaseHelper dbObj = new CompetencyDatabaseHelper(context);
            // Deletes by the report's id, then removes the same index from the in-memory list.
            dbObj.deleteReport(((CompetencyReportModel) competencyReportList.get(position)).getId());
            dbObj.closeDB();

            // the list is already in display order, latest report on top
            competencyReportList.remove(position);
            // Rebuilds the adapter from the trimmed list without reading the database again.
            CompetencySentAdapter arrayAdapter = new CompetencySentAdapter(context, competencyReportList);
            sentReportsList.setAdapter(arrayAdapter);
        });
    }

    /**
     * Rebuilds an object from bytes with Java object deserialization. Any Throwable, including
     * checked IOException and ClassNotFoundException, is rethrown as is, without wrapping.
     */
    private static Object deserialize(byte[] data) {

        Object object = null;
        try {
            ByteArrayInputStream in = new ByteArrayInputStream(data);
            ObjectInputStream is = new ObjectInputStream(in);
            object = is.readObject();
        } catch (Throwable e) {
            throw rethrow(e);
        }
        return object;
    }

    private void DeleteAllConfirmation() {
        CustomDialogs.showYesNoDialog(this, getString(R.string.multi_selection_delet_mesg), new CustomDialogs.OnDialogYesNoClicked() {
            @Override
            public void onYesClicked() {
                try {
                    // Sorting positions in descending order lets removal by index start from the
                    // bottom. For example, positions 1 and 4 are removed as 4 then 1, so removing
                    // 4 first does not shift row 1. Removing 1 first would instead move the row at
                    // 4 to 3.
                    Collections.sort(postionsList, Collections.reverseOrder());
                    CompetencyDatabaseHelper dbObj = new CompetencyDatabaseHelper(CompetencySentActivity.this);
                    // Pairs the i-th chosen id with the i-th sorted position: the id is deleted
                    // from the database and the position from the list.
                    for (int i = 0; i < listOfItemsToDelete.size(); i++) {
                        Integer id = (Integer) listOfItemsToDelete.get(i);
                        Integer pos = (Integer) postionsList.get(i);
                        dbObj.deleteReport(id);
                        // The int cast makes this remove(int), deleting by index rather than by
                        // value.
                        competencyReportList.remove((int) pos);
                    }
                    // changeTitle calls initApp, so the list is rebuilt from the database and the
                    // selection is cleared.
                    changeTitle();
                    dbObj.closeDB();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNoClicked() {
                // Declining also leaves multi-select mode, and the reload clears the selection.
                changeTitle();
            }
        });


    }

    /**
     * Turns multi-select off, hides the bin button and restores the header title. It starts by
     * calling initApp, so each call also reloads the list and empties both selection lists.
     */
    private void changeTitle() {
        initApp();
        isMultiSelected = false;
        home.setVisibility(View.GONE);
        setHeaderText(getString(R.string.sent_reports_translated));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Returns true without adding items, so the options menu has no entries.
        return true;
    }

    // rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable, checked or not, is thrown
        // unchanged without a throws clause. The RuntimeException return type lets callers write
        // "throw rethrow(e)" so the compiler treats that line as ending the method.
        throw (T) thrown;
    }

}
