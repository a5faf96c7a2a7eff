/*
 * Callback that receives a job's name, code and description as three strings.
 */
package uk.org.ixdetec.hfi.CustomClasses;

public interface UserJobDetailsCallback {
    void onJobDetailsReceived(String jobName, String jobCode, String jobDescription);
}
