/*
 * Toggles recording on the owning activity. A click while recording stops the recorder and the
 * countdown, then releases the recorder. Otherwise it prepares and starts a new clip, and stores
 * the clip's file path and the bar position so the clip can be undone. The button icon is
 * refreshed last. It reads and writes the activity's public recording state directly.
 */
package uk.org.ixdetec.hfi.createVideo;

import android.view.View;
import android.widget.Toast;

class CaptureListener implements View.OnClickListener {
    private final VideoRecorderCameraActivity activity;

    public CaptureListener(VideoRecorderCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.recording) {
            // Click handlers run on the UI thread, so this runnable runs at once, before the
            // recorder is released below.
            activity.runOnUiThread(() -> {
                try {
                    activity.mediaRecorder.stop();

                    activity.timer.cancel();
                } catch (Exception e) {
                    // A failed stop leaves no usable clip, so it is dropped as undo drops one
                    activity.timer.cancel();
                    activity.PathNameArray.remove(activity.PathNameArray.size() - 1);
                    activity.bar.setProgress(activity.previousBarPosition);
                    activity.btn_Undo.setVisibility(View.INVISIBLE);
                }
            });

            activity.releaseMediaRecorder();
            activity.recording = false;
        } else {
            if (!activity.prepareMediaRecorder()) {
                Toast.makeText(activity, "Failed set MediaRecorder", Toast.LENGTH_LONG).show();
                activity.finish();
                return;
            }

            activity.runOnUiThread(() -> {
                try {
                    activity.mediaRecorder.start();
                    activity.timer.start();
                    // The bar position at the start of the clip is what a failed stop or an undo
                    // returns the bar to.
                    activity.previousBarPosition = activity.bar.getProgress();
                    activity.recording = true;

                    activity.PathNameArray.add(activity.videoOutPutFile.getAbsolutePath());
                } catch (Exception e) {
                    // A failed start releases the recorder and records no clip
                    activity.releaseMediaRecorder();
                }
            });

            // Undo is shown once at least one clip path is held. If the start failed and there
            // were no earlier clips, the list is empty and undo stays gone.
            if (activity.PathNameArray.size() > 0) {
                activity.btn_Undo.setVisibility(View.VISIBLE);
            } else
                activity.btn_Undo.setVisibility(View.GONE);
        }
        activity.setIconsForRecordingButton();
    }
}
