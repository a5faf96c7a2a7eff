/*
 * Loads the drafts for getUS_TRID() through DatabaseHelper, reverses them and shows them through
 * DraftsAdapter. In normal mode a tap opens a menu to open the draft in RateJobMainActivity,
 * delete it or switch to multi-select. In multi-select mode taps toggle rows in a selection and
 * the header bin button deletes the chosen rows after confirmation. setHeaderTitle ends
 * multi-select and calls initApp, so each reset rebuilds the list and both selection lists from
 * the database.
 */
package uk.org.ixdetec.hfi.Rate_a_Job;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Collections;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.customviews.ButtonColorLight;

public class RateAJobDraftsActivity extends BaseActivity {

    public ListView lv_DraftReports;
    /**
     * Items in display order; ListView positions index straight into this list.
     */
    public ArrayList reportData;
    /**
     * Report ids of the rows chosen in multi-select mode, held as boxed Integers.
     */
    public ArrayList listOfItemsToDelete;
    /**
     * List positions of the chosen rows, added and removed together with their ids.
     */
    public ArrayList postionsList;
    /**
     * True while taps toggle the selection instead of opening the action menu.
     */
    public boolean isMultiSelected = false;
    public ButtonColorLight home;

    public final AlertDialog mAlertDialog = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rate_job_dratfts);
        // loadGUI must come first because it finds the ListView and header button that initApp and
        // setHeaderTitle use.
        loadGUI();
        initApp();

        lv_DraftReports.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View childView, int position, long id) {

                if (isMultiSelected) {

                    int rowID = ((RateJobPrincipalModelNew) reportData.get(position)).reportID;

                    // A chosen row is unselected and set back to white, otherwise it is
                    // highlighted and its id and position are recorded.
                    if (listOfItemsToDelete.contains(rowID)) {
                        // The (Object) cast selects remove(Object), so the boxed id is removed by
                        // value instead of being taken as an index.
                        listOfItemsToDelete.remove((Object) rowID);
                        childView.setBackgroundColor(Color.WHITE);

                        if (postionsList.contains(position)) {
                            postionsList.remove((Object) position);
                        }

                    } else {
                        childView.setBackgroundColor(Color.parseColor("#d4effc"));
                        listOfItemsToDelete.add(rowID);
                        postionsList.add(position);
                    }

                    // For example, two chosen rows give "2 " followed by the selected-items
                    // message.
                    String title = ((listOfItemsToDelete.size())) + " " + Messages.getItemSelected();
                    setHeaderText(title);
                    // Unselecting the last row leaves multi-select through setHeaderTitle, which
                    // also rebuilds both selection lists empty.
                    if (listOfItemsToDelete.size() < 1) {
                        setHeaderTitle();
                    } else {
                        home.setBackgroundResource(R.drawable.delete_all);
                    }


                } else {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(RateAJobDraftsActivity.this);
                    // The order of the labels must match the switch cases below: 0 opens, 1
                    // deletes, 2 starts multi-select, 3 cancels.
                    CharSequence colors[] = new CharSequence[]{Dialogs.getOpenReport(), Dialogs.getBtnDelete(), Dialogs.getDeleteSeveral(), Dialogs.getBtnCancel()};
                    builder.setItems(colors, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            switch (which) {

                                case 0://Open a Report
                                    openDraft(position);
                                    break;

                                case 1://Delete
                                    deleteConfirmation(position);
                                    break;

                                case 2:// Delete Multiple

                                    // From here on taps build a selection, and the bin button is
                                    // shown so the selection can be deleted.
                                    isMultiSelected = true;
                                    showMessage(Messages.getMultiSelection());
                                    home.setVisibility(View.VISIBLE);
                                    dialog.cancel();
                                    break;

                                case 3://cancel
                                    dialog.cancel();
                                    break;
                            }
                        }
                    });
                    AlertDialog alert = builder.create();
                    alert.show();

                }
            }
        });
    }

    /**
     * Passes the draft's reportID and Title to RateJobMainActivity, then finishes this screen so
     * it leaves the back stack.
     */
    public final void openDraft(int position) {
        Intent intent = new Intent(RateAJobDraftsActivity.this, RateJobMainActivity.class);
        intent.putExtra("ReportId", ((RateJobPrincipalModelNew) reportData.get(position)).reportID);
        intent.putExtra("ReportTitle", ((RateJobPrincipalModelNew) reportData.get(position)).Title);
        startActivity(intent);
        finish();
    }

    /**
     * Runs only after the user confirms: the item leaves reportData and its row leaves the
     * database, then a fresh adapter redraws the list.
     */
    public final void deleteConfirmation(final int position) {

        CustomDialogs.showDeleteYesNoDialog(RateAJobDraftsActivity.this, new CustomDialogs.OnDialogYesClicked() {
            @Override
            public void onYesClicked() {
                try {
                    int id = ((RateJobPrincipalModelNew) reportData.get(position)).reportID;
                    reportData.remove(position);
                    // A helper is opened just for this delete and closed straight after, as with
                    // every database call in this screen.
                    DatabaseHelper dh = new DatabaseHelper(getApplicationContext());
                    dh.deleteReport(id);
                    dh.closeDB();
                    DraftsAdapter draftsAdapter = new DraftsAdapter(RateAJobDraftsActivity.this, reportData);
                    lv_DraftReports.setAdapter(draftsAdapter);
                    if (mAlertDialog != null) {
                        mAlertDialog.dismiss();
                        mAlertDialog.dismiss();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }


    /**
     * Empties both selection lists, loads the drafts for getUS_TRID(), reverses them so the last
     * row returned shows first, and sets a new adapter.
     */
    private void initApp() {
        listOfItemsToDelete = new ArrayList();
        postionsList = new ArrayList();
        DatabaseHelper dh = new DatabaseHelper(getApplicationContext());
        reportData = new ArrayList();
        reportData = dh.getAllDrafts(getUS_TRID());
        dh.closeDB();
        Collections.reverse(reportData);
        // finish() only schedules the close, so the adapter below is still set on the empty list
        // before the screen goes away.
        if (reportData.size() < 1) {
            finish();
            showMessage(Messages.getNoDrafts());
        }
        DraftsAdapter draftsAdapter = new DraftsAdapter(this, reportData);
        lv_DraftReports.setAdapter(draftsAdapter);
        AnimateListView(lv_DraftReports);
    }

    private void loadGUI() {
        lv_DraftReports = (ListView) findViewById(R.id.lv_ratejob_drafts);

        // The header button deletes only in multi-select mode with at least one chosen row, and
        // otherwise does nothing.
        setHeaderButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isMultiSelected) {
                    if (postionsList.size()>0) {
                        DeleteAllConfirmation();
                    }
                }
            }
        });


        // home must be set before setHeaderTitle, which hides it and calls initApp.
        home = changeHeaderButtonToBin(false);
        setHeaderTitle();
    }

    private void DeleteAllConfirmation() {

        CustomDialogs.showYesNoDialog(RateAJobDraftsActivity.this, Dialogs.getDeleteAllSelectedMessage(), new CustomDialogs.OnDialogYesNoClicked() {
            @Override
            public void onYesClicked() {
                // Descending order removes the highest index first, so earlier removals do not
                // shift positions still waiting: positions 1 and 3 become 3 and 1, and removing
                // index 3 then 1 hits both rows.
                Collections.sort(postionsList, Collections.reverseOrder());
                DatabaseHelper dh = new DatabaseHelper(getApplicationContext());
                for (int i = 0; i < listOfItemsToDelete.size(); i++) {
                    int id = (int) listOfItemsToDelete.get(i);
                    int postion = (int) postionsList.get(i);
                    reportData.remove(postion);
                    dh.deleteReport(id);
                }

                // setHeaderTitle runs initApp, which reloads the list from the database after the
                // deletes and leaves multi-select mode.
                setHeaderTitle();
                dh.closeDB();
            }

            @Override
            public void onNoClicked() {
                // Declining also leaves multi-select and reloads the list, dropping the current
                // selection.
                setHeaderTitle();
            }
        });
    }

    /**
     * Shared reset used at start-up, after deletions and on cancel: reload through initApp,
     * restore the drafts header text, leave multi-select and hide the bin button.
     */
    private void setHeaderTitle() {
        initApp();
        setHeaderText(Messages.getDRAFTS());
        isMultiSelected = false;
        home.setVisibility(View.GONE);
    }
}
