/*
 * Wraps a GoogleApiClient with the fused location API and pushes location fixes to one registered
 * listener, plus static helpers that check location settings and show dialogs about them. The
 * constructor builds and connects the client only when the GPS or network provider is on;
 * connecting leads to onConnected, which starts updates every 1000 ms at high accuracy and sends
 * the last known fix at once. Each fix passes through onLocationChanged, which forwards it only
 * while the client is connected. stopLocationUpdate removes the updates and disconnects.
 */
package uk.org.ixdetec.hfi.Utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import timber.log.Timber;

import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;

public class LocationHelper implements LocationListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    public GoogleApiClient mGoogleApiClient;
    public LocationRequest mLocationRequest;
    public Context mContext;
    public OnLocationUpdateListener onLocationUpdateListener;

    /**
     * When both providers are off, mGoogleApiClient and mLocationRequest stay null, so the
     * instance methods that use them then throw NullPointerException; callers rely on
     * areLocationServicesEnabled having been true.
     */
    public LocationHelper(Context context) {
        mContext = context;
        if(areLocationServicesEnabled(mContext))
        {
            buildGoogleApiClient();
            createLocationRequest();
        }
    }

    /**
     * Registers this object for both connection callbacks; connect() is asynchronous and ends in
     * onConnected or onConnectionFailed.
     */
    public synchronized void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(mContext)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        mGoogleApiClient.connect();
        Timber.e("Api is","" + mGoogleApiClient);
    }

    public void startLocationUpdates()
    {
        // Returns without requesting updates or asking for permission when neither fine nor coarse
        // location is granted; either one is enough.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);

    }

    public void stopLocationUpdate()
    {
        LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
        mGoogleApiClient.disconnect();
    }

    public void createLocationRequest() {
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(1000);
        mLocationRequest.setMaxWaitTime(1000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    public interface LocationDialogCallback {
        void onNoClicked();
    }

    @Override
    public void onConnected(Bundle bundle)
    {
        // Updates are requested first; the same permission check then guards getLastLocation,
        // which returns null when no fix is cached, so the listener gets an immediate fix only
        // when one exists.
        startLocationUpdates();
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Location lastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
        if(lastLocation != null)
        {
            onLocationChanged(lastLocation);
        }
    }

    @Override
    public void onConnectionSuspended(int i)
    {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult)
    {

    }



    @Override
    public void onLocationChanged(Location location)
    {
        // Fixes arriving after stopLocationUpdate has disconnected the client are dropped, as are
        // all fixes while no listener is set.
        if(mGoogleApiClient.isConnected())
        {
            if(onLocationUpdateListener!=null)
            {
                onLocationUpdateListener.onLocationChange(location);
            }
        }
    }

    public interface OnLocationUpdateListener
    {
        void onLocationChange(Location location);
    }

    /**
     * Only one listener is held; a new call replaces the previous one, and null stops forwarding.
     */
    public void setOnLocationUpdateListener(OnLocationUpdateListener onLocationUpdateListener)
    {
        this.onLocationUpdateListener = onLocationUpdateListener;
    }

    public static void enableLocationServices(Activity activity, LocationDialogCallback locationCallback)
    {
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // The dialog appears only when GPS and network providers are both off; with either on,
        // nothing happens.
        if(!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
        {
            buildAlertMessageEnableLocation(activity, locationCallback);
        }
    }

    public static boolean areLocationServicesEnabled(Context context)
    {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if(locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
        {
            return true;
        }
        return false;
    }

    public static boolean isLocationModeHighAccuracy(Context context)
    {
        // Starts at LOCATION_MODE_OFF and returns false when the setting cannot be read, so only a
        // readable high-accuracy mode gives true.
        int locationMode = Settings.Secure.LOCATION_MODE_OFF;
        try {
            locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
        } catch(Settings.SettingNotFoundException e){
            e.printStackTrace();
            return false;
        }

        if(locationMode == Settings.Secure.LOCATION_MODE_HIGH_ACCURACY)
        {
            return true;
        }else {
            return false;
        }
    }

    public static void showDialogEnableLocationModeHighAccuracy(final Activity activity)
    {
        // Either button finishes the activity; OK first opens the system location settings.
        CustomDialogs.showOkCancelDialog(activity, "Please set location mode to \"High Accuracy\" to proceed", new CustomDialogs.OnDialogOkCancelClicked() {
            @Override
            public void onOkClicked() {
                activity.startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                activity.finish();
            }

            @Override
            public void onCancelClicked() {
                activity.finish();
            }
        });
    }

    public static void buildAlertMessageEnableLocation(final Activity context, LocationDialogCallback locationCallback)
    {
        // Yes opens the location settings and leaves the activity running; No hands control to
        // locationCallback, which must not be null.
        CustomDialogs.showYesNoDialog(context, "Location services seems to be disabled, do you want to enable it?", new CustomDialogs.OnDialogYesNoClicked() {
            @Override
            public void onYesClicked() {
                context.startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }

            @Override
            public void onNoClicked() {
                locationCallback.onNoClicked();
            }
        });
    }
}
