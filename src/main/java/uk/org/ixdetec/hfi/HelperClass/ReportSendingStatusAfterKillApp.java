/*
 * Marks reports left in a sending or pending state as failed, across several stores: two encrypted
 * JSON lists in shared preferences (create and evaluate training), the Realm records of action
 * beacons, and the e-report, rate-a-job, check-in and competency database helpers. Each setFailed
 * method touches only its own store, and the caller chooses which ones to run. The JSON list keys
 * and the rate-a-job update depend on getUS_TRID, which reads the saved user ID from preferences
 * and looks up its training ID in the login database on every call. The store updates catch and
 * log their own exceptions, apart from the action beacon update.
 */
package uk.org.ixdetec.hfi.HelperClass;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmResults;

import uk.org.ixdetec.hfi.Beans.SentReports;
import uk.org.ixdetec.hfi.CreateTraining.EncryptionClass;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Login.LoginDatabaseHandler;
import uk.org.ixdetec.hfi.Login.LoginModel;
import uk.org.ixdetec.hfi.Rate_a_Job.DatabaseHelper;
import uk.org.ixdetec.hfi.TraineeReinforcement.ActionBeaconModel;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.WorkplaceReporting.RealmDatabaseHelper;
import uk.org.ixdetec.hfi.training_passport.CheckInDatabaseHelper;
import uk.org.ixdetec.hfi.training_passport.CompetencyDatabaseHelper;

public class ReportSendingStatusAfterKillApp {
    /**
     * Both fields hold the same BaseActivity passed to the constructor; ctx goes to the encryption
     * calls and activity to the database helpers and preferences.
     */
    public Context ctx;
    public BaseActivity activity;
    /**
     * Last training ID found by getUS_TRID; it starts at null and keeps its previous value when a
     * lookup fails.
     */
    public String US_TRID = null;


    public ReportSendingStatusAfterKillApp(BaseActivity ctx){
        this.ctx = ctx;
        this.activity = ctx;
    }

    /**
     * Runs the create training check before the evaluate training check; the two use separate
     * preference keys, so neither depends on the other.
     */
    public void setFailedStatusToCreateEvaluateTraining(){
        createTrainingSendingCheck();
        evaluateTrainingSendingCheck();
    }

    public void setFailedStatusToEReport(){
        try {
            RealmDatabaseHelper realmDatabaseHelper = new RealmDatabaseHelper(activity);
            realmDatabaseHelper.replaceAllSending();
            realmDatabaseHelper.closeDB();
        }catch (Exception e){
            e.printStackTrace();
        }
    }



