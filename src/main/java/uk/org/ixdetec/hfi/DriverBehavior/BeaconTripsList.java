/*
 * Shows the stored DriverTrip records in a vertical RecyclerView through
 * RecyclerViewAdapterBeaconTripsList, then scrolls the list to its last entry.
 */
package uk.org.ixdetec.hfi.DriverBehavior;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.HeaderText;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;

public class BeaconTripsList extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beacon_trips_list);
        setHeaderText(HeaderText.getBeaconTrips());
        // The cast expects getTempRealms to hand back an ArrayList; that same list feeds both the
        // adapter and the scroll below.
        ArrayList<DriverTrip> Dtrips = (ArrayList<DriverTrip>) RealmSaveRestoreHelper.getTempRealms(this, DriverTrip.class);
        RecyclerView mRecyclerView = findViewById(R.id.rvTrips);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(new RecyclerViewAdapterBeaconTripsList(this, Dtrips));
        // Guards the empty case, where size() - 1 would be -1; with 5 trips the list scrolls to
        // index 4.
        if (!Dtrips.isEmpty()) {
            mRecyclerView.smoothScrollToPosition(Dtrips.size() - 1);
        }
    }
}
