/*
 * Reacts to connectivity broadcasts. When online, it runs each pending-upload sender in a fixed
 * order, then sends an e-folder list refresh broadcast and a Flutter connectivity broadcast
 * carrying true, and starts the checklist asset sync. When offline, it only sends the Flutter
 * broadcast with false. A static timestamp shared by all instances throttles repeated online
 * events.
 */
package uk.org.ixdetec.hfi.BroadcastReciever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import uk.org.ixdetec.hfi.CreateTraining.SendAllPendingCreateTrainings;
import uk.org.ixdetec.hfi.CreateTraining.SendAllPendingEvaluateReports;
import uk.org.ixdetec.hfi.Rate_a_Job.SendAllPendingRatings;
import uk.org.ixdetec.hfi.TraineeReinforcement.SendAllPendingBeacons;
import uk.org.ixdetec.hfi.Utils.App;
import uk.org.ixdetec.hfi.Utils.SendWaitingForInternetCertificates;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.WorkplaceReporting.SendAllPendingActions;
import uk.org.ixdetec.hfi.WorkplaceReporting.SendAllPendingEreports;
import uk.org.ixdetec.hfi.training_passport.SendAllCompetencyPendingReports;
import uk.org.ixdetec.hfi.training_passport.SendAllPendingCheckInReports;
import uk.org.ixdetec.hfi.updated_e_checklist.download_manager.ECheckListUploadManager;

public class NetworkChangeReceiver extends BroadcastReceiver {

    /**
     * Static, so the throttle window holds across every instance of this receiver in the process.
     * It is set before the online branch, so an offline event also restarts the window: offline at
     * 10000 ms, then online at 12000 ms, is dropped.
     */
    static public long lastCallTime = 0;

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // Online broadcasts within 6000 ms of the last accepted one are dropped; offline ones are
        // always handled. For example, after an accepted call at 10000 ms, an online call at 15999
        // is ignored and one at 16000 is handled.
        if (Ut.isOnline(context) && System.currentTimeMillis() - lastCallTime < 6000) {
            //Six seconds have not Passed yet, Ignore this incoming call
            return;
        }
        // Update the last call time
        lastCallTime = System.currentTimeMillis();

        // Connectivity is queried again here rather than reused, so it may differ from the result
        // of the throttle check above.
        if (Ut.isOnline(context)) {

            // Each step has its own try, so an exception in one sender does not skip later ones,
            // including the Flutter broadcast and the checklist upload.
            try {
                try { SendAllPendingCheckInReports.sendAllPendingReports(context); } catch (Exception e) { e.printStackTrace(); }
                try { SendAllPendingRatings.sendPendingRatings(context); } catch (Exception e) { e.printStackTrace(); }
                try { SendAllCompetencyPendingReports.sendPendingReports(context); } catch (Exception e) { e.printStackTrace(); }
                try { SendAllPendingEreports.sendPendingEReports(context); } catch (Exception e) { e.printStackTrace(); }
                try { SendAllPendingCreateTrainings.sendPendingReports(context); } catch (Exception e) { e.printStackTrace(); }
                try { SendAllPendingEvaluateReports.sendPendingReports(context); } catch (Exception e) { e.printStackTrace(); }
                try { SendAllPendingActions.sendPendingActions(context, false); } catch (Exception e) { e.printStackTrace(); }
                try { SendAllPendingBeacons.sendPendingBeacons(context); } catch (Exception e) { e.printStackTrace(); }
                try { SendWaitingForInternetCertificates.sendBroadCastToUploadWaitingForInternetCertificates(context); } catch (Exception e) { e.printStackTrace(); }
                try { sendBroadcast(context); } catch (Exception e) { e.printStackTrace(); }
                try { sendFlutterEngineBindingsBroadcast(context, true); } catch (Exception e) { e.printStackTrace(); }
                // Unlike the steps above, this call has no try of its own, so an exception here
                // reaches only the outer catch. It uses the application context from App rather
                // than the receiver's context.
                ECheckListUploadManager.INSTANCE.launchSyncAndUploadAssets(App.getContext());

            } catch (Exception e) {
                e.printStackTrace();
            }

        }else {
            // This call is outside any try, so an exception here propagates out of onReceive.
            sendFlutterEngineBindingsBroadcast(context, false);
        }
    }

    /**
     * The action string is set but no package is, unlike sendBroadcast below, so delivery is not
     * limited to this app.
     */
    public final void sendFlutterEngineBindingsBroadcast(Context context, boolean isInternetConnected) {
        Intent intent = new Intent("flutterEngineBindingBroadcast");
        intent.putExtra("isInternetConnected",isInternetConnected);
        context.sendBroadcast(intent);
    }


    public static void sendBroadcast(Context context) {
        Intent updateIntent = new Intent("updateEfolderListBroadCast");
        try {
            // Limits delivery to this app's package. If getting the name fails, the exception is
            // logged and the intent is still sent with no package set.
            updateIntent.setPackage(App.getContext().getPackageName());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        context.sendBroadcast(updateIntent);
    }
}
