/*
 * Uploads pending actions for the signed-in user on a background thread. sendPendingActions stores
 * the caller's Context in a static field and starts GetAllPendingActionsAsync. Its doInBackground
 * opens a Realm, calls Ut.updateStatusToPendingOfAction, loads the pending actions for the user's
 * TRID and posts them one by one. Each action is marked SENDING, then SENT with a broadcast, or
 * FAILED, and the first failure ends the loop. realm, context, actionData, exception and status
 * are static and shared, and getUS_TRID and getString read the static context, so
 * sendPendingActions must set it before they run.
 */
package uk.org.ixdetec.hfi.WorkplaceReporting;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import io.realm.Realm;
import io.realm.RealmList;

import timber.log.Timber;

import uk.org.ixdetec.hfi.Login.LoginDatabaseHandler;
import uk.org.ixdetec.hfi.Login.LoginModel;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Volley.HFWatchDogServices;
import uk.org.ixdetec.hfi.eFolderTabController.CreateActionWebManager;
import uk.org.ixdetec.hfi.eFolderTabController.ModelCreateAction;

public abstract class SendAllPendingActions {

    public static Realm realm;
    public static Context context;

    public static RealmList<ModelCreateAction> actionData;
    public static boolean exception;
    public static String status;
    public static class GetAllPendingActionsAsync extends AsyncTask<String, Void, String> {

        public boolean shouldSubmitNewAction;

        public GetAllPendingActionsAsync(boolean shouldSubmitNewAction) {
            this.shouldSubmitNewAction = shouldSubmitNewAction;
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public String doInBackground(String... params) {
            // Opened inside doInBackground because a Realm instance belongs to the thread that
            // opened it; it is closed at the end of this method.
            realm = RealmSaveRestoreHelper.initRealm(context);

            // Update pending actions status to pending
            Ut.updateStatusToPendingOfAction();

            RealmDatabaseHelper dbRealmDatabaseHelper = new RealmDatabaseHelper(context);
            actionData = new RealmList<>();
            actionData = dbRealmDatabaseHelper.getAllPendingActions(getUS_TRID());

            Timber.e("action: "+actionData);

            for (ModelCreateAction action : actionData) {
                status = Constants.SENDING;
                Ut.updateStatusInRealm(action, status);

                try {

                    String URL = HFWatchDogServices.URLeCheckList + "api/eLabel/CreateAction";

                    String appendAction = "1";
                    Timber.e("action: "+action);

                    try {
                        // The returned flag is stored in exception: true counts as a failed post
                        // and false as sent. Any exception thrown during the post also sets it to
                        // true.
                        exception = CreateActionWebManager.postingActionsWithMedia(action, "", appendAction, URL);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                        exception = true;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    exception = true;
                }

                // Discards any transaction still open on this Realm before the status for this
                // action is written.
                if (realm.isInTransaction()) {
                    realm.cancelTransaction();
                }

                // Stops at the first failure. For example, with three pending actions where the
                // second fails, the first ends SENT, the second FAILED, and the third is not
                // attempted in this run.
                if (exception) { // If exception is true then update the status to failed
                    Ut.showToast(action.realmGet$Creator_Comment() + "\n" + "Action failed.");
                    status = Constants.FAILED;
                    Ut.updateStatusInRealm(action, status);
                    break;
                } else if (!exception) {  // If no exception I.e exception is false then update the status to sent
                    Ut.showToast(action.realmGet$Creator_Comment() + "\n" + "Action successfully submitted.");
                    String sentStatus = Constants.SENT;
                    // The broadcast goes out before the status is written as SENT.
                    sendBroadCast(action);
                    Ut.updateStatusInRealm(action, sentStatus);
                }

            }
            // Reached after a full pass or after the break, so the helper and the Realm are closed
            // either way.
            dbRealmDatabaseHelper.closeDB();
            realm.close();

            return "Executed";
        }

        public final void sendBroadCast(ModelCreateAction runnableAction){

            // Carries the action's question item number, questionnaire id and e-label id. The same
            // three values are also written to preferences below.
            Intent intent = new Intent("InsertActionModelToRealm");
            intent.putExtra("QuestItem", runnableAction.realmGet$QuestItemNo());
            intent.putExtra("QuestionaireID", runnableAction.realmGet$QuestionnaireID());
            intent.putExtra("ELabelID", runnableAction.realmGet$ELabelID());
            // Limits delivery of the intent to receivers inside that package.
            intent.setPackage("uk.org.ixdetec.hfi");

            PreferenceConnector.writeString(context, PreferenceConnector.QuestItem, runnableAction.realmGet$QuestItemNo());
            PreferenceConnector.writeString(context, PreferenceConnector.QuestionaireID, runnableAction.realmGet$QuestionnaireID());
            PreferenceConnector.writeString(context, PreferenceConnector.ELabelID,runnableAction.realmGet$ELabelID());

            context.sendBroadcast(intent);

        }
        @Override
        public void onProgressUpdate(Void... values) {

        }


        @Override
        public void onPostExecute(String result) {

        }
    }


    /**
     * Sets the shared static context and then starts the task. execute returns at once, so this
     * try only covers creating and starting the task, not the uploads themselves.
     */
    public static void sendPendingActions(Context processContext, boolean shouldSubmitNewAction) {
        try {
            context = processContext;
            GetAllPendingActionsAsync pendingActionsTask = new GetAllPendingActionsAsync(shouldSubmitNewAction);

            pendingActionsTask.execute();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up the user record for the stored user id and reads its TRID. If that read throws, for
     * example when no record comes back, the result is the empty string. The handler is closed on
     * both paths.
     */
    public static  String getUS_TRID() {
        LoginDatabaseHandler handler = new LoginDatabaseHandler(context);
        LoginModel userData = handler.UserInfoByID(getUS_USER_ID());
        String us_trid = null;
        try {
            us_trid = userData.TRID;

        } catch (Exception e) {
            e.printStackTrace();
            us_trid = "";
        }
        handler.closeDB();

        return us_trid;
    }
    /**
     * A missing preference gives the empty string instead of null.
     */
    public static String getUS_USER_ID() {
        String USER_ID = getString(Constants.SP_UID);
        if (USER_ID == null)
            USER_ID = "";
        return USER_ID;
    }

    /**
     * Reads from the private app preferences file, returning null when the key is absent.
     */
    public static String getString(String key) {
        SharedPreferences spApp = context.getSharedPreferences(Constants.SP_APP, Context.MODE_PRIVATE);
        return spApp.getString(key, null);
    }
}
