// Stand-in for com.firebase.jobdispatcher.JobParameters (Firebase JobDispatcher, not served): the job a
// JobService runs, with its extras.
package com.firebase.jobdispatcher;

import android.os.Bundle;

public interface JobParameters {
    String getTag();

    Bundle getExtras();
}
