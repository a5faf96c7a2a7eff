// Stand-in for com.firebase.jobdispatcher.JobParameters (Firebase JobDispatcher, not served): the job's extras.
package com.firebase.jobdispatcher;

import android.os.Bundle;

public interface JobParameters {

    Bundle getExtras();
}
