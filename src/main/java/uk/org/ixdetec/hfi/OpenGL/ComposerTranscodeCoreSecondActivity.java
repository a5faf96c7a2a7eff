/*
 * Transcodes a local video into a sibling "_edited.mp4" file with the m4m MediaComposer while a
 * progress HUD tracks it. processingVideo publishes the marker lists to Constants, derives the
 * output path, reads the source's formats through getFileInfo and clicks Start, whose listener
 * starts a 25 s watchdog and then transcode(). Progress callbacks cancel that watchdog and keep
 * restarting a 5 s timer that forces the composer to exit when progress stalls. Completion runs
 * stopVIdeoEditingForcefully, which passes ViDpath to afterEditedCLips on this object cast to
 * EditVideoOpenGLActivity. Xpos, Ypos, MarkerSelected, durationVideo, ViDpathLocal and timeCreated
 * are read by processingVideo, so they must be set first.
 */
package uk.org.ixdetec.hfi.OpenGL;

import android.app.Dialog;
import android.content.DialogInterface;
import android.media.MediaCodecInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import lombok.SneakyThrows;

import org.m4m.AudioFormat;
import org.m4m.IProgressListener;
import org.m4m.MediaComposer;
import org.m4m.MediaFileInfo;
import org.m4m.Uri;
import org.m4m.VideoFormat;
import org.m4m.android.AndroidMediaObjectFactory;
import org.m4m.android.AudioFormatAndroid;
import org.m4m.android.VideoFormatAndroid;
import org.m4m.domain.ISurfaceWrapper;

import uk.org.ixdetec.hfi.CreateTraining.AddClipsSelectedPositonOpenGL;
import uk.org.ixdetec.hfi.CreateTraining.EditVideoOpenGLActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.FileUtils;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.customviews.ButtonColorDark;
import uk.org.ixdetec.hfi.support_dependency_classes.kaopiz_video_editing.KProgressHUD;

/**
 * Implements SurfaceHolder.Callback only to draw one source frame when the preview surface is
 * created; the other two callbacks are empty.
 */
public class ComposerTranscodeCoreSecondActivity extends ActivityWithTimeline implements SurfaceHolder.Callback {

    public Button buttonStart;
    public Button buttonStop;

    public TextView pathInfo;
    public TextView durationInfo;
    public TextView audioChannelCountInfo;
    public TextView audioSampleRateInfo;
    public TextView transcodeInfoView;
    public TextView editingvideo;
    public TextView effectDetails;

    public LinearLayout videoProcessing;

    public TranscodeSurfaceView transcodeSurfaceView;

    //Video To be Edited

    public String srcMediaName1 = null;
    /**
     * Output file set by processingVideo; after a joined final clip it is also the copy source and
     * is then deleted.
     */
    public String dstMediaPath = null;

    /**
     * Rebuilt on every transcode() call, before the composer that receives it is created.
     */
    public IProgressListener progressListener;

    /**
     * Created fresh by each transcode(). The 5 s timer calls forcefullyExit on it, and Stop and
     * onDestroy call stop.
     */
    public MediaComposer mediaComposer;


    public String textProcess = "";

    public Spinner frameSizeSpinner;
    public Spinner videoBitRateSpinner;

    /**
     * Copy of ViDpathLocal made by processingVideo. afterEditedCLips receives it, and the join
     * path copies the output over this file.
     */
    public String ViDpath = null;
    /**
     * Source video path; processingVideo dereferences it, so it must be non-null before that call.
     */
    public String ViDpathLocal;
    /**
     * These flags decide what reportTranscodeDone does; only isJoiningVideo together with
     * isJoinedFinalClip leads to any file work.
     */
    public boolean isCuttingVideo = false;
    public boolean isJoiningVideo = false;
    public boolean intentToCamera = false;
    public boolean isJoinedFinalClip = false;
    /**
     * Set by processingVideo; makes completion call afterEditedCLips.
     */
    public boolean isEditedVideo = false;

    public long mSegmentFrom = 0;
    public long mSegmentTo = 0;


