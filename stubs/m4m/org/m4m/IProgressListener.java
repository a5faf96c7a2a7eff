// Stand-in for org.m4m.IProgressListener (Media for Mobile fork, not served): what a composer or a
// capture reports while it works. Called on a worker thread.
package org.m4m;

public interface IProgressListener {
    void onMediaStart();

    void onMediaProgress(float progress);

    void onMediaDone();

    void onMediaPause();

    void onMediaStop();

    void onError(Exception exception);
}
