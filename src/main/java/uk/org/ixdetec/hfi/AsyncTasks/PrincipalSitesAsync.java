/*
 * Fetches the principal sites list and the principals list behind a loader, stores both serialized
 * in the check-in database under trid, and returns them to a listener on the main thread. Storing
 * happens only when both fetches succeed; the listener is called in every case and must be set
 * before the task finishes.
 */
package uk.org.ixdetec.hfi.AsyncTasks;

import android.app.Activity;
import android.os.AsyncTask;

import java.io.IOException;
import java.util.ArrayList;

import uk.org.ixdetec.hfi.Interfaces.PrincipalSitesCallbackListener;
import uk.org.ixdetec.hfi.Utils.ServiceUtils;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.training_passport.CheckInDatabaseHelper;

public class PrincipalSitesAsync extends AsyncTask<Void, Void, Boolean> {

    public Activity activity;
    public String trid;
    public ArrayList AllPrincipalSites;
    public ArrayList AllPrincipals;
    public PrincipalSitesCallbackListener callbackListener;

    public PrincipalSitesAsync(Activity activity, String trid) {
        this.activity = activity;
        this.trid = trid;
    }

    public void setCallbackListener(PrincipalSitesCallbackListener callbackListener) {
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
            AllPrincipalSites = ServiceUtils.getAllPrincipalSites();
            // The two fetches run in order: if this second one throws, AllPrincipalSites stays
            // filled, nothing is stored, and the listener gets the sites with null principals.
            AllPrincipals = ServiceUtils.getAllPrincipals(activity);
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
                //saving data in database for later uses
                databaseHelper.updatePrincipalSites(Ut.serialize(AllPrincipalSites), trid);
                // A serialization failure on the first list skips this second write as well.
                databaseHelper.updateAllPrincipal(Ut.serialize(AllPrincipals), trid);
            } catch (IOException e) {
                e.printStackTrace();
            }
            databaseHelper.closeDB();
        }
        callbackListener.principalSitesCallback(AllPrincipalSites, AllPrincipals);
        Ut.hideLoader();
    }
}
