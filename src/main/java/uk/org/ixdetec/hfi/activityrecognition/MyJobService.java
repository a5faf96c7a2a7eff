/*
 * Uploads one recorded trip as a JobScheduler job. onStartJob reads the trip id from the job
 * extras, sets a status by connectivity, builds the trip's JSON and starts the posting thread.
 * That thread posts to the tenant endpoint and, only if that succeeds, to the local server, then
 * records the final status and calls jobFinished. Each Realm helper opens its own instance and
 * closes it in finally, since the helpers run on both the job's thread and the worker thread.
 * Every status change broadcasts refreshTripList to the app's own package.
 */
package uk.org.ixdetec.hfi.activityrecognition;

import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.Intent;

import io.realm.Realm;

import timber.log.Timber;

import uk.org.ixdetec.hfi.DriverBehavior.DriverTrip;
import uk.org.ixdetec.hfi.DriverBehavior.PostingHelper;
import uk.org.ixdetec.hfi.Utils.App;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.Ut;

public class MyJobService extends JobService {

    @Override
    public boolean onStartJob(JobParameters jobParameters) {

        Timber.e("LOG", "Job Started");

        // The key matches the extras that DriverBehaviorSAASMap.stopTrip puts on the job.
        String tripId = jobParameters.getExtras().getString("tripId");

        try {
            Timber.e("JSON JOB SERVICE", tripId);
            if (Ut.isDeviceConnectedToInternet(this)){
                // This status is provisional; the posting thread replaces it once it reaches an
                // outcome.
                updateTripStatus(tripId, "UPLOADING");
            } else {

                updateTripStatus(tripId, "Internet not available");

            }
            postingDataToIBM(getJSONArrayForIBM(tripId), tripId, jobParameters);
            // True keeps the job running while posting continues on its own thread, which calls
            // jobFinished when it ends.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // False tells JobScheduler the job is done: posting never started.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // False asks JobScheduler not to reschedule a job the system stops.
        return false;
    }

    /**
     * Sets a trip's status and broadcasts drivingBehaviourList with action refreshTripList so a
     * list screen can reload. It writes directly inside an open transaction, otherwise in a
     * synchronous executeTransaction; the Realm it opened is closed before it returns.
     */
    public final void updateTripStatus(final String tripId, final String status) {
        Realm realm = null;
        try{
            realm = RealmSaveRestoreHelper.initRealm(this);
            if (realm.isInTransaction()){
                DriverTrip trip = realm.where(DriverTrip.class).equalTo("tripId", tripId).findFirst();
                trip.realmSet$status(status);
                Intent intent = new Intent("drivingBehaviourList");
                intent.putExtra("action", "refreshTripList");
                try {
                    // setPackage delivers the broadcast only to receivers in this app; if the call
                    // throws, the broadcast is still sent with no package set.
                    intent.setPackage(App.getContext().getPackageName());
                } catch (Exception e){
                    e.printStackTrace();
                }
                sendBroadcast(intent);
            } else {
                realm.executeTransaction(realm1 -> {
                    DriverTrip trip = realm1.where(DriverTrip.class).equalTo("tripId", tripId).findFirst();
                    trip.realmSet$status(status);
                    Intent intent = new Intent("drivingBehaviourList");
                    intent.putExtra("action", "refreshTripList");
                    try {
                        intent.setPackage(App.getContext().getPackageName());
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                    sendBroadcast(intent);
                });
            }
        } finally {
            if (realm != null){
                realm.close();
            }
        }
    }

    /**
     * Posts on a new thread because JobService callbacks run on the main thread, where network
     * calls are not allowed. If both posts succeed, the status becomes Waiting for Analysis. A
     * failure while online cancels this trip's job and sets Failed; a failure while offline sets
     * Internet not available.
     */
    public final void postingDataToIBM(final String JSON, final String tripId, final JobParameters jobParameters){

        new Thread(() -> {
            try {
                final boolean isCarProbePostedToIBM = PostingHelper.postCarProbeDataWithrespectToTenantID(JSON);
                if (isCarProbePostedToIBM) {
                    // The local post sends JSON from getJSONArray, a different builder from the
                    // one used for the first post.
                    boolean isCarProbePostedToLocal = PostingHelper.postCarProbeDataToLocalServer(getJSONArray(tripId));
                    if (isCarProbePostedToLocal) {
                        updateTripStatus(tripId, "Waiting for Analysis");
                        Timber.e("successfully Posted", "isCarProb Posted to IBM: " + isCarProbePostedToIBM +
                                "& isCarProbe Posted to Local: " + isCarProbePostedToLocal );
                    } else {
                        if (Ut.isDeviceConnectedToInternet(MyJobService.this)){
                            JobScheduler jobScheduler = (JobScheduler) getSystemService(JOB_SCHEDULER_SERVICE);
                            // Only this trip's job is cancelled (its id is derived from the trip
                            // id, as where it is scheduled); other trips' uploads stay pending.
                            jobScheduler.cancel(Ut.toJulianDate(tripId).intValue());
                            updateTripStatus(tripId, "Failed");
                        } else {
                            updateTripStatus(tripId, "Internet not available");
                        }
                    }
                } else {
                    if (Ut.isDeviceConnectedToInternet(MyJobService.this)){
                        JobScheduler jobScheduler = (JobScheduler) getSystemService(JOB_SCHEDULER_SERVICE);
                        jobScheduler.cancel(Ut.toJulianDate(tripId).intValue());
                        updateTripStatus(tripId, "Failed");
                    } else {
                        updateTripStatus(tripId, "Internet not available");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("ResponsePostingCarData", "Exception: " + e.getMessage());
            }
            // Runs on every path, exceptions included; false requests no retry, so the stored
            // status is the only record of the outcome.
            jobFinished(jobParameters, false);
        }).start();
    }

    /**
     * Refreshes and returns the trip's JSON for the local server. Trips whose extra is auto go
     * through updateJSONStringAndRemoveLastFiveMinValues; if that returns false, the trip is
     * deleted and the too-short message is shown. Other trips, manual ones included, use
     * updateJSONString. The one-element array carries the result out of the lambda, which can only
     * read effectively final locals.
     */
    public final String getJSONArray(String tripId){
        final String[] jsonArray = {""};
        Realm realm = null;
        try {
            realm = RealmSaveRestoreHelper.initRealm(this);
            realm.executeTransaction(realm1 -> {
                DriverTrip trip = realm1.where(DriverTrip.class).equalTo("tripId", tripId).findFirst();
                if (trip.realmGet$extra().equalsIgnoreCase("auto")){
                    boolean isValidTrip = trip.updateJSONStringAndRemoveLastFiveMinValues();
                    if (!isValidTrip){
                        trip.deleteFromRealm();
                        Ut.showMessageInHandler(MyJobService.this, "Your trip is too short to be analyzed",
                                "Driving Behaviour Error");
                    }
                } else {
                    trip.updateJSONString();
                }
                jsonArray[0] = trip.realmGet$json();
            });
        } finally {
            realm.close();
        }
        return jsonArray[0];
    }

    /**
     * Refreshes the trip's JSON with the same call stopTrip uses and returns it, working in the
     * open transaction if there is one and in a synchronous one otherwise.
     */
    public final String getJSONArrayForIBM(String tripId){
        final String[] jsonArray = {""};
        Realm realm = null;
        try {
            realm = RealmSaveRestoreHelper.initRealm(this);
            if (realm.isInTransaction()){
                DriverTrip trip = realm.where(DriverTrip.class).equalTo("tripId", tripId).findFirst();
                trip.updateJSONStringForIBM();
                jsonArray[0] = trip.realmGet$json();
            } else {
                realm.executeTransaction((Realm realm1) -> {
                    DriverTrip trip = realm1.where(DriverTrip.class).equalTo("tripId", tripId).findFirst();
                    trip.updateJSONStringForIBM();
                    jsonArray[0] = trip.realmGet$json();
                });
            }
        } finally {
            if (realm != null){
                realm.close();
            }
        }
        return jsonArray[0];
    }
}
