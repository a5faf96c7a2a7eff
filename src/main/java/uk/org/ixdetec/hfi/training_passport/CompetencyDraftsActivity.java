/*
 * Shows the current trainee's draft competency reports from CompetencyDatabaseHelper. From the
 * list the user can open a draft in CompetencyAssessment or delete one or several drafts. initApp
 * reloads the drafts, resets both selection lists and binds a fresh adapter; it runs on create, on
 * every resume and after each bulk action. The screen closes itself whenever no drafts remain.
 * Click handlers read the shared competencyReportList by position, so the list and the adapter are
 * always replaced together.
 */
package uk.org.ixdetec.hfi.training_passport;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.customviews.ButtonColorLight;

public class CompetencyDraftsActivity extends BaseActivity {

    public ListView lv_DraftReports = null;
    /**
     * Drafts in display order; each element is cast to CompetencyReportModel and indexed by list
     * position.
     */
    public ArrayList competencyReportList;
    /**
     * Ids and positions of rows marked in multi-select mode, kept in step by the item click
     * handler and recreated empty by initApp.
     */
    public ArrayList listOfItemsToDelete, postionsList;
    /**
     * Set by the delete-several option; setTitle clears it.
     */
    public boolean isMultiSelected;
    public AlertDialog mAlertDialog = null;

    public ButtonColorLight home;

