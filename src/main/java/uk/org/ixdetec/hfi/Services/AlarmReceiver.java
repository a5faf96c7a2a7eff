package uk.org.ixdetec.hfi.Services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import uk.org.ixdetec.hfi.Utils.Ut;

/**
 * Fired by DriveDetectedSAASService five minutes after the last fix at driving speed: the drive
 * is over, so the running trip is stopped (kept for confirmation, or dropped when too short).
 */
public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Ut.stopTripForcefully(context);
    }
}
