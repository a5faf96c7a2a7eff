/*
 * Uploads a programme's actions to the eCheckList server on a background AsyncTask, then starts
 * offline submission of programmes that are still waiting. sendPendingActions stores the context
 * and status label in static fields and starts GetAllPendingActionsAsync. doInBackground gathers
 * the programme's actions plus an optional extra action and posts each one whose local status is
 * non-empty. It writes the Sending, Sent or Failed status back to Realm and stops at the first
 * failure. After each success it marks the matching action in the programme model as Sent, saves
 * the programme and broadcasts a count update; onPostExecute then checks Realm for the user's
 * Waiting programmes.
 */
package uk.org.ixdetec.hfi.WorkplaceReporting;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;

import timber.log.Timber;

import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.App;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.eFolderTabController.ISActionModel;
import uk.org.ixdetec.hfi.hisECheckList.ISCreateActionWebManager;
import uk.org.ixdetec.hfi.hisECheckList.ProgramSubmissionForGroundService;

/**
 * All state is kept in static fields that every task instance shares; each call to
 * sendPendingActions overwrites context and actionStatus before the task starts.
 */
public abstract class SendAllPendingActionsForHIS {

    public static Context context;
    /**
     * Result of the latest upload, where true means the post failed. It is assigned for each
     * action before it is read, so one action's result never reaches the next action's check.
     */
    public static boolean exception = false;
    public static Realm realm;
    /**
     * Actions gathered for the current run; replaced each time doInBackground starts.
     */
    public static RealmList actionData;
    /**
     * Status written to Realm for the action being handled: SENDING while posting, FAILED after a
     * failed post.
     */
    public static String status;
    /**
     * Label from the caller used in the success toast; the value "Updated" selects the
     * updated-text resource.
     */
    public static String actionStatus;

