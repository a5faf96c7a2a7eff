/*
 * Records microphone audio over a playing video in one or more segments, then joins the segments,
 * opens them in an editor activity and mixes the result back into the video. onCreate prepares the
 * player and a progress bar measured in milliseconds. The start button posts a 100 ms ticker that
 * starts the first segment, advances the bar and countdown and feeds the visualizer. Reaching the
 * end of the bar or of the video stops recording and runs OverLayReplaceAudio, whose result goes
 * to startRingdroidEditor; the editor's result reaches onActivityResult, and MixVideoAndAudioTask
 * finishes in showSubmitAlert. The recording flag, the segment path list, AudioAppendingPath and
 * the static flags are shared across these steps, and the receivers registered in onResume must be
 * unregistered in onPause.
 */
package uk.org.ixdetec.hfi.CreateTraining;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

import timber.log.Timber;

import uk.org.ixdetec.hfi.AudioConversionLibsFile.OpenAudioForEditingActivity;
import uk.org.ixdetec.hfi.AudioDecodingForMixingFileChinese.MixAudioActivity;
import uk.org.ixdetec.hfi.AudioDecodingForMixingFileChinese.VideoMuxer;
import uk.org.ixdetec.hfi.CustomClasses.AppendVideo;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Dialogs.AlertDialogIxdeTec;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.FileStorage;
import uk.org.ixdetec.hfi.Utils.FileUtils;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.TaskHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.voiceOverlay.VisualizerView;

/**
 * Implements SurfaceHolder.Callback so the player can be given its display and prepared only once
 * the surface exists, and OnPreparedListener so the volume rule is applied as soon as preparation
 * completes.
 */
public class OverlayOrReplaceVideo extends BaseActivity implements SurfaceHolder.Callback, MediaPlayer.OnPreparedListener {
    public MediaRecorder recorder;
    public ImageView  PauseBtn;
    public Button stopBtn;
    public ImageView startBtn;
    public ProgressBar bar;
    public File savePathSound;
    public String VideoPathOverlayReview;
    /**
     * Raw list of String paths of the kept segments in recording order; StopAudioRecording appends
     * to it and OverLayReplaceAudio reads it.
     */
    public ArrayList AudioPathNameArray;
    /**
     * Video length in seconds derived from the player's milliseconds, for example 30000 ms gives
     * 30.0.
     */
    public float duration;
    public SurfaceView surfaceView;
    public MediaPlayer playerNew;
    public float durationPlayer;
    /**
     * Compared with equals against "Replace"; any other value takes the overlay path, while
     * MusicIntentReceiver compares ignoring case.
     */
    public String AudioType;//Overlay  Replace
    /**
     * Set once the background join yields no path, after which onPostExecute does nothing.
     */
    public boolean crash=false;
    public String AudioAppendingPath;
    public boolean controllerCreated=true;
    /**
     * True only between a successful recorder start and its stop; StopAudioRecording does nothing
     * while it is false.
     */
    public boolean recording = false;
    /**
     * Temp file of the segment currently being recorded, reused by StopAudioRecording to read its
     * length or delete it.
     */
    public File audiofile = null;
    public TextView timeInSeconds;
    public String AudioURI;
    public final Activity mActivity = this;
    public int prolength=0;
    public Handler handler=new Handler();
    public Runnable   runnable = null;
    /**
     * Zero-pads the segment counter to five digits, for example 3 becomes "00003", used as the
     * temp file prefix; createTempFile adds its own unique part after it.
     */
    public NumberFormat fileCountFormatter = new DecimalFormat("00000");
    public int fileCount = 0;
    public String formattedFileCount;
    /**
     * Static flag set by onPause when the screen is off and read by onResume to report the
     * interruption.
     */
    public static boolean onLock_overlayReplace;
    public boolean savewithoutfinish=false;
    public static boolean isPausCliked;
    public boolean onResume=false;
    public int finalDur=0;
    /**
     * Becomes true once the editor activity is launched, so that onPause does not finish this
     * activity and the headset-removed message is not shown.
     */
    public static boolean isFinalizingForProcesing;
    /**
     * ACTION_HEADSET_PLUG is a sticky broadcast, so registration delivers the current state at
     * once; notDisplayFirstTime lets that first unplug event pass without a message.
     */
    public boolean ishandsetPlugged =false,notDisplayFirstTime=false;
    public VisualizerView visualizerView;
    public BluetoothEnabledForMedia oneObjBluetooth;
    public boolean recordingPaused = false;
    /**
     * totalTime sums the whole seconds of the kept segments; setProgress holds the bar value the
     * next tick would reach.
     */
    public int setProgress=0,totalTime=0;
    public boolean goBack;
    /**
     * Player position where the current segment began, used to rewind video and bar when the
     * segment is discarded.
     */
    public int timeOfSeek = 0;
    /**
     * Screen-bright wake lock acquired in onCreate and released in onDestroy, keeping the screen
     * on for the whole session.
     */
    private PowerManager.WakeLock wl;

