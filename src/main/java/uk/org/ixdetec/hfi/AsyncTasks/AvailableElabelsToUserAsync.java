/*
 * Fetches the e-labels available to the trainee with ID trid on a background thread, stores them
 * through CheckInDatabaseHelper on success, and then hands the list to the listener.
 * setCallbackListener must be called before execute, since onPostExecute calls the listener on
 * both outcomes.
 */
package uk.org.ixdetec.hfi.AsyncTasks;

import android.content.Context;
import android.os.AsyncTask;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;

import uk.org.ixdetec.hfi.Interfaces.AvailableElabelsToUserCallbackListener;
import uk.org.ixdetec.hfi.Utils.ServiceUtils;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.training_passport.CheckInDatabaseHelper;

public class AvailableElabelsToUserAsync extends AsyncTask<String, Void, Boolean> {

    public String trid;
    public Context activity;
    public ArrayList elabelList;
    public AvailableElabelsToUserCallbackListener callbackListener;

    public void setCallbackListener(AvailableElabelsToUserCallbackListener callbackListener) {

        this.callbackListener = callbackListener;
    }

    public AvailableElabelsToUserAsync(Context activity, String trid) {

        this.trid = trid;
        this.activity = activity;
    }

    @Override
    public void onPreExecute() {

        Ut.showLoader(activity);
        super.onPreExecute();
    }

    @Override
    public Boolean doInBackground(String... params) {

        try {
            // elabelList is assigned only if this call returns, so after a failure it stays null.
            elabelList = ServiceUtils.getAvailableElabelsToUser(trid);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    public void onPostExecute(Boolean done) {

        super.onPostExecute(done);

        // Only a successful fetch is written to the database. An IOException from serializing is
        // logged, and the database is still closed.
        if (done) {
            CheckInDatabaseHelper db = new CheckInDatabaseHelper(activity);
            try {
                db.updateElabels(Ut.serialize(elabelList), trid);
            } catch (IOException e) {
                e.printStackTrace();
            }
            db.closeDB();
        }
        // This also runs on failure, and then it passes null.
        callbackListener.availableElabelCallbackListener(elabelList);
        Ut.hideLoader();
    }
}