    public int ReportTypeEditedActivity = -1;

    /**
     * Null until showProgress, which replaces it on each call; onResume creates a new one if it is
     * called during processing.
     */
    public KProgressHUD hud = null;

    public AndroidMediaObjectFactory factory;
    public MediaFileInfo mediaFileInfo = null;

    public long duration = 0;
    public AudioFormat audioFormat = null;
    public VideoFormat videoFormat = null;
    public Uri mediaUri1;

    /**
     * Output size taken from Constants. The input size starts at the same values, which onCreate
     * hands to the surface view before getFileInfo overwrites them with the real frame size.
     */
    public int videoWidthOut = Constants.videoWidthOut;
    public int videoHeightOut = Constants.videoHeightOut;
    public int videoWidthIn = Constants.videoWidthOut;
    public int videoHeightIn = Constants.videoHeightOut;

    /**
     * H.264 encoder type used by configureVideoEncoder.
     */
    public final String videoMimeType = "video/avc";

    /**
     * AAC type; configureAudioEncoder pairs it with the source's own sample rate and channel
     * count.
     */
    public final String audioMimeType = "audio/mp4a-latm";
    public final int audioSampleRate = 44100;
    public final int audioChannelCount = 2;
    public final int audioBitRate = 96 * 1024;

    public float durationVideo;
    /**
     * Marker count per unit of durationVideo, set in processingVideo; for example, 300 positions
     * over 10 gives 30. A zero durationVideo yields Infinity or NaN from float division, not an
     * exception.
     */
    public float checkFps;

    /**
     * Raw lists handed to Constants by reference in processingVideo, so later changes on either
     * side are seen by both.
     */
    public ArrayList Xpos;
    public ArrayList Ypos;
    public ArrayList MarkerSelected;

    /**
     * Passed unchanged to afterEditedCLips on completion.
     */
    public long timeCreated;

    /**
     * 5 s stall timer. It is restarted on every progress event and forces the composer to exit if
     * no event arrives in time.
     */
    public CountDownTimer mCountDownTimer;
    /**
     * 25 s start timer. The first progress event cancels it; otherwise it opens the problem
     * dialog.
     */
    public CountDownTimer oneTimeCountTimer;

    /**
     * onPause sets this; together with isProcessingStarted it makes onResume rebuild the HUD.
     */
    public boolean isHomeClicked = false;
    public boolean isProcessingStarted = false;
    /**
     * True while the 25 s timer is ticking, so progress events know it needs cancelling.
     */
    public boolean isRunningStuckCounterCheck =false;
    public boolean isCounterRunning = false;
    /**
     * Set in onDestroy after stopping the composer; a later completion callback then skips all
     * result handling.
     */
    public boolean isStopped = false;

    public String timeCreatedKey = "timeCreated";

