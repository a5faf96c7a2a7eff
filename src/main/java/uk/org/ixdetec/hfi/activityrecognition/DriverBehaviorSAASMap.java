/*
 * Records a manually started drive and hands it off for upload. The map screen follows each
 * accepted location fix, shows the speed in the header and stores every fix in a Realm trip
 * object. onCreate creates the trip (initRealm, then startTrip) and subscribes to LocationHelper.
 * onLocationChange then filters each fix, derives speed and distance in setSpeedToLocation, builds
 * a point with getJSONObject, appends it with insertDataToRealm and animates the marker. The
 * startRecordingData flag gates that path: startTrip sets it, and stopTrip clears it before
 * finishing the activity and scheduling MyJobService with the trip id.
 */
package uk.org.ixdetec.hfi.activityrecognition;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Point;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.os.SystemClock;
import android.view.WindowManager;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import io.realm.Realm;
import io.realm.RealmList;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import lombok.SneakyThrows;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.DriverBehavior.DriverTrip;
import uk.org.ixdetec.hfi.DriverBehavior.PostingHelper;
import uk.org.ixdetec.hfi.DriverBehavior.TripDataObject;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.LocationHelper;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.NotificationUtils;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.SpeedCoverter;
import uk.org.ixdetec.hfi.Utils.Ut;

/**
 * Map activity and location listener in one; the trip state lives in its public fields, and
 * location callbacks switch to the UI thread with runOnUiThread before touching views.
 */
public class DriverBehaviorSAASMap extends BaseActivity implements OnMapReadyCallback, LocationHelper.OnLocationUpdateListener {

    public GoogleMap mMap;
    /**
     * Null until the first accepted fix; updateMarkerOnMap creates it then and animates it on
     * every later fix.
     */
    public Marker mCurrLocationMarker = null;
    public DriverTrip trip;
    /**
     * Set by startTrip from getTripId; it keys the Realm queries, the upload job's extras and the
     * job id.
     */
    public String tripId;
    public String moId;
    public Realm realm;
    public LocationHelper locationHelper;
    public TextView textView = null;
    /**
     * True only between startTrip and stopTrip; onLocationChange drops every fix while it is
     * false, and onDestroy uses it to decide whether stopTrip still has to run.
     */
    public boolean startRecordingData = false;
    /**
     * Previous fix that reached setSpeedToLocation; while it is null, a fix adds no distance and
     * gets speed 0 unless it carries its own.
     */
    public Location lastLocation = null;
    public TextView headerTextView;
    /**
     * Chooses mph or kph for the header speed text written in setSpeedToLocation.
     */
    public boolean isSpeedMPH = true;
    /**
     * Once it exceeds 3, the next accepted fix stops the trip and posts the notification instead
     * of being recorded.
     */
    public int noResponseCount = 0;

