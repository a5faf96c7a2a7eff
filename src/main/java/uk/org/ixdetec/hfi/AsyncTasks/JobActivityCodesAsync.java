/*
 * Loads the job activity code list from the service behind a loader, caches it serialized in the
 * check-in database under the given trid, and hands the list to a listener on the main thread.
 * setCallbackListener must be called before the task finishes, since onPostExecute calls the
 * listener without a null check.
 */
package uk.org.ixdetec.hfi.AsyncTasks;

import android.app.Activity;
import android.os.AsyncTask;

import java.io.IOException;
import java.util.ArrayList;

import uk.org.ixdetec.hfi.Interfaces.JobActivityCodesCallbackListener;
import uk.org.ixdetec.hfi.Utils.ServiceUtils;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.training_passport.CheckInDatabaseHelper;

public class JobActivityCodesAsync extends AsyncTask<Void, Void, Boolean> {

    public Activity activity;
    public String trid;
    public ArrayList jobActivityCodesList;
    public JobActivityCodesCallbackListener callbackListener;

    public JobActivityCodesAsync(Activity activity, String trid) {
        this.activity = activity;
        this.trid = trid;
        jobActivityCodesList = null;
    }

    public void setCallbackListener(JobActivityCodesCallbackListener callbackListener) {
        this.callbackListener = callbackListener;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        Ut.showLoader(activity);
    }

    @Override
    public Boolean doInBackground(Void... voids) {
        try {
            // If the fetch throws, the list keeps the null set in the constructor and the listener
            // receives null.
            jobActivityCodesList = ServiceUtils.getJobActivityCodes();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    public void onPostExecute(Boolean result) {
        super.onPostExecute(result);
        if (result) {
            CheckInDatabaseHelper databaseHelper = new CheckInDatabaseHelper(activity);
            try {
                //save the job activity codes in the check-in database for later use
                databaseHelper.updateJobActivityCodes(Ut.serialize(jobActivityCodesList), trid);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // closeDB runs even when serialization throws, so the helper opened above is released
            // on both paths.
            databaseHelper.closeDB();
        }
        callbackListener.jobActivityCodesCallback(jobActivityCodesList);
        Ut.hideLoader();
    }
}
