/*
 * Handles the actions a user takes in the drafts bottom sheet for one e-Folder: start a new draft,
 * resume a draft, cancel the sheet or delete a draft. The constructor captures the outer list, its
 * views, the QR code, the asset, the row position and the drafts list, and every callback works on
 * those captured values. A delete first checks the outbox, then asks for confirmation. Drafts
 * whose source is "mobile" are removed locally at once; any other draft is removed locally only
 * after the server's delete response reports a true Status. Both routes end in
 * deleteDraftsFromList, which updates the list, the shared adapter, storage and the empty-state
 * view.
 */
package uk.org.ixdetec.hfi.hisECheckList;

import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.RealmList;

import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.eFolderTabController.eFolderModel;
import uk.org.ixdetec.hfi.eFolderTabController.eFolderRealmHelper;
import uk.org.ixdetec.hfi.hisECheckList.apiManager.ParallelDraftsApiManager;
import uk.org.ixdetec.hfi.hisECheckList.draftsManager.DraftsManager;
import uk.org.ixdetec.hfi.hisECheckList.todoEFolderCallBacks.DeleteTaskCallBack;
import uk.org.ixdetec.hfi.hisECheckList.todoEFolderCallBacks.ResumeDraftsCallBack;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.utils.Utility;

class ToDoRecyclerViewEcheckList$7 implements ResumeDraftsCallBack {
    public final ToDoRecyclerViewEcheckList outer;
    public final RelativeLayout llProgress;
    public final String finalQRCode;
    public final eFolderModel efolderAsset;
    public final int position;
    /**
     * The same list passed to showBottomSheetForStartingEfolder; deleteDraftsFromList edits it in
     * place.
     */
    public final RealmList<eFolderModel> draftsList;
    public final LinearLayout llNoRecord;
    public final RecyclerView rvDrafts;

    public ToDoRecyclerViewEcheckList$7(final ToDoRecyclerViewEcheckList outer, final RelativeLayout llProgress, final String finalQRCode, final eFolderModel efolderAsset, final int position, final RealmList<eFolderModel> draftsList, final LinearLayout llNoRecord, final RecyclerView rvDrafts) {
        this.outer = outer;
        this.llProgress = llProgress;
        this.finalQRCode = finalQRCode;
        this.efolderAsset = efolderAsset;
        this.position = position;
        this.draftsList = draftsList;
        this.llNoRecord = llNoRecord;
        this.rvDrafts = rvDrafts;
    }

    @Override
    public void onClickNewDraft() {
        // The progress view is hidden before handing over, so it does not stay on top of the start
        // sheet.
        llProgress.setVisibility(View.GONE);
        outer.showBottomSheetForStartingEfolder(finalQRCode, efolderAsset, position, draftsList);
    }

    @Override
    public void onClickResumeDraft(eFolderModel draftModel) {

        // A draft resumes only when retrieveAssets finds stored assets for its RID and draftsName;
        // an empty result shows an error and opens nothing.
        if (eFolderRealmHelper.retrieveAssets(draftModel.getELabel_RID(), draftModel.realmGet$draftsName(), outer.context).isEmpty()) {
            Ut.showErrorMessageOnSnackBar("EFolder asset(s) seems to be not downloaded properly", outer.context);
        } else {
            // The global Constants.draftsName is set from the draft's ELabel_RID before the item
            // opens, so it is already in place when onItemTypeViewClicked runs.
            Constants.draftsName = draftModel.getELabel_RID();
            outer.onItemTypeViewClicked(finalQRCode, draftModel, position);
        }
    }

    @Override
    public void onClickCancelBottomSheet() {
        outer.closeDraftsBottomSheet();
    }

    @Override
    public void onClickDeleteDraft(eFolderModel efolderAsset) {

        // A draft with a submission still in the outbox, matched by draftsName and RID, cannot be
        // deleted; the sheet is closed first so the alert is not hidden behind it.
        if (DraftsManager.checkIfeCheckListPresentInOutBox(efolderAsset.realmGet$draftsName(), efolderAsset.realmGet$ELabel_RID())) {
            outer.closeDraftsBottomSheet();
            Ut.showAlertMessage("This e-Folder cannot be deleted whilst a submission is in progress. Please wait for it to be completed and then try again. You can check the progress in the \u2018e-Checklists > Outbox\u2019", outer.context);

        } else {
            showDeleteConfirmationAlertForDraft(efolderAsset);
        }
    }


