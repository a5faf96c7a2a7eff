/*
 * Shows one trip's result on a map with a legend panel, and leaves the data and drawing work to
 * DriverBehaviorMapResultsPresenter. onCreate fixes the orientation, finds the views and then
 * creates the presenter, whose constructor fills the legend at once. The map arrives later through
 * onMapReady, which asks the presenter to draw the route and markers. drawFilteredMarkersOnMap
 * clears the map and redraws it for one violation type, with -1 for all of them.
 */
package uk.org.ixdetec.hfi.DriverBehavior;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.customviews.ViewLegends;

public class DriverBehaviorMapResults extends BaseActivity implements OnMapReadyCallback {

    /**
     * Null until onMapReady runs, which is why clearOverlays checks it.
     */
    public GoogleMap mMap;
    public ViewLegends legend;
    public DriverBehaviorMapResultsPresenter presenter;
    public boolean isPortrait = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing "isPortrait" key reads as false, which selects landscape.
        isPortrait = getIntent().getExtras().getBoolean("isPortrait");
        if (isPortrait) setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        else setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setContentView(R.layout.activity_driver_behavior_map_results);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        loadGui();
        // Must come after loadGui, because the presenter's constructor writes the score, distance,
        // duration and legend rows straight into legend.
        presenter = new DriverBehaviorMapResultsPresenter(this);

    }

    private void loadGui() {
        setHeaderText(Messages.getTripResult());
        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        legend = findViewById(R.id.legends);
        TextView tvDriverScore = findViewById(R.id.tvDriverScore);


    }


    /**
     * Manipulates the map once available.
     * This callback is triggered when the map is ready to be used.
     * This is where we can add markers or lines, add listeners or move the camera.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.animateCamera(CameraUpdateFactory.zoomTo(16));
        // Scrolling stays off while the presenter draws and is turned back on once the drawing and
        // the click listener are in place.
        mMap.getUiSettings().setScrollGesturesEnabled(false);
        presenter.drawMarkersOnMap();
        // A tap anywhere on the map toggles the legend panel in or out.
        mMap.setOnMapClickListener((lng) -> presenter.onMapClickListener());
        mMap.getUiSettings().setScrollGesturesEnabled(true);

    }


    public void drawFilteredMarkersOnMap(int violationId) {
        try {
            // Removing everything first keeps repeated filtering from stacking routes and markers;
            // violationId -1 redraws every violation.
            clearOverlays();
            presenter.drawFilteredMarkersOnMap(violationId);
            mMap.setOnMapClickListener((lng) -> presenter.onMapClickListener());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void clearOverlays() {
        if (mMap != null) mMap.clear();
    }


}
