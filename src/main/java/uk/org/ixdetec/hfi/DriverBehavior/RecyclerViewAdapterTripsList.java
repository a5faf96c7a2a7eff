/*
 * Binds a Realm list of driver trips into striped rows that show each trip's date and status, and
 * turns a tap on the status view into one of two actions. For a trip whose status is "UPLOADING",
 * a tap cancels every job this app has scheduled and reschedules only that trip's job. For any
 * other status, it shows a loader and asks GetTripViolations for the trip's details, with this
 * adapter as the callback. The callback then hides the loader and either opens
 * DriverBehaviorMapResults for the delivered trip or shows an error message.
 */
package uk.org.ixdetec.hfi.DriverBehavior;

import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.realm.RealmList;

import java.io.IOException;

import uk.org.ixdetec.hfi.CustomClasses.AnimationStatusView;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.activityrecognition.Utils;

public class RecyclerViewAdapterTripsList extends RecyclerView.Adapter<RecyclerViewAdapterTripsList.ViewHolder> implements GetTripViolations.GetTripViolationCallback {

    /**
     * Holds the id of the last clicked trip. Each reply sets it to the trip it delivered before the
     * results screen reads it.
     */
    private String tripId;
    private final RealmList<DriverTrip> trips;
    private final Context context;

    public RecyclerViewAdapterTripsList(Context context, RealmList<DriverTrip> trips) {
        this.context = context;
        this.trips = trips;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,int pos) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_driverbehavior_trips, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Even positions (0, 2, 4…) get the dark selector and odd ones get the light-to-dark
        // corners drawable, which gives the list alternating row backgrounds.
        if (position % 2 == 0) {
            holder.root.setBackgroundResource(R.drawable.layout_selectors_list_dark);
        } else {
            holder.root.setBackgroundResource(R.drawable.light_to_dark_corners);
        }
        final DriverTrip trip = trips.get(position);
        // If the trip id cannot be turned into a date, the exception is only logged and setText is
        // never called. Because rows are recycled, the date view keeps whatever text it already
        // had.
        try {
            holder.tvDateTime.setText(DateTimeHelper.getDateTimeFromTripId(trip.getTripId()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Ut.setStatusImage(holder.statusView, trip.getStatus());
        holder.statusView.setOnViewClicked(() -> onViewClicked(trip));
        // This check runs on every bind, such as each time the row scrolls back into view, and the
        // case-insensitive compare also matches "failed".
        if (trip.getStatus().equalsIgnoreCase("Failed") || trip.getStatus().equalsIgnoreCase("Internet not available")) {
            Utils.rescheduleJob(context, trip.getTripId());
        }
    }

    private void onViewClicked(DriverTrip trip) {
        if (trip.getStatus().equalsIgnoreCase("UPLOADING")) {
            JobScheduler tm = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            // cancelAll drops every job this app has scheduled, not just this trip's, before only
            // this trip's job is scheduled again.
            tm.cancelAll();
            Utils.rescheduleJob(context, trip.getTripId());

        } else {
            try {
                Ut.showLoader(context);
                tripId = trip.getTripId();
                // The loader shown above is hidden only by onGetTripViolation or onError, so both
                // callbacks must call hideLoader.
                new GetTripViolations(context, trip).setCallbackListener(this).getTripDetails();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public int getItemCount() {

        return trips.size();
    }

    @Override
    public void onGetTripViolation(DriverTrip trip) {
        Ut.hideLoader();
        tripId = trip.getTripId();
        openResultsActivity();
    }

    private void openResultsActivity(){
        // The results screen receives the trip id under "tripId" and an "isPortrait" flag that is
        // always true.
        Intent intent = new Intent(context, DriverBehaviorMapResults.class);
        intent.putExtra("tripId", tripId);
        intent.putExtra("isPortrait", true);
        context.startActivity(intent);
    }

    @Override
    public void onError(Exception e) {
        Ut.hideLoader();
        // An IOException is reported as no internet; every other exception is reported as a failed
        // trip.
        if (e instanceof IOException)
            Ut.showMessage(context, Messages.getNoInternet());
        else
            Ut.showMessage(context, Messages.getTripFailed());
        e.printStackTrace();
    }
    /**
     * Looks up the row's views once per inflated row, so binding reuses them instead of searching
     * the view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final AnimationStatusView statusView;
        final TextView tvDateTime;
        final View root;

        public ViewHolder(View holder) {
            super(holder);
            tvDateTime = holder.findViewById(R.id.tvDateTime);
            statusView = holder.findViewById(R.id.image_status);
            root = holder;
        }
    }
}
