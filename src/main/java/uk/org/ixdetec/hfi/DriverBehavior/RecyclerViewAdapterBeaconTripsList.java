/*
 * Shows trips as rows with date and score, and opens a trip's results when its status view is
 * tapped. A tap stores the trip in Realm if it is not there yet, then runs GetTripViolations with
 * this adapter as listener. The loader shown at tap time is hidden in both the error and the
 * success callbacks, and on success DriverBehaviorMapResults opens for the trip id.
 */
package uk.org.ixdetec.hfi.DriverBehavior;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.realm.Realm;

import java.util.ArrayList;

import uk.org.ixdetec.hfi.CustomClasses.AnimationStatusView;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.Ut;

public class RecyclerViewAdapterBeaconTripsList extends RecyclerView
        .Adapter<RecyclerViewAdapterBeaconTripsList.ViewHolder> implements GetTripViolations.GetTripViolationCallback {

    /**
     * Untyped list; onBindViewHolder casts each item to DriverTrip outside its try, so any other
     * element type throws ClassCastException there.
     */
    public final ArrayList trips;
    public final Context context;

    public RecyclerViewAdapterBeaconTripsList(Context context, ArrayList trips) {
        this.context = context;
        this.trips = trips;
    }


    @Override
    public RecyclerViewAdapterBeaconTripsList.ViewHolder onCreateViewHolder(ViewGroup parent, int
            viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                        .row_tre_beacon_trips, parent, false);

        return new RecyclerViewAdapterBeaconTripsList.ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerViewAdapterBeaconTripsList.ViewHolder holder,
                                 int position) {

        // Even positions get the dark selector and odd ones the light background, giving
        // alternating rows.
        if (position % 2 == 0) {
            holder.root.setBackgroundResource(R.drawable.layout_selectors_list_dark);
        } else {
            holder.root.setBackgroundResource(R.drawable.light_to_dark_corners);
        }
        DriverTrip trip = (DriverTrip) trips.get(position);
        // Any failure while filling the row is logged and the row stays partly filled; the click
        // listener below is still set.
        try {

            holder.tvDate.setText(DateTimeHelper.getDateTimeFromTripId(trip.realmGet$tripId()));

            holder.tvScore.setText(trip.realmGet$score() + "%");

            holder.animationStatusView.setStatusToView();


        } catch (Exception exception) {
            Log.e("onBindViewHolder: ", exception.toString());
        }

        holder.animationStatusView.setOnClickListener(view -> onViewClicked(trip));
    }

    /**
     * Uses the two-argument constructor, which leaves beaconType at -1, so the task takes the
     * Realm update path and answers through onGetTripViolation or onError, each of which hides the
     * loader.
     */
    public final void onViewClicked(DriverTrip trip) {
        Ut.showLoader(context);
        DriverTrip assignedTrip = saveRealm(trip);
        try {
            new GetTripViolations(context, assignedTrip).setCallbackListener(this).getTripDetails();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks the trip up by tripId and copies it in only when absent, so an unsaved trip is stored
     * once and an already stored one is reused unchanged. The lookup and the copy share one
     * transaction.
     */
    public final DriverTrip saveRealm(DriverTrip trip){
        Realm realm = RealmSaveRestoreHelper.initRealm(context);
        if (realm.isInTransaction()) {
            realm.cancelTransaction();
        }
        realm.beginTransaction();
        DriverTrip assignedTrip = realm.where(DriverTrip.class).equalTo("tripId", trip.realmGet$tripId()).findFirst();
        if (assignedTrip ==  null) {
            assignedTrip  = realm.copyToRealm(trip);
        }
        realm.commitTransaction();
        return assignedTrip;
    }

    @Override
    public int getItemCount() {
        return trips.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvDate;
        public final TextView tvScore;
        public final AnimationStatusView animationStatusView;
        public final View root;


        public ViewHolder(View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvScore = itemView.findViewById(R.id.tvScore);
            animationStatusView = itemView.findViewById(R.id.image_status);
            root = itemView;
        }
    }

    @Override
    public void onGetTripViolation(DriverTrip trip) {
        openResultsActivity(trip);
    }

    /**
     * Only hides the loader; GetTripViolations has already shown the error message.
     */
    @Override
    public void onError(Exception e) {
        Ut.hideLoader();

    }

    /**
     * Passes only the trip id and a portrait flag; no trip object goes to the results screen.
     */
    public final void openResultsActivity(DriverTrip trip) {
        Ut.hideLoader();
        Intent intent = new Intent(context, DriverBehaviorMapResults.class);
        intent.putExtra("tripId", trip.realmGet$tripId());
        intent.putExtra("isPortrait", true);
        context.startActivity(intent);
    }
}