    /**
     * Send Pending Actions to server
     *
     * @param context      context
     * @param actionStatus Status
     */
    public static void sendPendingActions(Context context, String actionStatus, ISProgrammeModel programmeModel, ISActionModel actionModel) {
        // Only the creation and start of the task are inside this try; failures during the upload
        // are handled inside the task.
        try {
            SendAllPendingActionsForHIS.context = context;
            SendAllPendingActionsForHIS.actionStatus = actionStatus;
            // Started with no params; doInBackground reads everything from the constructor fields
            // and the statics.
            new GetAllPendingActionsAsync(programmeModel, actionModel).execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*Send Broadcast for refreshing Action List of Actions*/
    public static void sendBroadCastForAction() {
        // Sent through the app context, so it does not depend on which context started the upload;
        // doInBackground sends it for Update-type actions in place of writing the Sending status.
        Intent intent = new Intent("RefreshListHIS");
        intent.putExtra("action",
                "refreshListView");
        App.getContext().sendBroadcast(intent);
    }

    /**
     * Send all the pending actions to server
     */
    public static class GetAllPendingActionsAsync extends AsyncTask<String, Void, String> {


        public ISProgrammeModel programmeModel;


        public ISActionModel actionModel;

        /**
         * Either argument may be null: with no programme only the single action is sent, and with
         * no action only the programme's own actions are sent.
         */
        public GetAllPendingActionsAsync(ISProgrammeModel programmeModel, ISActionModel actionModel) {
            this.programmeModel = programmeModel;
            this.actionModel = actionModel;

        }

        @Override
        public void onPreExecute() {

        }


        @Override
        public String doInBackground(String... params) {

            RealmDatabaseHelper realmDatabaseHelper = null;
            try {
                // Kept in the static field and closed on this thread once the loop ends.
                realm = RealmSaveRestoreHelper.initRealm(context);
                // Runs before the actions are gathered, so whatever it writes is in place before
                // any local_status is read below.
                Ut.updateStatusToPendingOfActionForHIS();
                realmDatabaseHelper = new RealmDatabaseHelper(context);
                actionData = new RealmList();
                // Get all actions of the programme
                actionData = getAllRelatedActions();
                if (actionModel != null) {
                    actionData.add(actionModel);
                }
                Timber.e("action: " + actionData);
                for (Object action : actionData) {
                    ISActionModel actionModel = (ISActionModel) action;
                    // Actions with an empty local status are skipped; the comparison expects
                    // local_status to be non-null.
                    if (actionModel.realmGet$local_status().equalsIgnoreCase("")) {
                        continue;
                    }

                    SendAllPendingActionsForHIS.status = Constants.SENDING;

                    // Copies the programme's task list id and response id onto the action before
                    // it is posted.
                    if (programmeModel != null) {
                        actionModel.realmSet$TaskListID(programmeModel.realmGet$taskListId());
                        actionModel.realmSet$responseId(programmeModel.getResponseID());
                    }
                    // Update-type actions only trigger a list refresh here; every other action
                    // gets status SENDING written to Realm before the post.
                    if (actionModel.realmGet$actionType().equalsIgnoreCase("Update")) {
                        sendBroadCastForAction();
                    } else {
                        Ut.updateStatusInRealmForHIS(actionModel, status);
                    }

                    try {
                        //postingActionsWithMedia
                        Timber.e("action: " + actionModel);
                        // The endpoint is the service's base URL plus the fixed
                        // InsertUpdateActionV2 path.
                        String url = ISHFWatchDogServices.URLeCheckList +
                                "api/cbt/InsertUpdateActionV2";
                        try {
                            // The returned flag is stored directly in exception, so a true result
                            // counts as a failure; a thrown exception is also recorded as a
                            // failure.
                            exception = ISCreateActionWebManager.postingActionsWithMedia(actionModel, "", "1", url);
                        } catch (Exception e) {
                            e.printStackTrace();
                            exception = true;
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                        exception = true;
                    }
                    // Cancels any transaction still open on the shared realm before the status
                    // writes that follow.
                    if (realm.isInTransaction()) {
                        realm.cancelTransaction();
                    }
                    // On failure the action is marked FAILED and the loop ends, so actions after
                    // it are not posted or updated in this run.
                    if (exception) {

                        //show Action Failure
                        String toastMessage = actionModel.realmGet$Creator_Comment() + "\n" + App.getContext().getString(R.string.action_failed);
                        Ut.showToast(toastMessage);
                        status = Constants.FAILED;
                        Ut.updateStatusInRealmForHIS(actionModel, status);
                        break;
                    } else if (!exception) {

                        String rawString = "Action " + actionStatus + " successfully";
                        String showToastMessage;
                        // Worked example: actionStatus "Updated" gives rawString "Action Updated
                        // successfully", which matches and picks the updated message. Any other
                        // non-empty value, such as "Added", picks the added message. An empty
                        // actionStatus shows the raw text "Action  successfully".
                        if (!actionStatus.isEmpty()) {
                            if (rawString.equalsIgnoreCase("Action Updated successfully")) {
                                showToastMessage = context.getApplicationContext().getString(R.string.action_updated_successfully);
                            } else {
                                showToastMessage = App.getContext().getString(R.string.action_added_successfully);
                            }
                            //Show Action Sent
                            String toastMessage = actionModel.realmGet$Creator_Comment() + "\n" + showToastMessage;
                            Ut.showToast(toastMessage);
                        } else {
                            String toastMessage = actionModel.realmGet$Creator_Comment() + "\n" + "Action " + actionStatus + " successfully";
                            Ut.showToast(toastMessage);
                        }

                        // After the toast, the action's Realm status becomes SENT, and the same
                        // status is then copied into the programme model.
                        String sentStatus = Constants.SENT;
                        Ut.updateStatusInRealmForHIS(actionModel, sentStatus);
                        // Update action status to Sent in the programme model
                        if (programmeModel != null) {
                            List<ISModuleModel> moduleModels = programmeModel.getISModuleModelsList();
                            // Walks every module's allItemModels, while getAllRelatedActions reads
                            // itemModels; actions are matched by ActionRequiredID, ignoring case.
                            for (ISModuleModel moduleModel : moduleModels) {
                                for (ISModuleItemModel moduleItemModel : moduleModel.realmGet$allItemModels()) {
                                    for (ISActionModel actionModel1 : moduleItemModel.realmGet$actionsList()) {
                                        try {
                                            // Matching uses the id of the loop action, which must be
                                            // non-null, and only the first match in each item's list
                                            // is updated.
                                            if (actionModel.realmGet$ActionRequiredID() == null) {
                                                continue;
                                            }
                                            if (!actionModel1.realmGet$ActionRequiredID().equalsIgnoreCase(actionModel.realmGet$ActionRequiredID())) {
                                                continue;
                                            }
                                            actionModel1.realmSet$local_status(sentStatus);
                                            break;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }
                                }
                            }
                            // The programme model, now holding SENT on the matched actions, is
                            // written back to Realm once for each action sent successfully.
                            Ut.insertProgramModelToRealm(programmeModel, context);
                        }
                        // Sent for each successful action, even when there is no programme model.
                        sendBroadcastForCountUpdate(context, actionModel);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The helper and the static realm are both closed here, on the thread that opened them.
                if (realmDatabaseHelper != null) {
                    realmDatabaseHelper.closeDB();
                }
                if (realm != null) {
                    Ut.closeRealmInstance(realm);
                }
            }
            // onPostExecute does not read this result string.
            return "Executed";
        }

        //Get All Pending Actions Related to PRogram
        public final RealmList getAllRelatedActions() {
            // Returns an empty list when programmeModel is null. Each action gets the programme's
            // task list and response ids as it is collected.
            RealmList actions = new RealmList();
            if (programmeModel != null) {
                List<ISModuleModel> programSafetyModel = programmeModel.getISModuleModelsList();
                for (ISModuleModel safetyItem1 : programSafetyModel) {
                    for (ISModuleItemModel moduleItemModelList : safetyItem1.realmGet$itemModels()) {
                        for (ISActionModel action : moduleItemModelList.realmGet$actionsList()) {
                            action.realmSet$TaskListID(programmeModel.realmGet$taskListId());
                            action.realmSet$responseId(programmeModel.getResponseID());
                            actions.add(action);
                        }

                    }
                }
            }
            return actions;
        }


        //Send Broadcast to Update Count of the Module Item
        public void sendBroadcastForCountUpdate(Context context, ISActionModel actionModel) {
            // isOnline is always false here; ModuleId and ModuleItemId come from the action, which
            // identifies the single item whose count changed.
            Intent intent = new Intent("UpdateCountForSingleItem");
            intent.putExtra("ModuleId", actionModel.realmGet$moduleID());
            intent.putExtra("ModuleItemId", actionModel.realmGet$moduleItemID());
            intent.putExtra("isOnline", false);
            context.sendBroadcast(intent);
        }

        @Override
        public void onPostExecute(String result) {
            try {
                // Runs on the main thread after the upload; if the current user has any programme
                // with programStatus Waiting, one offline submission pass is started.
                List<ISProgrammeModel> list = getWaitingForInternetProgramModelFromRealm(context);
                if (!list.isEmpty()) {
                    startOfflineSubmissionOfProgram(context);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onProgressUpdate(Void... values) {

        }

        public final List getWaitingForInternetProgramModelFromRealm(Context context) {
            // Opens its own Realm, separate from the static one that doInBackground has already
            // closed.
            Realm realm1 = RealmSaveRestoreHelper.initRealm(context);
            List list = new RealmList<>();
            // executeTransaction cannot begin while another transaction is open on this instance,
            // so an open one is cancelled first.
            if (realm1.isInTransaction()) {
                realm1.cancelTransaction();
            }
            // Matching programmes are added to a separate list before the Realm is closed; the
            // filter is programStatus "Waiting" and the current user's TRID.
            realm1.executeTransaction(realm -> list.addAll(realm1.where(ISProgrammeModel.class).equalTo("programStatus", "Waiting")
                    .equalTo("userTRID", Ut.getTRID(App.getContext())).findAll()));
            Ut.closeRealmInstance(realm1);
            return list;
        }

        public static void startOfflineSubmissionOfProgram(Context context) {
            ProgramSubmissionForGroundService service = new ProgramSubmissionForGroundService();
            // One submission call with fixed arguments, using the same context as the upload.
            service.submitPogram("", "", true, context, "");

        }
    }

}