    public CompetencyDraftsActivity() {

        isMultiSelected = false;
        competencyReportList = new ArrayList();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.competency_drafts);
        try {
            // A failure here is only logged, and the screen still loads.
            Ut.changeTaskBarColorToWhite(this);
        } catch (Exception ex) {
            Log.e("error in header color", ex.toString());
        }
        // loadGUI must run first, because it assigns lv_DraftReports and home, which initApp and
        // setTitle use.
        loadGUI();
        setTextAccordingToLocale();
        initApp();
    }

    private void setTextAccordingToLocale() {
        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_date = findViewById(R.id.tv_date);

        tv_title.setText(getString(R.string.title));
        tv_date.setText(getString(R.string.date));
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // setLocalLanguage wraps the context before any resources are read, so the getString calls
        // on this screen use the chosen language.
        super.attachBaseContext(setLocalLanguage(newBase));
    }

    /**
     * Reloads the drafts list from the database whenever the screen is resumed.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Together with onCreate this loads the list twice on first show; it also refreshes the
        // list after returning from CompetencyAssessment.
        initApp();

    }


    /**
     * Sets up the header and the click handling of the drafts list.
     */
    private void loadGUI() {
        setHeaderText(getString(R.string.competancy_drafts));

        setHeaderButtonClickListener(view -> {

                // The bin button acts only in multi-select mode and only when at least one row is
                // marked.
                if (isMultiSelected) {
                    if (postionsList.size() > 0) {
                        DeleteAllConfirmation();
                    }
                }


        });

        home = changeHeaderButtonToBin(false);

        lv_DraftReports = findViewById(R.id.lv_DraftReports);
        lv_DraftReports.setOnItemClickListener((parent, view, position, rowId) -> {

            if (isMultiSelected) {

                int id = ((CompetencyReportModel) competencyReportList.get(position)).getId();

                if (listOfItemsToDelete.contains(id)) {

                    // The Integer cast selects remove(Object), so the id value is removed rather
                    // than the element at that index.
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

                setHeaderText(listOfItemsToDelete.size() + " " + getString(R.string.selected_items));


                if (listOfItemsToDelete.size() < 1) {
                    // This is the private no-argument setTitle below, not Activity's setTitle; it
                    // reloads the list and leaves multi-select mode.
                    setTitle();
                } else {
                    home.setBackgroundResource(R.drawable.delete_all);

                }
                return;
            }


            if (isDoubleClicked())
                return;

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.what_you_like));

            CharSequence[] itemsArray = {getString(R.string.open_report),
                    getString(R.string.delete_translated),
                    getString(R.string.delete_several),
                    getString(R.string.cancel_translated)
            };

            builder.setItems(itemsArray, (dialog, item) -> {
                // Menu indices: 0 open, 1 delete, 2 several, 3 cancel.
                if (item == 0) {

                    try {
                        Intent intent = new Intent(this, CompetencyAssessment.class);
                        // The draft's int id is passed under the "ReportID" extra.
                        intent.putExtra("ReportID", ((CompetencyReportModel) competencyReportList.get(position)).getId());
                        startActivity(intent);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                } else if (item == 1) {
                    deleteDraftAlert(position);
                } else if (item == 2) {

                    isMultiSelected = true;
                    home.setVisibility(View.VISIBLE);
                    showMessage(getString(R.string.multi_selection));
                    dialog.cancel();
                } else if (item == 3) {
                    // mAlertDialog is assigned before this dialog is shown, so it refers to this
                    // dialog here.
                    mAlertDialog.dismiss();
                }

            });


            mAlertDialog = builder.create();
            mAlertDialog.show();
        });
    }


    /**
     * This function is used create and show list
     */
    private void initApp() {

        // Cleared first, because marks refer to positions in the list about to be replaced.
        listOfItemsToDelete = new ArrayList();
        postionsList = new ArrayList();

        CompetencyDatabaseHelper competencyDatabaseHelper = new CompetencyDatabaseHelper(this);
        competencyReportList = competencyDatabaseHelper.getCompetencyDrafts(getUS_TRID());
        competencyDatabaseHelper.closeDB();
        AnimateListView(lv_DraftReports);
        // Drafts are shown in the reverse of the order returned by getCompetencyDrafts.
        Collections.reverse(competencyReportList);

        if (competencyReportList.size() <= 0) {
            // finish only asks for the activity to close, so the adapter below is still set on the
            // empty list.
            finish();
        }

        CompetencyDraftsAdapter competencyDraftsAdapter = new CompetencyDraftsAdapter(this, competencyReportList);
        lv_DraftReports.setAdapter(competencyDraftsAdapter);
    }

    private void deleteDraftAlert(int position) {
        CustomDialogs.showDeleteYesNoDialog(this, () -> {

            CompetencyDatabaseHelper database = new CompetencyDatabaseHelper(this);

            database.deleteReport(((CompetencyReportModel) competencyReportList.get(position)).getId());

            database.closeDB();

            competencyReportList.remove(position);
            // Deleting the last draft closes the screen; until then the row is removed in memory
            // and the adapter is rebuilt.
            if (competencyReportList.size() <= 0) finish();
            CompetencyDraftsAdapter Competency = new CompetencyDraftsAdapter(this, competencyReportList);
            lv_DraftReports.setAdapter(Competency);

        });
    }


    /**
     * This function is used for delete all marked reports from list
     */
    private void DeleteAllConfirmation() {

        CustomDialogs.showYesNoDialog(this, getString(R.string.multi_selection_delet_mesg), new CustomDialogs.OnDialogYesNoClicked() {
            @Override
            public void onYesClicked() {
                try {

                    // Sorting in descending order means each removal leaves the lower indices
                    // still to come unchanged; for example, [4, 1] removes 4 before 1.
                    Collections.sort(postionsList, Collections.reverseOrder());

                    CompetencyDatabaseHelper competencyDatabaseHelper = new CompetencyDatabaseHelper(CompetencyDraftsActivity.this);

                    for (int i = 0; i < listOfItemsToDelete.size(); i++) {
                        int reportId = (int) listOfItemsToDelete.get(i);
                        int position = (int) postionsList.get(i);

                        competencyReportList.remove(position);
                        competencyDatabaseHelper.deleteReport(reportId);
                    }

                    // setTitle already reloads through initApp, and initApp runs again after the
                    // helper is closed; the list that results comes from the database, not from
                    // the in-memory removals.
                    setTitle();
                    competencyDatabaseHelper.closeDB();

                    initApp();

                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }

            @Override
            public void onNoClicked() {
                setTitle();
                // Declining discards all marks and leaves multi-select mode.
                initApp();
            }
        });
    }

    /**
     * Order matters: initApp runs first and may finish the activity when no drafts remain; the
     * header is then reset, the bin button hidden and multi-select turned off.
     */
    private void setTitle() {
        initApp();
        setHeaderText(getString(R.string.competancy_drafts));
        home.setVisibility(View.GONE);
        isMultiSelected = false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {


        // Returns true without adding any items.
        return true;
    }
}