    public void setFailedStatusToRateAJob(){
        try {
            DatabaseHelper databaseReportHelperClass = new DatabaseHelper(activity);
            // Passes the current training ID, which is null when no login record has been found
            // for the saved user ID.
            databaseReportHelperClass.setStatusChangeToFailed(getUS_TRID());
            databaseReportHelperClass.closeDB();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void setFailedStatusToCheckIn(){
        try {
            CheckInDatabaseHelper checkInDatabaseHelper = new CheckInDatabaseHelper(activity);
            checkInDatabaseHelper.setAllSendingToFailed();
            checkInDatabaseHelper.closeDB();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void setFailedStatusToCompetency(){
        try {
            CompetencyDatabaseHelper competencyDatabaseHelper = new CompetencyDatabaseHelper(activity);
            competencyDatabaseHelper.setAllSendingToFailed();
            competencyDatabaseHelper.closeDB();
        }catch (Exception e){
            e.printStackTrace();
        }
    }



    public void evaluateTrainingSendingCheck(){

        try {
            Gson gson = new Gson();

            // The key is the evaluate-training prefix plus "_" and the training ID; a null ID
            // gives a key ending in "_null" through Java string concatenation.
            String json = getString(Constants.SP_SENT_REPORT_ET + "_" + getUS_TRID());

            String decryptedJsonSingle = EncryptionClass.decryptSentJSON(ctx, json);

            SentReports et_sentReport = null;

            // Use the decrypted JSON when available, otherwise parse the stored value as is
            if (decryptedJsonSingle != null) {
                et_sentReport = gson.fromJson(decryptedJsonSingle, SentReports.class);
            } else {
                // If nothing is stored under the key, json is null and Gson returns null for it,
                // so the loop below is skipped.
                et_sentReport = gson.fromJson(json, SentReports.class);
            }

            if (et_sentReport != null) {
                for(int i=0; i<et_sentReport.getSentReports().size(); i++){
                    // The comparison ignores case, so "SENDING" or "pending" also match; every
                    // other status is left as it is.
                    if(et_sentReport.getSentReports().get(i).getStatus().equalsIgnoreCase("Sending") ||
                            et_sentReport.getSentReports().get(i).getStatus().equalsIgnoreCase("Pending")){
                        et_sentReport.getSentReports().get(i).setStatus("Failed");

                        // The whole list is written back encrypted after every change, as the
                        // app stores it.
                        String report = gson.toJson(et_sentReport);

                        // With two stuck entries the list is saved twice, and the second save
                        // holds both changes.
                        EncryptionClass.encryptSentJSON(ctx, Constants.SP_SENT_REPORT_ET + "_" + getUS_TRID(), report);
                    }
                }
            }
        } catch (Exception ex) {
            // Because each change is saved at once, entries changed before an exception stay
            // failed in storage while later ones keep their old status.
            Log.e("TrainingSendingCheck: ", ex.toString());
        }
    }

    /**
     * Same steps as evaluateTrainingSendingCheck, applied to the list stored under the
     * create-training prefix and the training ID.
     */
    public void createTrainingSendingCheck() {

        try {
            Gson gson = new Gson();

            String json = getString(Constants.SP_SENT_REPORT_CT + "_" + getUS_TRID());
            String decryptedJsonSingle = EncryptionClass.decryptSentJSON(ctx, json);

            SentReports ct_sentReport = null;


            // Use the decrypted JSON when available, otherwise parse the stored value as is
            if (decryptedJsonSingle != null) {
                ct_sentReport = gson.fromJson(decryptedJsonSingle, SentReports.class);
            } else {
                ct_sentReport = gson.fromJson(json, SentReports.class);
            }


            if (ct_sentReport != null) {

                for(int i=0; i<ct_sentReport.getSentReports().size(); i++){
                     if(ct_sentReport.getSentReports().get(i).getStatus().equalsIgnoreCase("Sending") ||
                             ct_sentReport.getSentReports().get(i).getStatus().equalsIgnoreCase("Pending")){

                         ct_sentReport.getSentReports().get(i).setStatus("Failed");

                         String report = gson.toJson(ct_sentReport);

                         EncryptionClass.encryptSentJSON(ctx, Constants.SP_SENT_REPORT_CT + "_" + getUS_TRID(), report);
                    }
                }

            }
        } catch (Exception ex) {
            Log.e("TrainingSendingCheck: ", ex.toString());
        }
    }






    public void setFailedStatusToActionBeacon() {
        // Every ActionBeaconModel record is loaded and updated in one transaction; this method has
        // no exception handling of its own, so failures reach the caller.
        Realm realm = RealmSaveRestoreHelper.initRealm(activity);

        RealmResults<ActionBeaconModel> query = realm.where(ActionBeaconModel.class).findAll();

        // Realm throws if beginTransaction is called while a transaction is already open on this
        // instance, so an open one is rolled back first, discarding its uncommitted changes.
        if (realm.isInTransaction()) {
            realm.cancelTransaction();
        }

        realm.beginTransaction();

        for (int i = 0; i < query.size(); i++) {
            // Records whose status is "Internet not available" keep it; all others become "Failed"
            // whatever status they had, not only sending ones.
            if(query.get(i).realmGet$status().equalsIgnoreCase("Internet not available")){

            }else {
                query.get(i).realmSet$status("Failed");
            }

        }

        // Committing writes all the status changes together; the Realm instance is closed
        // afterwards, so the query results cannot be used past this point.
        realm.commitTransaction();
        realm.close();

    }



    // Update String Preference Method
    public final void updateString(String key, String value) {
        SharedPreferences pref = activity.getSharedPreferences(Constants.SP_APP, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(key, value);
        // commit() writes to disk synchronously; its boolean result is ignored.
        editor.commit();
    }

    // Get String Preference Method
    public final String getString(String key) {
        SharedPreferences pref = activity.getSharedPreferences(Constants.SP_APP, Context.MODE_PRIVATE);
        // Returns null for a key that was never saved.
        return pref.getString(key, null);
    }


    public String getUS_USER_ID() {
        // Returns an empty string instead of null when no user ID is saved, so the login lookup
        // always receives a non-null ID.
        if (getString(Constants.SP_UID) != null) {
            return getString(Constants.SP_UID);
        } else return "";
    }


    /**
     * Opens the login database on each call; evaluateTrainingSendingCheck, for example, calls this
     * once for the read and once more for each entry it changes.
     */
    public String getUS_TRID() {
        LoginDatabaseHandler loginDatabaseHandler = new LoginDatabaseHandler(activity);
        String USER_INFO_ID = getUS_USER_ID();
        LoginModel loginModel = loginDatabaseHandler.UserInfoByID(USER_INFO_ID);
        try {
            // If UserInfoByID returns null, reading TRID throws, the exception is printed, and the
            // previous US_TRID is returned.
            US_TRID = loginModel.TRID;
        } catch (Exception e) {
            e.printStackTrace();
        }
        loginDatabaseHandler.closeDB();
        return US_TRID;
    }

}
