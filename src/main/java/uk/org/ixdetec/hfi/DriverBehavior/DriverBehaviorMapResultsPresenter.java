/*
 * Loads one DriverTrip from Realm using the "tripId" intent extra and renders it into
 * DriverBehaviorMapResults. The legend gets the score, distance, duration and one row per
 * violation type. The map gets the route polyline with start and end markers, plus a colored
 * circle at each violation position. The constructor reads the trip and fills the legend at once,
 * while the map methods run only after the activity's mMap is set. Every method reads the shared
 * trip field and reaches the views through activity.
 */
package uk.org.ixdetec.hfi.DriverBehavior;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.View;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import io.realm.Realm;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.RealmObjects.RealmLatLng;
import uk.org.ixdetec.hfi.Utils.BitmapHelper;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.DistanceConverter;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.Ut;

public class DriverBehaviorMapResultsPresenter {
    public final DriverBehaviorMapResults activity;
    public Realm realm;
    public DriverTrip trip;

    public DriverBehaviorMapResultsPresenter(DriverBehaviorMapResults activity) {
        this.activity = activity;
        initRealm();
        drawTrip();
    }

    /**
     * Order matters: getTripData sets trip, and both drawLegends and showScoreAndDetails read it.
     */
    public final void drawTrip() {
        getTripData();
        drawLegends();
        showScoreAndDetails();

    }

    public final void showScoreAndDetails() {
        activity.legend.setScore(getScore());
        activity.legend.setDistance(getTripDistance());
        activity.legend.setDuration(DateTimeHelper.convertSecondsToHHmmss(trip.realmGet$duration()),true);
    }

    public final String getTripDistance() {
        return Messages.getDistanceMiles()+" " +DistanceConverter.metersToMiles(trip.realmGet$distance());
    }

    public final String getScore() {

        return trip.realmGet$score();

    }

    /**
     * Violations are walked sorted by violationTitle, and violationsId records the ids already
     * shown, so each id gets a single legend row even when several models share it. A row shows
     * the title with a bold count from trip.getViolationsCount, the model's score with a percent
     * sign, and its color.
     */
    public final void drawLegends() {

        ArrayList<Integer> violationsId = new ArrayList<>();
        for (DriverViolationsModel model : trip.realmGet$violations().sort("violationTitle")) {
            if (!violationsId.contains(model.realmGet$violationId())) {
                violationsId.add(model.realmGet$violationId());
                activity.legend.addLegend(model.realmGet$colorCode(), model.realmGet$violationTitle() + " <b>" + "(" + trip.getViolationsCount(model.realmGet$violationId()) + ")</b>", model.realmGet$score() + "%", model.realmGet$violationId(),true);
            }
        }
        // The no-violations state appears only when the list is empty and the score string is
        // exactly "100"; an empty list with any other score leaves the legend without rows.
        if (trip.realmGet$violations().size() < 1 && trip.realmGet$score().equals("100")) {
            activity.legend.setNoViolations();
        }

    }

