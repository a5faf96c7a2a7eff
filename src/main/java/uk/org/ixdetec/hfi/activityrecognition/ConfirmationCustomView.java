/*
 * Shows a user's auto-started trips that still need confirmation, one at a time, and stores each
 * answer in Realm. checkForUnconfirmedTrips rebuilds confirmationRequiredList from Realm, shows
 * the head trip and wires both buttons. It runs once while the layout inflates and again after
 * every answer through onConfirmedTrip. A confirmed trip gets an upload job and has both flags
 * cleared so later queries skip it, while a rejected trip is deleted. The context must be a
 * BaseActivity for the user id, and the button handlers and the label update cast it to
 * ConfirmedTripsActivity.
 */
package uk.org.ixdetec.hfi.activityrecognition;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.DriverBehavior.DriverTrip;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.DistanceConverter;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.Ut;

public class ConfirmationCustomView extends LinearLayout {

    public Context context;
    public TextView tvStartTime, tvEndTime, tvDate, tvDistance;
    public DriverTrip tripData;
    /**
     * Becomes true once any trip is confirmed in this view; it decides which message appears when
     * no trips remain.
     */
    public boolean isTripConfirmed = false;
    /**
     * Holds managed DriverTrip rows. Each checkForUnconfirmedTrips call replaces the list rather
     * than clearing it, so its head element is the trip on screen.
     */
    public ArrayList confirmationRequiredList;
    public ViewGroup parentView;

