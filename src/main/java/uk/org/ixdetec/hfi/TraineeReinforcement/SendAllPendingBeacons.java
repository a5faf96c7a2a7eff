/*
 * Sends every pending action beacon. sendPendingBeacons stores the context in a static field and
 * starts GetAllPendingBeaconsAsync. On its background thread, that task opens Realm, runs
 * Ut.updateStatusToPendingOfAction, and loads the pending beacons. It marks each beacon SENDING
 * and starts one PostActionBeacon service per beacon. The static fields are shared by every call,
 * and getString needs the context stored first.
 */
package uk.org.ixdetec.hfi.TraineeReinforcement;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import io.realm.Realm;
import io.realm.RealmList;

import timber.log.Timber;

import uk.org.ixdetec.hfi.Utils.App;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.WorkplaceReporting.RealmDatabaseHelper;

public abstract class SendAllPendingBeacons {

    public static Realm realm;
    public static Context context;
    public static String status;


    public static void sendPendingBeacons(Context context) {
        try {
            SendAllPendingBeacons.context = context;
            GetAllPendingBeaconsAsync getAllPendingBeacons = new GetAllPendingBeaconsAsync();
            // execute() queues the task on AsyncTask's default serial executor. Failures while
            // starting it are only logged.
            getAllPendingBeacons.execute();
        } catch (Exception e) {
            Log.e("sendPendingBeacons: ", e.toString());
        }
    }

    public static String getUS_USER_ID() {
        String id = getString(Constants.SP_UID);
        // A missing preference becomes "" instead of null.
        return (id != null) ? id : "";
    }

    public static String getString(String path) {
        // Uses the static context set by sendPendingBeacons. Mode 0 is MODE_PRIVATE.
        SharedPreferences prefs = context.getSharedPreferences(
                Constants.SP_APP, 0);
        String data = prefs.getString(path, null);
        return data;


    }

    public static class GetAllPendingBeaconsAsync extends AsyncTask<String, Void, String> {


        @Override
        public void onPreExecute() {



        }

        @Override
        public String doInBackground(String... strings) {
            realm = RealmSaveRestoreHelper.initRealm(context);

            // Runs before the pending list is read, so the query sees the statuses it writes.
            Ut.updateStatusToPendingOfAction();

            RealmDatabaseHelper realmDatabaseHelper = new RealmDatabaseHelper(context);


            RealmList<ActionBeaconModel> list = realmDatabaseHelper.getAllPendingBeacons();
            Timber.e("action: " + list);


            for (ActionBeaconModel model : list) {

                // Each beacon is marked SENDING in Realm before its service is started.
                status = Constants.SENDING;
                Ut.updateStatusInRealmForBeacons(model, status);


                Intent intent = new Intent(App.getContext(), PostActionBeacon.class);
                // The service is given only the beacon's uniqueDateTimeStamp, under the "id"
                // extra.
                intent.putExtra("id", model.realmGet$uniqueDateTimeStamp());
                App.getContext().startService(intent);


            }

             // Both handles are closed once every service has been started. The returned string is
             // ignored by onPostExecute.
             realmDatabaseHelper.closeDB();
            realm.close();
            return "Executed";
        }

        @Override
        public void onPostExecute(String string) {


        }

        @Override
        public void onProgressUpdate(Void... values) {

        }

    }
}