    @SuppressLint("MissingPermission")
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_driver_behavior_map);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The map arrives later in onMapReady; mMap stays null until then.
        mapFragment.getMapAsync(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        textView = findViewById(R.id.tvMap);
        getHeaderButton().setBackgroundResource(R.drawable.custom_layout_red);
        getHeaderButton().setTextColor(ContextCompat.getColor(DriverBehaviorSAASMap.this, R.color.text_color_light));
        setHeaderText("0 mph");

        headerTextView = getHeaderTextView();

        setHeaderButtonText(Messages.getStopText());
        setHeaderButtonClickListener(view -> onStopDriveButtonClicked());
        // The loader stays up until the first accepted fix, when updateMarkerOnMap hides it.
        Ut.showLoader(this);
        // Trip setup runs only on a fresh start. The manifest's configChanges keep a turn of the
        // screen from recreating the activity, so the trip goes on recording; one recreated after
        // process death gets a non-null bundle and skips it, so realm, trip and locationHelper are
        // not assigned in that path.
        if (savedInstanceState == null){
            // initRealm must run before startTrip, which writes fields on the trip object that
            // initRealm creates.
            initRealm();
            try {
                startTrip();
            } catch (Exception e) {
                e.printStackTrace();
            }
            locationHelper = new LocationHelper(this);
            locationHelper.setOnLocationUpdateListener(this);
            Timber.e("onCreate-SavedInstantState", "Trip started");
        }

        RadioGroup rb_group = findViewById(R.id.rdaio_gruop);
        rb_group.check(R.id.radio_mph);
        rb_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int i) {
                RadioButton checkedRadioButton = group.findViewById(i);
            }
        });

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Back press asks the same stop confirmation as the header button
                onStopDriveButtonClicked();
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes one entry into the saved state; onCreate only checks whether a bundle is present,
        // not what it holds.
        outState.putString("key", "value");
    }
    public final void onStopDriveButtonClicked() {
        // Stopping always goes through this confirmation; only Yes calls stopTrip, and No leaves
        // recording running.
        CustomDialogs.showYesNoDialog(DriverBehaviorSAASMap.this, Messages.getSureToStop(), new CustomDialogs.OnDialogYesNoClicked() {
            @Override
            public void onYesClicked() {
                DriverBehaviorSAASMap.this.stopTrip();
            }

            @Override
            public void onNoClicked() {
                // do nothing
            }

        });

    }

    /**
     * Opens this activity's Realm and creates an empty managed DriverTrip in its own transaction;
     * startTrip fills its fields and insertDataToRealm appends fixes to it.
     */
    public final void initRealm() {
        realm = RealmSaveRestoreHelper.initRealm(DriverBehaviorSAASMap.this);
        realm.beginTransaction();
        trip = realm.createObject(DriverTrip.class);
        realm.commitTransaction();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.animateCamera(CameraUpdateFactory.zoomTo(16));
        // Scroll gestures are off because animateMarker recentres the camera on every fix.
        mMap.getUiSettings().setScrollGesturesEnabled(false);
    }

    /**
     * Slides the marker to toPosition over 1000 ms with linear interpolation, re-posting itself
     * about every 16 ms on the calling thread's looper, which is the UI thread when called from
     * updateMarkerOnMap. Each frame sets lat = t·to + (1−t)·start, so at 500 ms t is 0.5 and the
     * marker sits halfway. The camera follows at zoom 16 with the fix's bearing, and hideMarker
     * sets visibility once t reaches 1.
     */
    public final void animateMarker(final Marker marker, final LatLng toPosition, final float bearing, final boolean hideMarker) {
        final Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();
        Projection proj = mMap.getProjection();
        // The start position goes to screen pixels and back through the projection, so it is the
        // marker's position as snapped to a screen pixel.
        Point startPoint = proj.toScreenLocation(marker.getPosition());
        final LatLng startLatLng = proj.fromScreenLocation(startPoint);
        final long duration = 1000;
        final Interpolator interpolator = new LinearInterpolator();
        handler.post(new Runnable() {
            @Override
            public void run() {
                long elapsed = SystemClock.uptimeMillis() - start;
                // Math.min caps t at 1 so a late frame never overshoots the target.
                float t = Math.min(1f, interpolator.getInterpolation((float) elapsed / duration));
                double lng = t * toPosition.longitude + (1 - t) * startLatLng.longitude;
                double lat = t * toPosition.latitude + (1 - t) * startLatLng.latitude;
                marker.setPosition(new LatLng(lat, lng));
                CameraPosition cameraPosition = new CameraPosition.Builder().target(new LatLng(lat, lng)).bearing(bearing).tilt(0).zoom(16).build();
                mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                mMap.animateCamera(CameraUpdateFactory.zoomTo(16));
                if (t < 1.0) {
                    // Post again 16ms later.
                    handler.postDelayed(this, 16);
                } else {
                    if (hideMarker) {
                        marker.setVisible(false);
                    } else {
                        marker.setVisible(true);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // stopTrip also runs when the stop dialog is confirmed, so here it runs only while the
        // trip is still recording.
        if (locationHelper != null) {
            locationHelper.stopLocationUpdate();
        }
        if (startRecordingData) {
            stopTrip();
        }
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    /**
     * Appends one fix to the trip's list inside a write transaction; it needs the Realm and trip
     * that initRealm created, and is called from onLocationChange.
     */
    public final void insertDataToRealm(JSONObject jsonObject) {
        realm.beginTransaction();
        RealmList<TripDataObject> tripDataObjectRealmList = trip.realmGet$tripDataObjects();
        tripDataObjectRealmList.add(new TripDataObject(jsonObject));

        realm.commitTransaction();
    }

    /**
     * The first fix creates the marker (hue 180) and jumps the camera there; every fix, the first
     * included, then calls animateMarker to slide to the new position and heading.
     */
    public final void updateMarkerOnMap(final Location location) {
        runOnUiThread(() -> {
                    Ut.hideLoader();

                    LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                    float bearing=location.getBearing();
                    if (mCurrLocationMarker == null) {
                        //Place current location marker
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(latLng);
                        markerOptions.title("Current Position");
                        markerOptions.icon(BitmapDescriptorFactory.defaultMarker(180));
                        mCurrLocationMarker = mMap.addMarker(markerOptions);
                        //move map camera
                        mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
                        mMap.animateCamera(CameraUpdateFactory.zoomTo(16));
                    }
                    animateMarker(mCurrLocationMarker, latLng,bearing, false);
                }
        );
    }

    /**
     * Gives the fix a speed and adds its distance to the trip. The speed is computed as distance
     * over time since lastLocation, but the fix keeps its own reported speed when it has one.
     * Returns the same Location object, now changed.
     */
    public final Location setSpeedToLocation(Location location) {

        float speed = 0;

        if (lastLocation != null) {

            // Elapsed time is in fractional seconds. Fixes 2500 ms apart and 40 m apart give
            // timeElapsed 2.5 and speed 16 m/s.
            double timeElapsed = (location.getTime() - lastLocation.getTime()) / 1000.0;
            double distance = lastLocation.distanceTo(location);

            // A zero or negative time gap, from a repeated or older timestamp, gives speed 0
            // instead of a division by it.
            speed = timeElapsed > 0 ? (float) (distance / timeElapsed) : 0;

            updateDistanceToRealm(distance);
        }

        lastLocation = location;
        location.setSpeed(location.hasSpeed() ? location.getSpeed() : speed);

        // The header updates only when the computed speed, not the fix's own, is below 51 m/s; a
        // fix with no lastLocation always passes because its computed speed is 0.
        if(speed < 51){
            runOnUiThread(() -> {
                String text = (isSpeedMPH) ?
                        (SpeedCoverter.mpsToMph(location.getSpeed()) + " mph") : (SpeedCoverter.mpsToKph(location.getSpeed()) + " kph");
                headerTextView.setText(text);
                Timber.e("HeaderTextUpdated", text);
            });
        }

        return location;
    }

    /**
     * Adds a distance, in metres from Location.distanceTo, to the stored trip's total: 120.5
     * stored plus 40 gives 160.5. Inside an open transaction it writes directly; otherwise it runs
     * an async transaction on a background Realm, so the total may be written after this method
     * returns.
     */
    public final void updateDistanceToRealm(final double distance){
        try {
            if (realm.isInTransaction()){
                // The trip is found by its exact tripId, which has the form
                // yyyy-MM-dd-kk-mm-ss.
                DriverTrip driverTrip = realm.where(DriverTrip.class).equalTo("tripId", tripId)
                        .findFirst();
                double d = driverTrip.realmGet$distance();
                d += distance;
                driverTrip.realmSet$distance(d);
                Timber.e("Distance Added", "DistanceAdded: " + distance + " = " + driverTrip.realmGet$distance());
            } else {
                // The lambda's realm parameter is the background instance and shadows the field.
                realm.executeTransactionAsync(realm -> {
                    DriverTrip driverTrip = realm.where(DriverTrip.class).equalTo("tripId", tripId)
                            .findFirst();
                    double d = driverTrip.realmGet$distance();
                    d += distance;
                    driverTrip.realmSet$distance(d);
                    Timber.e("Distance Added", "DistanceAdded: " + distance + " = " + driverTrip.realmGet$distance());
                });
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onLocationChange(final Location location) {
        if (!startRecordingData) {
            return;
        }

        // Fixes with no accuracy value or an accuracy radius over 120 m are dropped before they
        // touch speed, distance or storage, so lastLocation stays on the last good fix.
        if (location == null || !location.hasAccuracy() || location.getAccuracy() > 120 ) {
            return;
        }

        if(noResponseCount > 3){
            // stopTrip clears startRecordingData, so later fixes return at the first check.
            stopTrip();
            showNotification();
            return;
        }

        // An exception here loses only this fix; recording continues with the next one.
        try{
            final Location updatedLocation = setSpeedToLocation(location);
            Timber.e("CalculateAndSetSpeed", "Speed: " + updatedLocation.getSpeed() + "m/s");
            JSONObject jsonObject = getJSONObject(updatedLocation);
            Timber.e("GotJSONObject", jsonObject.toString());
            insertDataToRealm(jsonObject);
            updateMarkerOnMap(updatedLocation);
        } catch (Exception e){ e.printStackTrace(); }
    }


    @SneakyThrows
    public final JSONObject getJSONObject(Location location){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("matched_longitude",location.getLongitude());
        jsonObject.put("matched_latitude",location.getLatitude());
        // A failed put of the converted speed falls back to 0; for example, 16 m/s is stored as
        // 57.6.
        try {
            // m/s to km/h
            jsonObject.put("speed",location.getSpeed() * 3.6);
        } catch (JSONException e) {
            e.printStackTrace();
            jsonObject.put("speed", 0);
        }
        jsonObject.put("timestamp",getTimeStamp());
        jsonObject.put("matched_heading",location.getBearing());
        jsonObject.put("trip_id",tripId);
        jsonObject.put("mo_id",moId);

        return jsonObject;
    }

    /**
     * Ends recording and queues the upload. The flag is cleared first so fixes that arrive
     * meanwhile are ignored, and any open transaction is committed because Realm cannot begin one
     * inside another. Status and JSON are refreshed in one transaction, then the activity finishes
     * and a MyJobService job is scheduled with the trip id, no delay and any network.
     */
    public final void stopTrip() {
        startRecordingData = false;
        // stopTrip reopens a Realm if none is open.
        if (realm == null || realm.isClosed()){
            realm = RealmSaveRestoreHelper.initRealm(this);
        }

        if (realm.isInTransaction()){
            realm.commitTransaction();
        }

        realm.beginTransaction();
        trip.realmSet$status("Internet not available");
        trip.updateJSONStringForIBM();
        realm.commitTransaction();

        Timber.e("Trip JSON", trip.realmGet$json());

        finish();

        showMessage(Messages.getTripCompleted());

        Bundle bundle = new Bundle();
        bundle.putString("tripId", tripId);

        PersistableBundle persistableBundle = new PersistableBundle();
        persistableBundle.putString("tripId", tripId);

        JobScheduler jobScheduler = (JobScheduler) getSystemService(JOB_SCHEDULER_SERVICE);
        // The job id uses the same expression MyJobService uses to cancel it, so scheduling the
        // same trip again replaces its pending job.
        JobInfo jobInfo = new JobInfo.Builder(Ut.toJulianDate(tripId).intValue(), new ComponentName(this, MyJobService.class))
                .setMinimumLatency(0)
                .setExtras(persistableBundle)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .build();
        jobScheduler.schedule(jobInfo);
    }

    /**
     * Names the trip and fills the record created by initRealm; the extra value manual decides
     * which JSON builder MyJobService.getJSONArray uses.
     */
    public final void startTrip() {
        moId=getUS_TRID();
        tripId =getTripId();

        startRecordingData = true;

        realm.beginTransaction();
        trip.realmSet$tripId(tripId);
        trip.realmSet$date(DateTimeHelper.getNewDateFormate());
        trip.realmSet$moId(getUS_TRID());
        trip.realmSet$status("Waiting for Analysis");
        trip.realmSet$tenantId(PostingHelper.getTenantID());
        trip.realmSet$extra("manual");
        realm.commitTransaction();
    }

    /**
     * Uses the device's default time zone, unlike getTripId, which is fixed to Europe/London.
     */
    public static String getTimeStamp() {
        Calendar calendar=Calendar.getInstance();
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.ENGLISH);
        return simpleDateFormat.format(calendar.getTime());
    }

    /**
     * One-second resolution, so two trips started within the same second get the same id. The kk
     * hour runs 1–24, so the midnight hour prints as 24.
     */
    public final String getTripId() {
        Calendar calendar=Calendar.getInstance();
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd-kk-mm-ss", Locale.ENGLISH);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("Europe/London"));
        return simpleDateFormat.format(calendar.getTime());
    }

    /**
     * The sound comes from the app's raw resource named notification; with id 0, a later call
     * replaces this notification instead of adding another.
     */
    public final void showNotification(){
        String title = Messages.getTripStopped();
        String text = Messages.getTripNotAnalyezd();
        Uri uri = Uri.parse("android.resource://"+ getPackageName()+"/raw/notification");
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = new NotificationCompat.Builder(this)
                .setContentTitle(title)
                .setContentText(text)
                .setSmallIcon(NotificationUtils.getSmallIcon(this))
                .setLargeIcon(NotificationUtils.getLargeIcon(this))
                .setColor(NotificationUtils.getNotificationBackgroundColor(this))
                .setSound(uri)
                .build();
        notificationManager.notify(0, notification);
    }
}
