/*
 * Runs on the IntentService worker thread: it opens Realm, finds the stored DriverTrip whose id
 * matches the "tripId" extra, posts that trip's JSON to the driving-behaviour server's
 * PostTripDataSAAS endpoint through HttpUtility, and then closes Realm.
 */
package uk.org.ixdetec.hfi.DriverBehavior;

import android.app.IntentService;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.android.volley.Request;

import io.realm.Realm;

import uk.org.ixdetec.hfi.Utils.HttpUtility;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Volley.HFWatchDogServices;

public class SendPathDataToIxdeTecServer extends IntentService {

    Realm realm;

    public SendPathDataToIxdeTecServer() {
        super(SendPathDataToIxdeTecServer.class.getName());
    }

    /**
     * Posts the JSON of the first stored trip whose id is the "tripId" extra. A failed post
     * is only logged.
     */
    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        realm = RealmSaveRestoreHelper.initRealm(this);
        // The lookup is wrapped in a transaction that is committed at once; nothing is written.
        realm.beginTransaction();
        String tripId = intent.getStringExtra("tripId");
        DriverTrip trip = realm.where(DriverTrip.class).equalTo("tripId", tripId).findFirst();
        realm.commitTransaction();
        String url = HFWatchDogServices.baseUrlDrivingBehaviour() + "PostTripDataSAAS";

        try {
            // When no trip matches, trip is null, and the exception from getJson is caught and
            // logged the same way as a failed post.
            HttpUtility.newJSONStringRequest(url, Request.Method.POST, trip.getJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
        realm.close();
    }
}
