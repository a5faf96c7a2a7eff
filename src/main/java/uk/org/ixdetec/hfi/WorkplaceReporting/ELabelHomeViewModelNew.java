/*
 * Posts a move-to-done request for a task list and handles the server's JSON reply.
 * clickOnMoveToDone starts PostElabelToDone, which shows a loader, makes the request in the
 * background, then shows an error or success snackbar on the UI thread. For offline e-labels,
 * success also sets refresh flags in Constants, clears local drafts and submitted-eFolder actions,
 * and records the RID in preferences. It then starts DeleteProgrammeModelTask to remove that
 * folder's assets and programme records from Realm. mContext must be a BaseActivity on the success
 * path, and an ElabelHomeNew when offline drafts are deleted.
 */
package uk.org.ixdetec.hfi.WorkplaceReporting;

import android.content.Context;
import android.os.AsyncTask;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices;
import uk.org.ixdetec.hfi.Services.WebPostMethod;
import uk.org.ixdetec.hfi.Utils.App;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.TaskHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.eFolderTabController.eFolderModel;
import uk.org.ixdetec.hfi.eFolderTabController.eFolderRealmHelper;

public class ELabelHomeViewModelNew {
    /**
     * Shared between threads: reset in onPreExecute, set when the request throws, and read in
     * onPostExecute.
     */
    public boolean isInternetNotAvailable = false;
    public Context mContext;

    public ELabelHomeViewModelNew(Context context) {
        this.mContext = context;
    }

    /**
     * taskListID goes into the request URL; elabelRID is used only for offline cleanup and the
     * preference list.
     */
    public void clickOnMoveToDone(String taskListID, String elabelRID, boolean isOffine) {
        TaskHelper.execute(new PostElabelToDone(taskListID, elabelRID, isOffine));
    }

    public class PostElabelToDone extends AsyncTask<Void, Void, Void> {
        /**
         * Stays empty if the request throws; an empty response makes onPostExecute show no message
         * at all.
         */
        public String response = "";
        public String taskListID;
        public String elabelRID;
        public boolean isOffine;


        public PostElabelToDone(String taskListID, String elabelRID, boolean isOffine) {
            this.taskListID = taskListID;
            this.elabelRID = elabelRID;
            this.isOffine = isOffine;
        }

        @Override
        public void onPreExecute() {

            isInternetNotAvailable = false;
            Ut.showLoader(mContext);
        }


        @Override
        public Void doInBackground(Void... voids) {
            try {
                // For example, taskListID "42" gives the base URL followed by
                // "api/cbt/MoveElabelToDone/42".
                String URL = ISHFWatchDogServices.URLeCheckList + "api/cbt/MoveElabelToDone/" + taskListID;
                response = WebPostMethod.getStringFromURLElabelTokenBased(URL, mContext);
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception here, not only a network one, is later reported as no internet.
                isInternetNotAvailable = true;
            }
            return null;
        }


        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            Ut.hideLoader();

