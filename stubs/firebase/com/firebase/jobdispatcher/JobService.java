// Stand-in for com.firebase.jobdispatcher.JobService (Firebase JobDispatcher, not served; it runs jobs
// through Play services): a service whose jobs start and stop through onStartJob/onStopJob.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class JobService extends Service {

    /** True when work is still running after this returns. */
    public abstract boolean onStartJob(JobParameters job);

    /** True when the job should be retried. */
    public abstract boolean onStopJob(JobParameters job);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
