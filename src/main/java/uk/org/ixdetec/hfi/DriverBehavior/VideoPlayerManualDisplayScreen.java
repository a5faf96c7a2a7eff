/*
 * Full-screen activity that reads a JSON string passed in the launching intent, fills a
 * ViewLegends panel with one row per driving-score entry, and streams the video whose URL is taken
 * from those entries through ExoPlayer. Control runs from onCreate to setUpResponse, which must
 * come first because it sets signedURL, and then to playVideoFile, which builds the player and
 * attaches a listener. When the player reaches the ready state, that listener starts a six-second
 * timer which updates the seek bar and clock and then hides the control bar. The player, its
 * listener and the timer are shared fields; back press and onDestroy cancel the timer and release
 * the player, onPause saves the position, and onResume seeks back to it while paused.
 */
package uk.org.ixdetec.hfi.DriverBehavior;

import android.app.AlertDialog;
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
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.material.button.MaterialButton;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.customviews.ViewLegends;

public class VideoPlayerManualDisplayScreen extends BaseActivity {
    public SeekBar mediacontrollerProgress;
    public LinearLayout exoplayerController;
    public CountDownTimer countDownTimer;
    /**
     * True while the user drags the seek bar; the timer's onFinish checks it so the control bar is
     * not hidden mid-drag.
     */
    public boolean isSeeking = false;
    public ExoPlayer player;
    public Player.Listener eventListener = null;
    public ProgressBar pbLoading = null;
    public AlertDialog mAlertDialog = null;
    /**
     * Position saved in onPause; 0 means there is nothing for resumeExoplayer to restore.
     */
    public long playerPosition = 0L;
    public MaterialButton hideScore;
    public ImageView pause;
    public ImageView play;
    public TextView timeCurrent;
    public TextView tvTotalDuration;
    public ViewLegends legends;
    public Bundle bundle;
    public String response;
    /**
     * Video URL of the last entry in DrivingScoreData; stays null if the array is empty or parsing
     * fails before any entry is read.
     */
    public String signedURL;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A NullPointerException from the window is only logged, so setup still continues.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } catch (NullPointerException ne) {
            Log.e("onCreate: ", ne.toString());
        }
        setContentView(R.layout.activity_video_player_manual_display_screen);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mediacontrollerProgress = (SeekBar) findViewById(R.id.mediacontroller_progress);
        ImageView fullScreenToggle = findViewById(R.id.fullscreen_exoPlayer);
        fullScreenToggle.setVisibility(View.GONE);
        exoplayerController = findViewById(R.id.exoplayer_controller);
        hideScore = findViewById(R.id.hideScore);
        legends = findViewById(R.id.legends);
        pause = findViewById(R.id.pause);
        play = findViewById(R.id.play);
        timeCurrent = findViewById(R.id.time_current);
        tvTotalDuration = findViewById(R.id.tv_total_duration);
        pbLoading = findViewById(R.id.pb_loading);
        bundle = getIntent().getExtras();
        // Requires the intent to carry extras with a "response" string; getExtras returning null
        // would stop onCreate here.
        response = bundle.getString("response");
        // Must run before playVideoFile, since parsing is what fills signedURL.
        setUpResponse(response);
        mediacontrollerProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // The seek bar's 0–100 range is treated as a percentage of the duration, e.g.
                    // 120000 ms at progress 25 seeks to 30000 ms.
                    int duration = (int) player.getDuration();
                    long newposition = (duration * progress) / (100);
                    player.seekTo(newposition);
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
        hideScore.setOnClickListener(view -> {
            // The button's own label holds the toggle state: "Hide" in the text means the legends
            // are currently visible.
            if (hideScore.getText().toString().contains("Hide")) {
                legends.setVisibility(View.GONE);
                hideScore.setText("Show Score");
            } else {
                legends.setVisibility(View.VISIBLE);
                hideScore.setText("Hide Score");
            }
        });
        playVideoFile();
        play.setOnClickListener(view -> {
            pause.setVisibility(View.VISIBLE);
            play.setVisibility(View.GONE);
            if (player != null) {
                player.setPlayWhenReady(true);
            }
        });
        pause.setOnClickListener(v -> {
            pause.setVisibility(View.GONE);
            play.setVisibility(View.VISIBLE);
            if (player != null) {
                player.setPlayWhenReady(false);
            }
        });
        // Back is routed through onBackPress so the timer and player are released before the
        // activity finishes.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPress();
            }
        });
    }

    /**
     * Each array entry becomes one legend row; the header score is overwritten on every pass, so
     * it ends up showing the last entry's value.
     */
    public final void setUpResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray DrivingScoreData = jsonObject.getJSONArray("DrivingScoreData");
            for (int i = 0; i < DrivingScoreData.length(); i++) {
                JSONObject data = DrivingScoreData.getJSONObject(i);
                String score = data.getString("overall_result");
                String distance = data.getString("behavior_name");
                // A JSON null reads back as the text "null", which this check catches. The
                // fallback uses overall_score with "%" and appends the occurrence count, e.g.
                // overall_score "80" and occurrences "3" give "80%" and "name (3)".
                if (score == null || score.equalsIgnoreCase("null")) {
                    score = data.getString("overall_score") + "%";
                    distance = distance + " (" + data.getString("occurrences") + ")";
                }
                legends.setScore(score);
                legends.setDistance("Violation Name");
                legends.setDuration("Score", false);
                String duration = data.getString("result");
                if (duration == null || duration.equalsIgnoreCase("null")) {
                    duration = data.getString("score") + "%";
                }
                // The loop index i is passed as the row's position; the colour comes from the
                // entry's "marker_clour" field.
                legends.addLegend(data.getString("marker_clour"), distance, duration, i, false);
                signedURL = data.getString("URL");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void onBackPress() {
        if (countDownTimer != null)
            countDownTimer.cancel();
        resetPlayer();
        finish();
    }

    /**
     * Also called again from the error dialog's Retry, so it first releases any existing player,
     * which keeps only one instance alive.
     */
    public final void playVideoFile() {
        final PlayerView exoPlayerView = (PlayerView) findViewById(R.id.exoPlayerView);
        resetPlayer();
        player = new ExoPlayer.Builder(VideoPlayerManualDisplayScreen.this).build();
        exoPlayerView.setPlayer(player);
        play.setVisibility(View.GONE);
        pause.setVisibility(View.VISIBLE);
        DefaultDataSourceFactory defaultExtractorsFactory = new DefaultDataSourceFactory(VideoPlayerManualDisplayScreen.this, Util.getUserAgent(VideoPlayerManualDisplayScreen.this, getPackageName()));
        try {
            // If signedURL is null, the parse throws and only a log entry results; the player is
            // then left with no media item.
            final Uri uri = Uri.parse(signedURL);
            MediaItem mediaItem = new MediaItem.Builder().setUri(uri).build();
            player.setMediaItem(mediaItem);
            player.prepare();
        } catch (Exception e) {
            Log.e("io exception", e.getMessage());
        }
        eventListener = new Player.Listener() {

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                if (playbackState == Player.STATE_ENDED) {
                    Log.e("End", "");
                    finish();
                } else if (playbackState == Player.STATE_BUFFERING) {
                    Log.e("STATE_BUFFERING", "");
                    pbLoading.setVisibility(View.VISIBLE);
                } else if (playbackState == Player.STATE_READY) {
                    String duration = Ut.getDurationStringAccordingToTime(player.getDuration());
                    tvTotalDuration.setText(duration);
                    showPlayerControler();
                    pbLoading.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                showErrorDialog(error.getMessage());
            }
        };
        // The listener is added after prepare(), so state changes are only reported from this
        // point on.
        player.addListener(eventListener);
        player.setPlayWhenReady(true);
        player.setRepeatMode(Player.REPEAT_MODE_OFF);
        // Tapping the video toggles the control bar.
        exoPlayerView.setOnClickListener(view -> {
            showVideoPlayerControls();
        });
    }

    /**
     * Pauses playback and detaches the listener before release. Setting player to null makes the
     * null checks elsewhere skip it, so calling this twice is harmless.
     */
    public final void resetPlayer() {
        if (player != null) {
            player.setPlayWhenReady(false);
            player.removeListener(eventListener);
            player.release();
            player = null;
        }
    }

    /**
     * Restarts a 6-second countdown that ticks about once a second; the seek bar and current time
     * only update while it runs.
     */
    public final void showPlayerControler() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(6000, 1000) {
            public void onTick(long millisUntilFinished) {
                try {
                    Log.e("millisUntilFinished", "" + millisUntilFinished);
                    // Integer percentage of playback, e.g. position 45000 of 90000 gives 50. A
                    // zero or unknown duration, or a released player, throws into the catch below.
                    int progressInPerc = (int) (player.getCurrentPosition() * 100 / player.getDuration());
                    mediacontrollerProgress.setProgress(progressInPerc);

                    String current = Ut.getDurationStringAccordingToTime(player.getCurrentPosition());

                    timeCurrent.setText("" + current);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public void onFinish() {
                // If the user is still dragging, the bar stays visible, and no new timer starts
                // until the next tap or ready state.
                if (!isSeeking) {
                    Animation startAnimation = AnimationUtils.loadAnimation(VideoPlayerManualDisplayScreen.this, R.anim.bottom_down);
                    exoplayerController.startAnimation(startAnimation);
                    exoplayerController.setVisibility(View.INVISIBLE);
                }
            }
        }.start();
    }

    public final void showVideoPlayerControls() {
        // Showing the bar restarts the hide timer. Hiding it leaves any running timer alone, whose
        // onFinish only sets INVISIBLE again.
        if (exoplayerController.getVisibility() == View.INVISIBLE) {
            Animation startAnimation = AnimationUtils.loadAnimation(VideoPlayerManualDisplayScreen.this, R.anim.bottom_up);
            exoplayerController.startAnimation(startAnimation);
            exoplayerController.setVisibility(View.VISIBLE);
            showPlayerControler();
        } else {
            Animation startAnimation = AnimationUtils.loadAnimation(VideoPlayerManualDisplayScreen.this, R.anim.bottom_down);
            exoplayerController.startAnimation(startAnimation);
            exoplayerController.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onPause() {
        // Stops playback and remembers where it was so onResume can return to that point.
        if (player != null) {
            player.setPlayWhenReady(false);
            playerPosition = player.getCurrentPosition();
        }
        super.onPause();
    }

    public final void resumeExoplayer() {
        // The player is restored paused with the play button shown, so the user must tap play to
        // continue. A saved position of 0 skips this block and leaves the buttons unchanged.
        if (player != null && playerPosition != 0L) {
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

    @Override
    public void onDestroy() {
        // Same cleanup as the back press, so the timer cannot tick against a released player.
        if (countDownTimer != null)
            countDownTimer.cancel();
        resetPlayer();
        super.onDestroy();
    }

    public final void showErrorDialog(String errorMessage) {
        pbLoading.setVisibility(View.GONE);
        // The dialog cannot be cancelled, so the user must choose either Retry or Exit.
        androidx.appcompat.app.AlertDialog.Builder alertBuilder = new androidx.appcompat.app.AlertDialog.Builder(VideoPlayerManualDisplayScreen.this, R.style.AlertDialogTheme);
        alertBuilder.setTitle("Error!");
        alertBuilder.setCancelable(false);

        // The message is chosen by a case-insensitive search for "unable to connect" in the
        // player's error text.
        if (errorMessage.toLowerCase().contains("unable to connect")) {
            alertBuilder.setMessage("Internet is unavailable, please check your internet connection");
        } else {
            alertBuilder.setMessage("Something went wrong with the video, unable to play. :(");
        }

        alertBuilder.setPositiveButton("Retry", (dialog, which) -> {
            try {
                Ut.showMessage(VideoPlayerManualDisplayScreen.this, Messages.getVideoProcessingOrInternetProblem());
                // Retry builds a fresh player through playVideoFile, which releases the failed one
                // first.
                playVideoFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
            dialog.cancel();
        });
        alertBuilder.setNegativeButton("Exit", (dialog, which) -> {
            dialog.cancel();
            finish();
        });

        alertBuilder.show();
    }

}
