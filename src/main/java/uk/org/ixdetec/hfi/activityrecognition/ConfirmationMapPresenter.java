/*
 * Draws one trip's matched route on the activity's GoogleMap with start and end markers, then fits
 * the camera to the route. The constructor opens Realm, clears any existing overlays and loads the
 * managed DriverTrip by its id. Drawing happens later, when the activity's onMapReady calls
 * drawMarkersOnMap. That method parses the trip's stored JSON into points, adds the markers and a
 * polyline, and then moves the camera.
 */
package uk.org.ixdetec.hfi.activityrecognition;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;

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
import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.DriverBehavior.DriverTrip;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.Ut;

public class ConfirmationMapPresenter {

    /**
     * One options object per presenter; drawRoute adds each point to it in order before placing
     * the polyline on the map.
     */
    public final PolylineOptions polylineOptions;
    public final DriverTrip tripData;
    public final ConfirmedTripsActivity confirmedTripsActivity;
    /**
     * The managed row that getTripData loads using tripData's id; drawRoute reads its json.
     */
    public DriverTrip trip;
    /**
     * Opened in the constructor and left open for the presenter's life, so trip stays readable
     * while drawing.
     */
    public Realm realm;

    public ConfirmationMapPresenter(ConfirmedTripsActivity confirmedTripsActivity, DriverTrip tripData) {
        this.confirmedTripsActivity = confirmedTripsActivity;
        this.tripData = tripData;
        initRealm();
        polylineOptions = new PolylineOptions();
        // On the first load mMap is still null because getMapAsync has not called back, so nothing
        // is cleared. On reloads after an answer, the previous route and markers are removed.
        clearOverlays();
        drawTrip();

    }

    public final void clearOverlays() {
        if (confirmedTripsActivity.mMap != null) {
            confirmedTripsActivity.mMap.clear();
        }
    }

    public final void drawTrip() {
        getTripData();
    }

    public void drawMarkersOnMap() {
        try {
            ArrayList<LatLng> listOfCoordinates = new ArrayList<>();
            // drawRoute catches its own failures, so this list may be partial or empty; an empty
            // list skips the camera move.
            listOfCoordinates.addAll(drawRoute());

            setMapCameraToBounds(listOfCoordinates);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public final void setMapCameraToBounds(ArrayList<LatLng> listOfCoordinates) {

        if (listOfCoordinates.isEmpty())
            return;
        // Posts to the current thread's looper. After 1000 ms the camera first centres on the
        // start point at zoom 16, then moves to a bounds view with 100 pixels of padding, and that
        // final view frames the whole route.
        new Handler().postDelayed(() -> {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (LatLng point : listOfCoordinates) {
                builder.include(point);
            }
            LatLngBounds bounds = builder.build();

            confirmedTripsActivity.mMap.moveCamera(CameraUpdateFactory.newLatLng(listOfCoordinates.get(0)));
            confirmedTripsActivity.mMap.animateCamera(CameraUpdateFactory.zoomTo(16));

            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, 100);
            confirmedTripsActivity.mMap.moveCamera(cu);
            confirmedTripsActivity.mMap.animateCamera(cu);
        }, 1000);
    }


    public final void drawStartMarker(LatLng latLng) {
        // The 50x50 bitmap from getBitmapMarker is scaled again to the pixel size returned for 40
        // dp, and only that second size reaches the map.
        int size = (int) Ut.getPixelFromDp(confirmedTripsActivity, 40);

        Bitmap startBitmap = getBitmapMarker(R.drawable.driver_path_start);
        startBitmap = Bitmap.createScaledBitmap(startBitmap, size, size, false);

        confirmedTripsActivity.mMap.addMarker(new MarkerOptions()
                .position(latLng).icon(BitmapDescriptorFactory.fromBitmap(startBitmap)));

    }

    public final void drawEndMarker(LatLng latLng) {

        int size = (int) Ut.getPixelFromDp(confirmedTripsActivity, 40);

        Bitmap startBitmap = getBitmapMarker(R.drawable.driver_path_stop);
        startBitmap = Bitmap.createScaledBitmap(startBitmap, size, size, false);

        confirmedTripsActivity.mMap.addMarker(new MarkerOptions()
                .position(latLng).icon(BitmapDescriptorFactory.fromBitmap(startBitmap)));

    }

    public final Bitmap getBitmapMarker(int image) {
        BitmapDrawable bitmapDrawable = (BitmapDrawable) Ut.getDrawable(confirmedTripsActivity, image);
        return Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), 50, 50, false);
    }

    /**
     * Returns the points in array order. With one point, only the start marker is drawn because
     * index 0 is checked first. With two or more points, the first gets the start icon and the
     * last gets the stop icon.
     */
    public final ArrayList drawRoute() {

        ArrayList<LatLng> listOfCoordinates = new ArrayList<>();

        try {

            // A missing or malformed JSON string throws here. The catch then shows "No path to
            // show", skips the polyline and returns the points collected so far.
            JSONObject tripObject = new JSONObject(trip.realmGet$json());
            JSONArray tripDataInJsonArray = getJSONArrayFromTripData(tripObject);

            for (int i = 0; i < tripDataInJsonArray.length(); i++) {
                JSONObject coordinateJsonObject = tripDataInJsonArray.getJSONObject(i);
                double latitude = coordinateJsonObject.getDouble("matched_latitude");
                double longitude = coordinateJsonObject.getDouble("matched_longitude");
                LatLng latLng = new LatLng(latitude, longitude);
                if (i == 0) {
                    drawStartMarker(latLng);
                } else if (i == tripDataInJsonArray.length() - 1) {
                    drawEndMarker(latLng);
                }
                listOfCoordinates.add(latLng);
            }
            for (LatLng latLng : listOfCoordinates) {
                polylineOptions.add(latLng);
            }
            polylineOptions.color(Color.parseColor("#15a8de"));
            confirmedTripsActivity.mMap.addPolyline(polylineOptions);

        } catch (Exception e) {
            e.printStackTrace();
            confirmedTripsActivity.showMessage("No path to show");
        }

        return listOfCoordinates;
    }

    /**
     * Checks four keys in a fixed order and returns the first one present; for example, an object
     * holding both trip_data and AnalyzedTripData yields trip_data. If no key exists, or the value
     * is not an array, an empty array comes back and the route is empty.
     */
    public final JSONArray getJSONArrayFromTripData(JSONObject trip) {
        JSONArray jsonArray = new JSONArray();
        try {
            if (trip.has("trip_data"))
                return trip.getJSONArray("trip_data");
            else if (trip.has("DrivingScoreData"))
                return trip.getJSONArray("DrivingScoreData");
            else if (trip.has("dstNCCBTable"))
                return trip.getJSONArray("dstNCCBTable");
            else if (trip.has("AnalyzedTripData"))
                return trip.getJSONArray("AnalyzedTripData");
        } catch (JSONException je) {
            je.printStackTrace();
        }
        return jsonArray;
    }


    public final void initRealm() {
        realm = RealmSaveRestoreHelper.initRealm(confirmedTripsActivity);
    }

    public final void getTripData() {
        // The read runs between begin and commit; findFirst gives null when no row has this trip
        // id.
        realm.beginTransaction();
        trip = realm.where(DriverTrip.class).equalTo("tripId", tripData.realmGet$tripId()).findFirst();
        realm.commitTransaction();
    }


}
