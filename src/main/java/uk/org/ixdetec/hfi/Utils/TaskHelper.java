package uk.org.ixdetec.hfi.Utils;

import android.os.AsyncTask;

/**
 * Starts the app's AsyncTasks on the shared thread pool, so a long task does not hold up the
 * others queued behind it on the serial executor.
 */
public final class TaskHelper {

    private TaskHelper() {
    }

    @SafeVarargs
    public static <P> void execute(AsyncTask<P, ?, ?> task, P... params) {
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }
}
