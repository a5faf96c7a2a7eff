/*
 * Shows the review dialog when playback of the clip ends or when the capture button is pressed.
 * Save moves the clip by renaming it. Edit again opens a second dialog that cannot be cancelled
 * and sends the EditAgainFeature path to OverlayOrReplaceVideo in overlay or replace mode. Discard
 * closes the screen, and so does the back button, without showing the dialog. Every path out of
 * the dialog except a failed save ends the activity.
 */
package uk.org.ixdetec.hfi.CreateTraining;

import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.widget.Button;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.activity.OnBackPressedCallback;

import java.io.File;

import timber.log.Timber;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Dialogs.AlertDialogIxdeTec;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Dialogs;

/**
 * ReviewAudioActivity
 *
 * Plays back a recorded clip for review and lets the user save it, edit it again or discard it.
 */
public class ReviewAudioActivity extends BaseActivity {
    public VideoView mVideoPlayer;
    /**
     * Path of the clip being played; Save renames this file.
     */
    public String ViDpath;
    public String AudioType;
    /**
     * Destination that Save renames the clip to.
     */
    public String VideoMarkerPathReplace;
    /**
     * Path passed to OverlayOrReplaceVideo as VideoPathOverlayReview when the user picks Edit
     * again.
     */
    public String EditAgainFeature;
    public long time;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reviewvdos);
        // Player setup sits in one try block whose exceptions are dropped, so the back callback
        // below is still registered if setup throws.
        try {
            ViDpath = getIntent().getStringExtra("ReviewVideoPath");
            VideoMarkerPathReplace = getIntent().getStringExtra("VideoMarkerPathReplace");
            EditAgainFeature = getIntent().getStringExtra("EditAgainFeature");
            AudioType = getIntent().getStringExtra("TypeAudio");

            mVideoPlayer = findViewById(R.id.videoView_player);
            mVideoPlayer.setVideoPath(ViDpath);

            Button btncapture = findViewById(R.id.btn_capture);
            btncapture.setOnClickListener(view -> FinishButtonDialog());

            MediaController controller = new MediaController(this);
            mVideoPlayer.setMediaController(controller);

            mVideoPlayer.requestFocus();
            // Reaching the end of the clip opens the same dialog as the capture button.
            mVideoPlayer.setOnCompletionListener(mp -> {
                time = mp.getDuration() * 1000;
                Timber.e("Timeeeeeeee", String.valueOf(time));
                FinishButtonDialog();
            });
            mVideoPlayer.start();
        } catch (Exception ignored) {
        }
        // Back finishes directly, so the clip is neither renamed nor deleted.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        });
    }

    private void FinishButtonDialog() {
        // The dialog can be cancelled or touched outside, which runs none of the button actions
        // below and leaves the screen open.
        final AlertDialogIxdeTec alert = new AlertDialogIxdeTec(new ContextThemeWrapper(this, R.style.AppDialogTheme));
        alert.setTitle(Dialogs.getReviewAlertTitle());
        alert.setCancelable(true);
        alert.setMessage(Dialogs.getReviewAlertMessage())
                .setNegativeButton(Dialogs.getSaveBtn(), v -> {
                    File VideoPath = new File(ViDpath);
                    File VideoPathReplacement = new File(VideoMarkerPathReplace);
                    // Save moves the recording onto the replacement path by renaming it, then
                    // closes. If the move fails the user is told and the screen stays open.
                    if (!VideoPath.renameTo(VideoPathReplacement)) {
                        Timber.e("Could not move %s to %s", ViDpath, VideoMarkerPathReplace);
                        Toast.makeText(ReviewAudioActivity.this, "Could not save the recording.", Toast.LENGTH_LONG).show();
                        return;
                    }

                    alert.dismiss();
                    finish();
                })
                .setNeutralButton(Dialogs.getBtnEditAgain(), v -> {
                    alert.dismiss();

                    // This dialog cannot be cancelled, so after Edit again the user must pick
                    // Overlay or Replace. Each choice puts its mode in TypeAudio, starts
                    // OverlayOrReplaceVideo and closes this screen.
                    final AlertDialogIxdeTec typeAlert = new AlertDialogIxdeTec(new ContextThemeWrapper(this, R.style.AppDialogTheme));
                    typeAlert.setTitle(Dialogs.getOverlayAlertTitle());
                    typeAlert.setCancelable(false);
                    typeAlert.setMessage(Dialogs.getSelectTypeAlertMessage()).setNegativeButton(Dialogs.getBtnOverlay(), v1 -> {
                        typeAlert.dismiss();

                        Intent in = new Intent(ReviewAudioActivity.this, OverlayOrReplaceVideo.class);
                        in.putExtra("TypeAudio", "OverLay");
                        in.putExtra("VideoPathOverlayReview", EditAgainFeature);
                        startActivity(in);
                        // Finishing here takes this screen off the back stack, so back from the
                        // editor does not return to the review.
                        finish();
                    }).setPositiveButton(Dialogs.getBtnReplace(), v12 -> {
                        typeAlert.dismiss();

                        Intent in = new Intent(ReviewAudioActivity.this, OverlayOrReplaceVideo.class);
                        in.putExtra("TypeAudio", "Replace");
                        in.putExtra("VideoPathOverlayReview", EditAgainFeature);
                        startActivity(in);
                        finish();
                    });
                    typeAlert.show();
                })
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
