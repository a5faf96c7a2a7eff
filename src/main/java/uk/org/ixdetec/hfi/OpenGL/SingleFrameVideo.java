/*
 * Records a video whose picture is one still image. The image named in the intent is scaled to the
 * output height, centred on a black canvas and set as the icon of a TextOverlayEffect, which
 * AllEffects passes to the m4m CameraCapture pipeline while a GLSurfaceView shows the camera
 * preview. A record press starts a clip one second later and a pause press ends it; clips longer
 * than two seconds are kept in PathNameArray while CounterClass advances the progress bar.
 * Finishing runs ProcessVideoTask, which joins and renames the clips, closes the camera and offers
 * to return the path.
 */
package uk.org.ixdetec.hfi.OpenGL;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.hardware.Camera;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewManager;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

import org.m4m.CameraCapture;
import org.m4m.IBaseVideoEffect;
import org.m4m.IProgressListener;
import org.m4m.IVideoEffect;
import org.m4m.VideoFormat;
import org.m4m.android.AndroidMediaObjectFactory;
import org.m4m.android.AudioFormatAndroid;
import org.m4m.android.MicrophoneSource;
import org.m4m.android.VideoFormatAndroid;
import org.m4m.domain.FileSegment;
import org.m4m.domain.IPreview;
import org.m4m.domain.Resolution;
import org.m4m.domain.graphics.TextureRenderer;
import org.m4m.effects.TextOverlayEffect;

import timber.log.Timber;

import uk.org.ixdetec.hfi.CreateTraining.BluetoothEnabledForMedia;
import uk.org.ixdetec.hfi.CreateTraining.VideoPlayerActivityPLUS;
import uk.org.ixdetec.hfi.CustomClasses.AppendVideo;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.FileUtils;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.TaskHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.voiceOverlay.VisualizerView;

/**
 * Holds one open Camera, one CameraCapture and one preview at a time. onPause and ProcessVideoTask
 * set them to null, and onResume may rebuild them, so code that touches camera, capture or preview
 * must expect null between those calls.
 */
public class SingleFrameVideo extends ActivityWithTimeline implements CameraCaptureSettingsPopup.CameraCaptureSettings {

    /**
     * Progress limit that CounterClass uses instead of 59000 when isAddClips is true.
     */
    public int barMax_addClips = 0;
    public int xAxis = 0;
    public int yAxis = 0;
    /**
     * Bar progress at the latest pause press; barPreviousPosition holds the value before it, which
     * undo and rejected clips restore. E.g. pauses at 5000 then 9000 leave previous 5000 and
     * current 9000, so undo sets the bar back to 5000.
     */
    public int barCurrentPosition = 0;
    public int barPreviousPosition = 0;
    public Button btnFinish;
    public ImageView btn_record;
    public Button btn_Undo;
    public ImageView btn_Pause;
    /**
     * At most one of goodBTN and badBTN is true, because each button's handler clears the other
     * flag when it sets its own.
     */
    public boolean goodBTN = false;
    public boolean badBTN = false;
    public ImageView btn_good;
    public ImageView btn_bad;

    public ImageView imageViewBlack;
    public ArrayList xyAxisModelsList;
    public VisualizerView visualizerView;

    public TextureRenderer.FillMode fillMode = TextureRenderer.FillMode.PreserveAspectFit;

    public CameraCapture capture;
    public CounterClass timer;
    public ImageButton captureButton;
    public GLSurfaceView surfaceView;
    public IPreview preview;
    public TextView fpsText;
    public CameraCaptureSettingsPopup settingsPopup;
    /**
     * Size of the encoded video and of the requested camera preview; videoResolutionChanged
     * replaces it, and the encoder reads it at the next capture() call.
     */
    public Resolution encodedResolution = new Resolution(Constants.videoWidthOut, Constants.videoHeightOut);
    public RelativeLayout layout;
    public ImageButton videoFilePreview;

    /**
     * Single composite effect given to the capture pipeline; activeEffectId keeps its selection
     * across onPause and onResume.
     */
    public AllEffects allEffects = new AllEffects();
    public int activeEffectId = 0;
    public Camera camera = null;
    public int camera_type = 0;
    public IProgressListener progressListener;
    public AndroidMediaObjectFactory factory;
    public List supportedResolutions;
    /**
     * Paths of kept clips in recording order; undo removes the last one, and ProcessVideoTask
     * joins them all into one file.
     */
    public ArrayList PathNameArray;
    public String imagePath;
    /**
     * -1 means the intent had no TimeCreate extra; only other values are passed back, together
     * with isFileChoosen, in the result intent.
     */
    public long TimeCreate = -1;
    public boolean isFileChoosen = false;
    /**
     * Still image drawn into the video; after createImageInImageCenter it is a black canvas
     * slightly larger than the output size with the image centred on it.
     */
    public Bitmap icon;
    public ProgressBar bar;
    public TextView timeInSeconds;
    /**
     * Click times for the one-second debounce of the record and pause buttons.
     */
    public long previousRecordClickTime = 0;
    public long previousPauseClickTime = 0;
    /**
     * A value of 2 selects the exclamation-mark drawables for the bad button; any other value uses
     * the plain ones.
     */
    public int ReportType = -1;
    /**
     * Created only when the Bluetooth setting is on during onCreate; each later use is guarded by
     * the same setting check.
     */
    public BluetoothEnabledForMedia oneObjBluetooth;

