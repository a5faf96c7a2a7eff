/*
 * Plays the video whose URL arrives in the "videoLink" intent extra, in a landscape VideoView with
 * a media controller, and shows a loader until the player is prepared. onCreate reads the extras,
 * shows or hides the header button, calls playVideoElabel to attach the source and the prepared,
 * completion and error listeners, then routes back presses to onBackPress. The int field position
 * carries the playback offset between pause and resume and through saved instance state. The
 * prepared listener uses that offset to choose between starting and staying paused.
 */
package uk.org.ixdetec.hfi.WorkplaceReporting;

import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;

import timber.log.Timber;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Dialogs.AlertDialogIxdeTec;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.GLOBALENUMS;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.customviews.ButtonColorLight;

public class VideoPlayerElabel extends BaseActivity {



    public VideoView video_view_elabel;
    public String VideoURL;
    public TextView buffering_text;
    public ProgressBar pb_loading = null;
    /**
     * Playback offset in milliseconds, filled by onPause and onRestoreInstanceState; 0 means play
     * from the beginning.
     */
    public int position;
    public MediaController mediaController;
    /**
     * When true, the header button is shown and a back press sets Constants.closeActionBeacon to
     * true.
     */
    public boolean isFromReviewTechnique = false;
    public ButtonColorLight btn_header;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_player_elabel);
        setHeaderText(getResources().getString(R.string.video_header));
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        video_view_elabel = findViewById(R.id.video_view_elabel);
        buffering_text = findViewById(R.id.text_elabelLoder);
        pb_loading = findViewById(R.id.eLabel_loader);
        btn_header = findViewById(R.id.btn_header);
        VideoURL = getIntent().getStringExtra("videoLink");
        // If the extra is absent, the field keeps its default of false.
        if (getIntent().hasExtra("isFromReviewTechnique")) {
            isFromReviewTechnique = getIntent().getBooleanExtra("isFromReviewTechnique", false);
        }
        if (isFromReviewTechnique) {
            btn_header.setVisibility(View.VISIBLE);
        } else {
            btn_header.setVisibility(View.GONE);
        }
        // Only sets up loading here; actual playback begins in the prepared listener once the
        // source is ready.
        playVideoElabel();
        setContinueButtonListner();

        // The callback is created enabled, so every back press goes to onBackPress instead of the
        // default finish.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Call onBackPress() if back button clicked
                onBackPress();
            }
        });

    }

    /**
     * The header button only finishes the activity, leaving Constants.closeActionBeacon unchanged,
     * unlike onBackPress.
     */
    public final void setContinueButtonListner() {
        btn_header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Each call builds a fresh MediaController and re-registers all three listeners, which is how
     * the Retry button restarts loading from scratch.
     */
    public final void playVideoElabel() {
        mediaController = new MediaController(this);
        mediaController.setBackgroundColor(ContextCompat.getColor(this, R.color.red));

        try {
            pb_loading.setVisibility(View.VISIBLE);
            buffering_text.setVisibility(View.GONE);
            mediaController.setMediaPlayer(video_view_elabel);
            video_view_elabel.setMediaController(mediaController);
            video_view_elabel.setVideoURI(Uri.parse(VideoURL));


        } catch (Exception e) {
            Timber.e("Error", e.getMessage());
            e.printStackTrace();
        }

        video_view_elabel.requestFocus();
        // With position 0 the video starts; with a saved offset such as 42000 it seeks to 42000 ms
        // and stays paused. Either way the controller is shown with a 900000000 ms timeout, about
        // 250 hours, so it effectively stays on screen.
        video_view_elabel.setOnPreparedListener(mp -> {
            try {
                pb_loading.setVisibility(View.GONE);
                buffering_text.setVisibility(View.GONE);
                video_view_elabel.seekTo(position);
                if (position == 0) {
                    video_view_elabel.start();
                    mediaController.show(900000000);
                } else {
                    video_view_elabel.pause();
                    mediaController.show(900000000);
                }
            } catch (Exception e) {
                Timber.e("exception", e.toString());

            }
        });
        // Rewinding to 0 and pausing leaves the video ready to replay from the controller instead
        // of sitting at the end.
        video_view_elabel.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                try {
                    Timber.d("video", "onCompletion ");
                    video_view_elabel.seekTo(0);
                    video_view_elabel.pause();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Returning true marks the error as handled, so VideoView neither shows its own error
        // dialog nor calls the completion listener.
        video_view_elabel.setOnErrorListener((mp, what, extra) -> {
            Timber.d("video", "setOnErrorListener ");
            AlertDialogIxdeTec alertDialog = new AlertDialogIxdeTec(VideoPlayerElabel.this);
            alertDialog.setTitle(Dialogs.ERROR_ALERT_TITLE);
            alertDialog.setMessage(Dialogs.VIDEO_PLAY_ERROR_ALERT_MESSAGE);
            alertDialog.setCancelable(false);
            // Without a connection, Retry shows the no-internet message and shows the same dialog
            // again, so the user is kept at the Retry/Exit choice.
            alertDialog.setPositiveButton("Retry", v -> {
                if (!isDeviceConnectedToInternet()) {
                    showMessage(Messages.getNoInternet());
                    alertDialog.show();
                } else {
                    playVideoElabel();
                }
            });
            alertDialog.setNegativeButton("Exit", v -> {
                        alertDialog.dismiss();
                        finish();
                    }
            );
            alertDialog.show();
            return true;
        });


    }

    /**
     * Stores the current offset under "Position", the key onRestoreInstanceState reads back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        try {
            pb_loading.setVisibility(View.GONE);
            // Store current position.
            outState.putInt("Position", video_view_elabel.getCurrentPosition());
            video_view_elabel.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Resumes from the offset saved in onPause; on first launch position is 0, so playback starts
     * from the beginning.
     */
    @Override
    public void onResume() {
        super.onResume();
        pb_loading.setVisibility(View.VISIBLE);
        video_view_elabel.seekTo(position);
        video_view_elabel.start();
    }

    @Override
    public void onPause() {
        // The offset is read before pausing so that onResume seeks back to the same point.
        super.onPause();
        position = video_view_elabel.getCurrentPosition();
        pb_loading.setVisibility(View.GONE);
        video_view_elabel.pause();
    }

    /**
     * Records in Constants.closeActionBeacon whether the player was opened from the review
     * technique flow, then leaves through Ut.backPressedOreo when the stored orientation is
     * PORTRAIT and through finish otherwise.
     */
    private void onBackPress() {
        if (isFromReviewTechnique){
            Constants.closeActionBeacon = true;
        }else {
            Constants.closeActionBeacon = false;
        }
        if (Constants.VideoPlayerElabelOrientation != -1 && Constants.VideoPlayerElabelOrientation == GLOBALENUMS.PORTRAIT) {
            Ut.backPressedOreo(this);
        }else {
            this.finish();
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        try {
            pb_loading.setVisibility(View.VISIBLE);
            // Restore saved position.
            position = savedInstanceState.getInt("Position");
            video_view_elabel.seekTo(position);
            video_view_elabel.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
