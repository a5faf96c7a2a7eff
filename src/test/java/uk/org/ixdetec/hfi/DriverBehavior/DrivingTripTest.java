/*
 * Runs a manual driving trip from DrivingBehaviorTrips into DriverBehaviorSAASMap and checks what
 * it records and schedules. tripStarted logs in against the stub server, sets the location mode to
 * high accuracy, puts a Play services version in the app's manifest meta-data, then presses start
 * and answers yes. Each test builds the map activity from the intent the trips screen started.
 * Fixes are fed by calling onLocationChange directly, and a stop is the header button followed by
 * yes. Results are read from the trip's Realm objects, the header text and the pending
 * JobScheduler jobs, whose extras carry the trip id.
 */
package uk.org.ixdetec.hfi.DriverBehavior;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.provider.Settings;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.training_passport.HomeTile;
import uk.org.ixdetec.hfi.activityrecognition.DriverBehaviorSAASMap;
import uk.org.ixdetec.hfi.activityrecognition.MyJobService;

/** A manual driving trip is started from the trips screen, records its location fixes, and is listed once stopped. */
@RunWith(RobolectricTestRunner.class)
public class DrivingTripTest {

    /**
     * Each fix has accuracy 10 and a time in milliseconds; a 0.0009 step in latitude is about 100
     * m, as one degree is about 111 km.
     */
    private static Location fix(double lat, double lng, long time) {
        Location l = new Location("gps");
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setAccuracy(10);
        l.setTime(time);
        return l;
    }

    /** Answers yes to the question on screen. */
    private static void yes() {
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle(); // the dialog hands the click on through the main looper
    }

