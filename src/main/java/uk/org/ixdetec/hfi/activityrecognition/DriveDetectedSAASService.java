/*
 * Runs as a foreground service that watches location fixes to detect driving and record automatic
 * trips. onCreate posts the foreground notification, prepares a broadcast PendingIntent for
 * AlarmReceiver and registers a LocationHelper that calls back onLocationChange. Each accepted fix
 * gets a speed, reported or computed from the previous fix. A speed strictly between minSpeed and
 * maxSpeed starts a trip (a DriverTrip row in Realm plus a trip id and a started flag in
 * preferences) or, if one is running, pushes the alarm back to 300 s ahead. While the flag is set,
 * each fix adds distance and a JSON point to the trip row, and turning the auto-drive setting off
 * stops updates, forces the trip to stop and stops the service.
 */
package uk.org.ixdetec.hfi.activityrecognition;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import uk.org.ixdetec.hfi.DriverBehavior.DriverTrip;
import uk.org.ixdetec.hfi.DriverBehavior.PostingHelper;
import uk.org.ixdetec.hfi.DriverBehavior.TripDataObject;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Services.AlarmReceiver;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.DistanceConverter;
import uk.org.ixdetec.hfi.Utils.LocationHelper;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.NotificationUtils;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.Ut;

public class DriveDetectedSAASService extends Service implements LocationHelper.OnLocationUpdateListener {
    /**
     * Broadcast to AlarmReceiver with request code 133, built in onCreate; triggerAlarmManager and
     * stopAlarmManager both use this instance, so they act on the same alarm.
     */
    private PendingIntent pendingAlarmIntent;
    /**
     * Static, so it outlives a single service instance; locationUpdate replaces it with a new
     * helper each time it is called.
     */
    private static LocationHelper locationHelper;

    /**
     * Previous fix, read by setSpeedToLocation for distance and elapsed time; being static, it is
     * kept across service instances in the same process.
     */
    private static Location lastLocation = null;

    /**
     * Compared with speeds in metres per second, so 5 m/s is 18 km/h and 51 m/s is about 183.6
     * km/h.
     */
    private static int minSpeed = 5;
    private static int maxSpeed = 51;

    /**
     * Counts every callback from -3, rejected fixes included; with the interval at 1, every value
     * passes the modulo test, since Java gives -3 % 1 == 0.
     */
    private int itemNumber = -3;
    private int sendCarProbeDataInterval = 1; //sendCarProbDataInterval * location_fetch_interval = time(Seconds)

    public DriveDetectedSAASService() {
        new ArrayList<>();
    }


