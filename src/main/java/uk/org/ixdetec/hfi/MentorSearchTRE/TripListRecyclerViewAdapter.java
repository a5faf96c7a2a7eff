/*
 * Shows a list of driver trips in a RecyclerView; tapping a trip fetches its violation details and
 * opens the map results screen. The constructor stores the trip list, context and beacon type in
 * static fields, so the nested holder, its click handler and the static helpers read them without
 * an adapter reference, and each new adapter replaces them for all. A tap checks connectivity,
 * shows a loader, stores the trip through saveRealm and asks GetTripViolations for details. Its
 * callback then hides the loader and starts the results activity with the trip id.
 */
package uk.org.ixdetec.hfi.MentorSearchTRE;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.realm.Realm;
import io.realm.RealmList;

import uk.org.ixdetec.hfi.DriverBehavior.DriverBehaviorMapResults;
import uk.org.ixdetec.hfi.DriverBehavior.DriverTrip;
import uk.org.ixdetec.hfi.DriverBehavior.GetTripViolations;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.Ut;

public class TripListRecyclerViewAdapter extends RecyclerView.Adapter<TripListRecyclerViewAdapter.ItemHolder> {
    /**
     * Static, so every holder and helper reads the list set by the most recently built adapter.
     */
    public static RealmList<DriverTrip> tripsListModelsList;
    public static Context context;
    public final LayoutInflater layoutInflater;
    public static String beaconType;

    public TripListRecyclerViewAdapter(Context context, RealmList<DriverTrip> programList, String beaconType) {
        this.layoutInflater = LayoutInflater.from(context);
        TripListRecyclerViewAdapter.context = context;
        TripListRecyclerViewAdapter.tripsListModelsList = programList;
        TripListRecyclerViewAdapter.beaconType = beaconType;
    }

    @Override
    public TripListRecyclerViewAdapter.ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = layoutInflater.inflate(R.layout.row_trip_list, parent, false);
        return new ItemHolder(itemView, this);
    }

    @Override
    public void onBindViewHolder(TripListRecyclerViewAdapter.ItemHolder holder, int position) {
        // Beacon types "2" and "3" show the trip date in the distance slot under a "Date: " label;
        // any other type shows the trip distance in miles.
        if ( beaconType.equalsIgnoreCase("2") ||    beaconType.equalsIgnoreCase("3")) {
            holder.tvDistance.setText("Date: ");
            holder.setDistance(tripsListModelsList.get(position).realmGet$date());
        }else{
            holder.tvDistance.setText("Distance(miles): ");

            holder.setDistance(tripsListModelsList.get(position).realmGet$TripDistance());
        }
            holder.setDuration(tripsListModelsList.get(position).realmGet$TripDuration());

        // Both values come from Ut.GetDipsFromPixel with the current context: 10 is used for the
        // side and top gaps and 2 for the gap below each row.
        int margin = Ut.GetDipsFromPixel(10, context);
        int bottomMargin = Ut.GetDipsFromPixel(2, context);

        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);


        // Only row 0 gets a top margin, so there is a gap above the first row, while each later
        // row sits below the 2-unit bottom margin of the row above it.
        if (position == 0) {
            params1.setMargins(margin, margin, margin, bottomMargin);
            holder.ll_parent.setLayoutParams(params1);
        } else {
            params1.setMargins(margin, 0, margin, bottomMargin);
            holder.ll_parent.setLayoutParams(params1);
        }
    }

    @Override
    public int getItemCount() {
        return tripsListModelsList.size();
    }

    public static class ItemHolder extends RecyclerView.ViewHolder implements GetTripViolations.GetTripViolationCallback {
        public final TextView tv_duration, tv_distance,tvDistance;
        public final LinearLayout ll_parent;
        public final TripListRecyclerViewAdapter parent;


        public ItemHolder(View itemView, TripListRecyclerViewAdapter parent) {

            super(itemView);
            // The listener is set once per holder and reads getLayoutPosition when clicked, so a
            // recycled holder opens the trip it is showing at that moment.
            itemView.setOnClickListener(v -> {

                try {


                    // When offline, a tap only shows a snackbar; the loader is never shown, so
                    // nothing needs to hide it.
                    if (Ut.isDeviceConnectedToInternet(context)) {

                        DriverTrip tripModel = tripsListModelsList.get(getLayoutPosition());


                        // Show loader while the trip details are fetched
                        Ut.showLoader(context);
                        // The trip is stored in or found in Realm on every online tap, even for
                        // beacon types that then pass the unstored tripModel instead.
                        DriverTrip realmModel = saveRealm(tripModel);


                    // Types "2" and "3" send the trip as read from the list; other types send the
                    // Realm-managed object returned by saveRealm.
                    if (beaconType.equalsIgnoreCase("2") || beaconType.equalsIgnoreCase("3") ) {
                        new GetTripViolations(context, tripModel, beaconType).setCallbackListener(ItemHolder.this).getTripDetails();

                    }else{
                        new GetTripViolations(context, realmModel, beaconType).setCallbackListener(ItemHolder.this).getTripDetails();

                    }
                    }else {
                        Ut.showErrorMessageSnackBar(Messages.getNoInternet(), context);
                    }



                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception during the tap hides the loader, so it does not stay on
                    // screen.
                    Ut.hideLoader();
                }
            });
            // get the reference of item view's
            this.parent = parent;
            tv_duration = itemView.findViewById(R.id.tv_duration);
            tv_distance = itemView.findViewById(R.id.tv_distance);
            tvDistance = itemView.findViewById(R.id.tvDistance);
            ll_parent = itemView.findViewById(R.id.ll_parent);

        }

        public void setDistance(CharSequence text) {
            tv_distance.setText(text);
        }

        public void setDuration(CharSequence text) {
            tv_duration.setText(text);
        }


        @Override
        public void onGetTripViolation(DriverTrip tripModel) {

            // On success, openResultsActivity hides the loader before it starts the screen.
            openResultsActivity(tripModel);
        }

        @Override
        public void onError(Exception e) {
            // On failure the loader is hidden and no message is shown.
            Ut.hideLoader();
        }
    }

    private static void openResultsActivity(DriverTrip tripModel) {
        Ut.hideLoader();
        Intent intent = new Intent(context, DriverBehaviorMapResults.class);
        // Only the trip id and an isPortrait value of false are passed to the results screen.
        intent.putExtra("tripId", tripModel.realmGet$tripId());
        intent.putExtra("isPortrait", false);
        context.startActivity(intent);
    }

    /**
     * Runs inside one transaction. It returns an already stored trip whose tripId equals this
     * id, or else a new copy. An existing match is returned unchanged, not refreshed from the
     * given trip.
     */
    private static DriverTrip saveRealm(DriverTrip tripModel) {
        Realm realm = RealmSaveRestoreHelper.initRealm(context);// get the realm reference
        realm.beginTransaction();
        // check already available or not
        DriverTrip objLocation = realm.where(DriverTrip.class).equalTo("tripId", tripModel.realmGet$tripId()).findFirst();
        // if not available, store a copy; otherwise reuse the existing object
        if (objLocation == null) {
            // copyToRealm returns the managed copy, and that copy is what the caller receives; the
            // passed tripModel stays a separate, unmanaged object.
            objLocation = realm.copyToRealm(tripModel);
        }
        realm.commitTransaction();
        return objLocation;
    }


}
