/*
 * Plays one remote video full screen with ExoPlayer, taking its URL, optional header title and
 * start position from the launching intent's extras. onCreate wires the views and custom controls,
 * then calls playVideoFile, which builds a fresh player, attaches a state listener and starts
 * playback. That listener drives the loading spinner, the total-duration label and the auto-hiding
 * control bar, and it finishes the activity when the video ends. onPause and onResume save and
 * restore the position through playerPosition, and playback errors open a dialog whose Retry
 * rebuilds the player through the same playVideoFile path.
 */
package uk.org.ixdetec.hfi.IntegratedSystem;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import timber.log.Timber;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;

public class ExoVideoPlayerActivity extends BaseActivity {
    public SeekBar mediacontrollerProgress;
    public LinearLayout exoplayerController;
    public ExoPlayer player;
    public ImageView pause, play;
    public String signedURL;
    /**
     * Single timer that refreshes the seek bar and current-time label and then hides the control
     * bar; it is replaced each time the controls are shown.
     */
    public CountDownTimer countDownTimer;
    public TextView timeCurrent, tvTotalDuration;
    /**
     * Set while the user drags the seek bar, so the timer's finish does not hide the controls
     * mid-drag.
     */
    public boolean isSeeking = false;
    public LinearLayout.LayoutParams recyclerViewLayoutParams;
    public RelativeLayout rlVideo;
    public ProgressBar pbLoading = null;
    public Bundle bundle;
    public Player.Listener eventListener = null;
    public String headerTitle = "";
    public TextView tvToolbarTitle;
    public LinearLayout rlHeader;
    public AlertDialog mAlertDialog = null;
    /**
     * Milliseconds to seek to: it starts from the startPosition extra and is overwritten by
     * onPause with the current position.
     */
    public long playerPosition = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_exo_player);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        mediacontrollerProgress = findViewById(R.id.mediacontroller_progress);
        exoplayerController = findViewById(R.id.exoplayer_controller);
        pause = findViewById(R.id.pause);
        play = findViewById(R.id.play);
        timeCurrent = findViewById(R.id.time_current);
        tvTotalDuration = findViewById(R.id.tv_total_duration);
        pbLoading = findViewById(R.id.pb_loading);
        tvToolbarTitle = findViewById(R.id.toolbar_title);
        rlVideo = findViewById(R.id.rl_video);
        rlHeader = findViewById(R.id.headerid);

        bundle = getIntent().getExtras();
        signedURL = bundle.getString("_signedURL");
        headerTitle = bundle.getString("headerTitle", "");
        playerPosition = (bundle.getLong("startPosition", 0));
        if (headerTitle != null && headerTitle.length() > 0) {
            tvToolbarTitle.setText(headerTitle);
        } else {
            // With no title, the header's weight drops to 0 and the video area's to 100, so the
            // video takes the whole height of the parent LinearLayout.
            recyclerViewLayoutParams = (LinearLayout.LayoutParams) rlHeader.getLayoutParams();
            recyclerViewLayoutParams.weight = 0f;
            rlHeader.setLayoutParams(recyclerViewLayoutParams);
            LinearLayout.LayoutParams videoLayoutParams = (LinearLayout.LayoutParams) rlVideo.getLayoutParams();
            videoLayoutParams.weight = 100f;
            rlVideo.setLayoutParams(videoLayoutParams);
        }
        mediacontrollerProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags are acted on; setProgress calls from the timer arrive with
                // fromUser false and are ignored here.
                if (fromUser) {
                    // Progress is a percentage of the duration, so 25 on a 200000 ms video seeks
                    // to 200000 * 25 / 100 = 50000 ms.
                    long seekPos = (int) player.getDuration() * progress / 100;
                    player.seekTo(seekPos);
                    seekBar.setProgress(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                Log.e("onStartTrackingTouch", "yes");
                isSeeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Log.e("onStopTrackingTouch", "yes");
                isSeeking = false;
            }
        });
        // The player starts before the play and pause buttons get listeners; the buttons only
        // toggle playWhenReady and swap which of the two icons is visible.
        playVideoFile();
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View b) {
                pause.setVisibility(View.VISIBLE);
                play.setVisibility(View.GONE);
                if (player != null) {
                    player.setPlayWhenReady(true);
                }
            }
        });
        pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pause.setVisibility(View.GONE);
                play.setVisibility(View.VISIBLE);
                if (player != null) {
                    player.setPlayWhenReady(false);
                }
            }
        });
        // Back releases the player before finishing, because no other callback in this class
        // releases it when the activity closes; onPause only pauses.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                resetPlayer();
                finish();
            }
        });
    }

    private void playVideoFile() {
        PlayerView playerView = findViewById(R.id.exoPlayerView);
        // Releases any earlier player and its listener first, which matters when Retry calls this
        // method again on an existing player.
        resetPlayer();
        // Decoder fallback lets ExoPlayer try another decoder when the preferred one fails to
        // initialise, instead of failing playback outright.
        DefaultRenderersFactory render = new DefaultRenderersFactory(this).setEnableDecoderFallback(true);
        player = new ExoPlayer.Builder(ExoVideoPlayerActivity.this, render).build();
        playerView.setPlayer(player);
        play.setVisibility(View.GONE);
        pause.setVisibility(View.VISIBLE);
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, getPackageName()));
        try {
            Uri uri = Uri.parse(signedURL);
            // Prepare the player with the source.
            MediaItem mediaItem = new MediaItem.Builder()
                    .setUri(uri)
                    .build();
            player.setMediaItem(mediaItem);
            player.prepare();
            // A saved position of 0 means start from the beginning, so no seek is issued.
            if (playerPosition > 0)
                player.seekTo(playerPosition);
            player.setPlayWhenReady(true);
        } catch (Exception ex) {
            Log.e("io exception", ex.getMessage());
        }
        // Buffering shows the spinner; READY fills in the total duration, restarts the auto-hide
        // timer and hides the spinner; ENDED releases the player and closes the activity.
        eventListener = new Player.Listener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                if (playbackState == Player.STATE_ENDED) {
                    // Activate the force finish
                    Log.e("End", "");
                    resetPlayer();
                    finish();
                } else if (playbackState == Player.STATE_BUFFERING) {
                    Log.e("STATE_BUFFERING", "");
                    pbLoading.setVisibility(View.VISIBLE);
                } else if (playbackState == Player.STATE_READY) {
                    String text = Ut.getDurationStringAccordingToTime(player.getDuration());
                    tvTotalDuration.setText(text);
                    showPlayerControler();
                    pbLoading.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                showErrorDialog();
            }
        };
        player.addListener(eventListener);
        player.setPlayWhenReady(true);
        player.setRepeatMode(Player.REPEAT_MODE_OFF);
        // Tapping the video toggles the custom control bar.
        playerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showVideoPlayerControls();
            }
        });
    }

    /**
     * Stops playback, detaches the state listener so it cannot trigger finish or UI updates, then
     * frees the player's resources; the field still holds the released player afterwards.
     */
    private void resetPlayer() {
        if (player != null) {
            player.setPlayWhenReady(false);
            player.removeListener(eventListener);
            player.release();
        }
    }

    private void showPlayerControler() {
        // Cancelling the previous timer keeps just one countdown running, so repeated READY states
        // or taps restart the 6 s window instead of stacking timers.
        if (countDownTimer != null)
            countDownTimer.cancel();
        // Runs for 6 s with a tick each second; the seek bar and clock refresh only during this
        // window, and the bar hides when it ends.
        countDownTimer = new CountDownTimer(6000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                Log.e("millisUntilFinished", "" + millisUntilFinished);
                // The position becomes a percentage of the duration, e.g. 30000 ms of 120000 ms
                // gives 30000 * 100 / 120000 = 25.
                mediacontrollerProgress.setProgress((int) (player.getCurrentPosition() * 100 / player.getDuration()));
                String text = Ut.getDurationStringAccordingToTime(player.getCurrentPosition());
                timeCurrent.setText("" + text);
            }

            @Override
            public void onFinish() {
                if (!isSeeking) {
                    exoplayerController.startAnimation(AnimationUtils.loadAnimation(ExoVideoPlayerActivity.this, R.anim.bottom_down));
                    exoplayerController.setVisibility(View.GONE);
                }
            }
        }.start();
    }

    private void showVideoPlayerControls() {
        // Hidden controls slide up and get a fresh hide timer; visible ones slide down and hide at
        // once.
        if (exoplayerController.getVisibility() == View.GONE) {
            Animation bottomUp = AnimationUtils.loadAnimation(this, R.anim.bottom_up);
            exoplayerController.startAnimation(bottomUp);
            exoplayerController.setVisibility(View.VISIBLE);
            showPlayerControler();
        } else {
            exoplayerController.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bottom_down));
            exoplayerController.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        // Pausing keeps the player alive and records where it stopped, so onResume can seek back
        // there.
        if (player != null) {
            player.setPlayWhenReady(false);
            playerPosition = player.getCurrentPosition();
        }
        super.onPause();
    }

    /**
     * Because onResume also runs right after onCreate, a nonzero startPosition extra leaves the
     * freshly started video paused at that point with the play button shown; a position of 0
     * leaves playback untouched.
     */
    private void resumeExoplayer() {
        if (player != null && playerPosition != 0) {
            player.setPlayWhenReady(false);
            play.setVisibility(View.VISIBLE);
            pause.setVisibility(View.GONE);
            player.seekTo(playerPosition);
        }
    }

    @Override
    public void onResume() {
        resumeExoplayer();
        super.onResume();
    }

    /**
     * The dialog is non-cancelable, so the user must pick Retry, which rebuilds the player from
     * scratch via playVideoFile; Cancel, which only closes the dialog; or Exit, which releases the
     * player and finishes.
     */
    public final void showErrorDialog() {
        pbLoading.setVisibility(View.GONE);
        Timber.d("video", "setOnErrorListener ");
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ExoVideoPlayerActivity.this);
        alertDialogBuilder.setTitle("Error");
        alertDialogBuilder.setMessage("Unable To Play Video!!");
        alertDialogBuilder.setIcon(android.R.drawable.ic_dialog_alert);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton("Retry", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                showMessage(Messages.getVideoProcessingOrInternetProblem());
                mAlertDialog.dismiss();
                playVideoFile();
            }
        });
        alertDialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                pbLoading.setVisibility(View.GONE);
                mAlertDialog.dismiss();
            }
        });
        alertDialogBuilder.setNeutralButton("Exit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                mAlertDialog.dismiss();
                resetPlayer();
                finish();
            }
        });
        mAlertDialog = alertDialogBuilder.create();
        try {
            // Showing a dialog on a finishing or destroyed activity throws because its window is
            // gone, so the dialog is skipped then; other show failures are caught and printed.
            if (!(ExoVideoPlayerActivity.this.isFinishing() || ExoVideoPlayerActivity.this.isDestroyed())) {
                if (mAlertDialog != null && !mAlertDialog.isShowing()) {
                    mAlertDialog.show();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