    /** Logs in and starts a manual trip from the trips screen, which it returns. */
    private static DrivingBehaviorTrips tripStarted() {
        TestSession.startServer();
        TestSession.logIn();
        // The high-accuracy mode is stored before the trips screen opens, so any reading of the
        // location mode there finds location on.
        Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.LOCATION_MODE,
                Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        // the Play services version the Maps fragment reads from the manifest's meta-data
        android.content.pm.ApplicationInfo app = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).applicationInfo;
        // The package's meta-data may be null, so a Bundle is made before the version is put in
        // it.
        if (app.metaData == null)
            app.metaData = new android.os.Bundle();
        app.metaData.putInt("com.google.android.gms.version",
                com.google.android.gms.common.GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);
        DrivingBehaviorTrips trips = Robolectric.buildActivity(DrivingBehaviorTrips.class).setup().get();
        trips.findViewById(R.id.btn_start_driving).performClick();
        yes();
        return trips;
    }

    @Test
    public void manualTripRecordsFixesAndIsListedWhenStopped() {
        DrivingBehaviorTrips trips = tripStarted();
        DriverBehaviorSAASMap map = Robolectric.buildActivity(DriverBehaviorSAASMap.class, HomeTile.started(trips, DriverBehaviorSAASMap.class)).setup().get();

        map.onLocationChange(fix(53.8008, -1.5491, 0));
        map.onLocationChange(fix(53.8017, -1.5491, 10_000)); // 100 m in 10 s: 10 m/s
        // 10 m/s is about 22.37 mph, so the header is expected to read "22 mph"; the wait allows
        // for the header changing after the fix.
        TestSession.waitFor(() -> map.headerTextView.getText().toString().equals("22 mph"));
        assertEquals(2, map.trip.realmGet$tripDataObjects().size());

        // The latest dialog is noted first, so the check after the stop press proves a new dialog
        // opened rather than the old one being found again.
        android.app.Dialog before = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        map.findViewById(R.id.btn_header).performClick(); // Stop
        org.junit.Assert.assertNotSame("asks before stopping", before, org.robolectric.shadows.ShadowDialog.getLatestDialog());
        yes();
        assertTrue(map.isFinishing());
        // the stopped trip waits for its upload job
        assertTrue(((JobScheduler) map.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs().stream()
                .anyMatch(job -> map.tripId.equals(job.getExtras().getString("tripId"))));

        // The list is refreshed from Realm by hand after the map screen finishes, and must then
        // hold this single trip.
        trips.updateTripsFromRealm();
        RecyclerView list = trips.findViewById(R.id.rvTrips);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** A trip whose upload the server turns down, online, leaves an earlier trip's upload job waiting. */
    @Test
    public void failedUploadLeavesOtherTripsJobsWaiting() {
        DrivingBehaviorTrips trips = tripStarted();
        DriverBehaviorSAASMap map = Robolectric.buildActivity(DriverBehaviorSAASMap.class, HomeTile.started(trips, DriverBehaviorSAASMap.class)).setup().get();
        map.onLocationChange(fix(53.8008, -1.5491, 0));
        map.findViewById(R.id.btn_header).performClick(); // Stop
        yes();
        // An upload job is scheduled for another trip id first; it must still be pending after
        // this trip's post fails.
        uk.org.ixdetec.hfi.activityrecognition.Utils.rescheduleJob(map, "2024-01-01-10-00-00");
        // The post for the stopped trip is made directly on a service built with setupService,
        // with the string "{}"; the test then waits for the trip's stored status to become Failed.
        Robolectric.setupService(MyJobService.class).postingDataToIBM("{}", map.tripId, null);
        io.realm.Realm realm = RealmSaveRestoreHelper.initRealm(map);
        TestSession.waitFor(() -> "Failed".equals(realm.where(DriverTrip.class).equalTo("tripId", map.tripId).findFirst().realmGet$status()));
        assertTrue(((JobScheduler) map.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs().stream()
                .anyMatch(job -> "2024-01-01-10-00-00".equals(job.getExtras().getString("tripId"))));
    }

    /** The upload job of a stopped trip stays running until its post is answered, and is finished then. */
    @Test
    public void uploadJobRunsUntilItsPostIsAnswered() {
        DrivingBehaviorTrips trips = tripStarted();
        DriverBehaviorSAASMap map = Robolectric.buildActivity(DriverBehaviorSAASMap.class, HomeTile.started(trips, DriverBehaviorSAASMap.class)).setup().get();
        map.onLocationChange(fix(53.8008, -1.5491, 0));
        map.findViewById(R.id.btn_header).performClick(); // Stop
        yes();
        // The parameters carry the trip id in their extras under tripId, the key the scheduled
        // jobs above are matched on, with job id 1.
        android.os.PersistableBundle extras = new android.os.PersistableBundle();
        extras.putString("tripId", map.tripId);
        MyJobService job = Robolectric.setupService(MyJobService.class);
        // A true return from onStartJob means the job keeps running after the call; the test then
        // waits for the shadow to report it finished and checks that the trip's status has left
        // UPLOADING.
        assertTrue(job.onStartJob(new android.app.job.JobParameters(null, null, 1, extras, null, null, 0, false, false, false, null, null, null)));
        TestSession.waitFor(() -> shadowOf(job).getIsJobFinished());
        io.realm.Realm realm = RealmSaveRestoreHelper.initRealm(map);
        org.junit.Assert.assertNotEquals("UPLOADING", realm.where(DriverTrip.class).equalTo("tripId", map.tripId).findFirst().realmGet$status());
    }

    /** Turning the screen during a trip keeps the trip's screen and its recording: a fix after the turn is kept with the one before. */
    @Test
    public void turningTheScreenKeepsRecordingTheTrip() {
        DrivingBehaviorTrips trips = tripStarted();
        org.robolectric.android.controller.ActivityController<DriverBehaviorSAASMap> screen =
                Robolectric.buildActivity(DriverBehaviorSAASMap.class, HomeTile.started(trips, DriverBehaviorSAASMap.class)).setup();
        screen.get().onLocationChange(fix(53.8008, -1.5491, 0));
        // The new configuration is a copy of the current one, turned to landscape with width and
        // height swapped; the height comes from the original configuration because the copy's
        // width has already been overwritten.
        android.content.res.Configuration turned = new android.content.res.Configuration(screen.get().getResources().getConfiguration());
        turned.orientation = android.content.res.Configuration.ORIENTATION_LANDSCAPE;
        turned.screenWidthDp = turned.screenHeightDp;
        turned.screenHeightDp = screen.get().getResources().getConfiguration().screenWidthDp;
        // screen.get() is read again after the change in case a new activity instance replaced the
        // old one.
        screen.configurationChange(turned);
        DriverBehaviorSAASMap map = screen.get();
        map.onLocationChange(fix(53.8017, -1.5491, 10_000));
        // The fix from before the turn and the one after it must both be on the trip.
        assertEquals(2, map.trip.realmGet$tripDataObjects().size());
    }

    /** Every fix of a longer trip is kept, its speed counts the part seconds, and the stop still finishes it. */
    @Test
    public void longerTripKeepsEveryFixAndIsFinishedWhenStopped() {
        DrivingBehaviorTrips trips = tripStarted();
        DriverBehaviorSAASMap map = Robolectric.buildActivity(DriverBehaviorSAASMap.class, HomeTile.started(trips, DriverBehaviorSAASMap.class)).setup().get();

        // Five fixes 0.00045 degrees (about 50 m) apart at 2.5 s steps give 20 m/s; the last is
        // about 200 m and 10 s from the first.
        for (int i = 0; i < 5; i++)
            map.onLocationChange(fix(53.8008 + i * 0.00045, -1.5491, i * 2_500L)); // 50 m every 2.5 s: 20 m/s
        assertEquals(5, map.trip.realmGet$tripDataObjects().size());
        // 20 m/s is about 44.7 mph, and the header is expected to show its whole-number part, "44
        // mph".
        TestSession.waitFor(() -> map.headerTextView.getText().toString().equals("44 mph"));

        map.findViewById(R.id.btn_header).performClick(); // Stop
        yes();
        assertTrue(map.isFinishing());
        // No network is set up in this test, so the stopped trip's status is "Internet not
        // available" while its upload job stays pending.
        assertEquals("Internet not available", map.trip.realmGet$status());
        assertTrue(((JobScheduler) map.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs().stream()
                .anyMatch(job -> map.tripId.equals(job.getExtras().getString("tripId"))));
    }
}