    @Override
    public void onCreate() {

        super.onCreate();
        // The id falls between 1 and 10000.
        int notifyID = (int) ((System.currentTimeMillis() % 10000)) + 1;
        Intent notificationIntent = new Intent();
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        notificationIntent.setClassName(DriveDetectedSAASService.this,
                "uk.org.ixdetec.hfi.activityrecognition.AlertDialogOnTransparentBackground");
        PendingIntent contentIntent = PendingIntent.getActivity(DriveDetectedSAASService.this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(DriveDetectedSAASService.this, Constants.APP_NAME);

        builder.setSmallIcon(NotificationUtils.getSmallIcon((DriveDetectedSAASService.this)));

        builder.setColor(ContextCompat.getColor(this,R.color.blue));

        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(Messages.TRIPS_IN_BACKGROUND);
        builder.setStyle(bigTextStyle);

        builder.setContentTitle(Constants.APP_NAME);
        builder.setContentIntent(contentIntent);


        // From Android O a foreground notification needs a channel, so the channel-based builder
        // is used there; older versions start foreground with id 1 and an empty Notification.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            startMyOwnForeground(notifyID);
        } else
            startForeground(1, new Notification());

        pendingAlarmIntent = PendingIntent.getBroadcast(DriveDetectedSAASService.this, 133, new Intent(DriveDetectedSAASService.this, AlarmReceiver.class), PendingIntent.FLAG_IMMUTABLE);
        // Location updates are registered last, after pendingAlarmIntent exists, because any
        // callback may arm the alarm through it.
        locationUpdate();
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private void startMyOwnForeground(int notifyID) {
        String NOTIFICATION_CHANNEL_ID = "IxdeTec";
        String channelName = "Driving Behaviour service is running";
        // IMPORTANCE_NONE together with PRIORITY_MIN keeps the ongoing notification as quiet as
        // possible; creating a channel whose id already exists does not fail, so this can run on
        // every onCreate.
        NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_NONE);
        notificationChannel.setLightColor(Color.BLUE);
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(notificationChannel);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
        notificationBuilder.setOngoing(true);
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher_new_round);
        notificationBuilder.setContentTitle("Human Focus App is running in background");
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_MIN);
        notificationBuilder.setCategory(Notification.CATEGORY_SERVICE);

        // notificationId is a unique int for each notification that you must define
        startForeground(notifyID, notificationBuilder.build());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY has the system recreate the service after it is killed, and onCreate then
        // rebuilds the notification and the location listener.
        return Service.START_STICKY;
    }

    @Override
    public void onDestroy() {
        Log.i("DetectedActivitiesIS", "onCreate() , service stopped...");
        // The location updates end with the service. The alarm stays set: AlarmReceiver still
        // stops a running trip once no fix at driving speed has come for five minutes.
        try {
            locationHelper.stopLocationUpdate();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }


    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service can be started but not bound.
        return null;
    }

    /**
     * Synchronized so callbacks cannot interleave their reads and writes of lastLocation, the
     * started flag and the Realm rows.
     */
    @Override
    public synchronized void onLocationChange(Location location) {
        // The counter advances before any filter, so null or rejected fixes also count toward the
        // interval.
        itemNumber++;

        if (location == null)
            return;

        if (!location.hasAccuracy())
            return;

        // Accuracy is in metres, and only fixes from 1 to 48 m are kept; a fix at 0.5 m or at 60 m
        // is dropped.
        if (location.getAccuracy() < 1 || location.getAccuracy() > 48)
            return;

        try {
            if (!checkIfServiceStopFromSetting())
                return;

            if (itemNumber % sendCarProbeDataInterval == 0) {

                // Also moves lastLocation forward and, during a trip, adds distance, so this
                // happens even for fixes whose speed is rejected below.
                double speedCheck = setSpeedToLocation(location);
                if (!Double.isInfinite(speedCheck) && !Double.isNaN(speedCheck)) {
                    // A first fix with no reported speed gives 0, which passes here but cannot
                    // start a trip, because 0 is not above minSpeed.
                    if (speedCheck < maxSpeed) {
                        checkIfSpeedGreaterThenBenchmark(speedCheck);

                        // Read after the benchmark check, so the fix that starts a trip is already
                        // stored as the trip's first point.
                        if (getStatusDrive()) {
                            JSONObject jsonObject = getJSONObject(location);
                            insertDataToRealm(jsonObject);
                        }
                    }
                }
                // If the setting went off during this callback, the listener is rebuilt through
                // resetLocation.
                if (!Ut.isAutoDriveStartedFromSetting(DriveDetectedSAASService.this))
                    resetLocation();
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns true when auto-drive is enabled; otherwise it stops updates, force-stops the trip
     * through Ut, asks the service to stop itself and returns false.
     */
    private boolean checkIfServiceStopFromSetting() {
        if (!Ut.isAutoDriveStartedFromSetting(DriveDetectedSAASService.this)) {
            cancelTimerAndStopTrip();
            try{
                stopSelf();
            }catch (Exception e){
                e.printStackTrace();
            }
            return false;
        }else
            return true;
    }

    private void checkIfSpeedGreaterThenBenchmark(double speedCheck) {
        try {
            getLogs(speedCheck);
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            // Both bounds are exclusive: exactly 5 m/s does nothing, while 5.1 m/s counts as
            // driving.
            if (speedCheck > minSpeed && speedCheck < maxSpeed) {
                // The started flag is written only after startTrip returns, so if startTrip
                // throws, no trip is marked as running.
                if (getStatusDrive() == false) {
                    startTrip();
                    PreferenceConnector.writeBoolean(DriveDetectedSAASService.this, PreferenceConnector.oneTimeDriveStart + Ut.getTRID(DriveDetectedSAASService.this), true);
                    // Both branches leave one alarm 300 s (five minutes) after the latest
                    // driving-speed fix, so each such fix pushes it back.
                    triggerAlarmManager(300);
                }else {
                    stopAlarmManager();
                    triggerAlarmManager(300);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Stops the current helper's updates, then registers a new LocationHelper in its place.
     */
    private void resetLocation() {
        try{
            locationHelper.stopLocationUpdate();
        }catch (Exception e){
            e.printStackTrace();
        }
        locationUpdate();
    }
    /**
     * A failure while stopping updates is logged, and the forced trip stop still runs.
     */
    private void cancelTimerAndStopTrip() {
        try {
            locationHelper.stopLocationUpdate();
        }catch (Exception e){
            try{
                e.printStackTrace();
            }catch (Exception e1){
                e1.printStackTrace();
                return;
            }
        }
        try {
            Ut.stopTripForcefully(DriveDetectedSAASService.this);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds a new helper with this service as listener and replaces the static reference;
     * resetLocation stops the old helper before calling this.
     */
    void locationUpdate() {

        locationHelper = new LocationHelper(this);
        locationHelper.setOnLocationUpdateListener(DriveDetectedSAASService.this);
        Timber.e("onCreate-SavedInstantState", "Trip started");
    }

    /**
     * The id is the current London time to the second; kk gives hours 1 to 24, so the midnight
     * hour appears as 24, not 00.
     */
    private String settingUpTripId() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd-kk-mm-ss", Locale.ENGLISH);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("Europe/London"));
        return simpleDateFormat.format(calendar.getTime());
    }

    private double setSpeedToLocation(Location currentLocation) {
        float velocity = 0;
        // The first fix has no predecessor, so the computed velocity stays 0.
        if (lastLocation != null) {

            // The long difference is divided as a float, so 1999 ms gives 1.999 s.
            // Fixes with the same time give 0 s, making velocity Infinity or NaN, which
            // onLocationChange discards.
            float timeInSeconds = (currentLocation.getTime() - lastLocation.getTime()) / 1000f;
            // distanceTo returns metres, so velocity comes out in m/s.
            double displacementMts = lastLocation.distanceTo(currentLocation);
            velocity = (float) (displacementMts / timeInSeconds);

            // During a trip every displacement is added, including ones from fixes later rejected
            // as too fast.
            if (getStatusDrive()) {
                Log.e("update distance", "ok");
                updateDistanceToRealm(displacementMts);
            }
        }
        lastLocation = currentLocation;
        // A speed reported by the fix takes priority, and the computed one is used only when none
        // is reported; for example, 100 m over 8 s gives 12.5 m/s.
        currentLocation.setSpeed(currentLocation.hasSpeed() ? currentLocation.getSpeed() : velocity);
        return currentLocation.getSpeed();
    }

    private JSONObject getJSONObject(Location location) throws JSONException {
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("matched_longitude", location.getLongitude());
        jsonObject.put("matched_latitude", location.getLatitude());

        try {
            // Converts m/s to km/h, so 12.5 m/s is stored as 45.0.
            jsonObject.put("speed", (location.getSpeed() * 3.6));
        } catch (JSONException e) {
            jsonObject.put("speed", 0);
        }
        // The timestamp is taken when the JSON is built, not from the fix's own time.
        jsonObject.put("timestamp", getTimeStamp());
        jsonObject.put("matched_heading", location.getBearing());
        jsonObject.put("trip_id", getTripID());
        jsonObject.put("mo_id", Ut.getTRID(this));
        return jsonObject;
    }

    /**
     * Formats with the device's default time zone, unlike settingUpTripId, which uses London.
     */
    private static String getTimeStamp() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.ENGLISH);
        return format2.format(calendar.getTime());

    }


    private void updateDistanceToRealm(double displacementMts) {
        // No stored trip id means there is no trip row to update.
        if (getTripID().equalsIgnoreCase(""))
            return;

        Realm realm = null;
        try {
            realm = RealmSaveRestoreHelper.initRealm(this);

            // If this thread's Realm already has an open transaction, the update runs inside it,
            // because executeTransaction cannot begin inside another transaction.
            if (realm.isInTransaction()) {
                DriverTrip driverTrip = realm.where(DriverTrip.class).equalTo("tripId", getTripID()).findFirst();
                driverTrip.realmSet$distance(driverTrip.realmGet$distance() + displacementMts);
                double distanceinMiles = DistanceConverter.metersToMiles(driverTrip.realmGet$distance());
                // The trip-started message is shown once, when the total first reaches 0.2 miles
                // (about 322 m); the preference flag then blocks repeats.
                if (distanceinMiles >= 0.2 && !getOneTimeMessage()) {
                    PreferenceConnector.writeBoolean(DriveDetectedSAASService.this, PreferenceConnector.oneTimeMessageAfterStartTrip, true);
                    Ut.showMessageInHandler(DriveDetectedSAASService.this, Messages.TRIP_STARTED, "Driving Analysis");
                }
            } else {
                realm.executeTransaction(realm1 -> {
                    DriverTrip driverTrip = realm1.where(DriverTrip.class).equalTo("tripId", getTripID()).findFirst();
                    driverTrip.realmSet$distance(driverTrip.realmGet$distance() + displacementMts);
                    double distanceinMiles = DistanceConverter.metersToMiles(driverTrip.realmGet$distance());
                    if (distanceinMiles >= 0.2 && !getOneTimeMessage()) {
                        PreferenceConnector.writeBoolean(DriveDetectedSAASService.this, PreferenceConnector.oneTimeMessageAfterStartTrip, true);
                        Ut.showMessageInHandler(DriveDetectedSAASService.this, Messages.TRIP_STARTED, "Driving Analysis");
                    }

                });

            }
        } finally {
            if (realm != null) realm.close();
        }

    }

    private void startTrip() {
        Realm realm = RealmSaveRestoreHelper.initRealm(this);
        try {
            realm.executeTransaction(realm1 -> {
                // The new id is saved to preferences first, so getTripID on the next lines reads
                // it back for the row.
                PreferenceConnector.writeString(DriveDetectedSAASService.this, PreferenceConnector.tripId, settingUpTripId());
                DriverTrip driverTrip = realm1.createObject(DriverTrip.class);
                driverTrip.realmSet$tripId(getTripID());
                driverTrip.realmSet$date(DateTimeHelper.getNewDateFormate());
                driverTrip.realmSet$moId(Ut.getTRID(DriveDetectedSAASService.this));
                driverTrip.realmSet$status("Waiting for Analysis");
                driverTrip.realmSet$tenantId(PostingHelper.getTenantID());
                driverTrip.realmSet$isTRipRequiredConfirmation(false);
                driverTrip.realmSet$tripStaredDate(String.valueOf(DateTimeHelper.getDateForSaas()));
                driverTrip.realmSet$tripStartedTime(String.valueOf(DateTimeHelper.getTimeForSaas()));
                driverTrip.realmSet$isTripFromAutoStart(true);


                driverTrip.realmSet$extra("auto");
            });
        } finally {
            if (realm != null) realm.close();
        }
    }


    private void insertDataToRealm(JSONObject jsonObjectData) {
        if (getTripID().equalsIgnoreCase(""))
            return;
        Realm realm = null;
        try {
            realm = RealmSaveRestoreHelper.initRealm(this);
            realm.executeTransaction(realm1 -> {
                // Appends the point to the point list of the trip row that matches the stored trip
                // id.
                DriverTrip driverTrip = realm1.where(DriverTrip.class).equalTo("tripId", getTripID()).findFirst();
                driverTrip.realmGet$tripDataObjects().add(new TripDataObject(jsonObjectData));
            });


        } finally {
            if (realm != null) realm.close();
        }
    }


    private void getLogs(double speedCheck) {
        Log.e("=======================", "==============Start Logging =======================");

        String info = "oneTimeDriveStart: " + getStatusDrive() + "\nspeedCheck: " + speedCheck;
        Log.e("DetectedActivitiesIS", "INFO: " + info);
        Log.e("=======================", "==============STOP Logging =======================");

    }

    private boolean getStatusDrive() {
        // The key includes the TRID, so the started state is kept separately for each TRID.
        return PreferenceConnector.readBoolean(this, PreferenceConnector.oneTimeDriveStart + Ut.getTRID(this), false);
    }

    private boolean getOneTimeMessage() {
        return PreferenceConnector.readBoolean(this, PreferenceConnector.oneTimeMessageAfterStartTrip, false);
    }

    private String getTripID() {
        return PreferenceConnector.readString(this, PreferenceConnector.tripId, "");
    }

    /**
     * Sets a one-shot RTC_WAKEUP alarm i seconds from now, so 300 gives five minutes; setting it
     * with the same PendingIntent replaces any earlier alarm.
     */
    public void triggerAlarmManager(int i) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.SECOND, i);
            AlarmManager manager = (AlarmManager) getSystemService(ALARM_SERVICE);
            manager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingAlarmIntent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void stopAlarmManager() {
        try {
            AlarmManager manager = (AlarmManager) getSystemService(ALARM_SERVICE);
            // Cancels the pending alarm that matches pendingAlarmIntent, if one is set.
            manager.cancel(pendingAlarmIntent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
