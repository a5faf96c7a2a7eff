/*
 * Lists the current user's saved training drafts and lets the user open one, delete one, or select
 * several and delete them together. onResume builds the storage key, wires the header and list in
 * loadGUI, then loads and binds the drafts in initApp. Both delete paths save the shortened draft
 * list under that key, then clear the stored report named by each removed draft and delete its
 * attached files. List positions index straight into mDrafts, so the adapter is rebuilt after each
 * removal to keep rows and list aligned.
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

import uk.org.ixdetec.hfi.Beans.CreateTraining;
import uk.org.ixdetec.hfi.Beans.DraftReport;
import uk.org.ixdetec.hfi.Beans.Drafts;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.adapters.DraftReportsAdapter;
import uk.org.ixdetec.hfi.customviews.ButtonColorLight;

public class CreateTrainingDraftsActivity extends BaseActivity {

    /**
     * When true, a list tap toggles that row's selection instead of opening the action dialog; it
     * turns off when the selection becomes empty or a bulk delete ends.
     */
    public boolean isMultiSelected = false;
    public TextView tv_Error = null;
    /**
     * Time of the last accepted tap, from SystemClock.elapsedRealtime, used to ignore a second tap
     * within 1000 ms.
     */
    public long mLastClickTime = 0;
    public ListView lv_DraftReports = null;
    public Drafts mDrafts = null;
    /**
     * Storage key for the encrypted draft list; set in onResume before initApp reads it and before
     * any delete writes to it.
     */
    public String TrIDkey;
    public ButtonColorLight home;
    /**
     * Raw list of Integer row positions chosen in multi-select mode; replaced with an empty list
     * on every initApp.
     */
    public ArrayList postionsList;
    /**
     * The action dialog last shown for a tap, kept so the multi-select and cancel choices, and a
     * finished bulk delete, can dismiss it.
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
        try {
            // The key is rebuilt and the list reloaded on every resume, so edits made in the
            // opened report show on return; loadGUI runs first because initApp writes to tv_Error
            // and lv_DraftReports.
            TrIDkey = "CTDrafts_" + getUS_TRID();
            loadGUI();
            initApp();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadGUI() {

        final CreateTrainingDraftsActivity clsObj = CreateTrainingDraftsActivity.this;

        // The bin button deletes only in multi-select mode with at least one row chosen; otherwise
        // a press does nothing.
        setHeaderButtonClickListener(v -> {
            if (isMultiSelected && (postionsList.size() > 0)) {
                clsObj.DeleteAllConfirmation();
            }
        });
        home = changeHeaderButtonToBin(false);
        changeTitle();

        tv_Error = (TextView) findViewById(R.id.tv_Error);
        lv_DraftReports = (ListView) findViewById(R.id.lv_DraftReports);
        lv_DraftReports.setDivider(null);
        lv_DraftReports.setOnItemClickListener((parent, view, position, id) -> {

            if (isMultiSelected) {

                if (postionsList.contains(position)) {
                    view.setBackgroundColor(Color.WHITE);
                    // Removes by value: with postionsList [5], remove(Integer 5) drops the 5,
                    // whereas remove(int 5) would look for index 5 and throw.
                    postionsList.remove(Integer.valueOf(position));
                } else {
                    view.setBackgroundColor(Color.parseColor("#e8e8e8"));
                    postionsList.add(Integer.valueOf(position));
                }
                setHeaderText(postionsList.size() + " " + Messages.getSelectedItems());
                // Emptying the selection leaves multi-select mode and hides the bin via
                // changeTitle; any remaining selection shows the delete-all icon.
                if (postionsList.size() < 1) {
                    isMultiSelected = false;
                    home.setBackgroundResource(android.R.color.transparent);
                    changeTitle();
                } else {
                    home.setBackgroundResource(R.drawable.delete_all);
				} 

			} else {

				// Taps within one second of the last accepted one are dropped, so a double tap
				// cannot open two dialogs.
				if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) // doubleClick
                    return;

				mLastClickTime = SystemClock.elapsedRealtime();

                AlertDialog.Builder builder = new AlertDialog.Builder(CreateTrainingDraftsActivity.this);
                builder.setTitle(Messages.getWhatYouLike());

                CharSequence[] cs = new CharSequence[]{Dialogs.getOpenReport(), Dialogs.getBtnDelete(), Dialogs.getDeleteSeveral(), Dialogs.getBtnCancel()};

                builder.setItems(cs, (dialog, which) -> {
                    switch (which) {
                        case 0:
                            try {
                                Intent i = new Intent(CreateTrainingDraftsActivity.this, CreateTrainingActivity.class);
                                // ReportID is the row position in the sorted list, not a stored
                                // id.
                                i.putExtra("ReportName", mDrafts.getmDrafts().get(position).getReportName());
                                i.putExtra("ReportID", position);
                                startActivity(i);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case 1:
                            deleteDraftAlert(position);
                            break;
                        case 2:
                            // Only a mode switch: the tapped row is not added to postionsList, so
                            // the user's next taps build the selection.
                            isMultiSelected = true;
                            showMessage(Messages.getMultiSelection());
                            home.setVisibility(View.VISIBLE);
                            mAlertDialog.dismiss();
                            break;
                        case 3:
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
        // Resets selection and draft data before every load, including the reload after a bulk
        // delete.
        postionsList = new ArrayList();
        mDrafts = new Drafts();
        Gson gson = new Gson();
        String str = getString(TrIDkey);
        // Nothing stored under the key shows the empty-state message; mDrafts stays the fresh
        // Drafts object and no new adapter is set.
        if (str == null || str.equalsIgnoreCase(""))
            tv_Error.setVisibility(View.VISIBLE);
        else {
            // decryptDraftJSON hands back the stored text itself when decryption throws, so a list
            // saved unencrypted still parses in the first branch.
            String base64Decrypted = EncryptionClass.decryptDraftJSON(this, str);
            if (base64Decrypted != null)
                mDrafts = gson.fromJson(base64Decrypted, Drafts.class);
            else
                mDrafts = gson.fromJson(str, Drafts.class);
            tv_Error.setVisibility(View.GONE);

            try {
                // Sorts the list in place before the adapter gets it, so row positions match the
                // order that opening and deleting index into.
                Ut.sortArrayList(mDrafts.getmDrafts());
            } catch (Exception e) {
                e.printStackTrace();
            }

            AnimateListView(lv_DraftReports);
            DraftReportsAdapter adapter = new DraftReportsAdapter(CreateTrainingDraftsActivity.this,
                    mDrafts.getmDrafts());
            try {
                lv_DraftReports.setAdapter(adapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            // Runs in both branches, after any adapter is set.
            DateTimeHelper.sortingDraftForCreateTraining(mDrafts);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void deleteDraftAlert(final int position) {
        //Delete Confirmation
        CustomDialogs.showDeleteYesNoDialog(CreateTrainingDraftsActivity.this, () -> {

            // The name is read before removal because it is the key of the stored report; removing
            // first would shift the index onto the next draft.
            String ReportKey = mDrafts.getmDrafts().get(position).getReportName();
            mDrafts.getmDrafts().remove(position);
            Gson gson = new Gson();
            String mergeJSON = gson.toJson(mDrafts);

            // Saves the shortened list at once, before the report and its files are cleared.
            EncryptionClass.encryptDraftJSON(CreateTrainingDraftsActivity.this, TrIDkey, mergeJSON);

            // A null result means decryption failed, so the stored value is parsed as plain JSON
            // instead.
            String base64Decrypted = EncryptionClass.decryptCreateTrainingJSON(CreateTrainingDraftsActivity.this, getString(ReportKey));
            CreateTraining dl = null;

            if (base64Decrypted != null) dl = gson.fromJson(base64Decrypted, CreateTraining.class);
            else dl = gson.fromJson(getString(ReportKey), CreateTraining.class);

            if (dl != null) deleteFiles(dl.getAttachedFiles());

            // Cleared only after the files are deleted, since the file list is read from this
            // stored record.
            updateString(ReportKey, null);

            // A new adapter over the same list redraws the rows so positions match the list again.
            DraftReportsAdapter adapter = new DraftReportsAdapter(CreateTrainingDraftsActivity.this, mDrafts.getmDrafts());
            lv_DraftReports.setAdapter(adapter);
        });
    }

    public final void DeleteAllConfirmation() {
        //Delete Confirmation
        CustomDialogs.showYesNoDialog(CreateTrainingDraftsActivity.this, Dialogs.getDeleteAllSelectedMessage(), new CustomDialogs.OnDialogYesNoClicked() {

            @Override
            public void onYesClicked() {
                try {
                    // Descending order keeps every pending index valid: for positions [1, 3],
                    // removing 3 first leaves 1 unchanged, while removing 1 first would move the
                    // old 3 to index 2.
                    Collections.sort(postionsList, Collections.reverseOrder());
                    for (int i = 0; i < postionsList.size(); i++) {
                        int position = (Integer) postionsList.get(i);

                        String ReportKey = mDrafts.getmDrafts().get(position).getReportName();
                        mDrafts.getmDrafts().remove(position);

                        Gson gson = new Gson();
                        String mergeJSON = gson.toJson(mDrafts);

                        // The whole list is re-saved after every single removal, so a failure
                        // partway leaves earlier deletions stored.
                        EncryptionClass.encryptDraftJSON(CreateTrainingDraftsActivity.this, TrIDkey, mergeJSON);

                        String base64Decrypted = EncryptionClass.decryptCreateTrainingJSON(CreateTrainingDraftsActivity.this, getString(ReportKey));

                        CreateTraining dl = null;

                        if (base64Decrypted != null)
                            dl = gson.fromJson(base64Decrypted, CreateTraining.class);
                        else dl = gson.fromJson(getString(ReportKey), CreateTraining.class);

                        if (dl != null) deleteFiles(dl.getAttachedFiles());

                        updateString(ReportKey, null);
                    }

                    changeTitle();
                    home.setBackgroundResource(android.R.color.transparent);
                    isMultiSelected = false;
                    // Reloading from storage rebuilds the list and adapter and empties
                    // postionsList.
                    initApp();

					mAlertDialog.dismiss();
				} catch (Exception e) {
					e.printStackTrace();
					isMultiSelected = false;
					changeTitle();
					home.setBackgroundResource(android.R.color.transparent);
					initApp();
				}
			}

			@Override
			public void onNoClicked() {
				// Declining keeps every draft but drops the selection through the reload in
				// initApp.
				isMultiSelected = false;
				changeTitle();
				home.setBackgroundResource(android.R.color.transparent);
				initApp();
			}
		});
	}

	/**
	 * Restores the default header text and hides the bin button; called whenever multi-select mode
	 * ends.
	 */
	public final void changeTitle() {
		setHeaderText(Dialogs.getDraftsReport());
		home.setVisibility(View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding items, so the menu shows nothing.
        return true;
    }

}
