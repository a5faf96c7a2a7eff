/*
 * A single-method callback that reports an outcome as one boolean success flag.
 */
package uk.org.ixdetec.hfi.Interfaces;

public interface SendCheckInReportCallbackListener {

    void sendCheckInCallback(boolean isSuccess);
}