    public MusicIntentReceiver myReceiver;
    public BroadcastBluetoothReceiver mBluetoothReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        goBack = false;
        isFinalizingForProcesing=false;
        setContentView(R.layout.videoview_main_new);

        oneObjBluetooth=new BluetoothEnabledForMedia(this);

        myReceiver = new MusicIntentReceiver();
        mBluetoothReceiver = new BroadcastBluetoothReceiver();

        bar=(ProgressBar)findViewById(R.id.bar);
        surfaceView = (SurfaceView) findViewById(R.id.videoview);
        PauseBtn = findViewById(R.id.pause_butn);
        stopBtn = findViewById(R.id.btn_save);
        stopBtn.setText(Messages.getBtnSave());
        startBtn = findViewById(R.id.start);

        timeInSeconds = findViewById(R.id.timeInSeconds);
        visualizerView = findViewById(R.id.visualizer);

        PowerManager pm = (PowerManager)getSystemService(Context.POWER_SERVICE);
        wl = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "OVERLAY");
        wl.acquire();

        // onResume is false on a fresh instance and set true inside this block, so the player and
        // paths are set up once per instance.
        if(!onResume)
        {
            AudioPathNameArray=new ArrayList();
            savePathSound = new File(FileStorage.SOUND_DIR );
            if(!savePathSound.exists())
            {
                savePathSound.mkdirs();
            }
            AudioType=getIntent().getStringExtra("TypeAudio");

            if(AudioType.equals("Replace"))
            {
                setHeaderText(Messages.getReplaceAudioHeader());
            }
            else
            {
                setHeaderText(Messages.getOverlayAudioHeader());
            }
            VideoPathOverlayReview= getIntent().getStringExtra("VideoPathOverlayReview");

            PauseBtn.setVisibility(View.GONE);

            surfaceView.getHolder().addCallback(this);

            // The player made by create is already prepared, so its duration is read here; it is
            // then reset and given the same source again so that surfaceCreated can attach the
            // display before prepareAsync.
            playerNew = MediaPlayer.create(this, Uri.parse(VideoPathOverlayReview));
            int createdDurationMs = playerNew.getDuration();

            try {
                playerNew.reset();
                playerNew.setDataSource(OverlayOrReplaceVideo.this, Uri.parse(VideoPathOverlayReview));
                playerNew.setOnPreparedListener(this);
                playerNew.setAudioStreamType(AudioManager.STREAM_MUSIC);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }


            // When the video reaches its end the current segment is stopped and kept, the bar is
            // filled and the joining step starts before the player is stopped and released.
            playerNew.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    Log.d("Video COmpleted","True");
                    try {
                        handler.removeCallbacks(runnable);

                        StopAudioRecording();
                        bar.setProgress(bar.getMax());
                        FinishButtonDialog();
                        visualizerView.clear();
                    }
                    catch(Exception e)
                    {
                        e.printStackTrace();
                    }

                    bar.setProgress(bar.getMax());

                    playerNew.stop();
                    mp.stop();
                    mp.release();
                }
            });
            // The bar counts milliseconds so every tick adds 100; a 30000 ms video gives a maximum
            // of 30000, reached after 300 ticks.
            duration=(float) (createdDurationMs/1000.0);
            durationPlayer = (float) (createdDurationMs/1000.0);
            Timber.e("duration",String.valueOf(duration));
            bar.setMax((int) Math.floor(duration*1000));

                onResume=true;
                // Whole seconds shown as the countdown and later sent to the editor; values up to
                // 9 get a leading zero, so 7 shows as "07".
                finalDur = (int) Math.floor(duration);

                if(finalDur <=9)
                {
                    timeInSeconds.setText(String.valueOf("0" +finalDur + " "+ Messages.getSecondsText()));
                }
                else
                {
                    timeInSeconds.setText(String.valueOf(finalDur + " "+ Messages.getSecondsText()));
                }

        }

        PauseBtn.setOnClickListener(v -> pauseRecording());

                // Save stops the current segment and shows a dialog asking for the full video to
                // be recorded; joining only starts when the bar or the video reaches its end.
                stopBtn.setOnClickListener(v -> {
                    handler.removeCallbacks(runnable);
                    startBtn.setVisibility(View.VISIBLE);
                    PauseBtn.setVisibility(View.GONE);
                    StopAudioRecording();
                    final AlertDialogIxdeTec alert = new AlertDialogIxdeTec(new ContextThemeWrapper(mActivity, R.style.AppDialogTheme));
                    alert.setMessage(Dialogs.getErrorAlertMessage());
                    alert.setCancelable(false);
                    alert.setMessage(Dialogs.getRecordFullVideoAlertMessage()).setPositiveButton(Dialogs.getBtnOk(), v1 -> alert.dismiss());

                    // create and show the alert dialog
                    AlertDialogIxdeTec dialog = alert;
                    dialog.show();
                });

                // The first tick runs after one second; pause and start stay disabled for two
                // seconds while the recorder starts, save is hidden, and goBack makes a back press
                // ask for confirmation.
                startBtn.setOnClickListener(view -> {
                    try {

                        handler.postDelayed(runnable, 1000);
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                    Timber.e("Can Stop Recording","False");
                    PauseBtn.setEnabled(false);
                    stopBtn.setVisibility(View.INVISIBLE);
                    startBtn.setEnabled(false);
                    new Handler().postDelayed(() -> {
                        PauseBtn.setEnabled(true);
                        startBtn.setEnabled(true);
                    }, 2000);
                    goBack=true;

        });

        // Ticker run on the main thread every 100 ms; when no segment is active it starts one, and
        // if that fails it returns without rescheduling, leaving the screen idle.
        runnable = () -> {

            if(!recording)
            {
                StartAudioRecording();
                if (!recording) {
                    return;
                }
                startBtn.setVisibility(View.GONE);
                PauseBtn.setVisibility( View.VISIBLE);
                recording =true;
            }

            // Decides on the value the bar would reach; with a maximum of 30000 and progress
            // 29900, setProgress is 30000, which is not below the maximum, so recording stops and
            // joining starts instead of scheduling another tick.
            setProgress = bar.getProgress() + 100;
            // Volume is re-evaluated every tick so that a headset change takes effect during
            // recording.
            muteMediaPlayerVol(playerNew);
            if (setProgress < bar.getMax()) {
                handler.postDelayed(runnable, 100);

            }
            else
            {
                try {
                StopAudioRecording();
                playerNew.pause();
                    handler.removeCallbacks(runnable);

                    FinishButtonDialog();
            }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
            }


            bar.setProgress(bar.getProgress() + 100);

            // The cast applies to duration before the subtraction; with duration 30.0 and progress
            // 12500, 12500/1000 is 12 and 18 seconds remain.
            int difference = (int) duration-(bar.getProgress()/1000);
            // Under ten seconds the countdown gets a leading zero, and amplitude is only sampled
            // while more than one second remains.
            if(difference <=9)
            {
                timeInSeconds.setText(String.valueOf("0" +difference + " "+Messages.getSecondsText()));
                bar.setVisibility(View.GONE);

                    //To limit time Duration for amplitude
                    if (difference > 1) {
                        // getMaxAmplitude returns the peak since its previous call, so each tick
                        // draws the loudest level of the last 100 ms.
                        float amplitude = recorder.getMaxAmplitude();
                        visualizerView.addAmplitude(amplitude);
                        visualizerView.invalidate();
                    }
            }
            else {

                timeInSeconds.setText(String.valueOf(difference + " "+Messages.getSecondsText()));
                bar.setVisibility(View.GONE);
                    float amplitude = recorder.getMaxAmplitude();
                    visualizerView.addAmplitude(amplitude);
                    visualizerView.invalidate();
            }
        };

        // Sets up the Bluetooth helper and passes it the audio type before any recording starts.
        oneObjBluetooth.setupBluetooth();
        oneObjBluetooth.isHandsfreeAllow(AudioType,true);
        // Back presses go through the dispatcher to onBackPress, which decides between confirming
        // and finishing.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPress();
            }
        });
    }

    /**
     * Stops the ticker and the current segment; pressing start again records a new file, so each
     * pause and resume leaves one more entry in AudioPathNameArray.
     */
    public final void pauseRecording() {
        handler.removeCallbacks(runnable);
        startBtn.setVisibility(View.VISIBLE);
        PauseBtn.setVisibility(View.GONE);
        stopBtn.setVisibility(View.VISIBLE);
        StopAudioRecording();

    }

    @Override
    public void onPause() {

        // Unregisters the three receivers registered in onResume; the two methods must stay paired
        // because unregistering a receiver that is not registered throws IllegalArgumentException.
        unregisterReceiver(myReceiver);
        unregisterReceiver(mBluetoothReceiver);
        unregisterReceiver(mReceiverOnOFF);
        super.onPause();
        Ut.hideLoader();
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // Unless the editor has been launched, leaving the screen stops the recorder directly,
        // without adding the segment to the list, and finishes the activity.
        if (!isFinalizingForProcesing) {
            isPausCliked = true;
            if (recording) {
                playerNew.pause();
                handler.removeCallbacks(runnable);
                recorder.stop();
                recorder.release();
                recording =false;
            }
            isPausCliked = false;
            finishActivity();
            Timber.e("On pause","Called + Exit Vide");
        }
        // With the screen off, the static flag is set so that the next onResume reports the
        // interruption, and any active recorder is stopped.
        boolean isScreenOn = powerManager.isScreenOn();
        if(!isScreenOn)
        {
            Timber.e("On Destroy","Called");
            try {

                onLock_overlayReplace = true;
                if (recording) {
                    recording = false;
                    recorder.stop();
                    recorder.release();
                }
            }
            catch (Exception e)
            {

            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Ut.hideLoader();
        isPausCliked = false;
        onLock_overlayReplace = false;
        // Clears the visualizer and releases the player and the wake lock when the activity is
        // destroyed.
        visualizerView.clear();
        if (playerNew != null) {
            playerNew.release();
        }
        if (wl != null && wl.isHeld()) {
            wl.release();
        }
    }

    @Override
    public void onResume() {

        // The headset receiver is registered first; its sticky state arrives straight after, which
        // pauses recording and reapplies muting on every resume.
        IntentFilter filter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
        // From API 33 the runtime receivers are registered as not exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(myReceiver, filter,RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(myReceiver, filter);
        }

        IntentFilter filter1 = new IntentFilter();
        filter1.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        filter1.addAction(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED);
        filter1.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mBluetoothReceiver, filter1,RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mBluetoothReceiver, filter1);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mReceiverOnOFF, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED),RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mReceiverOnOFF, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
        }

        super.onResume();
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);

        boolean isScreenOn = powerManager.isScreenOn();
        if(isScreenOn)
        {
            Timber.e("On Destroy","Called");
            // The flag set by onPause with the screen off makes a return to a lit screen show the
            // interruption message and finish the activity.
            if(onLock_overlayReplace)
            {
                onLock_overlayReplace=false;
                for (int i = 0; i < 2; i++) {
                    showMessage(Messages.getRecordingInterrupted());
                }
                finishActivity();
                Timber.e("On Destroy","Called + Saving Vide");

            }
        }
    }

    /**
     * Opens a new segment file in SOUND_DIR and records AAC in MPEG-4 at 128 kbps, 44.1 kHz,
     * stereo, starting the recorder just before the video resumes; on any exception recording
     * stays false, the recorder is released and the counter is not advanced.
     */
    public final void StartAudioRecording() {

        oneObjBluetooth.startBluetoothOnRecordiongStart();

        try {

            formattedFileCount = fileCountFormatter.format(fileCount);
            audiofile = File.createTempFile(formattedFileCount, ".m4a", savePathSound);

            // Create a MediaRecorder and specify audio source, output format and encoder
            recorder = new MediaRecorder();

            recorder.setAudioSource(MediaRecorder.AudioSource.DEFAULT);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setAudioEncodingBitRate(128000);
            recorder.setAudioSamplingRate(44100);
            recorder.setAudioChannels(2);

            recorder.setOutputFile(audiofile.getAbsolutePath());

            recorder.prepare();
            recording = true;
            // Captured before playback resumes so that a discarded segment can rewind to exactly
            // where it began.
            timeOfSeek = playerNew.getCurrentPosition();
            recorder.start();
            playerNew.start();
            muteMediaPlayerVol(playerNew);
            AudioURI=audiofile.getAbsolutePath();
            Timber.e("Path audio file", AudioURI);

        } catch (Exception e) {
            Timber.e("", "sdcard access error");
            recording = false;
            if (recorder != null) {
                recorder.release();
            }
            return;
        }
        // The counter only advances after a successful start, so prefixes count the segments that
        // actually started.
        fileCount += 1;
    }

    /**
     * Does nothing when no segment is active; otherwise pauses the video, stops the recorder and
     * keeps or discards the file according to the length read back from it.
     */
    public final void StopAudioRecording() {
        if (recording) {
            try {
                oneObjBluetooth.stopBluetoothOnRecordiongStop();
                playerNew.pause();
                handler.removeCallbacks(runnable);
                recorder.stop();
                recorder.release();
                recording = false;

                Timber.e("No Exception", "File Added and Saved");


                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                retriever.setDataSource(audiofile.getPath());
                String dur = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                try {
                    retriever.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A missing duration makes parseLong throw NumberFormatException, a
                // RuntimeException, which lands in the branch below that deletes the segment.
                long millSecond = Long.parseLong(dur);

                // Only clips longer than one second are kept; shorter ones are deleted
                if (millSecond > 1000) {

                    // Only whole seconds are added, so a 2500 ms clip adds 2.
                    totalTime = (int) (totalTime + (millSecond / 1000));
                    AudioPathNameArray.add(audiofile.getPath());
                } else {

                    try {
                        FileUtils.deleteFile(audiofile.getPath(), mActivity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Bar progress and player position are both in milliseconds, so rewinding both
                    // to timeOfSeek keeps the video in step with the audio that was kept.
                    playerNew.seekTo(timeOfSeek);
                    bar.setProgress(timeOfSeek);
                    showMessage(Messages.getShortAudio());
                    Timber.d("File Length Too Short", "File Deleted");
                }

            } catch (RuntimeException stopException) {
                showMessage(Messages.getCorruptVideo());
                playerNew.seekTo(timeOfSeek);
                bar.setProgress(timeOfSeek);
                try {
                    FileUtils.deleteFile(audiofile.getPath(), mActivity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Timber.e("Exception Caught", "Audio Not Added");


            }
            bar.setProgress(bar.getProgress());
        }
    }

    /**
     * Clears the static flags and runs the join task off the main thread through TaskHelper.
     */
    public final void FinishButtonDialog() {
        isPausCliked = false;
        onLock_overlayReplace=false;
        TaskHelper.execute(new OverLayReplaceAudio());

    }


    /**
     * In Replace mode both volume keys are consumed and handed to Ut.settingAudioManager; in
     * overlay mode they get default handling, and other keys return false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                if (AudioType.equals("Replace")) {
                    Ut.settingAudioManager(this, null);
                    return true;
                }
               return super.onKeyDown(keyCode, event);
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                if(AudioType.equals("Replace")) {
                    Ut.settingAudioManager(this, null);
                    return true;
                }
                return super.onKeyDown(keyCode, event);
        }
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        muteMediaPlayerVol(mp);
    }


    /**
     * Replace always mutes the video; overlay unmutes only when a wired headset is flagged or Ut
     * reports a Bluetooth headset, and mutes otherwise.
     */
    public final void muteMediaPlayerVol(MediaPlayer mp) {

        if (AudioType.equals("Replace")) {

            mute();
        } else {
            // Overlay keeps the video sound only when a wired or Bluetooth headset is connected

            if (ishandsetPlugged != true){

                if(Ut.isBluetoothHeadsetConnected() == false) {
                    mute();
                }
                else
                {
                    unmute();
                }
            }
            else
            {
                unmute();
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder arg0, int arg1, int arg2, int arg3) {
    }

    /**
     * The display is attached before prepareAsync, after which onPrepared applies the volume rule;
     * failures of either step are only logged.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {

            playerNew.setDisplay(holder);
        } catch (Exception e) {

            e.printStackTrace();
        }
        try {
            playerNew.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder arg0) {

    }

    /**
     * Sends the joined audio to OpenAudioForEditingActivity with the save folder and the video
     * length in seconds; request code 1 routes its result to mixing, and the finalizing flag keeps
     * the following onPause from finishing this activity.
     */
    public final void startRingdroidEditor(String soundPathNormal) {

        try {

            Intent intent = new Intent(Intent.ACTION_EDIT, Uri.parse(soundPathNormal));

            String SAVE_PATH = FileStorage.SOUNDS_FOLDER;

            intent.putExtra("PathToSave", SAVE_PATH);
            intent.putExtra("videoDuration", finalDur);
            intent.setClass(this, OpenAudioForEditingActivity.class);
            startActivityForResult(intent, 1);
            isFinalizingForProcesing=true;

        } catch (Exception e) {
            Log.e("Ringdroid", "Couldn't start editor");
        }
    }


    /**
     * Request 1 shows the loader and hands the "Music" variant of the joined path to
     * MixAudioActivity whatever the result code, for example "/s/00000123.m4a" becomes
     * "/s/00000123Music.m4a"; other requests pass their data back only when the result is
     * RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:

                Ut.showLoader(OverlayOrReplaceVideo.this);

                new MixAudioActivity(OverlayOrReplaceVideo.this,AudioAppendingPath.replace(".m4a","Music.m4a"), VideoPathOverlayReview);
                break;

            default:
                if (resultCode != Activity.RESULT_OK) {

                    return;
                }

                setResult(Activity.RESULT_OK, data);


        }
    }

    //Overlay and Replace Audio Async
    public class OverLayReplaceAudio extends AsyncTask<Void , Integer, Void> {



        /**
         * A single segment is used as it is, and several are joined by
         * AppendVideo.appendForOverlay; an exception leaves AudioAppendingPath as it was, null if
         * never set.
         */
        @Override
        public Void doInBackground(Void... params) {

           try {
               AppendVideo obj_append = new AppendVideo(mActivity);
               if (AudioPathNameArray.size() == 1) {
                   AudioAppendingPath = (String) AudioPathNameArray.get(0);
               } else {
                   AudioAppendingPath = obj_append.appendForOverlay(AudioPathNameArray);
               }
           } catch (Exception e) {
               e.printStackTrace();
           }

      return null;
        }
        /**
         * Runs on the main thread; a null joined path sets the crash flag and finishes the
         * activity instead of opening the editor.
         */
        @Override
        public void onPostExecute(Void result) {
            if (!crash) {
                try {

                    if (AudioAppendingPath!=null) {

                        startRingdroidEditor(AudioAppendingPath);

                    } else {
                        crash = true;
                        finishActivity();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Muxes the edited audio with the video into a new file next to it, for example "/v/clip.mp4"
     * gives "/v/clip_replaceAudioVideo.mp4", and then shows the save dialog.
     */
    public class MixVideoAndAudioTask extends AsyncTask<Void, Long, Boolean> {

        public String videoPath;
        public String outputPath;
        public String decodedAudioPath;

        public MixVideoAndAudioTask (String videoPath1, String audioPath1) {
            videoPath = videoPath1;
            decodedAudioPath = audioPath1;

            outputPath = videoPath.replace(".mp4","_replaceAudioVideo.mp4");
        }

        @Override
        public Boolean doInBackground(Void... params) {



            VideoMuxer muxer = VideoMuxer.createVideoMuxer(outputPath);


            // The last argument to mixRawAudio is false for Replace and true for every other type.
            if(AudioType.equals("Replace")) {
                muxer.mixRawAudio(OverlayOrReplaceVideo.this,new File(videoPath),
                        new File(decodedAudioPath),false);
            }
            else
            {
                muxer.mixRawAudio(OverlayOrReplaceVideo.this,new File(videoPath),
                        new File(decodedAudioPath),true);
            }
            // Always reports success, so onPostExecute shows the save dialog whatever the muxer
            // did.
            return true;
        }

        @Override
        public void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            showSubmitAlert(outputPath,decodedAudioPath);
        }
    }


    public void mergemixAudioToActualVideo(String videopath,String audioPath) {
   new MixVideoAndAudioTask(videopath,audioPath).execute();
    }

    /**
     * Deletes depth first so each directory is empty before its own delete; the SOUND_DIR root
     * goes too and is recreated by the next onCreate.
     */
    public void deleteSoundFiles(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory())
            for (File child : fileOrDirectory.listFiles())
                deleteSoundFiles(child);

        fileOrDirectory.delete();
    }

    /**
     * Removes the mixed audio, the joined segment file and its "Music" variant, each in its own
     * try so one failure does not stop the others, then finishes.
     */
    public void deleteTempFiles(String mixedPathName)
    {
        try {
            try {
                FileUtils.deleteFile(mixedPathName, mActivity);
            } catch (Exception e) {
                e.printStackTrace();
            }
                try {
                    FileUtils.deleteFile(AudioAppendingPath, mActivity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            try {
                FileUtils.deleteFile(AudioAppendingPath.replace(".m4a", "Music.m4a"), mActivity);
            } catch (Exception e) {
                e.printStackTrace();
            }

            finishActivity();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    public final void mute()
    {
        try {

            playerNew.setVolume(0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the player to full volume and raises the music stream to its maximum with no flags, so
     * no volume UI is shown.
     */
    public void unmute()
    {

        playerNew.setVolume(1, 1);
        AudioManager audioManager=  Ut.initializeAudioManager(mActivity);
        int amStreamMusicMaxVol = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, amStreamMusicMaxVol, 0);
        playerNew.setVolume(1, 1);
    }

    /**
     * Forwards Bluetooth adapter state changes to the helper; registered in onResume and
     * unregistered in onPause.
     */
    public final BroadcastReceiver mReceiverOnOFF = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            oneObjBluetooth.onOFFBluetoothReceiverAction(intent);
            }

    };


    private void finishActivity() {
        finish();
    }

    public  void hideProgressDialog() {
        Ut.hideLoader();
        finish();
    }


    /**
     * Save, Review and Cancel all finish the activity and delete the sound folder and temp audio;
     * they differ only in what happens to the muxed video.
     */
    public final void showSubmitAlert(final String orignalPathVideo, final String ReplaceAudio) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogThemeNeutral);

        builder.setTitle(R.string.save_button);
        builder.setMessage(R.string.save_confirm);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.save_button, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Save moves the muxed file onto the path of the video being edited, then deletes
                // the muxed path.
                File orignalPathVideo1 = new File(orignalPathVideo);

                File changeFinalRecordedFile = new File(VideoPathOverlayReview);
                orignalPathVideo1.renameTo(changeFinalRecordedFile);
                try {
                    FileUtils.deleteFile(orignalPathVideo, mActivity);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                finishActivity();
                dialog.dismiss();
                deleteSoundFiles(new File(FileStorage.SOUND_DIR));
                deleteTempFiles(ReplaceAudio);
            }
        });
        builder.setNegativeButton( R.string.review_text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Review opens VideoPlayerActivityPLUS with both the muxed and the original path
                // and the flag saying it came from this screen.
                Intent intent = new Intent(OverlayOrReplaceVideo.this, VideoPlayerActivityPLUS.class);
                intent.putExtra("replacePath", orignalPathVideo);
                intent.putExtra("originalPath", VideoPathOverlayReview);

                intent.putExtra("isReplaceOrOverlayActivity", true);
                startActivity(intent);

                dialog.dismiss();
                finishActivity();
                deleteSoundFiles(new File(FileStorage.SOUND_DIR));
                deleteTempFiles(ReplaceAudio);
            }
        });

        builder.setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();

                try {
                    // Cancel deletes the muxed video and leaves the original untouched.
                    FileUtils.deleteFile(orignalPathVideo, OverlayOrReplaceVideo.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                finishActivity();
                deleteSoundFiles(new File(FileStorage.SOUND_DIR));
                deleteTempFiles(ReplaceAudio);

            }

        });
        final AlertDialog alertDialog = builder.create();


        // Dialog buttons exist only once the dialog is shown, so their colours and padding are set
        // in the show listener.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface arg0) {

                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.black));
                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.black));
                Button cancelButton = alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL);

                cancelButton.setTextColor(getResources().getColor(R.color.black));
                cancelButton.setPadding(30, 0, 0,0);
            //To Reduce the padding
            }
        });

        alertDialog.show();

    }

    /**
     * When recording has been started since the screen opened, the current segment is stopped and
     * a dialog asks whether to leave: OK finishes and Cancel stays paused with start visible;
     * otherwise the activity finishes at once.
     */
    private void onBackPress()
    {
        if (goBack == true){
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            StopAudioRecording();
            startBtn.setVisibility(View.VISIBLE);
            PauseBtn.setVisibility(View.GONE);
            playerNew.pause();

            final AlertDialogIxdeTec alert = new AlertDialogIxdeTec(new ContextThemeWrapper(mActivity, R.style.AppDialogTheme));
            alert.setMessage(Dialogs.getErrorAlertMessage());
            alert.setCancelable(false);

            alert.setMessage(Dialogs.getRecordFullVideoAlertMessage()).setNegativeButton(Dialogs.getBtnCancel(), v -> alert.dismiss())
                    .setPositiveButton(Dialogs.getBtnOk(), v -> {
                            alert.dismiss();

                            isPausCliked = false;
                            finishActivity();
                    });
            // create and show the alert dialog
            AlertDialogIxdeTec dialog = alert;
            dialog.show();

        }else {
            finishActivity();
        }

    }

    /**
     * Headset state 0 means unplugged and 1 plugged; either change pauses the current segment so
     * that a new segment starts under the new audio route.
     */
    public class MusicIntentReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context ctx, Intent intent) {

            if (intent.getAction().equals(Intent.ACTION_HEADSET_PLUG)) {
                int state = intent.getIntExtra("state", -1);
                switch (state) {

                    case 0:
                        Log.d("OverlayOrReplaceVideo", "Headset is unplugged");
                        ishandsetPlugged =false;
                        pauseRecording();
                        // In overlay mode an unplug shows a message, except for the first event
                        // after registration and while the editor step is running.
                        if (!AudioType.equalsIgnoreCase("Replace")) {

                            if(notDisplayFirstTime && !isFinalizingForProcesing) {
                                showMessage(Dialogs.getRemoveHandfreeToast());
                            }
                            else
                            {
                                notDisplayFirstTime = true;
                            }
                        }
                        if (AudioType.equalsIgnoreCase("Replace")) {
                            mute();
                        }

                        break;

                    case 1:
                        Log.d("OverlayOrReplaceVideo", "Headset is plugged");
                        ishandsetPlugged =true;
                        pauseRecording();
                        // Replace mutes the video whatever headset is attached; overlay passes the
                        // change to checkHeadsetOrSpeaker.
                        if (AudioType.equalsIgnoreCase("Replace")) {
                            mute();
                        } else {
                            checkHeadsetOrSpeaker();

                        }

                        break;
                    default:
                        Log.d("OverlayOrReplaceVideo", "I have no idea what the headset state is");
                }
            }
        }
    }

    /**
     * Forwards Bluetooth connect and disconnect events, registered in onResume, to the helper.
     */
    public class BroadcastBluetoothReceiver extends BroadcastReceiver {

        public BroadcastBluetoothReceiver() {
        }
        @Override
        public void onReceive(Context context, Intent intent) {
            oneObjBluetooth.bluetoothReceiverAction(intent);
        }
    }

}//End Activity