    /**
     * The dialog cannot be dismissed by tapping outside it, so the user must choose Yes, which
     * deletes and then closes it, or No, which only closes it.
     */
    private void showDeleteConfirmationAlertForDraft(final eFolderModel model) {

        AlertDialog.Builder builder = new AlertDialog.Builder(outer.context, R.style.AlertDialogTheme);
        builder.setCancelable(false);
        builder.setMessage("This e-Folder will be removed permanently, Are you sure?");
        builder.setTitle("Warning!");
        builder.setPositiveButton("Yes", (DialogInterface.OnClickListener) (dialog, which) -> {

            deleteDraft(model);
            dialog.cancel();
        });
        builder.setNegativeButton("No", (DialogInterface.OnClickListener) (dialog, which) -> dialog.cancel());
        builder.show();
    }

    private void deleteDraft(final eFolderModel eFolderModel) {

        try {

            // The source is compared ignoring case, so "Mobile" also takes the local path with no
            // network request.
            if (eFolderModel.realmGet$draftsSource().equalsIgnoreCase("mobile")) {

                deleteDraftsFromList(eFolderModel);
                ToDoRecyclerViewEcheckList.sendBroadcast(true, 0, false, false);
            } else {

                // llProgress is null-checked on every path that touches it, because it is not
                // guaranteed to exist.
                if (llProgress != null) {
                    llProgress.setVisibility(View.VISIBLE);
                }
                // The server delete is keyed by the task list ID, and both callbacks hide the
                // progress view before doing anything else.
                ParallelDraftsApiManager.deleteDraftApiRequest(outer.context, eFolderModel.getTaskListID(), new DeleteTaskCallBack() {
                    @Override
                    public void onTaskDeleted(String responseFromApi) {

                        if (llProgress != null) {
                            llProgress.setVisibility(View.GONE);
                        }
                        updateTaskListIdInEFolderAndAssets(responseFromApi, eFolderModel);
                    }

                    @Override
                    public void onErrorOccurred(String message) {

                        if (llProgress != null) {
                            llProgress.setVisibility(View.GONE);
                        }
                        // Only messages containing "NoConnectionError" get the no-internet text;
                        // every other failure gets the generic delete error.
                        if (message.contains("NoConnectionError")) {
                            Ut.showErrorMessageSnackBar(Messages.getNoInternet(), outer.context);
                        } else {
                            Ut.showErrorMessageSnackBar("Error Occurred while Deleting draft", outer.context);
                        }
                    }
                });
            }

        } catch (Exception e) {
            // Any exception thrown while starting either route, such as from reading draftsSource,
            // is logged and the progress view is hidden, so the spinner does not stay visible.
            e.printStackTrace();
            if (llProgress != null) {
                llProgress.setVisibility(View.GONE);
            }
        }
    }

    /// Removes the draft locally when the delete response reports success
    private void updateTaskListIdInEFolderAndAssets(String responseFromApi, final eFolderModel eFolderModel) {

        try {
            JSONObject jsonObject = new JSONObject(responseFromApi);
            // A false Status shows an error, and JSON that cannot be parsed is only logged; in all
            // three outcomes the progress view is hidden afterwards.
            boolean status = Utility.Companion.getBooleanFromJsonObj(jsonObject, "Status");
            if (status) {
                deleteDraftsFromList(eFolderModel);

            } else {
                Ut.showErrorMessageSnackBar("Error Occurred while Deleting draft", outer.context);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (llProgress != null) {
            llProgress.setVisibility(View.GONE);
        }
    }

    private void deleteDraftsFromList(eFolderModel eFolderModel) {
        // Every entry with a matching draftsName is removed, ignoring case, so drafts named "Site
        // A" and "site a" are both removed.
        draftsList.removeIf(efolder -> efolder.realmGet$draftsName().equalsIgnoreCase(eFolderModel.realmGet$draftsName()));
        // The adapter is a static field on the outer class and may not exist yet, so it is
        // refreshed only when present.
        if (ToDoRecyclerViewEcheckList.draftsAdapter != null) ToDoRecyclerViewEcheckList.draftsAdapter.notifyDataSetChanged();

        DraftsManager.deleteDraft(eFolderModel, outer.context);
        // When the last draft goes, the no-record view appears and the progress view is hidden and
        // resized through setProgressViewHeight.
        if (draftsList.isEmpty()) {
            llNoRecord.setVisibility(View.VISIBLE);
            if (llProgress != null) {
                llProgress.setVisibility(View.GONE);
            }
            outer.setProgressViewHeight(rvDrafts, llProgress);
        } else {
            llNoRecord.setVisibility(View.GONE);
        }
    }
}