    public String mFilePath = "";
    public boolean isAddClips = false;


    /**
     * runnablex hides the controls and starts recording; actionDownButton posts it with a
     * one-second delay, and actionUPButton, onPause and the timer's limit branch remove it, so a
     * start that has not fired yet is cancelled.
     */
    public Handler handlerx = new Handler();
    public Runnable runnablex = null;
    public int progressResult = 0;
    /**
     * Ratio of encoded size to screen size, e.g. a 1280-wide output on a 1080-pixel-wide screen
     * gives about 1.185; set once in onCreate.
     */
    public double widthMultiplier = 0;
    public double heightMultiplier = 0;
    public boolean recordAudio = true;

    /**
     * True from capture() or onMediaStart until stopRecording or onError; startRecording refuses a
     * second session while it is set, and onClickEffect ignores taps.
     */
    public boolean isRecordingInProgress = false;

    /**
     * Looks up the timer text, preview, capture, fps and visualiser views; the preview button
     * plays getVideoFilePath() rather than the clips recorded here.
     */
    private void setViewIDs() {
        timeInSeconds = (TextView) findViewById(R.id.timerText);
        captureButton = (ImageButton) findViewById(R.id.streaming);

        videoFilePreview = (ImageButton) findViewById(R.id.preview);
        videoFilePreview.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playVideo();
            }
        });

        captureButton = (ImageButton) findViewById(R.id.streaming);
        fpsText = (TextView) findViewById(R.id.fpsText);
        layout = (RelativeLayout) findViewById(R.id.camera_layout);
        imageViewBlack = (ImageView) findViewById(R.id.imageViewBlack);
        visualizerView = findViewById(R.id.visualizer);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lets onResume rebuild the camera; ProcessVideoTask clears it once the camera is closed
        // for good.
        Constants.isVideoCameraEnded = true;
        service = Executors.newSingleThreadScheduledExecutor();
        setContentView(R.layout.camera_single_frame);
        btnFinish = (Button) findViewById(R.id.btn_capture);
        btn_Undo = (Button) findViewById(R.id.btn_Undo);
        btn_record = (ImageView) findViewById(R.id.btn_record);
        btn_Pause = (ImageView) findViewById(R.id.pause_butn);
        bar = (ProgressBar) findViewById(R.id.bar_progress);
        // 60000 units match the 60000 ms given to CounterClass: each 99 ms tick adds 99, so
        // progress follows the elapsed milliseconds of recording.
        bar.setMax(60000);
        // getExtras() must not be null here, so the launching intent has to carry extras.
        ReportType = getIntent().getExtras().getInt("ReportType");
        imagePath = getIntent().getStringExtra("ImagePath");
        if(getIntent().hasExtra("TimeCreate"))
        {
            TimeCreate = getIntent().getLongExtra("TimeCreate", -1);
            isFileChoosen = getIntent().getBooleanExtra("isFileChoosen", false);
        }
        // imagePath comes from the ImagePath extra; File's constructor throws NullPointerException
        // if that extra is missing.
        File imgFile = new  File(imagePath);


        BitmapFactory.Options options = new BitmapFactory.Options();
        icon = BitmapFactory.decodeFile(imgFile.getAbsolutePath(),options);

        // Scales the image to the output height and keeps its aspect ratio, e.g. 1000x500 scaled
        // to height 720 gives width 1440.
        int width = getExpectedWidth(icon.getWidth(), icon.getHeight(), Constants.videoHeightOut);
        icon = Bitmap.createScaledBitmap(icon, width, Constants.videoHeightOut, true);

        xyAxisModelsList = new ArrayList();
        // Counts down 60 s in 99 ms ticks; capture() restarts it for each clip and stopRecording
        // cancels it.
        timer = new CounterClass(60000, 99);

        if (Ut.isBluetoothTurnedOnFromSetting(SingleFrameVideo.this)) {
            oneObjBluetooth = new BluetoothEnabledForMedia(SingleFrameVideo.this);
            oneObjBluetooth.setupBluetooth();
            Ut.settingAudioManager(SingleFrameVideo.this);
        }


        PathNameArray = new ArrayList();
        setViewIDs();
        setEmptyMarker();
        camera_type = getIntent().getIntExtra("CAMERA_TYPE", 0);

        btn_good = (ImageView) findViewById(R.id.btn_good);
        btn_bad = (ImageView) findViewById(R.id.btn_bad);
        setHighlightedBadButtonAccordingToTrainingType();
        btn_good.setImageResource(R.drawable.good_highlight);

        createCamera();


        Bitmap intermediateBitmap =icon;
        // Replaces icon with the image centred on a black canvas of the output size.
        createImageInImageCenter(intermediateBitmap);
        factory = new AndroidMediaObjectFactory(getApplicationContext());

        configureEffects(factory);
        createCapturePipeline();
        createPreview();
        settingsPopup = new CameraCaptureSettingsPopup(this, supportedResolutions, this);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        double h = metrics.heightPixels;
        double w = metrics.widthPixels;

        widthMultiplier = encodedResolution.width() / w;
        heightMultiplier = encodedResolution.height() / h;

        btn_record.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Ignores a second press within one second of the last one, then stores the press
                // time in down, from which the pause handler and stopRecording measure clip
                // length.
                if (System.currentTimeMillis() - previousRecordClickTime < 1000) {
                    return;
                }
                previousRecordClickTime = System.currentTimeMillis();

                down = System.currentTimeMillis();
                actionDownButton();
            }
        });

        btn_Pause.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (System.currentTimeMillis() - previousPauseClickTime < 1000) {
                    return;
                }
                previousPauseClickTime = System.currentTimeMillis();

                {
                    // A pause press counts only when more than 2000 ms have passed since the
                    // record press. Because recording starts one second after that press, at least
                    // about one second of video is kept; earlier presses are dropped and recording
                    // goes on.
                    long up = System.currentTimeMillis();
                    long val = up - down;
                    if (val > 2000) {
                        actionUPButton();
                    }
                }
            }
        });

        btn_good.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Turning good on resets the bad button to its resting drawable, so only one
                // marker shows as selected. Turning it off while bad is also off calls
                // setEmptyMarker, which does nothing.
                if (!goodBTN) {

                    goodBTN = true;
                    badBTN = false;

                    btn_good.setImageResource(R.drawable.good);

                    setHighlightedBadButtonAccordingToTrainingType();

                } else {

                    btn_good.setImageResource(R.drawable.good_highlight);
                    goodBTN = false;
                    if (!badBTN) {
                        setEmptyMarker();
                    }
                }
            }
        });

        btn_bad.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Mirrors the good handler: selecting bad clears goodBTN and leaves the good
                // button on good_highlight, the last image set.
                if (!badBTN) {

                    badBTN = true;
                    goodBTN = false;
                    btn_good.setImageResource(R.drawable.good);
                    btn_good.setImageResource(R.drawable.good_highlight);

                    setBadButtonAccordingToTrainingType();

                } else {
                    setHighlightedBadButtonAccordingToTrainingType();
                    badBTN = false;

                    if (!goodBTN) {
                        setEmptyMarker();
                    }
                }
            }
        });

        runnablex = new Runnable() {
            @Override
            public void run() {
                {
                    // goneViews hides finish, good, bad and undo during the clip; visibleViews
                    // brings back all of them except undo when the clip ends.
                    goneViews();
                    startRecording();
                }
            }
        };

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPress();
            }
        });

    }

    /**
     * Builds a bitmap 10 px wider and taller than the output size, fills it black, and draws
     * myBitmap centred on the output-size area at its top-left, so the extra 10 px strip on the
     * right and bottom stays black. E.g. a 1000-wide image on a 1280-wide output starts at x =
     * (1280 - 1000) / 2 = 140. An image wider than the output gets a negative offset and is
     * cropped on both sides; onCreate scales it to the output height, so there the vertical offset
     * is 0.
     */
    public void createImageInImageCenter(final Bitmap myBitmap) {
        // Blank transparent bitmap at the output video size
        int width = Constants.videoWidthOut, height = Constants.videoHeightOut;
        final Bitmap transparentBitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);

        final Bitmap bmOverlay = Bitmap.createBitmap(transparentBitmap.getWidth()
                + 10, transparentBitmap.getHeight() + 10,
                transparentBitmap.getConfig());
        Canvas canvas = new Canvas(bmOverlay);

        Paint paint = new Paint();
        // The black SRC_IN filter together with the black paint colour makes the rectangle solid
        // black.
        ColorFilter filter = new PorterDuffColorFilter(ContextCompat.getColor(this, R.color.black),
                PorterDuff.Mode.SRC_IN);
        paint.setColorFilter(filter);
        paint.setColor(Color.BLACK);
        canvas.drawRect(0, 0, transparentBitmap.getWidth() + 10,
                transparentBitmap.getHeight() + 10, paint);

        // Drawing the fully transparent bitmap leaves the black fill unchanged.
        canvas.drawBitmap(transparentBitmap, new Matrix(), null);
        canvas.drawBitmap(myBitmap, (transparentBitmap.getWidth()
                        - myBitmap.getWidth()) / 2,
                (transparentBitmap.getHeight() - myBitmap.getHeight()) / 2,
                new Paint());

        icon = bmOverlay;
    }

    /**
     * Back with kept clips processes them as a finish press would; with no clips it just closes
     * the activity.
     */
    private void onBackPress() {
        if (PathNameArray.size() > 0) {
            onClickFinish(btnFinish);
        } else {
            finishActivity();
        }
    }

    private void setBadButtonAccordingToTrainingType() {
        if (ReportType == 2) {
            btn_bad.setImageResource(R.drawable.bad_exclamation);
        } else {
            btn_bad.setImageResource(R.drawable.bad);
        }
    }

    /**
     * Sets the bad button's resting drawable; setBadButtonAccordingToTrainingType sets its
     * selected one.
     */
    private void setHighlightedBadButtonAccordingToTrainingType() {
        if (ReportType == 2) {
            btn_bad.setImageResource(R.drawable.bad_exclamation_pressed);
        } else {
            btn_bad.setImageResource(R.drawable.bad_highlight);
        }
    }


    /**
     * Empties the shared effect list and adds a fresh TextOverlayEffect at index 0 that shows icon
     * at the origin. The new effect also replaces textOverlayEffect, which capture() updates
     * before each clip. It runs again on each camera rebuild in onResume, and the clear first
     * keeps the list at one effect.
     */
    private void configureEffects(AndroidMediaObjectFactory factory) {
        ArrayList videoEffects = allEffects.getVideoEffects();

        videoEffects.clear();

        // add effects here
        textOverlayEffect = new TextOverlayEffect(0, factory.getEglUtil());
        textOverlayEffect.icon = icon;
        textOverlayEffect.x = 0;
        textOverlayEffect.y = 0;
        videoEffects.add(textOverlayEffect);


        if(camera_type == 1)
        {
            checkWorkingEffects();
        }

    }

    /**
     * For camera 1 it removes the effect_text button from its parent if that button is still in
     * the layout. It drops the fifth effect only when five or more exist, so the one-effect list
     * from configureEffects is left unchanged.
     */
    public final void checkWorkingEffects() {
        ImageButton effect_text = (ImageButton) findViewById(R.id.effect_text);
        if (effect_text != null) {
            ViewManager parent = (ViewManager) findViewById(R.id.effect_text).getParent();
            parent.removeView(findViewById(R.id.effect_text));
        }

        if (allEffects.getVideoEffects().size() >= 5) {
            allEffects.getVideoEffects().remove(4);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        Ut.hideLoader();
        handlerx.removeCallbacks(runnablex);
        if (camera != null) {
            stopRecording();

            saveSettings();

            destroyPreview();
            destroyCapturePipeline();
            destroyCamera();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Ut.hideLoader();
        if (Constants.isVideoCameraEnded) {
            if (camera == null) {
                createCamera();
                factory = new AndroidMediaObjectFactory(getApplicationContext());
                createCapturePipeline();
                configureEffects(factory);
                createPreview();
            }

            restoreSettings();
        }

    }

    private void saveSettings() {
        activeEffectId = allEffects.getActiveEffectId();
    }

    /**
     * Needs preview to exist; it reapplies the saved effect index to the current preview.
     */
    private void restoreSettings() {
        allEffects.setActiveEffectId(activeEffectId);
        preview.setActiveEffect(allEffects);
    }

    /**
     * Builds a fresh listener and CameraCapture and attaches the composite effect; it must run
     * before createPreview, which reads capture.
     */
    private void createCapturePipeline() {
        startProgresslistner();
        capture = new CameraCapture(factory, progressListener);
        capture.setFillMode(fillMode);

        if (allEffects != null) {
            capture.addVideoEffect(allEffects);
        }
    }

    private void destroyCapturePipeline() {
        capture = null;
    }

    /**
     * Adds a new GLSurfaceView at child index 0 of camera_layout so it is drawn beneath the
     * controls, then builds and starts the preview on it with the open camera.
     * DEBUG_CHECK_GL_ERROR makes GL calls throw when glError reports an error.
     */
    private void createPreview() {

        surfaceView = new GLSurfaceView(getApplicationContext());
        surfaceView.setDebugFlags(GLSurfaceView.DEBUG_CHECK_GL_ERROR);
        RelativeLayout layout = (RelativeLayout) findViewById(R.id.camera_layout);
        layout.addView(surfaceView, 0);

        preview = capture.createPreview(surfaceView, camera);
        preview.setFillMode(fillMode);
        preview.start();
    }

    /**
     * Stops the preview and detaches its surface view; the next createPreview makes a new one.
     */
    public final void destroyPreview() {
        preview.stop();
        preview = null;

        RelativeLayout layout = (RelativeLayout) findViewById(R.id.camera_layout);
        layout.removeView(surfaceView);
        surfaceView = null;
    }

    /**
     * Opens the camera at index camera_type, keeps its supported preview sizes for the settings
     * popup, requests a preview at encodedResolution and applies the fps range that CameraUtils
     * reports.
     */
    private void createCamera() {
        camera = Camera.open(camera_type);
        Camera.Parameters params = camera.getParameters();

        supportedResolutions = camera.getParameters().getSupportedPreviewSizes();
        params.setPreviewSize(encodedResolution.width(), encodedResolution.height());

        CameraUtils cameraUtils = new CameraUtils(params).invoke();
        params.setPreviewFpsRange(cameraUtils.getMaxFps0(), cameraUtils.getMaxFps1());
        camera.setParameters(params);
    }

    private void destroyCamera() {
        camera.release();
        camera = null;
    }

    private void startProgresslistner() {
        // Pipeline callbacks post their state changes through runOnUiThread, so views and
        // isRecordingInProgress change only on the UI thread, whatever thread the pipeline calls
        // from.
        progressListener = new IProgressListener() {


            @Override
            public void onMediaStart() {
                try {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            isRecordingInProgress = true;
                        }
                    });
                } catch (Exception ex) {
                }
            }

            @Override
            public void onMediaProgress(float progress) {

                Log.d("progress resultttttttt ", "" + progress);
            }

            @Override
            public void onMediaDone() {
                try {
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {


                        }
                    });
                } catch (Exception ex) {
                }

            }

            @Override
            public void onMediaPause() {

            }

            @Override
            public void onMediaStop() {

            }

            @Override
            public void onError(final Exception exception) {
                try {
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            String message = exception.getMessage();

                            if (message == null) {
                                message = exception.toString();
                            }

                            showMessageBox("Capturing failed\n" + message, null);
                            isRecordingInProgress = false;

                            captureButton.setEnabled(true);

                        }
                    });
                } catch (Exception ex) {
                }
            }
        };

    }

    /**
     * Sets the encoder targets from encodedResolution: H.264 at a 3000 KB bitrate and 25 fps with
     * a key frame every second, plus stereo 44.1 kHz AAC when recordAudio is set. capture() calls
     * it after setTargetFile and before start.
     */
    private void configureMediaStreamFormat() {


        VideoFormat videoFormat = new VideoFormatAndroid("video/avc", encodedResolution.width(),
                encodedResolution.height());
        videoFormat.setVideoBitRateInKBytes(3000);
        videoFormat.setVideoFrameRate(25);
        videoFormat.setVideoIFrameInterval(1);
        capture.setTargetVideoFormat(videoFormat);

        if (recordAudio) {
            AudioFormatAndroid af = new AudioFormatAndroid("audio/mp4a-latm", 44100, 2);
            capture.setTargetAudioFormat(af);
        }
    }

    public void toggleStreaming(View v) {


    }

    /**
     * Toggles between indices 0 and 1 and wraps past the device's camera count, e.g. with one
     * camera 1 becomes 1 - 1 = 0. If a camera is open, it finishes and restarts the activity with
     * the same intent, now carrying the new CAMERA_TYPE, without transition animations.
     */
    public void changeCamera(View view) {
        camera_type = (camera_type == 0) ? 1 : 0;
        if (camera_type >= Camera.getNumberOfCameras()) {
            camera_type -= Camera.getNumberOfCameras();
        }
        if (camera != null) {
            Intent intent = getIntent();
            intent.putExtra("CAMERA_TYPE", camera_type);
            finishActivity();
            overridePendingTransition(0, 0);
            startActivity(intent);
            overridePendingTransition(0, 0);
        }
    }

    public ScheduledExecutorService service;
    public ScheduledFuture scheduledFuture;




    /**
     * Rejects a second session, starts the Bluetooth helper when the setting is on, and names the
     * clip in the temp folder by timestamp before capture() uses mFilePath. The capture button
     * stays disabled until capture() fails or onError runs.
     */
    public void startRecording() {
        if (isRecordingInProgress) {
            Toast.makeText(this, "Can have only one active session.", Toast.LENGTH_SHORT).show();
            return;
        }
        if (Ut.isBluetoothTurnedOnFromSetting(SingleFrameVideo.this)) {
            oneObjBluetooth.startBluetoothOnRecordiongStart();
        }
        mFilePath = getFolderForTempVideoFiles() + File.separator + DateTimeHelper.getDateTimeStamp() + ".mp4";


        // Cancels a scheduled task, if one is pending and not yet cancelled, before the new clip.
        if (scheduledFuture != null) {
            if (!scheduledFuture.isCancelled()) {
                scheduledFuture.cancel(true);
            }
        }

        captureButton.setEnabled(false);

        capture();
    }


    public TextOverlayEffect textOverlayEffect;




    /**
     * Undo is left as it is; stopRecording shows it once a clip is kept.
     */
    private void visibleViews() {
        btnFinish.setVisibility(View.VISIBLE);
        btn_good.setVisibility(View.VISIBLE);
        btn_bad.setVisibility(View.VISIBLE);
    }



    private void goneViews() {
        btnFinish.setVisibility(View.INVISIBLE);
        btn_good.setVisibility(View.GONE);
        btn_bad.setVisibility(View.GONE);
        btn_Undo.setVisibility(View.GONE);
    }

    /**
     * Time of the last accepted record press; clip length checks subtract it from the current
     * time.
     */
    public long down;

    /**
     * On a target-file error it shows the message, stops Bluetooth, restores the controls and
     * returns without starting. Otherwise it sets the formats, resets the overlay to the origin
     * with the current icon, starts capture and the 60 s timer, and swaps the record button for
     * pause.
     */
    private void capture() {
        try {
            capture.setTargetFile(mFilePath);
        } catch (IOException exc) {
            String message = exc.getMessage();

            if (message == null) {
                message = exc.toString();
            }

            showMessageBox(message, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });

            if (Ut.isBluetoothTurnedOnFromSetting(SingleFrameVideo.this)) {
                oneObjBluetooth.stopBluetoothOnRecordiongStop();
            }
            visibleViews();
            captureButton.setEnabled(true);
            return;
        }

        configureMediaStreamFormat();

        textOverlayEffect.x = 0;
        textOverlayEffect.y = 0;
        textOverlayEffect.icon = icon;
        capture.start();
        timer.start();
        isRecordingInProgress = true;
        btn_Pause.setVisibility(View.VISIBLE);
        btn_record.setVisibility(View.GONE);
    }


    /**
     * Clears the flag first, so a second call during the same stop does nothing. A clip is kept
     * when more than 2000 ms have passed since the record press: a press at t and a pause at
     * t+3500 keep about 2.5 s of video, while onPause at t+1800 deletes the file and restores the
     * bar.
     */
    public void stopRecording() {
        if (isRecordingInProgress) {
            isRecordingInProgress = false;
            try {
                Thread.sleep(50);
                long up = System.currentTimeMillis();
                long val = up - down;
                timer.cancel();
                capture.stop();
                Timber.e("No Exception", "File Added and Saved");

                // Clips of two seconds or less are discarded
                if (val > 2000) {
                    PathNameArray.add(mFilePath);

                    if (PathNameArray.size() > 0) {
                        btn_Undo.setVisibility(View.VISIBLE);
                    }

                } else {
                    try {
                        FileUtils.deleteFile(mFilePath, SingleFrameVideo.this);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }

                    showMessage(Messages.getShortVideo());

                    bar.setProgress(barPreviousPosition);
                    barCurrentPosition = barPreviousPosition;
                    updateTimer();
                }
            } catch (final RuntimeException re) {
                showMessage(Messages.getCorruptVideo());
                bar.setProgress(barPreviousPosition);
                barCurrentPosition = barPreviousPosition;
                updateTimer();

                try {
                    FileUtils.deleteFile(mFilePath, SingleFrameVideo.this);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                timer.cancel();
                Timber.e("Exception Caught", "File Not Added");
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            bar.setProgress(bar.getProgress());

            if (Ut.isBluetoothTurnedOnFromSetting(SingleFrameVideo.this)) {
                oneObjBluetooth.stopBluetoothOnRecordiongStop();
            }


            // Swaps pause back to record only when capture() had shown pause.
            if (btn_Pause.getVisibility() == View.VISIBLE) {
                btn_Pause.setVisibility(View.GONE);
                btn_record.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Non-cancellable choice for the processed file. Save returns it as videoPath with RESULT_OK,
     * plus TimeCreate and isFileChoosen when TimeCreate was given; discard deletes the file and
     * finishes without setting a result; tapping the video row plays it. Nothing is shown if the
     * activity is already finishing.
     */
    public final void showSubmitAlert(final String orignalPathVideo) {
        final Dialog dialog = new Dialog(SingleFrameVideo.this, R.style.dialog_style_ixdetec);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.video_captured_alert_view);
        dialog.setCancelable(false);

        TextView tv_video_captured = (TextView) dialog.findViewById(R.id.tv_video_captured);
        TextView tv_review_video = (TextView) dialog.findViewById(R.id.tv_review_video);

        tv_review_video.setText(Messages.getReviewVideo());
        tv_video_captured.setText(Messages.getViewVideoCaptured());

        Button btn_submit = (Button) dialog.findViewById(R.id.btn_submit);
        Button btn_cancel = (Button) dialog.findViewById(R.id.btn_cancel);

        btn_submit.setText(Messages.getSaveText());
        btn_cancel.setText(Messages.getDiscardText());

        dialog.findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();

                try {
                    Intent intent = new Intent();
                    intent.putExtra("videoPath", orignalPathVideo);
                    if (TimeCreate != -1) {
                        intent.putExtra("TimeCreate", TimeCreate);
                        intent.putExtra("isFileChoosen", isFileChoosen);
                    }
                    setResult(RESULT_OK, intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                finishActivity();
            }
        });

        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    FileUtils.deleteFile(orignalPathVideo, SingleFrameVideo.this);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }

                dialog.dismiss();

                finishActivity();
            }
        });

        dialog.findViewById(R.id.ll_video_captured).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SingleFrameVideo.this, VideoPlayerActivityPLUS.class);
                intent.putExtra("pathVido", orignalPathVideo);
                startActivity(intent);
            }
        });

        if (!isFinishing()) {
            dialog.show();
        }
    }




    /**
     * Public Movies directory; only the preview path from getVideoFilePath uses it.
     */
    public final File getAndroidMoviesFolder() {
        File androidVideoFolder = null;

        File videoDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);

        androidVideoFolder = videoDir;

        return androidVideoFolder;
    }

    public String getVideoFilePath() {
        return getAndroidMoviesFolder().getAbsolutePath() + "/" + "capture" + ".mp4";
    }

    /**
     * Processes the kept clips in the background; it is reached from the finish button, from back
     * with clips, and from the timer's limit and finish.
     */
    public void onClickFinish(View v) {

        TaskHelper.execute(new ProcessVideoTask(PathNameArray));
    }

    public void onClickUndo(View v) {
        showUndoDialog();
    }

    private void showUndoDialog() {
        CustomDialogs.showYesNoDialog(SingleFrameVideo.this, Dialogs.getUndoAlertTitle(), new CustomDialogs.OnDialogYesNoClicked() {
            @Override
            public void onYesClicked() {
                undoMarker();
            }

            @Override
            public void onNoClicked() {

            }
        });
    }

    /**
     * Drops the newest kept clip path and restores the bar to barPreviousPosition; hiding undo
     * allows only one step back until another clip is kept, which also keeps the list non-empty
     * here.
     */
    private void undoMarker() {

        btn_Undo.setVisibility(View.GONE);
        PathNameArray.remove(PathNameArray.size() - 1);
        bar.setProgress((barPreviousPosition));
        barCurrentPosition = barPreviousPosition;
        updateTimer();
    }

    /**
     * The view's tag is parsed as the effect index; taps during recording, and taps on views
     * without a tag, are ignored.
     */
    public void onClickEffect(View view) {
        if (!isRecordingInProgress) {
            int id = view.getId();
            String tag = (String) view.getTag();

            if (tag != null) {
                allEffects.setActiveEffectId(Integer.parseInt(tag));
                preview.setActiveEffect(allEffects);
            }
        }
    }

    /**
     * Opens capture.mp4 from the Movies folder in an external player through the FileProvider
     * authority packageName + ".provider" and grants read access; if the file is missing, the
     * preview button is hidden instead.
     */
    public void playVideo() {
        Intent intent = null;

        String fn = getVideoFilePath();
        File file = new File(fn);

        if (file.exists()) {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            Uri uri = FileProvider.getUriForFile(SingleFrameVideo.this, getApplicationContext().getPackageName() + ".provider", file);
            intent.setDataAndType(uri, "video/mp4");

            startActivity(intent);
        } else {
            ImageButton vfprebutton = (ImageButton) findViewById(R.id.preview);
            vfprebutton.setVisibility(View.INVISIBLE);
        }
    }

    public void showSettings(View view) {
        settingsPopup.show(view, false);
    }

    @Override
    public void displayResolutionChanged(int myWidth, int myHeight) {
        preview.stop();

        Camera.Parameters params = camera.getParameters();
        params.setPreviewSize(myWidth, myHeight);
        camera.setParameters(params);
        preview.updateCameraParameters();
        preview.start();
    }

    @Override
    public void videoResolutionChanged(int myWidth, int myHeight) {
        // Takes effect at the next clip, when configureMediaStreamFormat reads encodedResolution;
        // the preview size and the screen multipliers are not changed here.
        encodedResolution = new Resolution(myWidth, myHeight);
    }

    @Override
    public void audioRecordChanged(boolean newSetting) {
        recordAudio = newSetting;
    }


    private void finishActivity() {
        finish();
    }

    /**
     * Shows whole seconds of bar progress, zero-padded below 10: 9500 gives "09" and 12000 gives
     * "12". The visualiser gets the latest microphone amplitude only from two seconds on, and the
     * bar is hidden in both branches.
     */
    private void updateTimer() {

        int totalSec = (bar.getProgress()) / 1000;
        if (totalSec <= 9) {
            bar.setVisibility(View.GONE);
            timeInSeconds.setText("0" + totalSec + " " + Messages.getSecondsText());
            if (totalSec <= 1) {

            } else {
                visualizerView.addAmplitude(MicrophoneSource.amplitudeNew);
                visualizerView.invalidate();
            }
        } else {
            timeInSeconds.setText(totalSec + " " + Messages.getSecondsText());
            bar.setVisibility(View.GONE);
            visualizerView.addAmplitude(MicrophoneSource.amplitudeNew);
            visualizerView.invalidate();
        }
    }

    private void setEmptyMarker() {

    }



    /**
     * Width that keeps the aspect ratio at desiredHeight, e.g. 800x600 scaled to height 720 gives
     * a factor of 720/600 = 1.2 and a width of 960, truncated toward zero.
     */
    public final int getExpectedWidth(int srcWidth, int srcHeight, int desiredHeight) {
        float aspectRatio = (float) desiredHeight / (float) srcHeight;
        int desiredWidth = (int) ((float) srcWidth * aspectRatio);
        return desiredWidth;
    }

    /**
     * Drives the progress bar: each 99 ms tick adds 99 units, and reaching the limit ends the clip
     * and starts processing. The limit is 59000 normally, or barMax_addClips when isAddClips is
     * true.
     */
    public class CounterClass extends CountDownTimer {


        public CounterClass(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Runs when one clip's full 60 s countdown ends without being cancelled; it fills the bar
         * and processes the clips.
         */
        @Override
        public void onFinish() {
            bar.setProgress(bar.getMax());
            onClickFinish(btnFinish);

        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (!isAddClips) {

                // At 59000 or more the bar is filled, the controls return, any pending start is
                // removed, a running clip is stopped and processing begins.
                if (bar.getProgress() >= 59000) {
                    bar.setProgress(bar.getMax());
                    Ut.AutoActionUP(layout);
                    visibleViews();
                    handlerx.removeCallbacks(runnablex);
                    if (isRecordingInProgress) {
                        stopRecording();
                    }
                    onClickFinish(btnFinish);

                } else {
                    bar.setProgress(bar.getProgress() + 99);
                }

            } else {
                if (bar.getProgress() >= barMax_addClips) {
                    bar.setProgress(bar.getMax());
                    Ut.AutoActionUP(layout);
                    visibleViews();
                    handlerx.removeCallbacks(runnablex);
                    if (isRecordingInProgress) {
                        stopRecording();
                    }

                    onClickFinish(btnFinish);

                } else {
                    bar.setProgress(bar.getProgress() + 99);
                }
            }

            updateTimer();
        }
    }

    /**
     * Without an open camera it does nothing; otherwise recording begins one second later through
     * runnablex. Returns true either way.
     */
    public final boolean actionDownButton() {
        if (camera == null) {
            return true;
        }
        try {
            handlerx.postDelayed(runnablex, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }


    /**
     * Cancels a start that has not fired yet and shifts the bar markers, so barPreviousPosition
     * becomes the progress at the earlier pause. It then brings back the controls and stops any
     * running clip.
     */
    public final void actionUPButton() {
        handlerx.removeCallbacks(runnablex);
        barPreviousPosition = barCurrentPosition;
        barCurrentPosition = bar.getProgress();

        visibleViews();
        {
            if (isRecordingInProgress)
                stopRecording();
        }
    }

    /**
     * Holds the activity's own PathNameArray rather than a copy. It joins or takes the clips off
     * the UI thread behind the loader, then closes the camera and shows the submit dialog on the
     * UI thread.
     */
    public class ProcessVideoTask extends AsyncTask<String, Void, Void> {
        public String orignalPathVideo = "";
        public ArrayList videoFileLocalPath;

        public ProcessVideoTask(ArrayList videoFileLocalPath) {
            this.videoFileLocalPath = videoFileLocalPath;
        }

        @Override
        public void onPreExecute() {
            Ut.showLoader(SingleFrameVideo.this);
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(String... params) {
            // One clip is used as it is; several are appended into a new file and the parts
            // deleted. A failed append returns at once with a null path and leaves the parts on
            // disk.
            if (videoFileLocalPath.size() == 1) {
                orignalPathVideo = (String) videoFileLocalPath.get(0);
            } else {
                try {
                    orignalPathVideo = (new AppendVideo(SingleFrameVideo.this).append(videoFileLocalPath));
                } catch (Exception ex) {
                    ex.printStackTrace();
                    orignalPathVideo = null;
                    return null;
                }

                for (Object anArrayVideos : videoFileLocalPath) {
                    try {
                        FileUtils.deleteFile((String) anArrayVideos, SingleFrameVideo.this);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }

            try {
                // Renames the result to getUS_TRID() plus a timestamp and keeps the path that
                // renameFile returns; if renaming throws, the previous path is kept.
                orignalPathVideo = FileUtils.renameFile(new File(orignalPathVideo), getUS_TRID() + "_" + DateTimeHelper.getDateTimeStamp());
            } catch (Exception exc) {
                exc.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            Ut.hideLoader();
            // A null path from appending or renameFile ends here: the camera stays open and no
            // dialog is shown.
            if (orignalPathVideo == null) {
                return;
            }
            try {
                // Closing the camera and clearing isVideoCameraEnded stops onResume from reopening
                // it while the dialog is up; the black view and background cover the removed
                // preview.
                destroyPreview();
                destroyCapturePipeline();
                destroyCamera();

                Constants.isVideoCameraEnded = false;
                imageViewBlack.setVisibility(View.VISIBLE);
                layout.setBackgroundColor(Color.BLACK);
            } catch (Exception e) {
                e.printStackTrace();
            }

            showSubmitAlert(orignalPathVideo);
        }
    }

    /**
     * Composite effect that the pipeline sees as one. start, setInputResolution and setAngle reach
     * every effect, while applyEffect, the fill mode and getAngle go to the effect at
     * activeEffectId, which must be a valid index into videoEffects.
     */
    public class AllEffects implements IVideoEffect {
        public int activeEffectId;
        public long l;
        public FileSegment segment;
        public ArrayList videoEffects;
        public long msPerFrame = 1;
        public ArrayList<Long> lst;

        public AllEffects() {
            // getSegment always returns this (0, 0) segment, because setSegment ignores its
            // argument.
            segment = new FileSegment(0, 0);
            videoEffects = new ArrayList();
            lst = new ArrayList<Long>();
        }

        public void setSegment(FileSegment segment) {

        }

        public FileSegment getSegment() {
            return this.segment;
        }

        public void start() {
            for (Object ieffect : this.videoEffects) {
                ((IVideoEffect) ieffect).start();
            }
        }


        /**
         * Before drawing, stores the System.nanoTime interval since the previous call in lst,
         * trimmed to the last 10 under a lock on this object; at 25 fps each value is about
         * 40,000,000. The first call measures from l = 0.
         */
        public void applyEffect(int textureId, long presentationTimeUs, float[] mvpMatrix) {
            long nanoTime = System.nanoTime();
            msPerFrame = nanoTime - l;
            l = nanoTime;

            synchronized (this) {
                lst.add(msPerFrame);
                if (lst.size() > 10) {
                    lst.remove(0);
                }
            }

            ((IVideoEffect) this.videoEffects.get(this.activeEffectId)).applyEffect(textureId, presentationTimeUs, mvpMatrix);
        }

        public void setInputResolution(Resolution resolution) {
            for (Object videoEffect : this.videoEffects) {
                ((IVideoEffect) videoEffect).setInputResolution(resolution);
            }
        }

        public void setFillMode(TextureRenderer.FillMode fillModex) {
            IBaseVideoEffect effect = (IVideoEffect) this.videoEffects.get(this.activeEffectId);
            if (effect != null) {
                effect.setFillMode(fillModex);
            }
        }

        public TextureRenderer.FillMode getFillMode() {
            TextureRenderer.FillMode fillModex = null;
            IBaseVideoEffect effect = (IVideoEffect) this.videoEffects.get(this.activeEffectId);
            if (effect != null) {
                fillModex = effect.getFillMode();
            }

            return fillModex;
        }

        public void setAngle(int angle) {
            for (Object videoEffect : this.videoEffects) {
                IVideoEffect effectx = (IVideoEffect) videoEffect;
                effectx.setAngle(angle);
            }
        }

        public int getAngle() {
            return ((IVideoEffect) this.videoEffects.get(this.activeEffectId)).getAngle();
        }

        public void setActiveEffectId(int activeEffectId) {
            this.activeEffectId = activeEffectId;
        }

        public int getActiveEffectId() {
            return this.activeEffectId;
        }

        public ArrayList getVideoEffects() {
            return this.videoEffects;
        }
    }

    /**
     * Both receivers pass intents to the Bluetooth helper only while the Bluetooth setting is on.
     */
    public final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            if (Ut.isBluetoothTurnedOnFromSetting(SingleFrameVideo.this)) {
                oneObjBluetooth.bluetoothReceiverAction(intent);
            }
        }
    };

    public final BroadcastReceiver mReceiverOnOFF = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            if (Ut.isBluetoothTurnedOnFromSetting(SingleFrameVideo.this)) {
                oneObjBluetooth.onOFFBluetoothReceiverAction(intent);
            }
        }
    };
}
