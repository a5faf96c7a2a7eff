/*
 * Plays the video from ReviewVideoPath and offers save, edit again or discard when playback ends
 * or the capture button is pressed. Good and bad marker counts arrive as intent extras. They are
 * passed on only after a successful save, through static Constants fields and the EDItVdoBool
 * preference. The playback position survives recreation: onSaveInstanceState stores it,
 * onRestoreInstanceState reads it into length, and onResume seeks there. Back finishes the screen.
 */
package uk.org.ixdetec.hfi.CreateTraining;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.MediaController;
import android.widget.VideoView;

import java.io.File;

import timber.log.Timber;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Dialogs.AlertDialogIxdeTec;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;

/**
 * ReviewVideoActivity
 *
 * Plays back a recorded video for review and lets the user save it with its marker points or discard it.
 */
public class ReviewVideoActivity extends BaseActivity {
    public VideoView mVideoPlayer;
    public String ViDpath;
    public String VideoMarkerPathReplace;
    public String EditAgainFeature;
    public long time;
    /**
     * Marker counts from the caller; each is 0 when its extra is missing.
     */
    public int goodPoints = 0, badPoints = 0;
    /**
     * Position in milliseconds restored from saved state; it stays 0 on a fresh start, so onResume
     * seeks to the beginning.
     */
    public int length;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reviewvdos);

        ViDpath = getIntent().getStringExtra("ReviewVideoPath");
        VideoMarkerPathReplace = getIntent().getStringExtra("VideoMarkerPathReplace");
        EditAgainFeature = getIntent().getStringExtra("EditAgainFeature");
        goodPoints = getIntent().getIntExtra("goodPoints", 0);
        badPoints = getIntent().getIntExtra("badPoints", 0);

        mVideoPlayer = findViewById(R.id.videoView_player);
        mVideoPlayer.setVideoPath(ViDpath);

        Button btncapture = findViewById(R.id.btn_capture);
        btncapture.setOnClickListener(view -> FinishButtonDialog());

        MediaController controller = new MediaController(this);
        mVideoPlayer.setMediaController(controller);

        mVideoPlayer.requestFocus();
        mVideoPlayer.setOnCompletionListener(mp -> {
            time = mp.getDuration() * 1000;
            Timber.e("Timeeeeeeee", String.valueOf(time));
            FinishButtonDialog();
        });
        mVideoPlayer.start();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        try {
            // The position is in milliseconds, for example 4200 for 4.2 seconds in.
            int mlength = mVideoPlayer.getCurrentPosition();
            outState.putInt("Position", mlength);
            mVideoPlayer.pause();
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        try {
            length = savedInstanceState.getInt("Position");
            // A saved 0 restarts playback. Any other value, such as 4200, seeks there and stays
            // paused until the user presses play.
            if (length == 0) {
                mVideoPlayer.start();
            } else {
                mVideoPlayer.seekTo(length);
                mVideoPlayer.pause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Android calls onRestoreInstanceState before onResume, so after recreation this seek uses
        // the restored position.
        mVideoPlayer.seekTo(length);
    }

    @Override
    public void onPause() {
        super.onPause();
        mVideoPlayer.pause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event finishes; auto-repeats from a held key are ignored.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void FinishButtonDialog() {
        // Edit again only dismisses the dialog and leaves the player on screen to watch again.
        // Discard closes without touching the file.
        final AlertDialogIxdeTec alert = new AlertDialogIxdeTec(ReviewVideoActivity.this);
        alert.setTitle(Dialogs.getReviewAlertTitle());
        alert.setCancelable(true);
        alert.setMessage(Dialogs.getReviewAlertMessage())
                .setNegativeButton(Messages.getBtnSave(), v -> {
                    File VideoPath = new File(ViDpath);
                    final File VideoPathReplacement = new File(VideoMarkerPathReplace);

                    // After a successful rename, the marker counts and new path are published through
                    // Constants. The EDItVdoBool preference is set to "true" so other screens can
                    // read them.
                    if (!VideoPath.renameTo(VideoPathReplacement)) {
                        // On failure the counts are not published and the dialog stays open, with
                        // no message shown to the user.
                        Timber.e("Could not rename %s to %s", VideoPath, VideoPathReplacement);
                        return;
                    }
                    Constants.markerGoodPoint = goodPoints;
                    Constants.markerBadPoint = badPoints;
                    Constants.FileEditName = String.valueOf(VideoPathReplacement);
                    PreferenceConnector.writeString(ReviewVideoActivity.this, "EDItVdoBool", "true");
                    alert.dismiss();
                    finish();
                })
                .setNeutralButton(Dialogs.getBtnEditAgain(), v -> alert.dismiss())
                .setPositiveButton(Dialogs.getDiscardBtn(), v -> {
                    alert.dismiss();
                    finish();
                })
                .setPositiveButton(Dialogs.getDiscardBtn(), v -> {
                    alert.dismiss();
                    finish();
                });
        alert.setCanceledOnTouchOutside(true);
        alert.show();
    }
}
