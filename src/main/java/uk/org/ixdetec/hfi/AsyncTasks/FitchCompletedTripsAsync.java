/*
 * Runs two network steps off the main thread for one trip and one user: a request to the
 * completed-trips endpoint keyed by TRID, then a TRE settings refresh for USERID through
 * TRESettings. When the background work ends, whether or not either step failed, it clears the
 * location-from-settings preference and opens the DrivingBehaviorTrips screen.
 */
package uk.org.ixdetec.hfi.AsyncTasks;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import java.io.IOException;

import uk.org.ixdetec.hfi.DriverBehavior.DrivingBehaviorTrips;
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.ServiceUtils;

/**
 * Async task to fetch completed trips data
 */
public class FitchCompletedTripsAsync extends AsyncTask {
    public String TRID, USERID;
    public Context ctxt;

    public FitchCompletedTripsAsync(Context ctxt, String TRID, String USERID) {
        this.ctxt = ctxt;
        this.TRID = TRID;
        this.USERID = USERID;


    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }


    @Override
    public Object doInBackground(Object[] params) {
        fitchCompletedTrips();
        return null;
    }

    @Override
    public void onPostExecute(Object o) {
        super.onPostExecute(o);
        //resetting the location-from-settings flag before opening the trips screen
        PreferenceConnector.writeBoolean(ctxt, PreferenceConnector.isLocationFromSettings, false);
        Intent i = new Intent(ctxt, DrivingBehaviorTrips.class);
        ctxt.startActivity(i);


    }

    /**
     * Each step has its own try block, so a failed trips request still lets the settings refresh
     * run. For TRID "42" the request path ends in FetchComTripsByTRID/42 after the base URL.
     */
    public final void fitchCompletedTrips() {
        String param = "AppTrainingReinforcement.ashx/FetchComTripsByTRID/" + TRID;
        try {
            ServiceUtils.getStringFromURL(DownloadBaseData.read_CBT_HF_URL() + param);
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            new TRESettings(ctxt).updateTRESettings(USERID);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