    /**
     * Builds the listener passed to the next MediaComposer. Its progress, done and error callbacks
     * post their work with runOnUiThread, so views, timers and flags are touched on the UI thread;
     * start, pause and stop are ignored.
     */
    private void startProgresslistner() {

        progressListener = new IProgressListener() {
            @Override
            public void onMediaStart() {
            }

            @Override
            public void onMediaProgress(final float progress) {
                try {
                    ComposerTranscodeCoreSecondActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Marks work as running so onResume knows to restore the HUD.
                            isProcessingStarted = true;
                            try {
                                // Progress arrives as a fraction; for example, 0.42 becomes 42 of
                                // the HUD's 100. A null hud lands in the catch.
                                if (hud.isShowing()) {
                                    hud.setProgress((int) (progress * 100));
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                            // Any progress proves the composer started, so the 25 s dialog timer
                            // is dropped.
                            if(isRunningStuckCounterCheck)
                            {
                                oneTimeCountTimer.cancel();
                            }
                            // Because every event restarts it, the 5 s timer fires only after five
                            // seconds with no progress.
                            if (!isCounterRunning) {
                                isCounterRunning = true;
                                mCountDownTimer.start();
                            } else {
                                mCountDownTimer.cancel();
                                mCountDownTimer.start();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onMediaDone() {
                try {
                    ComposerTranscodeCoreSecondActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Clears the stall-watch state before handling the result, so no
                            // forced exit follows a finished job.
                            isProcessingStarted = false;
                            mCountDownTimer.cancel();
                            isCounterRunning = false;
                            stopVIdeoEditingForcefully();

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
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
                    ComposerTranscodeCoreSecondActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Same reset as on completion; then the HUD is hidden, Start
                            // re-enabled and the message shown, falling back to toString when
                            // getMessage is null. The 25 s timer is left as it is.
                            isProcessingStarted = false;
                            mCountDownTimer.cancel();
                            isCounterRunning = false;
                            try {
                                if (hud != null && hud.isShowing()) {
                                    hud.dismiss();
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            updateUI(false);
                            showMessageBox(exception.getMessage() != null ? exception.getMessage() : exception.toString(), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.composer_transcode_core_second_activity);
        buttonStart = (Button) findViewById(R.id.buttonStart);
        buttonStop = (Button) findViewById(R.id.buttonStop);


        pathInfo = (TextView) findViewById(R.id.pathInfo);
        durationInfo = (TextView) findViewById(R.id.durationInfo);
        editingvideo = (TextView) findViewById(R.id.editingvideo);
        effectDetails = (TextView) findViewById(R.id.effectDetails);

        audioChannelCountInfo = (TextView) findViewById(R.id.audioChannelCount);
        audioSampleRateInfo = (TextView) findViewById(R.id.audioSampleRate);
        initVideoSpinners();
        transcodeInfoView = (TextView) findViewById(R.id.transcodeInfo);
        videoProcessing = (LinearLayout) findViewById(R.id.videoProcessing);
        transcodeSurfaceView = (TranscodeSurfaceView) findViewById(R.id.transcodeSurfaceView);
        // Lets surfaceCreated draw a source frame; a frame appears only if getFileInfo has found a
        // video track by the time the surface exists.
        transcodeSurfaceView.getHolder().addCallback(this);
        transcodeSurfaceView.setImageSize(videoWidthIn, videoHeightIn);
        updateUI(false);


        //Set Text of Transcoding Process
        editingvideo.setText(textProcess + Dialogs.getLockAlertMessage());

        setupUI();

        // onFinish runs only when no progress event restarted the timer within 5 s. mediaComposer
        // exists by then, because only progress callbacks start this timer.
        mCountDownTimer = new CountDownTimer(5000, 1000) {
            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                isCounterRunning = false;
                mediaComposer.forcefullyExit();
            }
        };



        // onTick keeps the flag true while counting. If no progress cancels the timer within 25 s,
        // onFinish clears the flag and shows the problem dialog.
        oneTimeCountTimer = new CountDownTimer(25000, 1000) {
            public void onTick(long millisUntilFinished) {

                isRunningStuckCounterCheck =true;
            }

            public void onFinish() {
                isRunningStuckCounterCheck =false;
                problemInVideoDialog();
            }
        };
        // Output size and bit rate come from Constants and fields, so the spinners stay disabled.
        frameSizeSpinner.setEnabled(false);
        videoBitRateSpinner.setEnabled(false);

        // Final state is Start disabled and Stop enabled, overriding the earlier updateUI(false).
        updateUI(true);
    }

    /**
     * Entry point for an edit, and the order matters. The HUD must exist before progress arrives,
     * and mediaUri1 and the output path must be set before getFileInfo and before the click that
     * starts the transcode.
     */
    public void processingVideo() {
        showProgress();

        //video editing
        checkFps = (float) Xpos.size() / durationVideo;

        Constants.xPos = new ArrayList<>();
        Constants.Ypos = new ArrayList<>();
        Constants.MarkerSelected = new ArrayList<>();

        // The fresh lists made above are replaced at once, so Constants ends up holding this
        // activity's own list objects.
        Constants.xPos = Xpos;
        Constants.Ypos = Ypos;
        Constants.MarkerSelected = MarkerSelected;

        // The file name's extension is replaced, e.g. "/v/clip.mp4" becomes "/v/clip_edited.mp4". A
        // name without one gets "_edited.mp4" appended.
        int extDot = ViDpathLocal.lastIndexOf('.');
        // A dot only in a directory name, as in "/v.d/clip", sits before the last slash, so the
        // result is "/v.d/clip_edited.mp4".
        String outputFileClip = (extDot > ViDpathLocal.lastIndexOf('/') ? ViDpathLocal.substring(0, extDot) : ViDpathLocal) + "_edited.mp4";

        srcMediaName1 = "editedVideo";
        dstMediaPath =  outputFileClip;
        ViDpath = ViDpathLocal;
        mediaUri1 = new Uri(ViDpath);
        isEditedVideo = true;
        getFileInfo();
        // Runs the Start listener, which starts the 25 s timer and then startTranscode.
        buttonStart.performClick();

    }

    /**
     * Shown when the 25 s timer finishes. Continue and Restart are hidden, leaving only Exit; it
     * finishes the activity, whose onDestroy stops the composer.
     */
    public final void problemInVideoDialog() {
        final Dialog dialog;
        dialog = new Dialog(ComposerTranscodeCoreSecondActivity.this, R.style.dialog_style_ixdetec);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_save_and_exit);
        // Not cancellable, so the visible button is the only way out.
        dialog.setCancelable(false);
        ButtonColorDark btnSaveAndExit = (ButtonColorDark) dialog.findViewById(R.id.btn_save_and_exit);
        ButtonColorDark btnCancel = (ButtonColorDark) dialog.findViewById(R.id.btn_exit);
        // The view with id btn_cancel becomes the visible Exit button.
        ButtonColorDark btnExit = (ButtonColorDark) dialog.findViewById(R.id.btn_cancel);
        TextView message = (TextView) dialog.findViewById(R.id.tv_title);
        message.setText("There is something wrong in the video editing processing, please try again.");
        btnSaveAndExit.setText("Continue");
        btnCancel.setText("Restart");
        btnSaveAndExit.setVisibility(View.GONE);
        btnCancel.setVisibility(View.GONE);
        btnExit.setText("Exit");

        btnSaveAndExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oneTimeCountTimer.start();
                dialog.cancel();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                finish();
            }
        });

        dialog.show();
    }

    /**
     * Builds and shows a new non-cancellable HUD on each call; its maximum of 100 matches the
     * progress scaling in the listener.
     */
    public void showProgress() {
        hud = KProgressHUD.create(ComposerTranscodeCoreSecondActivity.this)
                .setStyle(KProgressHUD.Style.ANNULAR_DETERMINATE)
                .setLabel("Processing video")
                .setCancellable(false)
                .setMaxProgress(100)
                .show();
    }

    @Override
    public void onDestroy() {
        // Stopping the composer here and setting isStopped keeps a late completion callback from
        // reporting results or calling afterEditedCLips.
        if (mediaComposer != null) {
            mediaComposer.stop();
            isStopped = true;
        }
        try {
            if (hud != null) {
                if (hud.isShowing()) {
                    hud.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each timer cancel has its own try, so a failure on one still lets the other be cancelled
        // and super.onDestroy run.
        try {
            mCountDownTimer.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            oneTimeCountTimer.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }



    @Override
    public void onPause() {
        super.onPause();

        // The HUD is dropped on every pause; onResume rebuilds it only while processing is
        // running.
        try {
            if (hud != null) {
                if (hud.isShowing()) {
                    hud.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        isHomeClicked = true;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The new HUD starts at zero and shows real progress again from the next callback.
        if (isHomeClicked && isProcessingStarted) {
            isHomeClicked = false;
            showProgress();
        }


    }

    public void setupUI() {
        buttonStart.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                oneTimeCountTimer.start();
                startTranscode();
            }
        });

        buttonStop.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                stopTranscode();
            }
        });
    }

    /**
     * Re-reads the output size from Constants after the field initialisers have done the same.
     */
    public void initVideoSpinners() {
        frameSizeSpinner = (Spinner)
                findViewById(R.id.frameSize_spinner);
        videoBitRateSpinner = (Spinner)
                findViewById(R.id.videoBitRate_spinner);
        videoWidthOut = Constants.videoWidthOut;
        videoHeightOut = Constants.videoHeightOut;
    }

    /**
     * Reads the duration and the audio and video formats of mediaUri1 into fields. With no video
     * track it returns before the input size is updated; an exception is only printed, leaving the
     * fields as far as they were set.
     */
    public void getFileInfo() {

        try {
            // Kept in a field because displayVideoFrame and setTranscodeParameters reuse it.
            mediaFileInfo = new MediaFileInfo(new AndroidMediaObjectFactory(getApplicationContext()));

            mediaFileInfo.setUri(mediaUri1);

            duration = mediaFileInfo.getDurationInMicroSec();
            audioFormat = (AudioFormat) mediaFileInfo.getAudioFormat();
            videoFormat = (VideoFormat) mediaFileInfo.getVideoFormat();

            if (videoFormat == null) {
                return;
            }

            videoWidthIn = videoFormat.getVideoFrameSize().width();
            videoHeightIn = videoFormat.getVideoFrameSize().height();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Renders a source frame into the preview surface through mediaFileInfo. It does nothing until
     * getFileInfo has found a video track, and errors are only printed.
     */
    public void displayVideoFrame(SurfaceHolder holder) {

        if (videoFormat == null) {
            return;


        }


        try {
            Surface surf = holder.getSurface();
            ISurfaceWrapper wrapper = AndroidMediaObjectFactory.Converter.convert(surf);
            mediaFileInfo.setOutputSurface(wrapper);
            ByteBuffer buf = ByteBuffer.allocate(1);
            mediaFileInfo.getFrameAtPosition(100, buf);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        displayVideoFrame(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    /**
     * The target is always H.264 at the given size, using the fixed bit rate, frame rate and
     * I-frame interval fields below; setTranscodeParameters passes the output size.
     */
    public void configureVideoEncoder(MediaComposer mediaComposer, int width, int height) {

        VideoFormat targetVideoFormat = new VideoFormatAndroid(videoMimeType, width, height);
        targetVideoFormat.setVideoBitRateInKBytes(videoBitRateInKBytes);
        targetVideoFormat.setVideoFrameRate(videoFrameRate);
        targetVideoFormat.setVideoIFrameInterval(videoIFrameInterval);
        mediaComposer.setTargetVideoFormat(targetVideoFormat);
    }

    /**
     * Not final, so it can be changed before transcode builds the encoder format.
     */
    public int videoBitRateInKBytes = 5000;
    public final int videoFrameRate = 30;
    public final int videoIFrameInterval = 1;

    /**
     * Does nothing when getFileInfo found no audio track. The audioSampleRate and audioChannelCount
     * fields are not used here; bit rate is 96 * 1024 = 98304 with AAC LC.
     */
    public void configureAudioEncoder(MediaComposer mediaComposer) {

        if (audioFormat == null) {
            return;
        }
        // Keep the source file's sample rate and channel count
        AudioFormatAndroid targetAudioFormat = new AudioFormatAndroid(
                audioMimeType,
                audioFormat.getAudioSampleRateInHz(),
                audioFormat.getAudioChannelCount());
        targetAudioFormat.setAudioBitrateInBytes(audioBitRate);
        targetAudioFormat.setAudioProfile(MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        mediaComposer.setTargetAudioFormat(targetAudioFormat);
    }

    @SneakyThrows
    public void setTranscodeParameters(MediaComposer mediaComposer) {


        mediaComposer.addSourceFile(mediaUri1);
        // The source's rotation becomes the output's orientation hint, so the edited file keeps
        // the source's orientation.
        int orientationHint = mediaFileInfo.getRotation();
        mediaComposer.setTargetFile(dstMediaPath, orientationHint);

        configureVideoEncoder(mediaComposer, videoWidthOut, videoHeightOut);
        configureAudioEncoder(mediaComposer);
    }

    /**
     * startProgresslistner must run first because the listener goes into the MediaComposer
     * constructor. Each call builds a new factory, listener and composer.
     */
    public void transcode() {

        startProgresslistner();

        this.factory = new AndroidMediaObjectFactory(getApplicationContext());

        this.mediaComposer = new MediaComposer(factory, this.progressListener);

        setTranscodeParameters(this.mediaComposer);

        this.mediaComposer.start();
    }

    /**
     * On failure Start is disabled and the error shown. The 25 s timer started by the click is not
     * cancelled here, so the problem dialog can still follow.
     */
    public void startTranscode() {

        try {
            transcode();
        } catch (Exception e) {
            buttonStart.setEnabled(false);
            showMessageBox(e.getMessage() != null ? e.getMessage() : e.toString(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
        }
    }

    /**
     * Bound to Stop; acts on the composer from the last transcode().
     */
    public void stopTranscode() {
        this.mediaComposer.stop();
    }

    /**
     * Only a joining job marked as its final clip does file work; cutting and plain edits return
     * without action.
     */
    public final void reportTranscodeDone() {
        if (isCuttingVideo) {
            //Video Cutting: nothing to do here

        } else if (isJoiningVideo) {
            //Video Joining
            if (isJoinedFinalClip) {
                checkIfFileExistMergedInActualFile();
            }
        }
    }


    /**
     * Copies the transcoded output over the source path ViDpath, then deletes the output and the
     * temporary clip paths held statically by AddClipsSelectedPositonOpenGL. A failed copy returns
     * before any delete, so the output survives; each delete has its own try, so one failure does
     * not stop the rest.
     */
    public final void checkIfFileExistMergedInActualFile() {


        String filePath = ViDpath;
        if (filePath != null) {
            try {

                File sdFile = new File(dstMediaPath);
                File fileFromAlbum = new File(ViDpath);
                Ut.copyFile(sdFile, fileFromAlbum);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            try {
                FileUtils.deleteFile(dstMediaPath, ComposerTranscodeCoreSecondActivity.this);
            } catch (Exception e) {
                e.printStackTrace();
            }


            try {
                FileUtils.deleteFile(AddClipsSelectedPositonOpenGL.tempOutputPath, ComposerTranscodeCoreSecondActivity.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                FileUtils.deleteFile(AddClipsSelectedPositonOpenGL.tempOutputPath2, ComposerTranscodeCoreSecondActivity.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                FileUtils.deleteFile(AddClipsSelectedPositonOpenGL.outputFileClipFirst, ComposerTranscodeCoreSecondActivity.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                FileUtils.deleteFile(AddClipsSelectedPositonOpenGL.outputFileClipSecond, ComposerTranscodeCoreSecondActivity.this);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                FileUtils.deleteFile(AddClipsSelectedPositonOpenGL.RemaningVideoPath, ComposerTranscodeCoreSecondActivity.this);
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }

    /**
     * Start and Stop are always enabled opposite to each other.
     */
    public final void updateUI(boolean transcoding) {
        buttonStart.setEnabled(!transcoding);
        buttonStop.setEnabled(transcoding);
    }


    /**
     * Completion handler reached from onMediaDone. It does nothing after onDestroy; otherwise it
     * hides the HUD, re-enables Start, runs join handling and, for an edit from processingVideo,
     * passes ViDpath and timeCreated back.
     */
    public final void stopVIdeoEditingForcefully() {

        if (!isStopped) {
            if (hud.isShowing()) {
                hud.dismiss();
            }
            updateUI(false);

            reportTranscodeDone();

            // The cast needs this object to be an EditVideoOpenGLActivity; any other instance
            // throws ClassCastException here.
            if (isEditedVideo) {
                ((EditVideoOpenGLActivity) this).afterEditedCLips(ViDpath,timeCreated);
            }
        }

    }


}
