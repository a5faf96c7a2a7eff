/*
 * Hosts the trip review screen: a map fragment showing the current trip's route, and a
 * ConfirmationCustomView holding the pending trip and its buttons. loadGui builds a new
 * ConfirmationMapPresenter for the view's head trip and requests the map. The map's onMapReady
 * callback then makes the presenter draw. The custom view calls loadGui again after each answer.
 * Back presses never leave the screen; they only show a reminder.
 */
package uk.org.ixdetec.hfi.activityrecognition;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Messages;

public class ConfirmedTripsActivity extends BaseActivity implements OnMapReadyCallback {

    public ConfirmationMapPresenter presenter;
    public TextView tvConfirmTrips;
    public ConfirmationCustomView confirmationCustomView;
    /**
     * Null until the first onMapReady; the presenter reads this field for every drawing call.
     */
    public GoogleMap mMap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirmed_trips);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        loadGui();

        // confirmationRequiredList was filled while the layout inflated the custom view, so the
        // count is ready right after loadGui.
        tvConfirmTrips.setText(confirmationCustomView.confirmationRequiredList.size() + " Trip(s) to review");

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                ConfirmedTripsActivity.this.showMessage("Please review your remaining trip(s) first.");
            }
        });



    }

    public void loadGui() {

        setHeaderText(Messages.getReviewTripsHeader());
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // Calling getMapAsync on every reload fires onMapReady again, and that callback draws the
        // new presenter's route.
        mapFragment.getMapAsync(this);

        confirmationCustomView = findViewById(R.id.confirmed_view);
        tvConfirmTrips = findViewById(R.id.tv_confirm_trips);
        // Uses the trip the view bound during inflation or its latest query; with no pending trip,
        // this is whatever tripData last held.
        presenter = new ConfirmationMapPresenter(this, confirmationCustomView.tripData);


    }

    public void updateReviewTripsLabel(String tripsCount) {
        try {
            tvConfirmTrips.setText(tripsCount + " Trip(s) to review");
            // A non-numeric count makes parseInt throw; that failure, like any other here, is
            // caught and only its stack trace is printed.
            Utils.badgeCountDrivingBehaviourApp(this, true, Integer.parseInt(tripsCount));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the ready map, zooms in and draws the trip route and markers on it.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        googleMap.animateCamera(CameraUpdateFactory.zoomTo(16.0F));

        // Scrolling is off while the route and the delayed camera task are set up, then turned
        // back on right after so the user can pan the map.
        mMap.getUiSettings().setScrollGesturesEnabled(false);
        presenter.drawMarkersOnMap();

        googleMap.setOnMapClickListener(latLng -> {

        });
        mMap.getUiSettings().setScrollGesturesEnabled(true);

    }


}