            if (isInternetNotAvailable) {
                Ut.showMessage(mContext, Messages.getNoInternet());
            } else {

                if (!response.equalsIgnoreCase("")) {
                    try {
                        JSONObject jobj = new JSONObject(response);
                        String message = Ut.getString("MoveElabelToDone", jobj);
                        // Both the message and the status come from the same reply: the message
                        // from the "MoveElabelToDone" key and the status from "Status".
                        boolean status = Ut.getBoolean("Status", jobj);

                        boolean isError = false;


                        if (status) {
                            // The default text contains "successfully", so the offline check
                            // further down also passes. For online tasks, the update flag is set
                            // only here.
                            if (message.length() < 1) {
                                message = "The task is moved to done successfully";
                                Constants.isUPdateEfolderRquired = true;
                            }
                            // Runs only when Status is true: it clears local actions and drafts,
                            // then deletes from Realm on a separate thread.
                            if (isOffine) {
                                Constants.isUPdateEfolderRquired = true;
                                Constants.isOfflineRefreshRequired = true;
                                Context c = App.getContext();
                                eFolderRealmHelper realmHelper = new eFolderRealmHelper(c);
                                realmHelper.deletActionsOfSubmittedEFolder();
                                deleteElabelDrafts();
                                // Realm deletion runs in its own background task.
                                new DeleteProgrammeModelTask(elabelRID).execute();
                            }
                        } else {
                            // Reads the same key again and falls back to the generic request-error
                            // text when it is empty.
                            message = Ut.getString("MoveElabelToDone", jobj);
                            if (message.length() < 1) {
                                message = Messages.getRequestError();
                            }
                            isError = true;
                        }

                        // Decided by the message text and isOffine rather than by Status, so any
                        // offline message containing "successfully" clears isError here.
                        if (message.contains("successfully") && isOffine) {
                            isError = false;
                            // Comma-separated list of RIDs: stored "A1" plus RID "B2" becomes
                            // "A1,B2", and an empty stored value is replaced by the RID alone.
                            String eFolerRIDs = PreferenceConnector.readString(mContext, PreferenceConnector.eFolderRidDuringSubmission, "");
                            if (!eFolerRIDs.equalsIgnoreCase("")) {
                                PreferenceConnector.writeString(mContext, PreferenceConnector.eFolderRidDuringSubmission, eFolerRIDs + "," + elabelRID);
                            } else {
                                PreferenceConnector.writeString(mContext, PreferenceConnector.eFolderRidDuringSubmission, elabelRID);
                            }
                        }
                        if (isError) {
                            Ut.showErrorMessageOnSnackBar(message, mContext);
                        } else {
                            ((BaseActivity) mContext).checkIfUserAnonymouslyLoggedIn();
                            // An ElabelHomeNew host is finished before the success snackbar is
                            // shown.
                            if (mContext instanceof ElabelHomeNew) {
                                ((ElabelHomeNew) mContext).finishActivityManually();
                            }
                            Ut.showSuccessMessageOnSnackBar(message, (BaseActivity) mContext);
                        }

                    } catch (JSONException e) {
                        // A malformed reply is only logged; the loader is already hidden and no
                        // message appears.
                        e.printStackTrace();
                    }

                }
            }
        }


        /**
         * Uses the hosting activity's asset list and deletes saved modules by asset code. A
         * failure for one asset is logged and the loop continues.
         */
        public final void deleteElabelDrafts() {
            for (RealmElabelHomeAssetModel assetModel : ((ElabelHomeNew) mContext).elabelHomeAssetModels) {
                try {
                    Ut.deleteSpecificSavedModules(mContext, assetModel.getAssetCode());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }


    public class DeleteProgrammeModelTask extends AsyncTask<Void, Void, Void> {
        public String eFolderRID;

        public DeleteProgrammeModelTask(String eFolderRID) {
            this.eFolderRID = eFolderRID;
        }

        @Override
        public Void doInBackground(Void... params) {
            deleteSubmittedEfolderData(eFolderRID);
            return null;
        }

        public final void deleteSubmittedEfolderData(String eLabelRID) {
            // Opens its own Realm instance for this background thread; the finally block closes it
            // even if the transaction throws.
            Realm mRealm = RealmSaveRestoreHelper.initRealm(mContext);
            try {
            mRealm.executeTransaction(realmbk -> {
                // Matches the current user's new-checklist folder with this RID and takes the
                // first match. If there is none, nothing is changed.
                eFolderModel folderModel = realmbk.where(eFolderModel.class)
                        .equalTo("eFolderUserTRID", Ut.getTRID(mContext))
                        .equalTo("isNewECheckList", true)
                        .equalTo("ELabel_RID", eLabelRID)
                        .findFirst();
                if (folderModel != null) {
                    // Selects that folder's task-list assets, excluding those flagged for the
                    // general and to-do tabs.
                    RealmResults<RealmElabelHomeAssetModel> assetModels = realmbk.where(RealmElabelHomeAssetModel.class)
                            .equalTo("tasklistId", folderModel.realmGet$TaskListID())
                            .equalTo("isAssetsForGeneralAndToDoTab", false)
                            .sort("sortIndex", Sort.ASCENDING).findAll();

                    if (assetModels != null) {
                        for (RealmElabelHomeAssetModel assetModel : assetModels) {
                            // Deletes the current user's programme whose programId equals the
                            // asset code.
                            ISProgrammeModel programmeModel = realmbk.where(ISProgrammeModel.class)
                                    .equalTo("programId", assetModel.getAssetCode())
                                    .equalTo("userTRID", Ut.getTRID(App.getContext()))
                                    .findFirst();
                            if (programmeModel != null) {
                                programmeModel.deleteFromRealm();
                            }
                        }
                        // Runs after the loop because the loop reads asset codes from these rows.
                        // The folder is then flagged as having its assets deleted.
                        assetModels.deleteAllFromRealm();
                        folderModel.setAreAssetsDeleted(true);
                        realmbk.insertOrUpdate(folderModel);
                    }
                }
            });
            } finally {
                mRealm.close();
            }
        }
    }


}
