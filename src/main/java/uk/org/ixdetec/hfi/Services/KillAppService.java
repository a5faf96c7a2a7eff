package uk.org.ixdetec.hfi.Services;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import uk.org.ixdetec.hfi.Utils.PreferenceConnector;

/**
 * Enqueued by MainActivity.onStart so that a service of the app lives beside its task. When the
 * user swipes the app away, onTaskRemoved records the kill under PreferenceConnector.AppKill and
 * the service stops.
 */
public class KillAppService extends JobIntentService {

    public static final int JOB_ID = 1001;

    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, KillAppService.class, JOB_ID, work);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // A fresh start: the app is running again.
        PreferenceConnector.writeBoolean(this, PreferenceConnector.AppKill, false);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        PreferenceConnector.writeBoolean(this, PreferenceConnector.AppKill, true);
        stopSelf();
    }
}
