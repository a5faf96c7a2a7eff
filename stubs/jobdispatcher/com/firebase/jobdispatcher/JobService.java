// Stand-in for com.firebase.jobdispatcher.JobService (Firebase JobDispatcher, not served; its scheduler needs Play
// services). The app only subclasses it: here a start intent runs the job at once, with the intent's extras as the
// job's extras, and the service stops when onStartJob says no work is left running.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public abstract class JobService extends Service {

    public abstract boolean onStartJob(JobParameters job);

    public abstract boolean onStopJob(JobParameters job);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle extras = intent != null && intent.getExtras() != null ? intent.getExtras() : new Bundle();
        if (!onStartJob(() -> extras)) {
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
