/*
 * Lists the saved evaluate-training drafts for the current getUS_TRID() value and lets the user
 * open, delete or batch-delete them. onResume builds the storage key, wires the listeners in
 * loadGUI and then loads the list in initApp. initApp reads the stored drafts JSON, decrypting it
 * when possible, sorts it and binds it to the ListView. Row positions index straight into
 * mDrafts.getmDrafts(), so every handler relies on the adapter holding that same sorted list.
 * Deletions rewrite the stored drafts list, remove each report's attached files and clear the
 * report's own stored entry.
 */
package uk.org.ixdetec.hfi.CreateTraining;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;

import uk.org.ixdetec.hfi.Beans.DraftReport;
import uk.org.ixdetec.hfi.Beans.Drafts;
import uk.org.ixdetec.hfi.Beans.EvaluateTraining;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.adapters.DraftReportsAdapter;
import uk.org.ixdetec.hfi.customviews.ButtonColorLight;

public class EvaluateTrainingDraftsActivity extends BaseActivity {

    /**
     * Header button turned into a bin icon; changeTitle hides it, and choosing delete several
     * makes it visible again.
     */
    public ButtonColorLight home;
    /**
     * True while taps toggle row selection instead of opening the action dialog.
     */
    public boolean isMultiSelected = false;
    /**
     * Storage key for the drafts list; it is set on every resume before initApp reads it, so it is
     * unset before the first resume.
     */
    public String TrIDkey;
    public TextView tv_Error = null;
    /**
     * Time from SystemClock.elapsedRealtime of the last accepted single tap, used to ignore repeat
     * taps within one second.
     */
    public long mLastClickTime = 0;
    public ListView lv_DraftReports = null;
    public Drafts mDrafts = null;
    /**
     * Integer row positions selected in multi-select mode; each initApp call replaces it with an
     * empty list.
     */
    public ArrayList postionsList;
    /**
     * Kept so the item callbacks can dismiss the action dialog that contains them.
     */
    public AlertDialog mAlertDialog = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draft_reports);
    }

    @Override
    public void onResume() {
        super.onResume();
        try
        {
            // Loading runs on every resume, so drafts saved or changed in EvaluateTrainingActivity
            // show up on return; TrIDkey must be set before initApp reads storage.
            TrIDkey = "ETDrafts_" + getUS_TRID();

            loadGUI();
            initApp();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    private void loadGUI() {

        // The bin acts only in multi-select mode with at least one row chosen; otherwise a tap on
        // it does nothing.
        setHeaderButtonClickListener(v -> {

            if (isMultiSelected) {
                if (postionsList.size() > 0) {
                    DeleteAllConfirmation();
                }
            }
        });

        home = changeHeaderButtonToBin(false);

        changeTitle();
        tv_Error = (TextView) findViewById(R.id.tv_Error);
        lv_DraftReports = findViewById(R.id.lv_DraftReports);
        lv_DraftReports.setDivider(null);
        lv_DraftReports.setOnItemClickListener((parent, view, position, id) -> {

            // In multi-select mode a tap toggles the row: it is shaded and its position added, or
            // reset to white and its position removed. Integer.valueOf makes remove drop that
            // value rather than the element at that index.
            if (isMultiSelected) {
                if (postionsList.contains(position)) {
                    view.setBackgroundColor(Color.WHITE);
                    postionsList.remove(Integer.valueOf(position));
                } else {
                    view.setBackgroundColor(Color.parseColor("#e8e8e8"));
                    postionsList.add(position);
                }
                // Clearing the last selection leaves multi-select mode; otherwise the header shows
                // the count, so three chosen rows give "3 " followed by the selected-items text.
                if (postionsList.size() < 1) {
                    isMultiSelected = false;
                    home.setBackgroundResource(android.R.color.transparent);
                    changeTitle();
                } else {
                    home.setBackgroundResource(R.drawable.delete_all);
                    setHeaderText(postionsList.size() + " " + Messages.getSelectedItems());
                }
            } else {
                // Ignores a tap less than 1000 ms after the last accepted one; a tap at 5000 ms
                // followed by one at 5600 ms opens only one dialog.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                AlertDialog.Builder builder = new AlertDialog.Builder(EvaluateTrainingDraftsActivity.this);
                builder.setTitle(Messages.getWhatYouLike());
                builder.setItems(new CharSequence[]{Dialogs.getOpenReport(), Dialogs.getBtnDelete(),
                                Dialogs.getDeleteSeveral(), Dialogs.getBtnCancel()},
                        (dialog, which) -> {
                            switch (which) {
                                case 0: // Open Report
                                    try
                                    {
                                        Intent mIntent = new Intent(EvaluateTrainingDraftsActivity.this, EvaluateTrainingActivity.class);
                                        mIntent.putExtra("ReportName", mDrafts.getmDrafts().get(position).getReportName());
                                        // ReportID is the row position in the sorted drafts list,
                                        // not an identifier stored in the draft.
                                        mIntent.putExtra("ReportID", position);
                                        startActivity(mIntent);
                                    }
                                    catch (Exception ex)
                                    {
                                        ex.printStackTrace();
                                    }
                                    break;
                                case 1: // Delete
                                    deleteDraftAlert(position);
                                    break;
                                case 2:// Delete Several
                                    // Starts multi-select mode and reveals the bin; rows are then
                                    // chosen by tapping them.
                                    isMultiSelected = true;
                                    showMessage(Messages.getMultiSelection());
                                    home.setVisibility(View.VISIBLE);
                                    mAlertDialog.dismiss();
                                case 3: // Cancel
                                    mAlertDialog.dismiss();
                                    break;
                            }
                        });
                mAlertDialog = builder.create();
                mAlertDialog.show();
            }
        });
    }

    private void initApp() {
        // A fresh selection list on each load, so positions chosen before a reload are dropped.
        postionsList = new ArrayList();

        try
        {
            // Clears the current adapter first, so the list ends up empty when nothing is stored.
            lv_DraftReports.setAdapter(null);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

        mDrafts = new Drafts();
        Gson gson = new Gson();
        String DraftsJSON = getString(TrIDkey);
        // A null or empty stored string means no drafts: mDrafts stays a new Drafts and the error
        // text is shown.
        if (DraftsJSON != null && !DraftsJSON.equalsIgnoreCase("")) {
            String decryData = EncryptionClass.decryptDraftEvalJSON(EvaluateTrainingDraftsActivity.this, DraftsJSON);
            // A null result from decryptDraftEvalJSON makes the stored string be parsed as plain
            // JSON instead.
            if (decryData != null)
                mDrafts = gson.fromJson(decryData, Drafts.class);
            else
                mDrafts = gson.fromJson(DraftsJSON, Drafts.class);
            tv_Error.setVisibility(View.GONE);
        } else {
            tv_Error.setVisibility(View.VISIBLE);
        }
        try
        {
            // Sorting happens before the adapter is built; the row positions used by the tap
            // handlers index into this sorted order.
            Ut.sortArrayList(mDrafts.getmDrafts());
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        if (DraftsJSON != null && !DraftsJSON.equalsIgnoreCase("")) {
            try
            {
                AnimateListView(lv_DraftReports);
                DraftReportsAdapter adapter = new DraftReportsAdapter(EvaluateTrainingDraftsActivity.this, mDrafts.getmDrafts());
                lv_DraftReports.setAdapter(adapter);
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }
    }

    /**
     * After the user confirms, removes the draft at this position, saves the shortened list,
     * deletes the report's attached files, clears its stored record and rebinds the list.
     */
    private void deleteDraftAlert(int position) {
        CustomDialogs.showDeleteYesNoDialog(EvaluateTrainingDraftsActivity.this, () -> {
            // The report name is read before removal, because removing shifts every later draft
            // down one position.
            final String ReportName = mDrafts.getmDrafts().get(position).getReportName();
            mDrafts.getmDrafts().remove(position);
            Gson gson = new Gson();
            String DraftsJSON = gson.toJson(mDrafts);
            // The whole drafts list is serialised and stored again under TrIDkey.
            EncryptionClass.encryptDraftEvalJSON(EvaluateTrainingDraftsActivity.this, TrIDkey, DraftsJSON);

            EvaluateTraining mEvaluateTraining = null;
            // The report's own record is stored under its name; it is decrypted when possible,
            // else parsed as plain JSON, to find the files to delete.
            String decryData = EncryptionClass.decryptCreateTrainingJSON(EvaluateTrainingDraftsActivity.this, getString(ReportName));
            if (decryData != null)
                mEvaluateTraining = gson.fromJson(decryData, EvaluateTraining.class);
            else
                mEvaluateTraining = gson.fromJson(getString(ReportName), EvaluateTraining.class);


            if (mEvaluateTraining != null)
                deleteFiles(mEvaluateTraining.getAttachedFiles());

            // Clears the report's record only after its attached files were removed.
            updateString(ReportName, null);

            // Rebinding here keeps the list in step without reloading from storage.
            DraftReportsAdapter adapter = new DraftReportsAdapter(EvaluateTrainingDraftsActivity.this,
                    mDrafts.getmDrafts());
            lv_DraftReports.setAdapter(adapter);
        });
    }

    /**
     * Asks for confirmation. On yes it deletes every selected draft the same way as
     * deleteDraftAlert, leaves multi-select mode and reloads from storage; on no it only leaves
     * multi-select mode and reloads.
     */
    private void DeleteAllConfirmation() {

        CustomDialogs.showYesNoDialog(this, Dialogs.getDeleteAllSelectedMessage(), new CustomDialogs.OnDialogYesNoClicked() {
            @Override
            public void onYesClicked() {
                try
                {
                    // Remove from the highest position down so earlier indices stay valid
                    Collections.sort(postionsList, Collections.reverseOrder());
                    // With rows 1, 4 and 2 selected, the loop removes 4, then 2, then 1. The
                    // drafts list is saved again after each removal, so storage matches every
                    // step.
                    for (int i = 0; i < postionsList.size(); i++) {
                        final int ind = (int) postionsList.get(i);
                        final String ReportName = mDrafts.getmDrafts().get(ind).getReportName();
                        mDrafts.getmDrafts().remove(ind);
                        Gson gson = new Gson();
                        String DraftsJSON = gson.toJson(mDrafts);
                        EncryptionClass.encryptDraftEvalJSON(EvaluateTrainingDraftsActivity.this, TrIDkey, DraftsJSON);


                        EvaluateTraining mEvaluateTraining = null;
                        String decryData = EncryptionClass.decryptCreateTrainingJSON(EvaluateTrainingDraftsActivity.this, getString(ReportName));
                        if (decryData != null)
                            mEvaluateTraining = gson.fromJson(decryData, EvaluateTraining.class);
                        else
                            mEvaluateTraining = gson.fromJson(getString(ReportName), EvaluateTraining.class);

                        if (mEvaluateTraining != null)
                            deleteFiles(mEvaluateTraining.getAttachedFiles());

                        updateString(ReportName, null);
                    }
                    changeTitle();
                    home.setBackgroundResource(android.R.color.transparent);
                    isMultiSelected = false;
                    // initApp reloads the list from storage and empties postionsList.
                    initApp();
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onNoClicked() {
                isMultiSelected = false;
                changeTitle();
                home.setBackgroundResource(android.R.color.transparent);
                initApp();
            }
        });
    }

    /**
     * Restores the default header title and hides the bin; used on entry and whenever multi-select
     * ends.
     */
    private void changeTitle() {
        setHeaderText(Messages.getDRAFTS());
        home.setVisibility(View.GONE);
    }

    /**
     * Adds no menu items.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

}
