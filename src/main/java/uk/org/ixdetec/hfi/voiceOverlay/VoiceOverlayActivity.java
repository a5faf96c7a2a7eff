/*
 * Plays a video, downloading it first when it is remote and not already stored at outPutFile, and
 * records microphone audio over it in segments that follow the video timeline. Starting a
 * recording mutes the player, seeks it to currentPosition and writes a new .m4a segment; pausing
 * saves that segment's path in audioFiles, and stopping hands the segments to
 * MergeAudioVideoAyncTask. The joined audio goes to OpenAudioForEditingActivity with request code
 * 1. When that returns, MixAudioActivity is built, and MixVideoAndAudioTask muxes decoded audio
 * into the video, replaces localDownloadedFile with the result and replays it. The boolean flags
 * isRecording and isRecordingRunning, and the string isRecordingStopped, decide which buttons
 * respond and how playback and the progress runnables behave.
 */
package uk.org.ixdetec.hfi.voiceOverlay;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.DownloadManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.MotionEvent;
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
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.app.adprogressbarlib.AdCircleProgress;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.material.button.MaterialButton;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import uk.org.ixdetec.hfi.AudioConversionLibsFile.OpenAudioForEditingActivity;
import uk.org.ixdetec.hfi.AudioDecodingForMixingFileChinese.MixAudioActivity;
import uk.org.ixdetec.hfi.AudioDecodingForMixingFileChinese.VideoMuxer;
import uk.org.ixdetec.hfi.CreateTraining.BluetoothEnabledForMedia;
import uk.org.ixdetec.hfi.CustomClasses.AppendVideo;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.FileStorage;
import uk.org.ixdetec.hfi.Utils.FileUtils;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.Ut;

/**
 * <h1>VoiceOverlayActivity</h1>
 * This class plays a video and lets the user record a voice overlay on top of it
 */
@SuppressWarnings("SpellCheckingInspection")
public class VoiceOverlayActivity extends BaseActivity{

    /**
     * Views are looked up in findViewsByTheirIds, which onCreate calls before any listener is
     * attached.
     */
    public ImageView ivMic,ivStopRecording,refresh,startRec,saveAudio,
            deleteAudio,pause,play;

    public SeekBar seekBar,mediacontrollerProgress;
    public LinearLayout llThumbsContainer,exoplayerController,llLoading,llBluetooth, ivClose;
    public TextView tvRecord,timeCurrent,tvTotalDuration,tvDownloading;
    public Handler seekBarHandler;
    public BluetoothEnabledForMedia oneObjBluetooth;
    public BroadcastBluetoothReceiver mBluetoothReceiver;
    public ExoPlayer player;
    public Player.Listener eventListener = null;
    public Runnable runnableProgress, seekBarRunnableCode;
    public File audioSavePathInDevice, outPutFile;
    public String localDownloadedFile = "";
    public ProgressBar progress;
    /**
     * playerPosition is saved by pauseMediaPlayer and restored by resumeExoplayer; a value of 0
     * means there is nothing to restore.
     */
    public long downloadId, playerPosition = 0;
    public DownloadManager manager;

    /**
     * isRecordingRunning stays true from launch until Stop is pressed. After that the play button
     * goes through playBothVideoAndRecordedAudio, and the progress runnable halts playback at
     * currentPosition.
     */
    public boolean isRecording = false,isRecordingRunning = true, isPlaying = false;

    /**
     * This recorder is never started. initializeAudioRecorder releases it and builds a fresh one
     * for each segment.
     */
    public MediaRecorder mediaRecorder = new MediaRecorder();
    public final Handler handler = new Handler();

    // Paths of the recorded audio segments
    public ArrayList audioFiles = new ArrayList<>();

    // Position for the Media Player to start playing/loop back recording
    public int currentPosition = 0;
    public Animation mBlinkAnimation;
    public RelativeLayout llDownload, rlPlayerView;
    public AdCircleProgress adCircleProgress;
    public String audioType = "Overlay";
    public String signedURL;
    public CardView cvAudioRecording, cvStopAudioRecording, cvPauseAudioRecording;
    public VisualizerView visualizerView;
    public boolean isVisualizerStopped = false;
    /**
     * Three states: null before any recording, "false" once recording has started, and "true"
     * after Stop. Save refuses while it is "false", which covers a paused recording as well.
     */
    public String isRecordingStopped = null;
    public MaterialButton btnReset, btnDiscard, btnSave;
    public boolean isFileLocal = false;
    /**
     * While true, closing or going back deletes the partial outPutFile. setUpTimeLineAndPlayer
     * clears it once a usable file exists.
     */
    public boolean downloading = true;
    public boolean isRecordingNotPaused = true;

    public Bundle bundle;

    public String error = "Error";

    public Handler progressHandler;

    // Counter used to name the recorded audio segments
    public String formattedFileCount;
    /**
     * The pattern "00000" pads the segment counter, so a fileCount of 7 becomes the prefix
     * "00007".
     */
    public NumberFormat fileCountFormatter = new DecimalFormat("00000");
    public int fileCount = 0;

