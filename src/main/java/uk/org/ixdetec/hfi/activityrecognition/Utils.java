/*
 * Static helpers for activity recognition and trip handling. They map a detected activity type to
 * a display string and count DriverTrip rows that still need confirmation in Realm. They also post
 * a trip to Maximo on a background thread unless a stored flag is set, and schedule MyJobService
 * for a trip. The Realm filter and the flag's preference key both depend on Ut.getTRID(context).
 */
package uk.org.ixdetec.hfi.activityrecognition;

import android.annotation.SuppressLint;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.PersistableBundle;

import com.google.android.gms.location.DetectedActivity;

import io.realm.Realm;
import io.realm.RealmResults;

import uk.org.ixdetec.hfi.DriverBehavior.DriverTrip;
import uk.org.ixdetec.hfi.DriverBehavior.PostingHelper;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.Ut;

public abstract class Utils
{

    /**
     * Converts a detected activity type into a readable String.
     *
     * @param context
     * @param detectedActivityType
     */
    @SuppressLint("StringFormatInvalid")
    public static String getActivityString(Context context, int detectedActivityType)
    {
        Resources resources = context.getResources();
        switch (detectedActivityType)
        {
            case DetectedActivity.IN_VEHICLE:
                return resources.getString(R.string.in_vehicle);
            case DetectedActivity.ON_BICYCLE:
                return resources.getString(R.string.on_bicycle);
            case DetectedActivity.ON_FOOT:
                return resources.getString(R.string.on_foot);
            case DetectedActivity.RUNNING:
                return resources.getString(R.string.running);
            case DetectedActivity.WALKING:
                return resources.getString(R.string.walking);
            case DetectedActivity.STILL:
                return resources.getString(R.string.still);
            case DetectedActivity.TILTING:
                return resources.getString(R.string.tilting);
            case DetectedActivity.UNKNOWN:
                return resources.getString(R.string.unknown);
            default:
                // Any other code is passed into the unidentifiable_activity format string, so an
                // unmapped value such as 99 still yields a string that carries that number.
                return resources.getString(R.string.unidentifiable_activity, detectedActivityType);
        }
    }

    /**
     * Counts the auto-started trips of the current user that still need confirmation.
     *
     * @param context
     */

    public static Integer checkForUnconfirmedTrips(Context context)
    {
        Realm realm = null;
        // A one-element array lets the transaction lambda write the count, because locals captured
        // by a lambda must be effectively final.
        final int[] unconfirmedTrips = {0};
        try
        {
            realm = RealmSaveRestoreHelper.initRealm(context);

            // If the Realm is already inside a transaction, the query runs directly instead of
            // opening a nested executeTransaction.
            if (realm.isInTransaction())
            {
                // Counts DriverTrip rows whose moId contains the current TRID and whose
                // confirmation and auto-start flags are both true. A TRID that matches nothing
                // gives 0.
                RealmResults<DriverTrip> realmTripResults = realm.where(DriverTrip.class).contains("moId", Ut.getTRID(context)).equalTo("isTRipRequiredConfirmation", true).equalTo("isTripFromAutoStart", true).findAll();
                unconfirmedTrips[0] = realmTripResults.size();
            } else
            {
                realm.executeTransaction(bgRealm -> {
                    RealmResults<DriverTrip> realmTripResults = bgRealm.where(DriverTrip.class).contains("moId", Ut.getTRID(context)).equalTo("isTRipRequiredConfirmation", true).equalTo("isTripFromAutoStart", true).findAll();
                    unconfirmedTrips[0] = realmTripResults.size();
                });
            }
        } finally
        {
            // Closes the instance opened above, including when the query throws.
            realm.close();
        }

        return unconfirmedTrips[0];
    }

    public static void badgeCountDrivingBehaviourApp(Context context, boolean isAutostart, int currentSpeed)
    {
    }

    public static void postTRIDToMaximus(String tripid, Context context)
    {
        // Runs off the calling thread so the preference read and the post do not block the caller.
        // Any exception is printed and dropped, and the caller gets no result back.
        new Thread(() -> {
            try
            {
                boolean boolMaxTripStatus = getMaximoStatus(context);// get MaximusStatus
                // The post happens only while the flag read above is false.
                if (!boolMaxTripStatus)
                {
                    PostingHelper.postAssetToMaximo(tripid, context);
                }
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }).start();
    }

    public static boolean getMaximoStatus(Context context)
    {
        // The key is oneTimeMaximus with the TRID appended, so each TRID has its own flag. An
        // unset key reads as false.
        return PreferenceConnector.readBoolean(context,
                PreferenceConnector.oneTimeMaximus + Ut.getTRID(context), false);
    }

    public static void rescheduleJob(Context context, String tripid)
    {

        PersistableBundle extras = new PersistableBundle();
        extras.putString("tripId", tripid);

        Bundle bundle = new Bundle();
        bundle.putString("tripId", tripid);

        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // The job id comes from Ut.toJulianDate(tripid), so scheduling the same trip again
        // replaces its pending job instead of adding another. The tripId extra tells MyJobService
        // which trip to handle, and the job may start at once when any network is available.
        jobScheduler.schedule(new JobInfo.Builder(Ut.toJulianDate(tripid).intValue(), new ComponentName(context, MyJobService.class))
                .setMinimumLatency(0)
                .setExtras(extras)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .build()
        );
    }
}
