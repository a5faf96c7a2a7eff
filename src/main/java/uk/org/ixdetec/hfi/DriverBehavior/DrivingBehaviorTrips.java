/*
 * Shows the signed-in user's manually started driving trips and the total distance they cover, and
 * lets the user start a new trip. Each onResume starts FetchDrivingTripsAsync, which refreshes TRE
 * settings in the background. It then reloads trips from Realm and, when the device is online and
 * location services are on, asks UpdateTripsStatus to fetch from the server, whose onTripsUpdated
 * callback reloads again. Two broadcast receivers registered in onResume and removed in onPause
 * also trigger reloads. The realm field is shared by these paths: each load closes and nulls it,
 * and the next load reopens it.
 */
package uk.org.ixdetec.hfi.DriverBehavior;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import timber.log.Timber;

import uk.org.ixdetec.hfi.AsyncTasks.TRESettings;
import uk.org.ixdetec.hfi.Dashboard.NavigationDrawerBaseActivity;
import uk.org.ixdetec.hfi.Dialogs.AlertDialogIxdeTec;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.DistanceConverter;
import uk.org.ixdetec.hfi.Utils.HeaderText;
import uk.org.ixdetec.hfi.Utils.LocationHelper;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.TaskHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.customviews.ButtonColorDark;

public class DrivingBehaviorTrips extends NavigationDrawerBaseActivity
        implements UpdateTripsStatus.UpdateTrips {

    /**
     * Both receivers are recreated on every onResume and must be unregistered in onPause, or a
     * receiver would stay registered after the activity pauses.
     */
    public BroadcastReceiver mReceiver;
    public BroadcastReceiver updateBeaconCountReciever;
    public RecyclerView recyclerView;

    /**
     * Holds detached copies made by copyFromRealm, so the adapter can still read them after the
     * realm is closed.
     */
    public RealmList trips;
    /**
     * Set to null after every load; updateTripsFromRealm reopens it when it is null.
     */
    public Realm realm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_behavior_trips);

        loadGui();
        // Created before any load because updateView and refreshTenantIdAndFetchNewDataLocal read
        // its size.
        trips = new RealmList();
        initRealm();
        recyclerView = findViewById(R.id.rvTrips);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        updateMinDistanceView();

        Constants.drawerItemSelected = "Driving Behavior";

        // When offline, no server fetch will finish to hide the spinner, so it is hidden here.
        if (!isDeviceConnectedToInternet()) {
            hideProgressBar();
        }
    }

    private void loadGui() {
        ButtonColorDark buttonColorDark=(ButtonColorDark)findViewById(R.id.btn_start_driving);
        TextView textViewPreviousTrips=(TextView)findViewById(R.id.tv_privious_trips);
        TextView textViewDateTime=(TextView)findViewById(R.id.tv_date_time);
        TextView textViewStatusText=(TextView)findViewById(R.id.tv_status);

        textViewPreviousTrips.setText(Messages.getTvPriviousTrips());
        textViewDateTime.setText(Messages.getDateTime());
        textViewStatusText.setText(Messages.getStatusText());
        buttonColorDark.setText(Messages.getBtnStartDrive());

        // The start button first checks whether auto-drive is on before offering a manual trip.
        buttonColorDark.setOnClickListener(v -> validateIfAutoDriveEnabled());
        setHeaderText(HeaderText.getDrivingBehaviour());
    }

    public final void validateIfAutoDriveEnabled() {
        boolean isAutoDriveStartedFromSetting = Ut.
                isAutoDriveStartedFromSetting(DrivingBehaviorTrips.this);
        // When trips are recorded automatically, only an information dialog is shown and no manual
        // trip is started.
        if (isAutoDriveStartedFromSetting){
            AlertDialogIxdeTec alertDialogIxdeTec = new AlertDialogIxdeTec(DrivingBehaviorTrips.this);
            alertDialogIxdeTec.setMessage("Your trips are being automatically recorded")
                    .setPositiveButton(Dialogs.getBtnOk(),view -> alertDialogIxdeTec.dismiss())
                    .show();
        }else {
            onStartDriveButtonClicked();
        }
    }

    public final void onStartDriveButtonClicked() {
        CustomDialogs.showYesNoDialog(DrivingBehaviorTrips.this, Messages.getSureToStartTrip(),
                new CustomDialogs.OnDialogYesNoClicked() {
                    @Override
                    public void onYesClicked() {
                        // Maps opens only when location mode is high accuracy; otherwise the user
                        // is prompted to change it and shown a message instead.
                        if (!LocationHelper.isLocationModeHighAccuracy(DrivingBehaviorTrips.this)) {
                            LocationHelper.showDialogEnableLocationModeHighAccuracy(DrivingBehaviorTrips.this);
                            showMessage(Messages.getSetLocationToAccuracy());
                        } else {
                            Ut.intentToMaps(DrivingBehaviorTrips.this);
                        }

                    }

                    // Declining leaves everything unchanged.
                    @Override
                    public void onNoClicked() {
                    }
                });
    }

    private void initRealm() {
        realm = RealmSaveRestoreHelper.initRealm(this);
    }


    public final void updateTripsFromRealm() {
        try {

            // The previous load's finally block nulls realm, so it must be reopened here.
            if (realm == null) {
                initRealm();
            }
            // Commits any open transaction first, because executeTransaction cannot begin while
            // another transaction is open on this Realm.
            if (realm.isInTransaction())
                realm.commitTransaction();

            // A one-element array lets the anonymous Transaction hand the sum back to this method.
            final double[] totalDistance = {-1};
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Matches trips whose moId contains the current TRID, keeps only manually
                    // started ones, and sorts them newest tripId first.
                    RealmResults<DriverTrip> triplist = realm.where(DriverTrip.class)
                            .contains("moId", getUS_TRID())
                            .equalTo("isTripFromAutoStart", false) // only trips not started automatically
                            .sort("tripId", Sort.DESCENDING)
                            .findAll();

                    // The distance sum is 0 when no trips match.
                    totalDistance[0] = (double) triplist.sum("distance");
                    trips.clear();
                    // Detached copies are needed because the realm is closed in the finally block
                    // below.
                    trips.addAll(realm.copyFromRealm(triplist));


                }
            });
            updateDistanceView(totalDistance[0]);

            Log.e("trips size", "" + trips.size());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing here means every later Realm access must go through initRealm first.
            if (null != realm) {
                realm.close();
                realm = null;
            }
        }
        // Runs even after a failed load, so the screen reflects whatever trips holds at that
        // point.
        updateView();
    }

    public final void updateDistanceView(double distance) {

        // Distances are stored in metres; the label shows the converted miles value appended as
        // is.
        Double distanceInMiles=DistanceConverter.metersToMiles(distance);
        ((TextView) findViewById(R.id.tv_distance_covered)).setText(Messages.getDistanceCovered()+"  "+distanceInMiles);

    }

    public final void updateView() {
        // An empty list hides the recycler and shows the no-trips label; a non-empty list gets a
        // new adapter on every refresh.
        if (trips.size() < 1) {
            Log.e("trips.size()<1", "yes");
            findViewById(R.id.textView_fetching_trips_lbl).setVisibility(View.VISIBLE);
            findViewById(R.id.rvTrips).setVisibility(View.GONE);
            ((TextView) findViewById(R.id.textView_fetching_trips_lbl)).setText(Messages.getNoTrips());
        } else {
            Log.e("trips.size()>1", "yes");
            findViewById(R.id.textView_fetching_trips_lbl).setVisibility(View.GONE);
            findViewById(R.id.rvTrips).setVisibility(View.VISIBLE);
            RecyclerViewAdapterTripsList myAdapter = new RecyclerViewAdapterTripsList(this, trips);
            recyclerView.setAdapter(myAdapter);

        }
    }

    public final void refreshTenantIdAndFetchNewDataLocal() {

        // When online, the spinner stays up until onTripsUpdated or onError hides it.
        if (isDeviceConnectedToInternet()) {
            showProgressBar();

            if (LocationHelper.areLocationServicesEnabled(DrivingBehaviorTrips.this)) {
                // The server result comes back through onTripsUpdated or onError on this activity.
                UpdateTripsStatus updateTripsStatus = new UpdateTripsStatus(this, getUS_TRID()).setCallBackListener(this);
                updateTripsStatus.getTripsFromServer();

            } else {
                // The supplied callback shows a message and closes the activity.
                LocationHelper.enableLocationServices(DrivingBehaviorTrips.this, () -> {
                    showMessage(Messages.getLocServicesNotAvaialable());
                    finish();
                });


            }

        } else {
            // Offline with nothing to show closes the activity; with cached trips it stays open
            // and only warns.
            if (trips.size() < 1)
                finish();
            showMessage(Messages.getNoInternet());
            hideProgressBar();
        }
    }

    public final void showProgressBar(){
        // Failures here are logged and swallowed, so a missing view does not stop the caller.
        try{
            ((TextView) findViewById(R.id.textView_fetching_trips_lbl)).setText(Messages.getLoadingTrips());
            findViewById(R.id.progressBarOnActivities).setVisibility(View.VISIBLE);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public final void hideProgressBar(){
        try{
            findViewById(R.id.progressBarOnActivities).setVisibility(View.GONE);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public final void updateMinDistanceView() {
        // Reads the minimum beacon distance from the current user's auto start/stop settings and
        // shows the string unchanged.
        String minDistance = new TRESettings(this).getTRESettingsRealmObjectForAutoStartStop(getUS_USER_ID())
                .realmGet$minimumDistanceForBeacon();
        ((TextView) findViewById(R.id.textDistanceRequired)).setText(minDistance);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Every resume restarts the whole chain: refresh settings, then load local trips, then
        // fetch from the server.
        TaskHelper.execute(new FetchDrivingTripsAsync(this, getUS_TRID(), getUS_USER_ID()));

        // A "drivingBehaviourList" broadcast reloads the list from local Realm only.
        IntentFilter filter = new IntentFilter("drivingBehaviourList");
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    updateTripsFromRealm();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // From API 33 a flag is required; RECEIVER_NOT_EXPORTED stops other apps from delivering
        // these actions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.registerReceiver(mReceiver, filter);
        }

        filter = new IntentFilter("updateTripsList");
        updateBeaconCountReciever = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    Log.e("updateTripsList", "Yes");
                    // This receiver reopens the realm before loading, although
                    // updateTripsFromRealm would also reopen it when it is null.
                    initRealm();
                    updateTripsFromRealm();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(updateBeaconCountReciever, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.registerReceiver(updateBeaconCountReciever, filter);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // These calls pair with the registrations made in onResume.
        unregisterReceiver(mReceiver);
        unregisterReceiver(updateBeaconCountReciever);
    }

    /**
     * An inner class so that it can call the activity's progress and load methods.
     */
    @SuppressLint("StaticFieldLeak")
    public class FetchDrivingTripsAsync extends AsyncTask {

        public final Context ctxt;
        public String trid = "";
        public String userid = "";

        public FetchDrivingTripsAsync(Context ctxt, String trid, String userid) {
            this.ctxt = ctxt;
            this.trid = trid;
            this.userid = userid;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            showProgressBar();
        }

        @Override
        public Object doInBackground(Object[] objects) {
            // The background step only refreshes TRE settings for the user; trips are loaded
            // afterwards on the UI thread.
            fitchCompletedTrips();
            return null;
        }

        @Override
        public void onPostExecute(Object o) {
            super.onPostExecute(o);
            // Shows local trips first, then starts the server refresh.
            updateTripsFromRealm();
            refreshTenantIdAndFetchNewDataLocal();


        }

        public final void fitchCompletedTrips() {
            final TRESettings treSettings = new TRESettings(ctxt);
            treSettings.updateTRESettings(userid);

        }
    }
    /**
     * Called by UpdateTripsStatus after the server trips are stored; reloads the list from Realm.
     */
    @Override
    public void onTripsUpdated() {
        updateTripsFromRealm();
        hideProgressBar();
    }

    @Override
    public void onError(Exception e) {
        Timber.e(e, "FetchTrips-Error: %s", e.getMessage());
        hideProgressBar();
    }
}
