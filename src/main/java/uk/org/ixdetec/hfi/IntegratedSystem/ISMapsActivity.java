/*
 * Lets the user place a map centre and returns the reverse-geocoded address of that point to the
 * calling activity. onCreate initialises Places, wires the autocomplete box to move the camera,
 * and asks for the map. onMapReady centres on the most accurate cached location when a location
 * permission is granted, then installs a camera-idle listener. That listener geocodes the centre
 * each time the camera stops, and the save button returns whatever finalAddress holds with
 * RESULT_OK. finalAddress is the shared state, overwritten by each lookup.
 */
package uk.org.ixdetec.hfi.IntegratedSystem;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.AutocompleteSupportFragment;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Ut;

public class ISMapsActivity extends BaseActivity implements OnMapReadyCallback, LocationListener {

    public GoogleMap mMap;
    /**
     * Holds "latitude,longitude|address line", e.g. 51.5 and -0.1 give "51.5,-0.1|" followed by
     * the geocoded line, or an empty string after a failed or empty lookup.
     */
    public String finalAddress = "";
    /**
     * Read from the intent and echoed back unchanged in the result.
     */
    public boolean isShowPerItem = false;
    public Button btn_save_location;
    public LocationManager locationManager;
    /**
     * Used only to move the camera; the returned address comes from the camera-idle geocode of the
     * new centre.
     */
    public LatLng selectedLocation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ismaps);
        String key = Ut.getCombinedMapsAPIKey(this);
        // Places must be initialised before the autocomplete fragment issues a request.
        Places.initialize(getApplicationContext(), key);
        isShowPerItem = getIntent().getBooleanExtra("isShowPerItem", false);

        AutocompleteSupportFragment autocompleteFragment = (AutocompleteSupportFragment)
                getSupportFragmentManager().findFragmentById(R.id.autocomplete_fragment);
        btn_save_location = findViewById(R.id.btn_save_location);
        // LAT_LNG must be among the requested fields, or place.getLatLng() in the listener has no
        // value.
        autocompleteFragment.setPlaceFields(Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG));

        // Set up a PlaceSelectionListener to handle the response.
        autocompleteFragment.setOnPlaceSelectedListener(new PlaceSelectionListener() {
            @Override
            public void onPlaceSelected(Place place) {
                //This method gets called when user finally selects the address
                selectedLocation = place.getLatLng();
                if (mMap != null) {
                    // Animating the camera makes the idle listener geocode the chosen place, which
                    // is how an autocomplete pick reaches finalAddress. A pick made before
                    // onMapReady only stores selectedLocation.
                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(selectedLocation, 16f));
                }
            }

            @Override
            public void onError(Status status) {
                Log.i("Error", "An error occurred: " + status);
            }
        });

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

        btn_save_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent();
                intent.putExtra("isShowPerItem", isShowPerItem);
                intent.putExtra("address", finalAddress);
                // The result is set even when finalAddress is empty, so the caller must handle an
                // empty address.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Kept in a field so the autocomplete listener and the idle listener can reach the map
        // after this callback.
        mMap = googleMap;

        // The device location is shown only with a location permission
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mMap.setMyLocationEnabled(true);
            Location location = getLastKnownLocation(); // Get the last known location of the device
            if (location != null) {
                // Set the map's camera position to the user's current location
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                LatLng currentLocation = new LatLng(latitude, longitude);
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, 16f));
                // The animateCamera above also ends in a camera-idle event, so this point can be
                // geocoded a second time.
                getAddressFromLatLng(currentLocation);
            } else {
                // With no cached location the screen stays open so the user can search or pan.
                // A duration of 1 is Toast.LENGTH_LONG.
                Toast.makeText(this, "Please wait while gps is enabling location!", 1).show();
            }
        } else {
            // Without permission the idle listener below still sets finalAddress when the map moves.
        }

        // Installed whether or not permission was granted, so panning or searching always
        // refreshes finalAddress.
        mMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
                LatLng latLng = mMap.getCameraPosition().target;
                // A target with exactly zero latitude or longitude is treated as no location and
                // is not geocoded.
                if (latLng.longitude != 0 && latLng.latitude != 0)
                    getAddressFromLatLng(latLng);
                else {
                    Toast.makeText(ISMapsActivity.this, "Please wait while gps is enabling location!", 1).show();
                }
            }
        });
    }

    /**
     * Scans only enabled providers and keeps the fix with the smallest accuracy radius, e.g. 5 m
     * from one provider beats 30 m from another. Returns null when no provider has a cached fix.
     */
    public final Location getLastKnownLocation() {
        locationManager = (LocationManager) getApplicationContext()
                .getSystemService(LOCATION_SERVICE);
        List<String> providers = locationManager.getProviders(true);
        Location bestLocation = null;
        for (String provider : providers) {
            Location l = locationManager.getLastKnownLocation(provider);
            if (l == null) {
                continue;
            }
            if (bestLocation == null
                    || l.getAccuracy() < bestLocation.getAccuracy()) {
                bestLocation = l;
            }
        }
        return bestLocation;
    }

    /**
     * Geocoder.getFromLocation blocks the calling thread; here it runs on the main thread from map
     * callbacks.
     */
    public final void getAddressFromLatLng(LatLng latLng) {

        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        List<Address> addresses;
        // Cleared first so a failed lookup never leaves the address of an earlier camera position.
        finalAddress = "";
        try {
            // Asks for at most one result. An IOException leaves finalAddress empty.
            addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
            // An empty result also leaves finalAddress empty.
            if (addresses != null && addresses.size() != 0) {
                finalAddress = addresses.get(0).getAddressLine(0);
                Log.e("getAddress", "getAddressFromLatLng: "+finalAddress );
                if (!finalAddress.equalsIgnoreCase("")) {
                    finalAddress = latLng.latitude + "," + latLng.longitude + "|" + finalAddress;
                } else {
                    // finalAddress stays empty in this branch, so saving now returns an empty
                    // address.
                    Toast.makeText(this, "Error finding address.", 1).show();
                }

            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only logs; location updates never move the map or change finalAddress.
     */
    @Override
    public void onLocationChanged(Location location) {
        Log.d("isLocationChanged", "onLocationChanged: yes");
    }
}