    /**
     * When the legend is visible, it slides down by its own height and fades out over 300 ms, then
     * is set GONE. Otherwise it is made VISIBLE before it slides back to 0 and fades in, so that
     * motion can be seen.
     */
    public void onMapClickListener() {
        if (activity.legend.getVisibility() == View.VISIBLE) {
            activity.legend.animate()
                    .translationY(activity.legend.getHeight())
                    .alpha(0.0f)
                    .setDuration(300)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            activity.legend.setVisibility(View.GONE);
                        }
                    });
        } else {
            activity.legend.setVisibility(View.VISIBLE);
            activity.legend.animate()
                    .translationY(0)
                    .alpha(1.0f)
                    .setDuration(300)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            activity.legend.setVisibility(View.VISIBLE);
                        }
                    });
        }
    }

    /**
     * The route points are collected first, so the camera bounds cover the whole path and every
     * marker; any failure is printed and whatever was already drawn stays on the map.
     */
    public void drawMarkersOnMap() {
        try {
            ArrayList<LatLng> latlngChecks = new ArrayList<>();
            latlngChecks.addAll(drawRoute());
            latlngChecks.addAll(drawMarkers());
            setMapCameraToBounds(latlngChecks);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Filters markers by violationId and leaves the camera where it is.
     */
    public void drawFilteredMarkersOnMap(int violationId) {
        try {
            ArrayList<LatLng> latlngChecks = new ArrayList<>();
            latlngChecks.addAll(drawRoute());
            latlngChecks.addAll(drawFilteredMarkers(violationId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setMapCameraToBounds(ArrayList<LatLng> latlngChecks) {
        // LatLngBounds.Builder.build throws when no point was included, so an empty list returns
        // before anything is posted.
        if (latlngChecks.isEmpty()) return;
        // The camera moves one second after this call, on the looper of the calling thread.
        new Handler().postDelayed(() -> {

            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (LatLng checkPoint : latlngChecks) {
                builder.include(checkPoint);
            }
            LatLngBounds boundingBox = builder.build();
            // Centers on the first point at zoom 16, then fits the bounding box with 100 px of
            // padding; the final bounds move replaces that first view.
            activity.mMap.moveCamera(CameraUpdateFactory.newLatLng(latlngChecks.get(0)));
            activity.mMap.animateCamera(CameraUpdateFactory.zoomTo(16));
            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(boundingBox, 100);
            activity.mMap.moveCamera(cu);
            activity.mMap.animateCamera(cu);
        }, 1000);

    }


    /**
     * For two violations with 3 and 2 positions, this adds 5 circle markers tinted by each
     * violation's colorCode and returns those 5 points.
     */
    public final ArrayList<LatLng> drawMarkers() {
        ArrayList<LatLng> markers = new ArrayList<>();
        for (DriverViolationsModel model : trip.realmGet$violations()) {
            for (RealmLatLng latLng : model.realmGet$positions()) {
                LatLng placeMarker = new LatLng(latLng.realmGet$latitude(), latLng.realmGet$longitude());
                activity.mMap.addMarker(new MarkerOptions()
                        .position(placeMarker)
                        .icon(BitmapDescriptorFactory.fromBitmap(BitmapHelper.getCircle(activity, model.realmGet$colorCode()))));
                markers.add(placeMarker);
            }
        }

        return markers;
    }

    public final ArrayList<LatLng> drawFilteredMarkers(int violationId) {
        ArrayList<LatLng> markers = new ArrayList<>();
        // -1 means no filter and draws everything, as drawMarkers does; any other id draws only
        // the models whose violationId matches.
        if (violationId == -1) {
            for (DriverViolationsModel model : trip.realmGet$violations()) {
                for (RealmLatLng latLng : model.realmGet$positions()) {
                    LatLng placeMarker = new LatLng(latLng.realmGet$latitude(), latLng.realmGet$longitude());
                    activity.mMap.addMarker(new MarkerOptions()
                            .position(placeMarker)
                            .icon(BitmapDescriptorFactory.fromBitmap(BitmapHelper.getCircle(activity, model.realmGet$colorCode()))));
                    markers.add(placeMarker);
                }
            }
        }
        else {
            for (DriverViolationsModel model : trip.realmGet$violations()) {
                if (model.realmGet$violationId()==violationId) {
                    for (RealmLatLng latLng : model.realmGet$positions()) {
                        LatLng placeMarker = new LatLng(latLng.realmGet$latitude(), latLng.realmGet$longitude());
                        activity.mMap.addMarker(new MarkerOptions()
                                .position(placeMarker)
                                .icon(BitmapDescriptorFactory.fromBitmap(BitmapHelper.getCircle(activity, model.realmGet$colorCode()))));
                        markers.add(placeMarker);
                    }
                }
            }
        }
        return markers;
    }



    /**
     * getBitmapMarker first scales the drawable to 50 by 50 pixels; it is then rescaled here to a
     * 40 dp square, so the final pixel size depends on screen density.
     */
    public final void drawStartMarker(LatLng startPlace) {
        int mapMarkerWidth = (int) Ut.getPixelFromDp(activity, 40);
        Bitmap markerIcon = getBitmapMarker(R.drawable.driver_path_start);
        markerIcon = Bitmap.createScaledBitmap(markerIcon, mapMarkerWidth, mapMarkerWidth, false);
        activity.mMap.addMarker(new MarkerOptions().position(startPlace).icon(BitmapDescriptorFactory.fromBitmap(markerIcon)));
    }

    public final void drawEndMarker(LatLng endPlace) {
        int mapMarkerWidth = (int) Ut.getPixelFromDp(activity, 40);
        Bitmap markerIcon = getBitmapMarker(R.drawable.driver_path_stop);
        markerIcon = Bitmap.createScaledBitmap(markerIcon, mapMarkerWidth, mapMarkerWidth, false);
        activity.mMap.addMarker(new MarkerOptions().position(endPlace).icon(BitmapDescriptorFactory.fromBitmap(markerIcon)));
    }

    public final Bitmap getBitmapMarker(int id) {
        // The cast requires a BitmapDrawable; any other drawable type throws ClassCastException
        // here.
        BitmapDrawable bitmapDrawable = (BitmapDrawable) Ut.getDrawable(activity, id);
        return Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), 50, 50, false);
    }

    /**
     * Reads two json shapes: an object whose "trip_data" key holds the samples, as
     * DriverTrip.updateJSONString writes it, or a bare array. Each element needs matched_latitude
     * and matched_longitude, and the points are returned in stored order.
     */
    public final ArrayList<LatLng> drawRoute() {
        ArrayList<LatLng> polyFence = new ArrayList<>();
        try {
            JSONArray tripData;
            String json = trip.realmGet$json();
            // This is a plain substring test over the whole text, not a key lookup.
            if (json.contains("trip_data")) {
                JSONObject jsonObject1 = new JSONObject(json);
                tripData = jsonObject1.getJSONArray("trip_data");
            } else tripData = new JSONArray(trip.realmGet$json());
            for (int i = 0; i < tripData.length(); i++) {
                JSONObject jsonObject = tripData.getJSONObject(i);
                LatLng loc = new LatLng(jsonObject.getDouble("matched_latitude"),
                        jsonObject.getDouble("matched_longitude"));
                // With a single point only the start marker is drawn, because the i == 0 branch
                // wins.
                if (i == 0) {
                    drawStartMarker(loc);
                } else if (i == (tripData.length() - 1)) {
                    drawEndMarker(loc);
                }
                polyFence.add(loc);
            }
            PolylineOptions lineOptions = new PolylineOptions();
            for (LatLng fence : polyFence) {
                lineOptions.add(fence);
            }
            lineOptions.color(Color.parseColor("#15a8de"));
            activity.mMap.addPolyline(lineOptions);
        } catch (Exception e) {
            e.printStackTrace();
            activity.showMessage("No path to show");
        }
        return polyFence;
    }

    public final void initRealm() {
        realm = RealmSaveRestoreHelper.initRealm(activity);
    }

    public final void getTripData() {
        if (activity.getIntent().hasExtra("tripId")) {
            // The query runs inside a write transaction that is committed straight away, which
            // leaves trip as an object managed by this realm.
            realm.beginTransaction();
            String tripId = activity.getIntent().getStringExtra("tripId");
            // The trip whose id equals the extra is taken. Without the extra, trip stays null.
            trip = realm.where(DriverTrip.class).equalTo("tripId", tripId).findFirst();
            realm.commitTransaction();
            // This replaces the header that loadGui set, showing the date and time DateTimeHelper
            // derives from the trip id.
            activity.setHeaderText(DateTimeHelper.getDateTimeFromTripId(tripId));
        }
    }


}
