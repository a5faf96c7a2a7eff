/*
 * Submits locally stored eChecklist programmes to the server on background AsyncTasks and records
 * the outcome in Realm, preferences and app broadcasts. With internet, submitPogram loads every
 * "Waiting" programme of the current user and starts one StartProgramSubmission per programme, all
 * sharing that list; without internet it starts a single task for the one matching programme. Each
 * task may clone the task list and refresh the response ID over the network, stamps the final IDs
 * onto actions, saves the programme and hands it to ISProgrammeViewModel. onPostExecute then marks
 * the programme Failed or Sent from the task's own error text and sends refresh broadcasts. The
 * IS_SUBMITTING preference is set true before each task and false after it.
 */
package uk.org.ixdetec.hfi.hisECheckList;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices;
import uk.org.ixdetec.hfi.IntegratedSystem.ViewModels.ISProgrammeViewModel;
import uk.org.ixdetec.hfi.Utils.App;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.WorkplaceReporting.RealmElabelHomeAssetModel;
import uk.org.ixdetec.hfi.WorkplaceReporting.SendAllPendingActionsForHIS;
import uk.org.ixdetec.hfi.eFolderTabController.ISActionModel;
import uk.org.ixdetec.hfi.eFolderTabController.eFolderRealmHelper;
import uk.org.ixdetec.hfi.hisECheckList.apiManager.ParallelDraftsApiManager;
import uk.org.ixdetec.hfi.hisECheckList.draftsManager.DraftsManager;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.utils.Utility;

public class ProgramSubmissionForGroundService {

    /**
     * Set on every submitPogram call and read later by the tasks for preferences, saves and
     * broadcasts, so a later call replaces the context used by tasks that have not yet run.
     */
    public Context mContext;
    /**
     * Any task of this instance can write this, and nothing here clears it. Each task also keeps
     * its own error text, which its onPostExecute uses to decide whether the submission failed.
     */
    public String errorOccurredMessage = "";
    /**
     * One instance serves every task: createLogTextFile is called when a submission starts,
     * insertTextInTextFile records the response-ID server reply and failures, and deleteTextFile
     * is called only after a successful submission.
     */
    public InformationLogs informationLogs = new InformationLogs();

    /**
     * isInternetEstablished selects batch mode. In batch mode programID is used only in the log
     * text, and the shared list lets each task update its siblings' task-list IDs and check
     * whether all of them are sent. Offline mode passes an empty list, because that list is never
     * read when the flag is false.
     */
    public void submitPogram(String programID, String taskListID, boolean isInternetEstablished, Context pContext, String draftsName) {
        mContext = pContext;
        if (isInternetEstablished) {
            List programModelList = getWaitingForInternetProgramModelFromRealm();
            if (programModelList != null && programModelList.size() > 0) {
                for (int i = 0; i < programModelList.size(); i++) {
                    ISProgrammeModel programModel = (ISProgrammeModel) programModelList.get(i);
                    informationLogs.createLogTextFile(programModel, "Programme Id: " + programID + "\n" +
                            "Response Id: " + programModel.realmGet$ResponseID() + "\n" +
                            "TaskList Id: " + programModel.realmGet$taskListId() + " has started submission.\n");
                    // AsyncTask.execute uses a serial executor by default, so the background work
                    // of these tasks runs one task after another in list order, and each sees what
                    // earlier tasks wrote into the shared list objects.
                    updateResponseIdAndSubmitProgramme(programModel, true, programModelList);
                }
            }
        } else {
            // draftsName is passed as the second argument, which getProgramModelFromRealm matches
            // against the draftsName field.
            ISProgrammeModel programModel = getProgramModelFromRealm(programID, draftsName);
            if (programModel != null) {
                informationLogs.createLogTextFile(programModel, "Programme Id: " + programID + "\n" +
                        " Response Id: " + programModel.realmGet$ResponseID() + "\n" +
                        "TaskList Id: " + programModel.realmGet$taskListId() + " has started submission.\n");
                updateResponseIdAndSubmitProgramme(programModel, false, new RealmList<ISProgrammeModel>());
            }
        }
    }