    /**
     * Builds a new ExoPlayer for localDownloadedFile after releasing any earlier one, and leaves
     * it paused. Only the play button starts playback, and the state listener keeps the labels and
     * recording buttons in step with the player.
     */
    private void playVideoFile() {
        PlayerView playerView = findViewById(R.id.exoPlayerView);
        resetPlayer();
        player = new ExoPlayer.Builder(this).build();
        playerView.setPlayer(player);
        play.setVisibility(View.VISIBLE);
        pause.setVisibility(View.GONE);
        player.setVolume(1F);
        DefaultDataSourceFactory dataSourceFactory =
                new DefaultDataSourceFactory(
                        this,
                        Util.getUserAgent(this, getPackageName()));
        try {
            // localDownloadedFile is a plain file path here; Uri.parse of an absolute path gives a
            // URI with no scheme, which the player opens as a local file.
            Uri uri = Uri.parse(localDownloadedFile);
            MediaItem mediaItem = new MediaItem.Builder().setUri(uri).build();
            player.setMediaItem(mediaItem);
            player.prepare();
        } catch (Exception e) {
            Log.e("io exception", e.getMessage());
        }

        eventListener = new Player.Listener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playerState) {
                // When the video ends during a recording, Stop is clicked for the user, so the
                // last segment is saved and the merge starts. The UI then returns to the idle,
                // ready-to-record state.
                if (playerState == Player.STATE_ENDED) {
                    Log.e("End", "");
                    if(isRecording){
                        cvStopAudioRecording.performClick();
                    }
                    cvPauseAudioRecording.setVisibility(View.GONE);
                    cvAudioRecording.setVisibility(View.VISIBLE);
                    isPlaying = false;
                    isRecording = false;
                    play.setVisibility(View.VISIBLE);
                    pause.setVisibility(View.GONE);
                    player.setPlayWhenReady(false);

                } else if (playerState == Player.STATE_BUFFERING) {
                    Log.e("STATE_BUFFERING", "");
                } else if (playerState == Player.STATE_READY) {
                    // READY fires once the media is prepared, and again after seeks, so the total
                    // and current time labels are refreshed on each of these.
                    String textTotal =
                            Ut.getDurationStringAccordingToTime(player.getDuration());
                    tvTotalDuration.setText(textTotal);
                    String textCurrent =
                            Ut.getDurationStringAccordingToTime(player.getCurrentPosition());
                    timeCurrent.setText("" + textCurrent);

                } else if (playerState == Player.STATE_IDLE) {
                    Log.e("STATE_PLAYER", "STATE_IDLE");
                }
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                // A playback error stops the recording progress runnable, so it no longer reads
                // position and duration from the failed player.
                releaseProgressHandler();
            }
        };
        player.addListener(eventListener);
        player.setPlayWhenReady(false);
        player.setRepeatMode(Player.REPEAT_MODE_OFF);
        mediacontrollerProgress.setEnabled(true);
    }

    /**
     * Releases the player but leaves the field pointing at the released instance, so callers must
     * rebuild it through playVideoFile before using it again.
     */
    private void resetPlayer() {
        if (null != player) {
            player.setPlayWhenReady(false);
            player.removeListener(eventListener);
            player.release();
        }
    }

    // LifeCycles Callbacks
    @Override
    public void onPause() {
        // Playback and any recording are halted before the recorder is released. The Bluetooth
        // receivers registered in onResume are removed here, so each pause and resume pair keeps a
        // single registration.
        pauseMediaPlayer();
        releaseMediaRecorder();
        try {
            unregisterReceiver(mBluetoothReceiver);
            // Both unregister calls share one try block, so an exception from the first one skips
            // the second.
            unregisterReceiver(mReceiverOnOFF);
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onPause();
    }

    /**
     * Saves the playback position for onResume. If a recording is running, it also clicks Pause so
     * the current segment is closed and its path is kept in audioFiles.
     */
    private void pauseMediaPlayer() {
        if (player != null) {
            player.setPlayWhenReady(false);
            playerPosition = player.getCurrentPosition();

            removeSeekBarHandler();
            play.setVisibility(View.VISIBLE);
            pause.setVisibility(View.GONE);
        }

        if (isRecording) {
            // The Pause handler releases the recorder and records currentPosition, so a later
            // Start resumes from the same point in the video.
            cvPauseAudioRecording.performClick();
        }
    }

    private void resumeExoplayer() {
        if (null != player) {
            if (playerPosition != 0) {
                // Seeking restores the position saved in onPause and keeps the player paused, so
                // the user must press play again.
                player.setPlayWhenReady(false);
                player.seekTo(playerPosition);
            }
        }
    }

    @Override
    public void onResume() {
        resumeExoplayer();
        registerBlueToothReciever();
        super.onResume();
    }

    @SuppressLint({"ClickableViewAccessibility"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // make fullscreen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_voice_overlay);

        // Both the videoUrl extra and the optional isFileLocal flag are read from the launching
        // intent.
        bundle = getIntent().getExtras();
        audioFiles = new ArrayList<>();
        oneObjBluetooth = new BluetoothEnabledForMedia(this);
        mBluetoothReceiver = new BroadcastBluetoothReceiver();
        mBlinkAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_anim);
        oneObjBluetooth.setupBluetooth();
        // Sets up the Bluetooth helper for the "Overlay" audio type before any recording can
        // start. The helper is switched on and off at record start and stop.
        oneObjBluetooth.isHandsfreeAllow(audioType, false);

        signedURL = bundle.getString("videoUrl");

        if (getIntent().hasExtra("isFileLocal")) {
            isFileLocal = getIntent().getBooleanExtra("isFileLocal", false);
        }

        // outPutFile is the download target; when it already exists it is played directly and no
        // download happens.
        outPutFile = Ut.getOutPutDirectoryPathTRE(signedURL, this);
        findViewsByTheirIds();

        // There are three sources: a local file named by videoUrl, an earlier download at
        // outPutFile, or a fresh download that calls setUpTimeLineAndPlayer when it completes.
        if (isFileLocal) {
            setUpTimeLineAndPlayer(signedURL);
        } else {
            if (outPutFile.exists()) {
                setUpTimeLineAndPlayer(outPutFile.getAbsolutePath());
            } else {
                downloadRemoteVideoFromUrl();
            }
        }
        // Back presses go through onBackPress, which pauses playback and asks for confirmation
        // before leaving.
        this.getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPress();
            }
        });
    }

    //Download Remote Video
    public final void downloadRemoteVideoFromUrl() {
        // The seek bars are disabled and the progress ring is shown until
        // DownloadFileFromURL.onPostExecute either sets up the player or shows the refresh button.
        downloading = true;
        seekBar.setEnabled(false);
        mediacontrollerProgress.setEnabled(false);
        llDownload.setVisibility(View.VISIBLE);
        adCircleProgress.setVisibility(View.VISIBLE);
        tvDownloading.setVisibility(View.VISIBLE);
        this.tvDownloading.setText("Downloading Video...");
        refresh.setVisibility(View.GONE);
        new DownloadFileFromURL(adCircleProgress, signedURL, outPutFile).execute();
    }

    /**
     * Attaches handlers for Stop, Pause, Reset, Discard and both seek bars. setUpTimeLineAndPlayer
     * calls it, so none of these controls respond while the video is still downloading.
     */
    public final void setAudioButtonClickEvents() {

        cvStopAudioRecording.setOnClickListener(v -> {

            // The label shows the video time at which recording stopped; a position of 75000 ms
            // becomes 75 seconds and is formatted as "01:15".
            String vidTime =
                    DateUtils.formatElapsedTime((int) (player.getCurrentPosition() / 1000L));
            tvRecord.setText("Recorded ( " + vidTime + " )");
            tvRecord.setAnimation(null);
            oneObjBluetooth.stopBluetoothOnRecordiongStop();
            player.setVolume(1F);
            enableSeekBarTouch();
            //Enable the playhead of timeline and set it to start of the time line
            mediacontrollerProgress.setEnabled(true);

            handler.removeCallbacks(updateVisualizer);

            cvAudioRecording.setEnabled(false);
            cvStopAudioRecording.setEnabled(false);
            cvAudioRecording.setVisibility(View.VISIBLE);
            cvPauseAudioRecording.setVisibility(View.GONE);

            cvStopAudioRecording.setBackgroundColor(getResources().getColor(R.color.is_colorGrey_8F8F8A));

            cvAudioRecording.setBackgroundColor(getResources().getColor(R.color.is_colorGrey_8F8F8A));

            visualizerView.setVisibility(View.GONE);

            isPlaying = false;
            isRecordingRunning = false;
            isRecordingStopped = "true";
            // The stop position is kept in currentPosition, so the progress runnable can halt
            // review playback at the point where the voice track ends.
            currentPosition = (int) player.getCurrentPosition();
            // After Pause the current segment path is already in audioFiles, so the contains check
            // stops a paused-then-stopped segment from being added twice.
            if (!audioFiles.contains(audioSavePathInDevice.getAbsolutePath())) {
                audioFiles.add(audioSavePathInDevice.getAbsolutePath());
            }
            this.ivStopRecording.setColorFilter(ContextCompat.getColor(this, R.color.disasble_text_color),
                    PorterDuff.Mode.MULTIPLY);
            this.ivMic.setColorFilter(ContextCompat.getColor(this, R.color.disasble_text_color),
                    PorterDuff.Mode.MULTIPLY);
            // The player is released here and only rebuilt by playVideoFile once
            // MixVideoAndAudioTask has written the mixed video.
            resetPlayer();
            releaseProgressHandler();
            removeSeekBarHandler();
            releaseMediaRecorder();
            play.setVisibility(View.VISIBLE);
            pause.setVisibility(View.GONE);
            pause.setEnabled(true);
            play.setEnabled(true);
            this.startRec.setImageDrawable(null);
            this.startRec.setBackgroundResource(R.drawable.ic_task_alt_white_48dp);

            // Joins the segments in the background; its onPostExecute continues with
            // mergAudioVideo.
            MergeAudioVideoAyncTask mergeAudioVideoAyncTask =
                    new MergeAudioVideoAyncTask();
            mergeAudioVideoAyncTask.execute();
        });

        cvPauseAudioRecording.setOnClickListener(v -> {
            // Pause closes the segment and stores its path, but isRecordingStopped stays "false",
            // so Save keeps asking for Stop until the user presses it.
            isRecordingNotPaused = false;
            player.setVolume(1F);
            enableSeekBarTouch();
            handler.removeCallbacks(updateVisualizer);
            isPlaying = false;
            // currentPosition is where the next segment will begin, because
            // initializeAudioRecorder seeks the player there before recording starts.
            currentPosition = (int) player.getCurrentPosition();
            player.setPlayWhenReady(false);
            releaseMediaRecorder();
            releaseProgressHandler();
            removeSeekBarHandler();
            play.setVisibility(View.VISIBLE);
            pause.setVisibility(View.GONE);
            audioFiles.add(audioSavePathInDevice.getAbsolutePath());
            cvPauseAudioRecording.setVisibility(View.GONE);
            cvAudioRecording.setVisibility(View.VISIBLE);
            tvRecord.setText("Paused");
            tvRecord.setAnimation(null);
            this.startRec.setImageDrawable(null);
            this.startRec.setBackgroundResource(R.drawable.pause_recording);

            mediacontrollerProgress.setEnabled(true);
            pause.setEnabled(true);
            play.setEnabled(true);
        });

        // Reset and Discard are refused while isRecording is true and only open their confirmation
        // dialogs otherwise.
        btnReset.setOnClickListener(v -> {
            if (isRecording) {
                Ut.shakeView(btnReset);
                Ut.showWarningMessageOnSnackBar(
                        "Cannot " + btnReset.getText().toString() + " whilst it is recording", this);
            } else {
                resetAudioConfirmation();
            }
        });

        btnDiscard.setOnClickListener(v -> {
            try {
                if (isRecording) {
                    Ut.shakeView(btnDiscard);
                    Ut.showWarningMessageOnSnackBar(
                            "Cannot " + btnDiscard.getText().toString() + " whilst it is recording", this);
                } else {
                    deleteAudioConfirmation();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Log.e("", "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                Log.e("onStartTrackingTouch", "Yes");
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Converts the 0 to 100 bar value into milliseconds: with a 120000 ms video,
                // progress 25 gives 30000 ms.
                long destinationmiliseconds = (int) player.getDuration() * progress / 100;

                //If recording is running , dont allow user to interact with the timeline
                if (isRecording) {
                    return;
                }

                if (fromUser) {
                    player.seekTo(destinationmiliseconds);
                    // Passing the current playWhenReady back keeps the play or pause state
                    // unchanged across the seek.
                    player.setPlayWhenReady(player.getPlayWhenReady());
                }

                // Both bars are set to the same value so the thumbnail strip bar and the
                // controller bar stay aligned.
                seekBar.setProgress(progress, true);
                mediacontrollerProgress.setProgress(progress, true);
            }
        });

        mediacontrollerProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Log.e("onStopTrackingTouch", "yes");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                Log.e("onStartTrackingTouch", "yes");
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek here. Updates made by the runnables or by the other bar do
                // not reach the player through this listener.
                if (fromUser) {
                    long destinationmiliseconds = (int) player.getDuration() * progress / 100;
                    player.seekTo(destinationmiliseconds);
                    player.setPlayWhenReady(player.getPlayWhenReady());
                    mediacontrollerProgress.setProgress(progress, true);
                    VoiceOverlayActivity.this.seekBar.setProgress(progress, true);
                }
            }

        });
    }

    /**
     * Resumes video playback and the once-a-second seek bar updates; the toggle swaps to show
     * pause.
     */
    public final void playBothVideoAndRecordedAudio() {

        if (player != null) {
            player.setPlayWhenReady(true);
            setSeekBarHandler();
        }

        pause.setVisibility(View.VISIBLE);
        play.setVisibility(View.GONE);
    }

    public final void setAudioVisualizer() {
        visualizerView.setVisibility(View.VISIBLE);
        visualizerView.invalidate();
        // The visualizer runnable is posted almost at once and then reschedules itself while
        // recording continues.
        handler.postDelayed(updateVisualizer, 1);
    }

    /**
     * Discard deletes outPutFile and closes the screen without merging or saving anything.
     */
    public final void deleteAudioConfirmation() {

        final AlertDialog.Builder builder =
                new AlertDialog.Builder(VoiceOverlayActivity.this, R.style.AlertDialogTheme);
        builder.setTitle(Dialogs.DISCARD_BTN);
        builder.setCancelable(false);
        builder.setMessage(R.string.discard_confirmation);
        builder.setPositiveButton(Dialogs.DISCARD_BTN, (dialog, id) -> {
            dialog.cancel();
            resetPlayer();
            if(outPutFile.exists()) outPutFile.delete();
            finish();
        });
        builder.setNegativeButton(Messages.getCancelButton(), (dialog, id) -> dialog.cancel());
        builder.show();
    }

    public final void resetAudioConfirmation() {
        final AlertDialog.Builder builder =
                new AlertDialog.Builder(VoiceOverlayActivity.this, R.style.AlertDialogTheme);
        builder.setTitle(R.string.reset);
        builder.setCancelable(false);
        builder.setMessage(R.string.reset_confirmation);
        // Reset restarts this screen with its original intent and extras, which drops every
        // recorded segment and all in-memory state.
        builder.setPositiveButton(R.string.reset, (dialog, id) -> {
            dialog.cancel();
            try {
                resetPlayer();
                finish();
                startActivity(getIntent());

            } catch (Exception e) {

            }
        });
        builder.setNegativeButton(Messages.getCancelButton(), (dialog, id) -> {
            dialog.cancel();
        });
        builder.show();
    }

    public final void saveAudioConfirmation() {

        final AlertDialog.Builder builder =
                new AlertDialog.Builder(VoiceOverlayActivity.this, R.style.AlertDialogTheme);
        builder.setTitle(R.string.save_button);
        builder.setCancelable(false);
        builder.setMessage(R.string.save_confirm);
        builder.setPositiveButton(R.string.save_and_exit, (dialog, id) -> {
            dialog.cancel();
            try {
                // With no segments the user is warned and may save the plain video. Otherwise the
                // activity finishes with Constants.isFromEditAudio set to true.
                if (audioFiles.isEmpty()) {
                    saveVideoWithNoAudioALert();
                } else {
                    resetPlayer();
                    releaseProgressHandler();
                    releaseMediaRecorder();
                    Constants.isFromEditAudio = true;
                    finish();
                }
            } catch (Exception e) {
                Log.e(error, e.getMessage());
            }
        });
        builder.setNegativeButton(Messages.getCancelButton(), (dialog, id) -> dialog.cancel());
        builder.show();
    }

    public final void saveVideoWithNoAudioALert() {

        final AlertDialog.Builder builder =
                new AlertDialog.Builder(VoiceOverlayActivity.this, R.style.AlertDialogTheme);
        builder.setTitle(R.string.warning_title);
        builder.setCancelable(false);
        builder.setMessage("No Audio was recorded");
        builder.setPositiveButton("Save Anyway", (dialog, id) -> {
            dialog.cancel();
            try {
                // Stores the current video path under PreferenceConnector.videoPath, as
                // MixVideoAndAudioTask also does after mixing.
                PreferenceConnector.writeString(VoiceOverlayActivity.this,
                        PreferenceConnector.videoPath, localDownloadedFile);
                resetPlayer();
                releaseProgressHandler();
                releaseMediaRecorder();
                Constants.isFromEditAudio = true;
                finish();
            } catch (Exception e) {
                Log.e(error, e.getMessage());
            }
        });
        builder.setNegativeButton(Messages.getCancelButton(), (dialog, id) -> dialog.cancel());
        builder.show();
    }

    /**
     * MediaRecorder.stop() throws on a recorder that was never started or has no recorded data,
     * such as the one created at field initialization. That exception is only logged, and the
     * recorder is still released.
     */
    private void releaseMediaRecorder() {
        try {
            if (mediaRecorder != null) {
                try {
                    mediaRecorder.stop();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                mediaRecorder.release();
                mediaRecorder = null;
                isRecording = false;
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Prepares and starts a new recording segment, with the video playing muted from
     * currentPosition so the voice lines up with the picture.
     */
    public final void initializeAudioRecorder() {
        try {
            // A visible pause button means the video is playing; clicking it stops playback and
            // the seek bar runnable before the recorder is set up.
            if (pause.getVisibility() == View.VISIBLE) {
                pause.performClick();
            }

            File mFileFolder = new File(FileStorage.SOUND_DIR);
            if (!mFileFolder.exists()) {
                mFileFolder.mkdirs();
            }
            Ut.getTRID(this);
            DateTimeHelper.getDateTimeStamp();

            // File.createTempFile needs a prefix of at least three characters, which the
            // five-digit count provides, and it adds random characters. A count of 3 may give a
            // name such as "00003" followed by digits and ".m4a".
            this.formattedFileCount = this.fileCountFormatter.format(this.fileCount);

            audioSavePathInDevice = File.createTempFile(formattedFileCount, ".m4a",
                    mFileFolder);
            // Any earlier recorder, including the field-initialized one, is released before a new
            // one is made, so only one holds the microphone.
            if (mediaRecorder != null) {
                mediaRecorder.release();
            }
            mediaRecorder = new MediaRecorder();
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            // The setup is 128 kbit/s AAC at 44.1 kHz stereo in an MPEG-4 container, matching the
            // .m4a suffix of the temp file.
            mediaRecorder.setAudioEncodingBitRate(128000);
            mediaRecorder.setAudioSamplingRate(44100);
            mediaRecorder.setAudioChannels(2);
            mediaRecorder.setOutputFile(audioSavePathInDevice.getAbsolutePath());
            if (player != null) {
                // Volume 0 keeps the video's own sound out of the microphone, and seeking to
                // currentPosition makes a resumed segment follow on from the previous one.
                player.setVolume(0F);
                player.seekTo(currentPosition);
                player.setPlayWhenReady(true);
                pause.setVisibility(View.VISIBLE);
                play.setVisibility(View.GONE);
            }
            // isRecording is set before prepare() and start(). If either of them throws, the
            // recorder is released below, which clears it. fileCount is still incremented.
            isRecording = true;
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (Exception e) {
            e.printStackTrace();
            releaseMediaRecorder();
        }

        // The counter advances even when setup fails, so the next segment gets the next number.
        fileCount++;
    }

    public final void requestPermission() {
        // Request code 99 is matched in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.RECORD_AUDIO}, 99);
    }

    public boolean checkPermission() {
        boolean result2 = ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;

        return(result2);

    }

    private void findViewsByTheirIds() {

        // The fullscreen button, the close control and both audio icons are hidden; the remaining
        // views are bound for later listeners.
        ImageView fullscreen = findViewById(R.id.fullscreen_exoPlayer);
        fullscreen.setVisibility(View.GONE);

        this.ivMic = findViewById(R.id.ivMic);
        this.ivStopRecording = findViewById(R.id.ivStopRecording);
        llThumbsContainer = findViewById(R.id.llThumbsContainer);
        llLoading = findViewById(R.id.llLoading);
        llBluetooth = findViewById(R.id.llBluetooth);
        btnReset = findViewById(R.id.btnReset);
        btnDiscard = findViewById(R.id.btnDiscard);
        tvDownloading = findViewById(R.id.tvDownloading);
        btnSave = findViewById(R.id.btnSave);
        refresh = findViewById(R.id.refresh);
        llDownload = findViewById(R.id.llDownload);
        adCircleProgress = findViewById(R.id.adCircleProgress);
        startRec = findViewById(R.id.startRec);
        ivClose = findViewById(R.id.ivClose);
        ivClose.setVisibility(View.GONE);
        pause = findViewById(R.id.pause);
        play = findViewById(R.id.play);
        mediacontrollerProgress = findViewById(R.id.mediacontroller_progress);
        exoplayerController = findViewById(R.id.exoplayer_controller_voice);
        cvPauseAudioRecording = findViewById(R.id.cvPauseAudioRecording);
        tvRecord = findViewById(R.id.tvRecord);
        timeCurrent = findViewById(R.id.time_current);
        tvTotalDuration = findViewById(R.id.tv_total_duration);
        seekBar = findViewById(R.id.seekBar);
        saveAudio = findViewById(R.id.saveAudio);
        deleteAudio = findViewById(R.id.deleteAudio);
        deleteAudio.setVisibility(View.GONE);
        saveAudio.setVisibility(View.GONE);
        visualizerView = findViewById(R.id.visualizer);
        progress = findViewById(R.id.progress_bar_new);
        progress.setPadding(0, 0, 0, 0);
        seekBar.setPadding(0, 0, 0, 0);

        cvStopAudioRecording = findViewById(R.id.cvStopAudioRecording);
        cvAudioRecording = findViewById(R.id.cvAudioRecording);
        rlPlayerView = findViewById(R.id.rl_video);

        final VoiceOverlayActivity mActivity = this;

        ivClose.setOnClickListener(v -> {
            // Closing while a download is in progress removes the partial file, so a later launch
            // does not take it for a complete download.
            if (downloading){
                if (outPutFile.exists()) {
                    outPutFile.delete();
                }
                if (manager != null) {
                    downloading = false;
                    manager.remove(downloadId);
                }
            }
            mActivity.finish();
        });

        // Refresh appears after a failed download and starts the download again with the same URL
        // and target file.
        refresh.setOnClickListener(v -> {
            try {
                downloadRemoteVideoFromUrl();
            } catch (Exception ignored) {

            }
        });
    }

    //Handling permission and files
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case 99:
                // An empty result array, as when the request is cancelled, is ignored. When access
                // is granted, the record card is clicked so recording starts without another tap.
                if (grantResults.length > 0) {
                    boolean permissionToRecord = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    if (permissionToRecord) {
                        cvAudioRecording.performClick();
                    } else {
                        neverAskAgainAlert(getString(R.string.record_audio_permision));
                    }
                }
                break;

            default:
                Log.e("case not executed", "yes");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the audio editor opened by mergAudioVideo. The result code is not
        // checked, and the ".m4a" in appendPath is replaced, so "/a/00003.m4a" becomes
        // "/a/00003Music.m4a" for MixAudioActivity.
        if (requestCode == 1) {
            Ut.showLoader(this);
            MixAudioActivity audioDecoder = new MixAudioActivity(this,
                    appendPath.replace(".m4a","Music.m4a"), localDownloadedFile);
            return;
        }
        // Results for other request codes are passed on to this activity's caller only when they
        // succeeded.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
        }
    }

    /**
     * Method which checks if the player is currently playing or not
     */
    public boolean isPlaying() {
        // This method differs from the isPlaying field: it asks the player and is true only when
        // it is READY with playWhenReady set.
        return player.getPlaybackState() == Player.STATE_READY && player.getPlayWhenReady();
    }

    /*
     * Thread for real time visualization of the audio
     */
    public Runnable updateVisualizer = new Runnable() {
        @Override
        public void run() {
            // getMaxAmplitude returns the peak since the previous call, so sampling every 40 ms
            // feeds the view about 25 values a second.
            if (isRecording && isPlaying()) {
                int x = mediaRecorder.getMaxAmplitude(); // Remember this is only getting 1 amplitude
                visualizerView.addAmplitude(x); // Update the VisualizeView
                visualizerView.invalidate();
                handler.postDelayed(this, 40);
            } else {
                handler.removeCallbacks(updateVisualizer);
                // The flag lets the recording progress runnable restart the visualizer on its next
                // tick, for example when the player was not yet READY at record start.
                isVisualizerStopped = true;
            }
        }
    };

    public void releaseProgressHandler() {
        try {
            // progressHandler is null until the first recording starts; the catch absorbs that
            // case when Stop, Pause or a player error calls this first.
            progressHandler.removeCallbacks(runnableProgress);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs once a second during recording. It keeps the thumbnail progress and seek bar in step,
     * stops review playback at the recorded end, and revives the visualizer when it has stopped.
     */
    public final void setProgressHandler() {
        progressHandler = new Handler();
        runnableProgress = new Runnable() {
            @Override
            public void run() {
                Log.d("Handlers", "Called on main thread");

                // Position is scaled to 0 to 100: 30000 ms into a 120000 ms video gives 3000000 /
                // 120000 = 25.
                int progress = (int) ((player.getCurrentPosition() * 100) / player.getDuration());
                VoiceOverlayActivity.this.progress.setProgress(progress, true);
                seekBar.setProgress(progress, true);

                if (!isRecordingRunning) {
                    // After Stop, playback halts once it reaches currentPosition, the point where
                    // the recorded audio ends.
                    if ((int) player.getCurrentPosition() >= currentPosition) {
                        releaseProgressHandler();
                        removeSeekBarHandler();
                        player.setPlayWhenReady(false);
                        play.setVisibility(View.VISIBLE);
                        pause.setVisibility(View.GONE);
                    }
                }


                if (isVisualizerStopped) {
                    isVisualizerStopped = false;
                    setAudioVisualizer();
                }
                progressHandler.postDelayed(this, 1000);
            }
        };
        progressHandler.post(runnableProgress);
    }

    /**
     * The slide animation starts, but the view is made GONE at the same moment.
     */
    public final void goneViewAnimation(View view) {
        Animation bottomDown = AnimationUtils.loadAnimation(this,
                R.anim.bottom_down);
        view.startAnimation(bottomDown);
        view.setVisibility(View.GONE);
    }

    public class MergeAudioVideoAyncTask extends AsyncTask<String, Void, String> {

        @Override
        public String doInBackground(String... params) {

            try {
                AppendVideo appendVideo = new AppendVideo(VoiceOverlayActivity.this);

                // A single segment is used as it is; several are joined by appendForOverlay. If an
                // exception occurs, appendPath keeps its previous value, which is "" before any
                // merge.
                if (audioFiles.size() == 1) {
                    appendPath = (String) audioFiles.get(0);
                } else {
                    appendPath = appendVideo.appendForOverlay(audioFiles);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return appendPath;
        }

        @Override
        public void onPostExecute(String result) {

            // An empty result ends the chain, and no editor is opened.
            if (!result.equalsIgnoreCase("")) {
                // The list is replaced by the single merged path, which mergAudioVideo reads at
                // index 0.
                audioFiles = new ArrayList<>();
                audioFiles.clear();
                audioFiles.add(result);
                mergAudioVideo();
            }
        }
    }

    public String appendPath = "";

    public final void mergAudioVideo() {
        // For a remote video, localDownloadedFile is pointed at the downloaded file before the
        // editor is launched.
        String audioPath = (String) audioFiles.get(0);

        if (!isFileLocal) {
            this.localDownloadedFile = outPutFile.getAbsolutePath();
        }

        MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
        // The video length in milliseconds, read as text from outPutFile's metadata, is passed as
        // videoDuration to the editor.
        metaRetriever.setDataSource(this, Uri.fromFile(outPutFile));
        String videoDuration = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        try {
            metaRetriever.release();
        } catch (Exception ignored) {

        }

        Intent intent = new Intent(this, OpenAudioForEditingActivity.class);
        intent.putExtra("PathToSave", FileStorage.SOUNDS_FOLDER);
        intent.putExtra("videoDuration", videoDuration);
        intent.putExtra("audioAppendingPath", audioPath);
        intent.putExtra("isFromVoiceOverLay", "Yes");
        intent.setAction(Intent.ACTION_EDIT);
        intent.setClass(this, OpenAudioForEditingActivity.class);
        // The result comes back to onActivityResult with request code 1.
        startActivityForResult(intent, 1);
    }

    /**
     * Starts MixVideoAndAudioTask to mux the decoded audio into the video at pathToCreate on a
     * background thread.
     */
    public void mergeAudioToActualVideo(String pathToCreate, String decodedAudioPath) {

        MixVideoAndAudioTask mixVideoAndAudioTask =
                new MixVideoAndAudioTask(pathToCreate, decodedAudioPath, localDownloadedFile);
        mixVideoAndAudioTask.execute();

    }

    public void hideProgressDialog() {
        Ut.hideLoader();
    }

    /**
     * Task for mixing the decoded audio into the video
     */
    public class MixVideoAndAudioTask extends AsyncTask<Void, Long, Boolean> {

        public String videoPath;
        public String decodedAudioPath;
        public String outputPath;

        public MixVideoAndAudioTask(String pathToCreate, String decodedAudioPath, String externalFile) {
            // "clip.mp4" becomes "clip_replaceAudioVideo.mp4". A path without ".mp4" is left
            // unchanged, so the output would be the input path.
            outputPath =  pathToCreate.replace(".mp4", "_replaceAudioVideo.mp4");
            videoPath = pathToCreate;
            this.decodedAudioPath = decodedAudioPath;
        }

        @Override
        public Boolean doInBackground(Void... voids) {
            // VideoMuxer writes the mixed result to outputPath, using the video at videoPath and
            // the decoded audio file.
            return VideoMuxer.createVideoMuxer(outputPath)
                    .mixRawAudio(VoiceOverlayActivity.this, new File(videoPath), new File(decodedAudioPath), true);
        }

        @Override
        public void onPostExecute(Boolean success) {
            super.onPostExecute(success);
            // The loader shown in onActivityResult is hidden here, once mixing has finished.
            hideProgressDialog();

            llDownload.setVisibility(View.GONE);
            tvDownloading.setVisibility(View.VISIBLE);
            tvDownloading.setText("Downloading Video...");

            File vidFile = new File(outputPath);
            // Moving the mixed file onto localDownloadedFile means the replay and the stored
            // preference both use the usual path. Anything left at outputPath is then deleted.
            vidFile.renameTo(new File(localDownloadedFile));

            try {
                FileUtils.deleteFile(outputPath, VoiceOverlayActivity.this);
            } catch (Exception e) {
                e.printStackTrace();
            }

            playVideoFile();
            PreferenceConnector.writeString(VoiceOverlayActivity.this, PreferenceConnector.videoPath, localDownloadedFile);
        }
    }

    /**
     * Loads evenly spaced frames from the video in the background and fills llThumbsContainer with
     * them as the timeline strip; llLoading stays visible until it completes.
     */
    public class ExtractFramesFromVideo extends AsyncTask<String, Void,
            ArrayList<Bitmap>> {

        public String videoPath;

        public ExtractFramesFromVideo(String videoPath) {
            this.videoPath = videoPath;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            llLoading.setVisibility(View.VISIBLE);
        }

        @TargetApi(10)
        @Override
        public ArrayList doInBackground(String... strings) {
            int frame_rate;
            ArrayList<Bitmap> thumbArray = new ArrayList<>();
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            try {
                mediaMetadataRetriever.setDataSource(videoPath);
                String videoLengthInms = mediaMetadataRetriever.extractMetadata
                        (MediaMetadataRetriever.METADATA_KEY_DURATION);
                int videoLengthInMs = Integer.parseInt(videoLengthInms);

                // The step is the length divided by Constants.FRAMES_COUNT. A 60000 ms video with
                // a count of 10 steps by 6000 ms, giving frames at 0, 6000, up to 54000.
                frame_rate = videoLengthInMs / Constants.FRAMES_COUNT;

                for (int j = 0; j < videoLengthInMs; j = j + frame_rate) {
                    // Times are in microseconds, so 6000 ms becomes 6000000. OPTION_CLOSEST asks
                    // for the frame nearest that time rather than the nearest key frame.
                    thumbArray.add(mediaMetadataRetriever.getFrameAtTime(TimeUnit.MILLISECONDS.toMicros(j),
                            MediaMetadataRetriever.OPTION_CLOSEST));
                }
            } catch (Exception e) {
                Log.e("Exception= ", "" + e.getMessage());
            } finally {
                try {
                    mediaMetadataRetriever.release();
                } catch (Exception ignored) {

                }
            }

            return thumbArray;
        }

        @Override
        public void onPostExecute(ArrayList result) {
            Log.e("size", "" + result.size());

            llThumbsContainer.removeAllViews();

            // Each thumbnail gets an equal share of the container's measured width and its full
            // height.
            int width = (llThumbsContainer.getMeasuredWidth() / Constants.FRAMES_COUNT);
            int height = llThumbsContainer.getMeasuredHeight();

            for (Object object : result) {

                View view = getLayoutInflater().inflate(R.layout.thumb_layout, null);
                ImageView ivThumb = view.findViewById(R.id.ivThumb);
                ivThumb.setImageBitmap((Bitmap) object);
                ivThumb.getLayoutParams().width = width;
                ivThumb.getLayoutParams().height = height;
                llThumbsContainer.addView(view);
            }

            // Hiding llLoading lets the record and save buttons, which refuse while it is visible,
            // respond.
            llLoading.setVisibility(View.GONE);
        }

    }

    public class DownloadFileFromURL extends AsyncTask<String, String, String> {

        public AdCircleProgress adCircleProgress;
        public String signedURL;
        public File outPutFile;

        public DownloadFileFromURL(AdCircleProgress adCircleProgress, String
                signedURL, File outPutFile) {
            this.adCircleProgress = adCircleProgress;
            this.signedURL = signedURL;
            this.outPutFile = outPutFile;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Downloading file in background thread
         */
        @Override
        public String doInBackground(String... f_url) {
            int count;
            InputStream input = null;
            OutputStream output = null;

            try {
                // The URL and target come from the constructor; the execute arguments are not
                // read.
                URL url = new URL(signedURL);
                URLConnection conection = url.openConnection();
                // This first connection supplies the content length, while openStream below opens
                // a second connection for the body.
                conection.connect();
                // this will be useful so that you can show a tipical 0-100% progress bar
                int lenghtOfFile = conection.getContentLength();

                // download the file
                input = new BufferedInputStream(url.openStream(),
                        8192);

                // Output stream
                output = new FileOutputStream(outPutFile.getAbsolutePath());

                byte data[] = new byte[1024];

                long total = 0;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // publishing the progress....
                    if (lenghtOfFile > 0) {
                        // The percentage is published only when a length is known
                        // (getContentLength returns -1 otherwise). For example, 512000 of 2048000
                        // bytes gives 25.
                        String progress = "" + (int) ((total * 100) / lenghtOfFile);
                        // After this onProgressUpdate will be called
                        publishProgress(progress);
                    }
                    // writing data to file
                    output.write(data, 0, count);
                }

                // flushing output
                output.flush();

                // closing streams
                output.close();
                input.close();

            } catch (Exception e) {
                // Exceptions end here and doInBackground returns a non-null value, so
                // onPostExecute can tell a failed download apart.
                Log.e("Error: ", e.getMessage());
                return error;
            } finally {
                try {
                    if (output != null) output.close();
                } catch (Exception ignored) {
                }
                try {
                    if (input != null) input.close();
                } catch (Exception ignored) {
                }
            }

            return null;
        }

        @Override
        public void onProgressUpdate(String... values) {
            // Values are published as strings of whole percentages and are parsed back for the
            // progress ring and its label.
            int progress = Integer.parseInt(values[0]);
            adCircleProgress.setProgress(progress);
            adCircleProgress.setAdProgress(progress);
            adCircleProgress.setText(progress + "%");
        }

        @Override
        public void onPostExecute(String result) {
            // Any non-null result means failure: the partial file is removed and the refresh
            // button is offered.
            if (result != null) {
                if (outPutFile.exists()) {
                    outPutFile.delete();
                }
                adCircleProgress.setVisibility(View.GONE);
                tvDownloading.setText("Download failed");
                refresh.setVisibility(View.VISIBLE);
                return;
            }
            if (!isFileLocal) {
                localDownloadedFile = outPutFile.getAbsolutePath();
            }

            // The downloaded file becomes the player source, and the timeline and controls are set
            // up from it.
            setUpTimeLineAndPlayer(localDownloadedFile);
        }
    }

    /**
     * Refreshes both bars and the current time label once a second while the video plays.
     * removeSeekBarHandler stops it.
     */
    public final void setSeekBarHandler() {
        seekBarHandler = new Handler();
        seekBarRunnableCode = new Runnable() {
            @Override
            public void run() {
                int progress = (int) ((player.getCurrentPosition() * 100) / player.getDuration());
                mediacontrollerProgress.setProgress(progress, true);
                seekBar.setProgress(progress, true);
                String textCurrent =
                        Ut.getDurationStringAccordingToTime(player.getCurrentPosition());
                timeCurrent.setText("" + textCurrent);
                seekBarHandler.postDelayed(this, 1000);
            }
        };
        seekBarHandler.post(seekBarRunnableCode);
    }

    public final void removeSeekBarHandler() {
        try {
            // seekBarHandler is null until playback has started once; the catch covers early calls
            // from pause paths.
            seekBarHandler.removeCallbacks(seekBarRunnableCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setUpTimeLineAndPlayer(String outPutFileAbsoultePath) {
        // Clearing downloading here stops close and back from deleting a file that is now
        // complete.
        downloading = false;
        refresh.setVisibility(View.GONE);
        llDownload.setVisibility(View.GONE);
        tvDownloading.setVisibility(View.GONE);

        localDownloadedFile = outPutFileAbsoultePath;
        playVideoFile();
        seekBar.setEnabled(true);
        mediacontrollerProgress.setEnabled(true);
        // All control listeners are attached only after a playable file exists; calling this again
        // replaces the earlier listeners.
        setAudioButtonClickEvents();
        setAddAudioButtonClickEvent();
        setSaveButtonClickListner();
        setPlayButtonClickListner();
        // If the path does not exist, the download is started again instead of extracting
        // thumbnails.
        if (new File(outPutFileAbsoultePath).exists()) {
            ExtractFramesFromVideo extractFramesFromVideo =
                    new ExtractFramesFromVideo(outPutFileAbsoultePath);
            extractFramesFromVideo.execute();
        } else {
            downloadRemoteVideoFromUrl();
        }
    }

    public final void setPlayButtonClickListner() {
        play.setOnClickListener(v -> {
            pause.setVisibility(View.VISIBLE);
            play.setVisibility(View.GONE);

            // Before Stop this plays only the video; after Stop it goes through
            // playBothVideoAndRecordedAudio for review.
            if (isRecordingRunning) {
                if (player != null) {
                    player.setPlayWhenReady(true);
                    setSeekBarHandler();
                }
            } else {
                playBothVideoAndRecordedAudio();
            }
        });

        pause.setOnClickListener(v -> {
            pause.setVisibility(View.GONE);
            play.setVisibility(View.VISIBLE);
            if (player != null) {
                player.setPlayWhenReady(false);
                removeSeekBarHandler();
            }
        });
    }

    public final void setAddAudioButtonClickEvent() {
        final VoiceOverlayActivity mActivity = this;

        // A new segment is refused while recording or while thumbnails are loading. Without
        // microphone permission it requests it, and the grant callback clicks this card again.
        cvAudioRecording.setOnClickListener(v -> {

            if (isRecording) {
                Ut.shakeView(cvAudioRecording);
                Ut.showWarningMessageOnSnackBar("Cannot add audio whilst it is recording", mActivity);
            } else if (llLoading.getVisibility() == View.VISIBLE) {
                Ut.shakeView(cvAudioRecording);
                Ut.showWarningMessageOnSnackBar("Please wait, whilst loading video", mActivity);
            } else if (checkPermission()) {
                isRecordingNotPaused = true;
                isRecordingStopped = "false";
                oneObjBluetooth.startBluetoothOnRecordiongStart();
                disableSeekBarTouch();
                tvRecord.setText("Recording...");
                tvRecord.setAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.alpha_anim));
                goneViewAnimation(deleteAudio);
                goneViewAnimation(saveAudio);
                cvAudioRecording.setVisibility(View.GONE);
                cvPauseAudioRecording.setVisibility(View.VISIBLE);

                startRec.setVisibility(View.GONE);
                cvStopAudioRecording.setVisibility(View.VISIBLE);

                // initializeAudioRecorder sets isRecording first, so the visualizer started next
                // sees an active recording. The visualizer still stops if the player is not yet
                // READY, and the progress runnable later restarts it.
                initializeAudioRecorder();
                setAudioVisualizer();
                setProgressHandler();
                setSeekBarHandler();
                // The controller bar and the play and pause buttons are disabled so the video
                // cannot be moved away from the recording.
                mediacontrollerProgress.setEnabled(false);

                this.startRec.setImageDrawable(null);
                this.startRec.setBackgroundResource(R.drawable.ic_mic_white_48dp);
                pause.setEnabled(false);
                play.setEnabled(false);
            } else {
                requestPermission();
            }
        });
    }

    public final void setSaveButtonClickListner() {
        final VoiceOverlayActivity mActivity = this;
        btnSave.setOnClickListener(v -> {
            if (llLoading.getVisibility() == View.VISIBLE) {
                Ut.shakeView(btnSave);
                Ut.showWarningMessageOnSnackBar(getResources()
                        .getString(R.string.please_wait), mActivity);
            } else if (isRecording) {
                Ut.shakeView(btnSave);
                Ut.showWarningMessageOnSnackBar(
                        "Cannot " + btnSave.getText().toString() + " whilst it is recording", mActivity);
            } else if (isRecordingStopped != null && isRecordingStopped.equalsIgnoreCase("false")) {
                Ut.showWarningMessageOnSnackBar("Please stop your recording", mActivity);
                Ut.shakeView(cvStopAudioRecording);
            } else {
                saveAudioConfirmation();
            }
        });
    }

    public final void disableSeekBarTouch() {
        // Returning true consumes every touch, so the user cannot drag the thumb while recording;
        // enableSeekBarTouch reverses this.
        seekBar.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            } // true means suppress the touch
        });
    }

    public final void enableSeekBarTouch() {
        seekBar.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            } // true means suppress the touch
        });
    }

    public final void registerBlueToothReciever() {

        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);

        // From API 33 the receivers are registered with RECEIVER_NOT_EXPORTED. System broadcasts
        // such as these ACL and adapter state actions are still delivered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            registerReceiver(mBluetoothReceiver, filter, RECEIVER_NOT_EXPORTED);
            registerReceiver(mReceiverOnOFF,new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED),
                    RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mBluetoothReceiver, filter);
            registerReceiver(mReceiverOnOFF,new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
        }
    }

    /**
     * Passes ACL connect and disconnect broadcasts to the Bluetooth helper.
     */
    public class BroadcastBluetoothReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            oneObjBluetooth.bluetoothReceiverAction(intent);

        }
    }

    /**
     * Passes adapter on and off broadcasts to the Bluetooth helper.
     */
    public final BroadcastReceiver mReceiverOnOFF = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            oneObjBluetooth.onOFFBluetoothReceiverAction(intent);
        }
    };

    private void onBackPress() {
        // Playback and any recording are paused before the dialog appears, and choosing No leaves
        // them paused.
        pauseMediaPlayer();
        showBackPressedAlert();
    }

    private void showBackPressedAlert() {

        final AlertDialog.Builder builder =
                new AlertDialog.Builder(VoiceOverlayActivity.this, R.style.AlertDialogTheme);
        builder.setTitle(Dialogs.BTN_EXIT);
        builder.setCancelable(false);
        builder.setMessage(getResources().getString(R.string.confirm_exit));
        // Yes releases the player and recorder, stops the visualizer, and removes a partial
        // download. It then finishes with Constants.isFromEditAudio set to false.
        builder.setPositiveButton(Messages.getBtnYes(), (dialog, id) -> {
            try {
                resetPlayer();
                releaseMediaRecorder();
                handler.removeCallbacks(updateVisualizer);
                if (downloading){
                    if (outPutFile.exists()) {
                        outPutFile.delete();
                    }
                    if (manager != null) {
                        downloading = false;
                        manager.remove(downloadId);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            dialog.cancel();
            Constants.isFromEditAudio = false;
            finish();
        });
        builder.setNegativeButton(Messages.getBtnNo(), (dialog, id) -> {
            dialog.cancel();
        });
        builder.show();
    }

}