    public ConfirmationCustomView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initButton(context, attrs);
    }

    public ConfirmationCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initButton(context, attrs);
    }

    public final void initButton(Context context, AttributeSet attrs) {

        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with attachToRoot true, so the returned root is this layout and the later
        // findViewById calls search its inflated children.
        parentView = (ViewGroup) inflater.inflate(R.layout.view_confirmed, this, true);
        confirmationRequiredList = new ArrayList();
        // Querying from the constructor loads trips and binds the buttons during inflation, before
        // the activity's loadGui reads tripData.
        checkForUnconfirmedTrips();
    }

    public final void updateUIAccordingToTripData() {
        tvStartTime.setText(tripData.realmGet$tripStartedTime());
        tvEndTime.setText(tripData.realmGet$tripStoppedTime());
        tvDate.setText(tripData.realmGet$tripStaredDate());
        tvDistance.setText(DistanceConverter.metersToMiles(Double.valueOf(tripData.realmGet$distance())) + " mile(s)");
    }

    /**
     * Returns true when more trips remain after the head trip is handled, and false once none
     * remain, after the end dialog has been shown.
     */
    public final boolean onConfirmedTrip(boolean isConfirmed) {
        // The list must be non-empty here; both button handlers check this before calling.
        tripData = (DriverTrip) confirmationRequiredList.get(0);
        updateUIAccordingToTripData();
        if (isConfirmed) {
            submitTrip();
            updateTripDataToRealm();

        } else {
            deleteTripDataToRealm();
        }
        // The fresh query that follows rebuilds the list from Realm. A confirmed trip no longer
        // matches because its flags were cleared, and a rejected one was deleted.
        if (!confirmationRequiredList.isEmpty())
            confirmationRequiredList.remove(0);

        return checkForUnconfirmedTrips();
    }

    public final void submitTrip() {
        PersistableBundle myExtrasBundle = new PersistableBundle();
        myExtrasBundle.putString("tripId", tripData.realmGet$tripId());
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        ComponentName componentName = new ComponentName(context, MyJobService.class);
        // The job id is derived from the trip id, so scheduling the same trip twice replaces its
        // pending job, as JobScheduler does for a repeated id. Zero latency with NETWORK_TYPE_ANY
        // lets the job run as soon as any network is available.
        JobInfo info = new JobInfo.Builder(Ut.toJulianDate(tripData.realmGet$tripId()).intValue(), componentName)
                .setMinimumLatency(0)
                .setExtras(myExtrasBundle)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .build();
        jobScheduler.schedule(info);
    }

    public final void updateTripDataToRealm() {


        Realm mRealm = null;
        try {
            mRealm = RealmSaveRestoreHelper.initRealm(context);

            // Realm does not allow executeTransaction inside an open write transaction, so an open
            // one is reused and these changes commit with it; otherwise a transaction is opened
            // just for this write. The other two Realm methods follow the same pattern.
            if (mRealm.isInTransaction()) {

                String USTRID = ((BaseActivity) context).getUS_TRID();
                // contains is a substring match on moId; tripId must match exactly. findFirst
                // yields null when no row matches.
                DriverTrip tripGotFromRealmByTripId = mRealm.where(DriverTrip.class)
                        .contains("moId", USTRID)
                        .equalTo("tripId", tripData.realmGet$tripId())
                        .findFirst();
                // A missing row leaves the trip unchanged, so it still appears in the next
                // unconfirmed-trip query.
                if (tripGotFromRealmByTripId == null)
                    return;


                // The status records only whether a connection existed at the moment of
                // confirming; the scheduled job waits for a network either way.
                if (Ut.isDeviceConnectedToInternet(context)) {
                    tripGotFromRealmByTripId.realmSet$status("UPLOADING");
                } else {
                    tripGotFromRealmByTripId.realmSet$status("Internet not available");
                }

                // Clearing both flags drops the row from checkForUnconfirmedTrips' query, which
                // requires both to be true.
                tripGotFromRealmByTripId.realmSet$isTRipRequiredConfirmation(false);
                tripGotFromRealmByTripId.realmSet$isTripFromAutoStart(false);
            } else {
                mRealm.executeTransaction(transactionRealm -> {

                    DriverTrip tripGotFromRealmByTripId = transactionRealm.where(DriverTrip.class)
                            .contains("moId", ((BaseActivity) context).getUS_TRID())
                            .equalTo("tripId", tripData.realmGet$tripId())
                            .findFirst();
                    if (tripGotFromRealmByTripId == null)
                        return;


                    if (Ut.isDeviceConnectedToInternet(context)) {
                        tripGotFromRealmByTripId.realmSet$status("UPLOADING");
                    } else {
                        tripGotFromRealmByTripId.realmSet$status("Internet not available");
                    }

                    tripGotFromRealmByTripId.realmSet$isTRipRequiredConfirmation(false);
                    tripGotFromRealmByTripId.realmSet$isTripFromAutoStart(false);
                });
            }
        } finally {
            mRealm.close();
        }


    }

    public final void deleteTripDataToRealm() {


        Realm mRealm = null;
        try {

            mRealm = RealmSaveRestoreHelper.initRealm(context);

            if (mRealm.isInTransaction()) {
                String tripId = tripData.realmGet$tripId();

                String USTRID = ((BaseActivity) context).getUS_TRID();

                // findAll followed by deleteAllFromRealm removes every matching row for this user,
                // duplicates included; when nothing matches, nothing is deleted.
                mRealm.where(DriverTrip.class)
                        .contains("moId", USTRID)
                        .equalTo("tripId", tripId)
                        .findAll()
                        .deleteAllFromRealm();
            } else {
                mRealm.executeTransaction(transactionRealm -> {

                    String tripId1 = tripData.realmGet$tripId();

                    transactionRealm.where(DriverTrip.class)
                            .contains("moId", ((BaseActivity) context).getUS_TRID())
                            .equalTo("tripId", tripId1)
                            .findAll()
                            .deleteAllFromRealm();
                });
            }
        } finally {
            mRealm.close();
        }


    }

    public final boolean checkForUnconfirmedTrips() {

        // A new list on each call keeps entries from an earlier query out of the result.
        confirmationRequiredList = new ArrayList();
        Realm mRealm = null;

        try {
            mRealm = RealmSaveRestoreHelper.initRealm(context);
            if (mRealm.isInTransaction()) {
                // Matches rows whose moId contains the user id as a substring and whose two flags
                // are both true.
                RealmResults<DriverTrip> tripsGotFromRealm = mRealm.where(DriverTrip.class)
                        .contains("moId", ((BaseActivity) context).getUS_TRID())
                        .equalTo("isTRipRequiredConfirmation", Boolean.TRUE)
                        .equalTo("isTripFromAutoStart", Boolean.TRUE)
                        .findAll();

                if (!tripsGotFromRealm.isEmpty()) {
                    for (DriverTrip driverTrip : tripsGotFromRealm) {
                        // The query already requires this flag, so the check keeps every row the
                        // query returned.
                        if (driverTrip.realmGet$isTRipRequiredConfirmation())
                            confirmationRequiredList.add(driverTrip);
                    }

                }
            } else {
                mRealm.executeTransaction(transactionRealm -> {

                    RealmResults<DriverTrip> tripsGotFromRealm = transactionRealm.where(DriverTrip.class)
                            .contains("moId", ((BaseActivity) context).getUS_TRID())
                            .equalTo("isTRipRequiredConfirmation", Boolean.TRUE)
                            .equalTo("isTripFromAutoStart", Boolean.TRUE)
                            .findAll();

                    if (!tripsGotFromRealm.isEmpty()) {
                        for (DriverTrip driverTrip : tripsGotFromRealm) {
                            if (driverTrip.realmGet$isTRipRequiredConfirmation())
                                confirmationRequiredList.add(driverTrip);
                        }

                    }
                });
            }

        } finally {
            mRealm.close();

        }
        // The views are looked up here, so when no trip is pending they stay unbound and tripData
        // keeps its previous value, which is null on first inflation.
        if (!confirmationRequiredList.isEmpty()) {
            tripData = (DriverTrip) confirmationRequiredList.get(0);
            tvDate = parentView.findViewById(R.id.tv_date);
            tvDistance = parentView.findViewById(R.id.tv_distance);
            tvStartTime = parentView.findViewById(R.id.tv_start_time);
            tvEndTime = parentView.findViewById(R.id.tv_end_time);
            Button btnNotConfirmed = parentView.findViewById(R.id.btn_not_confirmed);
            Button btnConfirmed = parentView.findViewById(R.id.btn_confirmed);
            updateUIAccordingToTripData();

            // The listeners are set again after each successful query, and each set replaces the
            // previous one, so a tap runs a single handler.
            btnConfirmed.setOnClickListener(view -> {
                if (!confirmationRequiredList.isEmpty()) {

                    // On confirm, loadGui always runs after the answer is handled and rebuilds the
                    // map presenter for the new head trip; the return value of onConfirmedTrip is
                    // ignored here.
                    isTripConfirmed = true;
                    onConfirmedTrip(true);
                    ((ConfirmedTripsActivity) context).loadGui();
                } else {
                    openDialogForTripConfirmation();
                }
            });

            btnNotConfirmed.setOnClickListener(view -> {
                if (!confirmationRequiredList.isEmpty()) {
                    // On reject, the screen reloads only when another trip remains; otherwise
                    // onConfirmedTrip has already shown the end dialog.
                    if (onConfirmedTrip(false))
                        ((ConfirmedTripsActivity) context).loadGui();
                } else {
                    openDialogForTripConfirmation();
                }
            });
            // Example: three pending trips set the label to "3", and after one answer the fresh
            // query sets it to "2".
            if (!confirmationRequiredList.isEmpty())
                ((ConfirmedTripsActivity) context).updateReviewTripsLabel(confirmationRequiredList.size() + "");
            return true;

        } else {

            openDialogForTripConfirmation();
            return false;
        }

    }

    public final void openDialogForTripConfirmation() {
        // The end dialog reports that trips were reviewed if at least one was confirmed in this
        // view, and that there are none otherwise, so rejecting every trip shows the no-trips
        // message.
        if (isTripConfirmed)
            CustomDialogs.showTextDialogOk(context, Messages.TRIPS_REVIEWED);
        else
            CustomDialogs.showTextDialogOk(context, Messages.NO_TRIPS);
    }


}