    /**
     * Returns a detached copy of the first programme of the current user whose programId contains
     * programID and whose draftsName equals the second argument, or null if none matches. contains
     * is a substring test, so "12" also matches a programId of "312".
     */
    public static ISProgrammeModel getProgramModelFromRealm(String programID, String taskListID) {

        Realm realm = RealmSaveRestoreHelper.initRealm(App.getContext());
        // A one-element array lets the anonymous transaction hand its result out, since captured
        // locals must be effectively final.
        final ISProgrammeModel[] programModel = {null};

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                ISProgrammeModel model = realm.where(ISProgrammeModel.class)
                        .contains("programId", programID)
                        .equalTo("draftsName", taskListID)
                        .equalTo("userTRID", Ut.getTRID(App.getContext()))
                        .findFirst();
                if (model != null) {
                    // The copy is unmanaged, so it stays usable after the Realm instance is closed
                    // below; a managed object would become invalid then.
                    programModel[0] = realm.copyFromRealm(model);
                }
            }
        });
        Ut.closeRealmInstance(realm);
        return programModel[0];
    }

    /**
     * Returns unmanaged copies of all programmes of the current user whose status is "Waiting",
     * which is the status setUpStatuses writes when offline. The result is an empty list, not
     * null, when none match.
     */
    public static List getWaitingForInternetProgramModelFromRealm() {
        Realm realm = RealmSaveRestoreHelper.initRealm(App.getContext());
        final List programModel = new RealmList<>();

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<ISProgrammeModel> results = realm.where(ISProgrammeModel.class)
                        .equalTo("programStatus", "Waiting")
                        .equalTo("userTRID", Ut.getTRID(App.getContext()))
                        .findAll();
                programModel.addAll(realm.copyFromRealm(results));
            }
        });

        Ut.closeRealmInstance(realm);
        return programModel;
    }

    /**
     * Exceptions are printed and swallowed, so if the task cannot be created the programme's
     * stored status does not change. The cleared flag is not saved here; it travels with the model
     * into the task.
     */
    public final void updateResponseIdAndSubmitProgramme(ISProgrammeModel programModel, boolean isInternetEstablished, List programModelList) {
        try {
            if (!programModel.realmGet$isAllowDrafts()) {
                programModel.realmSet$isResponseIdIdNeedToBeUpdated(false);
            }

            new StartProgramSubmission(programModel, programModel.realmGet$ResponseID(), "",
                    isInternetEstablished, programModelList).execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gathers every action across all modules and items and stamps each with the programme's
     * task-list and response IDs. The stamps change the objects in memory only; onPostExecute uses
     * the result just to test whether any action exists.
     */
    public final RealmList getAllRelatedActions(ISProgrammeModel isProgrammeModel) {
        RealmList<ISActionModel> actionModelsList = new RealmList<>();
        for (ISModuleModel moduleModel : isProgrammeModel.getISModuleModelsList()) {
            for (ISModuleItemModel isModuleItemModel : moduleModel.realmGet$itemModels()) {
                for (ISActionModel actionNeedToSubmit : isModuleItemModel.realmGet$actionsList()) {
                    actionNeedToSubmit.realmSet$TaskListID(isProgrammeModel.realmGet$taskListId());
                    actionNeedToSubmit.realmSet$responseId(isProgrammeModel.getResponseID());
                    actionModelsList.add(actionNeedToSubmit);
                }
            }
        }
        return actionModelsList;
    }

    /**
     * Posts the payload, parses the reply as JSON and extracts the new task-list ID. Any
     * exception, such as a network failure or a reply that is not JSON, yields "", which callers
     * treat as no update.
     */
    public final String getUpdatedTaskListId(String payload, String apiUrl) {
        try {
            String response = Ut.getResponseFromAssetFolderApi(payload.toString(), apiUrl);
            JSONObject jObject = new JSONObject(response);
            return Utility.Companion.getNewTaskListId(jObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Copies the new task-list ID to every queued programme with the same drafts name, ignoring
     * case, and clears their flag. Later tasks in the batch then skip the clone call for that
     * draft. Callers pass isInternetEstablished as the flag, so single offline submissions skip
     * this.
     */
    public final void updateTaskListIdInLocalQueue(boolean isTaskListIdNeedToUpdated, List programModelList, ISProgrammeModel programModel) {
        if (isTaskListIdNeedToUpdated) {
            for (ISProgrammeModel isProgrammeModel : (List<ISProgrammeModel>) programModelList) {
                if (isProgrammeModel.realmGet$draftsName().equalsIgnoreCase(programModel.realmGet$draftsName())) {
                    isProgrammeModel.realmSet$taskListId(programModel.realmGet$taskListId());
                    isProgrammeModel.realmSet$isTaskListIdNeedToBeUpdated(false);
                }
            }
        }
    }

    /**
     * onPreExecute and onPostExecute run on the main thread and doInBackground on a worker thread.
     * The model and the batch list are the same objects submitPogram holds, so status changes here
     * show up in checkIfAllProgrammesSubmitted.
     */
    public class StartProgramSubmission extends AsyncTask<String, Void, Boolean> {
        public ISProgrammeModel isProgrammeModel;
        public String responseID, oldTaskListId;
        public boolean isInternetEstablished;
        public List programmeModels;
        /**
         * Only the outer catch in submitProgrammeModel sets this. Exceptions caught inside the
         * clone step or inside getUpdatedResponseId never reach it, so those failures still count
         * as success.
         */
        private String taskErrorMessage = "";

        public StartProgramSubmission(ISProgrammeModel isProgrammeModel, String responseID, String oldTaskListId, boolean isInternetEstablished, List programmeModels) {
            this.isProgrammeModel = isProgrammeModel;
            this.responseID = responseID;
            this.oldTaskListId = oldTaskListId;
            this.isInternetEstablished = isInternetEstablished;
            this.programmeModels = programmeModels;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Cleared again in onPostExecute, whether the submission succeeded or failed.
            PreferenceConnector.writeBoolean(mContext, "IS_SUBMITTING", true);
        }

        @Override
        public Boolean doInBackground(String... params) {
            // With a null model nothing is submitted, and onPostExecute also skips all its work,
            // so only IS_SUBMITTING is toggled.
            if (isProgrammeModel != null) {
                // Marks the matching home assets as not actioned before sending. Only a successful
                // onPostExecute sets them back to "yes", so a failed submission leaves "no".
                setAssetStatus(isProgrammeModel, "no");
                submitProgrammeModel(isProgrammeModel, isInternetEstablished, programmeModels);
            }

            // Always true. Success or failure is read from this task's error text, not from this
            // result.
            return true;
        }

        /**
         * programModel and isProgrammeModel are the same object here, as doInBackground passes the
         * field. The steps run in this order: clone the task list, refresh the response ID for
         * drafts, refresh it again for programmes opened on the web, stamp the final IDs onto
         * actions, then save and submit. Any exception stops the remaining steps and is recorded
         * in errorOccurredMessage and in this task's error text for onPostExecute.
         */
        public final void submitProgrammeModel(ISProgrammeModel programModel, boolean isInternetEstablished, List programModelList) {
            try {
                // The clone step runs only for drafts still flagged as needing a new task-list ID.
                if (isProgrammeModel.realmGet$isAllowDrafts() && isProgrammeModel.realmGet$isTaskListIdNeedToBeUpdated()) {
                    try {
                        String apiUrl = ISHFWatchDogServices.URLeCheckList + "api/cbt/CloneTasklistByID";
                        String payload = ParallelDraftsApiManager.getParams(isProgrammeModel.realmGet$draftsName(), isProgrammeModel.realmGet$taskListId()).toString();

                        String updatedTaskListId = getUpdatedTaskListId(payload, apiUrl);

                        // An empty result means the clone call failed. The flag then stays set, so
                        // the next submission tries again, and this submission carries on with the
                        // old ID.
                        if (!updatedTaskListId.isEmpty()) {
                            isProgrammeModel.realmSet$taskListId(updatedTaskListId);
                            isProgrammeModel.realmSet$isTaskListIdNeedToBeUpdated(false);
                            DraftsManager.updateTaskListIdInRelevantAsset(DownloadEFolderServiceNew.context, programModel, programModel.realmGet$taskListId());
                            // Propagates the new ID to other queued programmes of the same draft
                            // in batch mode.
                            updateTaskListIdInLocalQueue(isInternetEstablished, programModelList, programModel);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Drafts flagged for a new response ID request one from the server before
                // submitting.
                if (isProgrammeModel.realmGet$isAllowDrafts() && isProgrammeModel.realmGet$isResponseIdIdNeedToBeUpdated()) {
                    String responseID;
                    responseID = getUpdatedResponseId(programModel);
                    // An empty ID means the request failed. The old response ID and the flag are
                    // kept, and submission continues with them.
                    if (responseID.length() > 0) {
                        programModel.realmSet$ResponseID(responseID);
                        programModel.realmSet$isResponseIdIdNeedToBeUpdated(false);
                        // The model is saved with the new response ID before the module items are
                        // downloaded.
                        Ut.insertProgramModelToRealm(programModel, mContext);
                        for (int i = 0; i < isProgrammeModel.realmGet$ISModuleModelsList().size(); i++) {
                            DownloadEFolderServiceNew.downloadModuleItems(
                                    isProgrammeModel.realmGet$ISModuleModelsList().get(i),
                                    isProgrammeModel,
                                    true);
                        }
                        programModel.realmSet$ResponseID(responseID);
                        programModel.realmSet$isResponseIdIdNeedToBeUpdated(false);
                    }
                }

                // Programmes opened on the web request a response ID again, even if the draft step
                // above has just fetched one. On success isOpenedOnWeb is cleared so a later
                // submission does not repeat this, and the model is saved only at the final save
                // below.
                if (isProgrammeModel.realmGet$isOpenedOnWeb()) {
                    String responseID;
                    responseID = getUpdatedResponseId(programModel);
                    if (responseID.length() > 0) {
                        for (int i = 0; i < isProgrammeModel.realmGet$ISModuleModelsList().size(); i++) {
                            DownloadEFolderServiceNew.downloadModuleItems(
                                    isProgrammeModel.realmGet$ISModuleModelsList().get(i),
                                    isProgrammeModel,
                                    true);
                        }
                        programModel.realmSet$ResponseID(responseID);
                        programModel.realmSet$isResponseIdIdNeedToBeUpdated(false);
                        programModel.realmSet$isOpenedOnWeb(false);
                    }
                }
                // Runs after both refresh steps so every action is saved with the final task-list
                // and response IDs.
                updateResponseIdAndTaskListIdAction(programModel);
                // setUpStatuses saves and broadcasts Pending or Waiting, and the next line
                // replaces that with Sending and saves again. The stored status therefore stays
                // Sending until onPostExecute writes its result.
                setUpStatuses(programModel);
                programModel.realmSet$programStatus("Sending");
                Ut.insertProgramModelToRealm(programModel, mContext);
                sendBroadcast(programModel, false);
                ISProgrammeViewModel isProgrammeModelView = new ISProgrammeViewModel();
                // Only an exception thrown by this call can fail the submission; no return value
                // is checked.
                isProgrammeModelView.submitItemsAttributesOffline(isProgrammeModelView, mContext, programModel,
                        Ut.getUserID(App.getContext()), isProgrammeModel.realmGet$triggerType());


            } catch (Exception e) {
                e.printStackTrace();
                // toString supplies text when the message is null, for example
                // "java.lang.NullPointerException". The recorded error is therefore never empty,
                // and onPostExecute treats the task as failed.
                errorOccurredMessage = e.getMessage() != null ? e.getMessage() : e.toString();
                taskErrorMessage = errorOccurredMessage;
            }
        }

        /**
         * Null-safe. Each action is stamped, marked ready for submission and saved in its own
         * transaction.
         */
        public final void updateResponseIdAndTaskListIdAction(ISProgrammeModel programModel) {
            if (programModel != null) {
                for (ISModuleModel moduleModel : programModel.getISModuleModelsList()) {
                    for (ISModuleItemModel isModuleItemModel : moduleModel.realmGet$itemModels()) {
                        for (ISActionModel actionNeedToSubmit : isModuleItemModel.realmGet$actionsList()) {
                            actionNeedToSubmit.realmSet$TaskListID(programModel.realmGet$taskListId());
                            actionNeedToSubmit.realmSet$responseId(programModel.getResponseID());
                            actionNeedToSubmit.realmSet$isReadyForSubmission(true);
                            updateActionStoreInRealm(actionNeedToSubmit);
                        }
                    }
                }
            }

        }

        /**
         * Opens its own Realm instance for one write transaction and closes it afterwards.
         * insertOrUpdate writes the action whether or not a stored copy already exists.
         */
        public void updateActionStoreInRealm(final ISActionModel isActionModel) {
            Realm mRealm = RealmSaveRestoreHelper.initRealm(App.getContext());
            mRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Store the updated action in Realm
                    realm.insertOrUpdate(isActionModel);
                }
            });
            Ut.closeRealmInstance(mRealm);
        }

        /**
         * Sends three refresh intents, each limited to this app's package. If setting the package
         * throws, that intent is still sent without the limit. setFinishException becomes the
         * isFinished extra of the first intent.
         */
        public final void sendBroadcast(ISProgrammeModel programModel, boolean setFinishException) {
            Intent listSubmissionIntent = new Intent("RefreshListSubmission");
            listSubmissionIntent.putExtra("taskListId", programModel.realmGet$taskListId());
            listSubmissionIntent.putExtra("isFinished", setFinishException);
            try {
                listSubmissionIntent.setPackage(App.getContext().getPackageName());
            } catch (Exception e) {
                e.printStackTrace();
            }
            mContext.sendBroadcast(listSubmissionIntent);

            Intent assetStatusRefreshIntent = new Intent("RefreshAssetsStatus");
            try {
                assetStatusRefreshIntent.setPackage(App.getContext().getPackageName());
            } catch (Exception e) {
                e.printStackTrace();
            }
            mContext.sendBroadcast(assetStatusRefreshIntent);


            Intent listhisSubmissionIntent = new Intent("RefreshListHIS");
            try {
                listhisSubmissionIntent.setPackage(App.getContext().getPackageName());
            } catch (Exception e) {
                e.printStackTrace();
            }
            mContext.sendBroadcast(listhisSubmissionIntent);
        }

        /**
         * Waiting is the status that getWaitingForInternetProgramModelFromRealm collects for the
         * next batch submission once the device is online.
         */
        public final void setUpStatuses(ISProgrammeModel programModel) {
            if (Ut.isDeviceConnectedToInternet(App.getContext())) {
                programModel.realmSet$programStatus("Pending");
            } else {
                programModel.realmSet$programStatus("Waiting");
            }
            Ut.insertProgramModelToRealm(programModel, mContext);
            sendBroadcast(programModel, false);
        }

        @Override
        public void onPostExecute(Boolean success) {
            super.onPostExecute(success);
            Log.e("completed", "yes");
            PreferenceConnector.writeBoolean(mContext, "IS_SUBMITTING", false);
            if (isProgrammeModel != null) {
                String message;
                // Failure path: Failed is saved and the error text is logged.
                if (!taskErrorMessage.equalsIgnoreCase("")) {
                    isProgrammeModel.realmSet$programStatus("Failed");
                    Ut.insertProgramModelToRealm(isProgrammeModel, mContext);
                    message = "eChecklist : '" + isProgrammeModel.realmGet$ContentTitle() + "' upload failed";
                    informationLogs.insertTextInTextFile(isProgrammeModel, isProgrammeModel.getProgrammeId() + " submission failed with exception: " + taskErrorMessage + ".\n\n");
                    sendBroadcast(isProgrammeModel, false);
                } else {
                    informationLogs.deleteTextFile(isProgrammeModel);
                    // Sent is set on the shared object in memory, which
                    // checkIfAllProgrammesSubmitted reads. The stored record is deleted further
                    // down instead of being updated.
                    isProgrammeModel.realmSet$programStatus("Sent");
                    Constants.progress = 0;
                    Constants.maxProgress = 0;

                    // getAllRelatedActions is used only to test whether the programme has any
                    // action at all.
                    if (!getAllRelatedActions(isProgrammeModel).isEmpty()) {
                        SendAllPendingActionsForHIS.sendPendingActions(App.getContext(), "Added", isProgrammeModel, null);
                    }

                    message = "eChecklist : '" + isProgrammeModel.realmGet$ContentTitle() + "' uploaded successfully";
                    setAssetStatus(isProgrammeModel, "yes");

                    if (DraftsManager.checkIfEFolderDraftsNeedToBeDeleted(mContext, isProgrammeModel)) {
                        DraftsManager.deleteSpecificEFolderDrafts(mContext, isProgrammeModel.realmGet$draftsName(), isProgrammeModel.realmGet$elabelRID());
                    }

                    // Adds elabelRID to the comma-separated eFolderRid preference unless it is
                    // already there. Both sides are wrapped in commas so only whole entries match:
                    // with "A,B" stored, "B" finds ",B," and leaves it unchanged, "AB" does not
                    // match "A", and "C" gives "A,B,C".
                    if (!isProgrammeModel.realmGet$isFromDrafts()) {
                        String repeatedRIdsToUpdate = PreferenceConnector.readString(mContext, PreferenceConnector.eFolderRid, "");
                        if (!repeatedRIdsToUpdate.equalsIgnoreCase("")) {
                            if (!("," + repeatedRIdsToUpdate + ",").contains("," + isProgrammeModel.realmGet$elabelRID() + ",")) {
                                PreferenceConnector.writeString(mContext, PreferenceConnector.eFolderRid, repeatedRIdsToUpdate + "," + isProgrammeModel.realmGet$elabelRID());
                            }
                        } else {
                            PreferenceConnector.writeString(mContext, PreferenceConnector.eFolderRid, isProgrammeModel.realmGet$elabelRID());
                        }
                        // This flag is sent as the shouldCallService and resfreshlist extras by
                        // sendBroadcastRefreshAssets.
                        Constants.isOfflineRefreshRequired = true;
                    }

                    Constants.draftsName = isProgrammeModel.realmGet$elabelRID();

                    try {
                        // A failed delete is printed and ignored, so it does not turn a successful
                        // submission into a failure.
                        eFolderRealmHelper.deleteSubmittedProgramModel(isProgrammeModel.getProgrammeId(), isProgrammeModel.realmGet$draftsName());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }

                sendBroadcastForProgrammeAlert(message);
                // In batch mode isFinished is true only when every queued programme has status
                // Sent. For three queued programmes, the first success sees Sent, then two that
                // are not Sent, and reports false. Any failure keeps every later check false. A
                // single offline submission always reports true.
                if (isInternetEstablished) {
                    sendBroadcast(isProgrammeModel, checkIfAllProgrammesSubmitted(programmeModels));
                } else {
                    sendBroadcast(isProgrammeModel, true);
                }
                sendBroadcastRefreshAssets();
            }
        }

        /**
         * Returns true for an empty list and false at the first programme whose status is not
         * "Sent", ignoring case.
         */
        public final boolean checkIfAllProgrammesSubmitted(List programModelList) {
            for (ISProgrammeModel isProgrammeModelForSubmission : (List<ISProgrammeModel>) programModelList) {
                if (!isProgrammeModelForSubmission.realmGet$programStatus().equalsIgnoreCase("Sent")) {
                    return false;
                }
            }
            return true;
        }

        /**
         * The offline-refresh flag goes out under two extra keys along with the task-list ID,
         * which is also stored in the UPDATED_TASKLIST_ID preference. A failed preference write is
         * printed and ignored.
         */
        public final void sendBroadcastRefreshAssets() {
            Intent createSyncIntent = new Intent("updateBroadCastService");
            createSyncIntent.putExtra("shouldCallService", Constants.isOfflineRefreshRequired);
            createSyncIntent.putExtra("resfreshlist", Constants.isOfflineRefreshRequired);
            createSyncIntent.putExtra("taskListId", isProgrammeModel.realmGet$taskListId());
            try {
                createSyncIntent.setPackage(App.getContext().getPackageName());
            } catch (Exception e) {
                e.printStackTrace();
            }
            mContext.sendBroadcast(createSyncIntent);
            try {
                PreferenceConnector.writeString(App.getContext(), "UPDATED_TASKLIST_ID", isProgrammeModel.realmGet$taskListId());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Carries the success or failure text built in onPostExecute. This intent gets no package
         * limit.
         */
        public final void sendBroadcastForProgrammeAlert(String message) {
            Intent mIntent = new Intent("programStatusUpdate");
            mIntent.putExtra("programStatusInfo", message);
            mContext.sendBroadcast(mIntent);
        }

        /**
         * Sets isActioned on every home asset of the current user whose drafts name and asset code
         * match the programme, all in one transaction. It is called from doInBackground and from
         * onPostExecute, which run on different threads, so each call opens its own Realm
         * instance.
         */
        public final void setAssetStatus(ISProgrammeModel programModel, String isActionedBool) {
            Realm mRealm = RealmSaveRestoreHelper.initRealm(mContext);
            mRealm.beginTransaction();
            RealmResults<RealmElabelHomeAssetModel> realmElabelHomeAssetModelRealmResults = mRealm.where(RealmElabelHomeAssetModel.class)
                    .equalTo("eFolderUserTRID", Ut.getTRID(App.getContext()))
                    .equalTo("draftsName", programModel.realmGet$draftsName())
                    .equalTo("AssetCode", programModel.realmGet$programId()).findAll();

            if (realmElabelHomeAssetModelRealmResults != null) {
                for (RealmElabelHomeAssetModel realmelabelHomeAssetmodel : realmElabelHomeAssetModelRealmResults) {
                    if (realmelabelHomeAssetmodel != null) {

                        // Setting the asset status as Actioned or Not
                        realmelabelHomeAssetmodel.realmSet$isActioned(isActionedBool);

                        // Update Asset Status in Realm
                        mRealm.insert(realmelabelHomeAssetmodel);
                    }
                }
            }
            mRealm.commitTransaction();
            Ut.closeRealmInstance(mRealm);
        }

        /**
         * Asks the server to start a content response and returns the ResponseID inside the
         * StartContentResponseState object. It returns "" when that object is missing or null, or
         * when any exception occurs, and callers read "" as failure.
         */
        public final String getUpdatedResponseId(ISProgrammeModel programModel) {
            try {
                String strStartTrainingResponseUrl = "";

                strStartTrainingResponseUrl = ISHFWatchDogServices.URLeCheckList + "/api/cbt/StartContentResponseState";

                JSONObject jObjParams = new JSONObject();
                jObjParams.put("TaskListID", programModel.realmGet$taskListId());
                jObjParams.put("UserID", programModel.getUserID());
                jObjParams.put("IsFeedback", "true");
                jObjParams.put("AccessedUserName", programModel.realmGet$UserName());
                jObjParams.put("AccessedUserID", programModel.getUserID());
                jObjParams.put("AccessedPoint", "Training & guides Start Programme Mobile-Android");
                jObjParams.put("ContentID", programModel.getProgrammeId());
                jObjParams.put("UserName", programModel.realmGet$UserName());
                jObjParams.put("OrganID", Ut.getOrgID());
                jObjParams.put("ManagerUserId", programModel.getManagerUserID());
                jObjParams.put("TID", "0");

                // Writes the request payload to the programme's log before the call, and the reply
                // is appended after it.
                informationLogs.createLogTextFile(programModel, "\ngetUpdatedResponseId-Payload: " + jObjParams.toString());

                String line = Ut.getResponseFromAssetFolderApi(jObjParams.toString(), strStartTrainingResponseUrl);

                JSONObject jobj = new JSONObject(line);
                informationLogs.insertTextInTextFile(programModel, "\ngetUpdatedResponseId-Response: " + line);
                // isNull is true both when the key is absent and when its value is JSON null, so
                // either case returns "".
                if (!jobj.isNull("StartContentResponseState")) {
                    JSONObject jsonObjectStartContentResponseState = jobj.getJSONObject("StartContentResponseState");
                    String responseId = Ut.getString("ResponseID", jsonObjectStartContentResponseState);
                    return responseId;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return "";
        }

    }
}
