/*
 * Records one or more camera clips into files and, on finish, hands back a single video. onCreate
 * sets the allowed length from intent extras and builds the countdown. onResume opens the camera,
 * and surfaceCreated starts its preview. CaptureListener toggles recording through
 * prepareMediaRecorder and releaseMediaRecorder and appends each clip's path to PathNameArray.
 * CounterClass advances the bar and forces the finish flow when time runs out. ProcessVideoTask
 * joins and renames the clips, and showSubmitAlert lets the user save the result back to the
 * caller or discard it.
 */
package uk.org.ixdetec.hfi.createVideo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import uk.org.ixdetec.hfi.CreateTraining.BluetoothEnabledForMedia;
import uk.org.ixdetec.hfi.CreateTraining.VideoPlayerActivityPLUS;
import uk.org.ixdetec.hfi.CustomClasses.AppendVideo;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.FileStorage;
import uk.org.ixdetec.hfi.Utils.FileUtils;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.TaskHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.customviews.ButtonColorLight;

public class VideoRecorderCameraActivity extends BaseActivity implements SurfaceHolder.Callback {

    public Camera mCamera;
    public SurfaceHolder surfaceHolder;
    public boolean cameraFront = false;
    public MediaRecorder mediaRecorder;
    public SurfaceView surfaceView;
    public ProgressBar bar;
    public TextView timeInSeconds;
    public CameraPreview mPreview;
    public ImageView capture;
    public ImageView switchCamera;
    public BluetoothEnabledForMedia oneObjBluetooth;
    public Context myContext;
    public CounterClass timer;
    public ButtonColorLight btn_Undo;
    /**
     * Duration in milliseconds. The bar max, the countdown length and the 1000-per-tick bar steps
     * all share this unit.
     */
    public int videoDuration = Constants.createVideoDuration;
    public boolean isAddingClip = false;
    public String videoFilePath = "";
    /**
     * Bar progress when the latest clip started. Only one value is kept, so undo can only step
     * back over the latest clip.
     */
    public int previousBarPosition = 0;

    public File videoOutPutFile;

    /**
     * Paths of recorded clips in recording order. Undo drops the last entry, and the whole list is
     * merged on finish.
     */
    public ArrayList PathNameArray;

    public boolean isFromCreateVideo = false;

    public boolean isFromActionBeacon = false, isAddClips = false;

    public int ReportType = -1, barMax_addClips = 0;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(setLocalLanguage(base));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        PathNameArray = new ArrayList();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        myContext = this;

        if (getIntent().hasExtra("isFromCreateVideo"))
            isFromCreateVideo = getIntent().getBooleanExtra("isFromCreateVideo", false);
        isFromActionBeacon = getIntent().getExtras().getBoolean("isFromActionBeacon");

        initialize();
        // Create-video or action-beacon launches use createVideoDuration and others use
        // normalVideoDuration. An addclips launch overrides either with the LengthRemaning extra,
        // so a value of 20000 gives a 20-second bar and countdown.
        if (isFromCreateVideo || isFromActionBeacon) {
            bar.setMax(Math.round(Constants.createVideoDuration));
            videoDuration = Constants.createVideoDuration;
        } else {
            bar.setMax(Math.round(Constants.normalVideoDuration));
            videoDuration = Constants.normalVideoDuration;
        }
        ReportType = getIntent().getExtras().getInt("ReportType");
        isAddClips = getIntent().getExtras().getBoolean("addclips");
        if (isAddClips) {
            barMax_addClips = getIntent().getExtras().getInt("LengthRemaning");
            bar.setMax(Math.round(barMax_addClips));
            videoDuration = barMax_addClips;
        }

        // The timer is built only after the final duration is chosen. The bar max is set again so
        // it equals videoDuration whichever branch ran.
        timer = new CounterClass(videoDuration, 1000);
        bar.setMax(videoDuration);

        if (Ut.isBluetoothTurnedOnFromSetting(this)) {
            oneObjBluetooth = new BluetoothEnabledForMedia(this);
            oneObjBluetooth.setupBluetooth();
            Ut.settingAudioManager(this);
        }
    }

    /**
     * Returns the index of the first front-facing camera, or -1 when there is none. A match also
     * sets cameraFront to true.
     */
    public final int findFrontFacingCamera() {
        int cameraId = -1;
        // Search for the front facing camera
        int numberOfCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                cameraId = i;
                cameraFront = true;
                break;
            }
        }
        return cameraId;
    }

    /**
     * Returns the index of the first back-facing camera, or -1. A match sets cameraFront to false,
     * so calling this after the front search leaves the flag describing the opened back camera.
     */
    public final int findBackFacingCamera() {
        int cameraId = -1;
        //Search for the back facing camera
        //get the number of cameras
        int numberOfCameras = Camera.getNumberOfCameras();
        //for every camera check
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                cameraId = i;
                cameraFront = false;
                break;
            }
        }
        return cameraId;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!hasCamera(myContext)) {
            Toast toast = Toast.makeText(myContext, "Sorry, your phone does not have a camera!", Toast.LENGTH_LONG);
            toast.show();
            finish();
            return;
        }
        // A camera still held from before is kept. The front search here only decides whether the
        // switch button stays visible.
        if (mCamera == null) {
            if (findFrontFacingCamera() < 0) {
                Toast.makeText(this, "No front facing camera found.", Toast.LENGTH_LONG).show();
                switchCamera.setVisibility(View.GONE);
            }
            mCamera = Camera.open(findBackFacingCamera());

            mPreview.refreshCamera(mCamera);
            // The preview made in initialize is refreshed and then replaced, and the holder
            // callback is added again so surfaceCreated can start the new camera's preview.
            mPreview = new CameraPreview(myContext, mCamera);


            surfaceHolder = surfaceView.getHolder();
            surfaceHolder.addCallback(this);

        }

    }

    /**
     * Runs from onCreate before any camera is opened, so the preview built here gets a null
     * camera.
     */
    public void initialize() {
        btn_Undo = findViewById(R.id.btn_Undo);
        timeInSeconds = findViewById(R.id.timerText);
        surfaceView = findViewById(R.id.surface_camera);
        bar = findViewById(R.id.bar_progress);

        mPreview = new CameraPreview(myContext, mCamera);
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(this);

        capture = findViewById(R.id.button_capture);
        capture.setOnClickListener(captrureListener);

        switchCamera = findViewById(R.id.button_ChangeCamera);
        switchCamera.setOnClickListener(switchCameraListener);

        // Returning false leaves the touch unconsumed. Each touch reapplies the focus mode.
        mPreview.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                setCamFocusMode();
                return false;
            }
        });

    }

    /**
     * Prefers continuous-picture focus and falls back to auto. If neither is supported the mode is
     * left as it was, but the parameters are still written back.
     */
    public final void setCamFocusMode() {
        if (mCamera == null)
            return;

        Camera.Parameters p = mCamera.getParameters();

        List<String> supportedFocus = p.getSupportedFocusModes();
        if (supportedFocus.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            p.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        } else if (supportedFocus.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            p.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
        mCamera.setParameters(p);
    }

    /**
     * The current camera must be stopped and released before another is opened. Coming from the
     * front camera, Camera.open() with no index opens the first back-facing camera and returns
     * null when there is none. Coming from the back camera, index 1 is opened. cameraFront flips
     * in both branches, even when finish was called.
     */
    public void chooseCamera() {

        //if the camera preview is the front
        if (cameraFront) {
            mCamera.stopPreview();
            //NB: if you don't release the current camera before switching, you app will crash
            mCamera.release();

            mCamera = Camera.open();
            if (mCamera != null) {
                Camera.Parameters parameters = mCamera.getParameters();
                mCamera.setParameters(parameters);
                mCamera.setDisplayOrientation(0);
                try {
                    mCamera.setPreviewDisplay(surfaceHolder);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                mCamera.startPreview();
                Log.i("Surface", "Created");
            } else {
                Toast toast = Toast.makeText(
                        getApplicationContext(), "Camera not available!",
                        Toast.LENGTH_LONG);
                toast.show();
                finish();
            }

            cameraFront = false;
        } else {
            mCamera.stopPreview();
            //NB: if you don't release the current camera before switching, you app will crash
            mCamera.release();

            mCamera = Camera.open(1);
            if (mCamera != null) {
                Camera.Parameters parameters = mCamera.getParameters();
                mCamera.setParameters(parameters);
                mCamera.setDisplayOrientation(0);
                try {
                    mCamera.setPreviewDisplay(surfaceHolder);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                mCamera.startPreview();
                Log.i("Surface", "Created");
            } else {
                Toast toast = Toast.makeText(
                        getApplicationContext(), "Camera not available!",
                        Toast.LENGTH_LONG);
                toast.show();
                finish();
            }
            cameraFront = true;
        }
    }

    /**
     * Switching is refused while recording, because the recorder holds the unlocked camera. It is
     * also refused when the device has fewer than two cameras.
     */
    public View.OnClickListener switchCameraListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (!recording) {
                if (Camera.getNumberOfCameras() > 1) { //check for the front camera
                    chooseCamera();
                } else {
                    Toast toast = Toast.makeText(myContext, "Sorry, your phone has only one camera!", Toast.LENGTH_LONG);
                    toast.show();
                }
            } else {
                Ut.shakeView(capture);
                showMessage("Camera can't be flipped during recording");
            }
        }
    };


    @Override
    public void onPause() {
        super.onPause();
        // Pausing mid-recording stops the clip through the capture listener, which stops the
        // recorder and clears recording, and then frees the camera. When not recording, the camera
        // is not released here.
        if (recording) {
            capture.performClick();
            releaseCamera();
        }
    }

    public final boolean hasCamera(Context context) {
        return context.getPackageManager().hasSystemFeature("android.hardware.camera");
    }

    public void onClickUndo(View view) {
        // Undo and finish are both refused while recording, and the capture button is shaken
        // instead.
        if (recording) {
            Ut.shakeView(capture);
            showMessage("Recording is in progress");
        } else
            showUndoDialog();
    }

    private void showUndoDialog() {
        CustomDialogs.showYesNoDialog(this, Dialogs.getUndoAlertTitle(), new CustomDialogs.OnDialogYesNoClicked() {
            @Override
            public void onYesClicked() {
                undoMarker();
            }

            @Override
            public void onNoClicked() {

            }
        });
    }

    /*
     * Remove the last recorded clip and restore the progress bar
     * */
    private void undoMarker() {
        // Hiding the button allows one undo per clip, since previousBarPosition cannot step back
        // further than the latest clip's start.
        btn_Undo.setVisibility(View.INVISIBLE);
        PathNameArray.remove(PathNameArray.size() - 1);
        bar.setProgress(previousBarPosition);
        updateTimer();
    }

    /**
     * Also called by the countdown's onFinish. With no clips the activity closes without a result;
     * otherwise the clips are merged in the background.
     */
    public void onClickFinish(View view) {
        if (recording) {
            Ut.shakeView(capture);
            showMessage("Recording is in progress");
        } else if (PathNameArray.isEmpty()) {
            finish();
        } else
            TaskHelper.execute(new ProcessVideoTask(PathNameArray));
    }

    /**
     * Does nothing when no recorder exists, so repeated calls are harmless. After releasing, it
     * relocks the camera so the app can use it for preview again. Any exception, including one
     * from a null camera, is only logged.
     */
    public final void releaseMediaRecorder() {
        try {
            if (mediaRecorder != null) {
                mediaRecorder.reset();
                mediaRecorder.release();
                mediaRecorder = null;
                mCamera.lock();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final boolean prepareMediaRecorder() {
        String dateTime = DateTimeHelper.getDateTimeStamp();
        // The clip is named from US_TRID and a timestamp with an .mp4 extension. It goes in the
        // private compressed-videos folder, which is created when missing, and videoOutPutFile
        // keeps the path for CaptureListener to list once recording starts.
        String filename = getUS_TRID() + "_" + dateTime + ".mp4";
        File mediaStorageDir = new File(FileStorage.PRIVATE_COMPRESSED_VIDEOS);

        if (!mediaStorageDir.exists())
            mediaStorageDir.mkdirs();

        videoOutPutFile = new File(mediaStorageDir, filename);

        mediaRecorder = new MediaRecorder();
        // The camera must be unlocked before MediaRecorder can use it; releaseMediaRecorder
        // relocks it.
        mCamera.unlock();

        mediaRecorder.setCamera(mCamera);
        // Sources must be set before setProfile, which sets the output format and encoders. The
        // bitrate and frame-rate calls after it replace the 1080p profile's values with 3,000,000
        // bits per second and 30 frames per second.
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        mediaRecorder.setProfile(CamcorderProfile.get(CamcorderProfile.QUALITY_1080P));
        mediaRecorder.setOutputFile(videoOutPutFile.getAbsolutePath());
        mediaRecorder.setVideoEncodingBitRate(3000000);
        mediaRecorder.setVideoFrameRate(30);
        try {
            // A failed prepare releases the recorder, which relocks the camera, and returns false,
            // which makes CaptureListener close the activity.
            mediaRecorder.prepare();
        } catch (IllegalStateException e) {
            releaseMediaRecorder();
            return false;
        } catch (IOException e) {
            releaseMediaRecorder();
            return false;
        }
        return true;

    }

    public final void releaseCamera() {
        if (mCamera != null) {
            mCamera.release();
            mCamera = null;
        }
    }

    final void setIconsForRecordingButton() {
        if (recording) {
            capture.setImageResource(R.drawable.pause_recording);
            return;
        }
        capture.setImageResource(R.drawable.start_recording);
    }

    /**
     * Shared with CaptureListener. It is true only between a successful start and the next stop.
     */
    public boolean recording = false;
    /**
     * Built during construction with this. The listener only stores the reference, so no views are
     * needed yet.
     */
    public View.OnClickListener captrureListener = new CaptureListener(this);

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // Starts the preview on the new surface at orientation 0. Without a camera the activity
        // shows a message and closes.
        if (mCamera != null) {
            Camera.Parameters parameters = mCamera.getParameters();
            mCamera.setParameters(parameters);
            mCamera.setDisplayOrientation(0);
            try {
                mCamera.setPreviewDisplay(surfaceHolder);
            } catch (IOException e) {
                e.printStackTrace();
            }
            mCamera.startPreview();
        } else {
            Toast toast = Toast.makeText(getApplicationContext(), R.string.no_camera, Toast.LENGTH_LONG);
            toast.show();
            finish();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // The recorder goes first because releaseMediaRecorder relocks mCamera, which must still
        // be set.
        releaseMediaRecorder();
        releaseCamera();
    }

    /**
     * The dialog cannot be cancelled, so one of its buttons must be used. Save returns the path
     * under "videoPath" with RESULT_OK. Discard deletes the file and closes without setting a
     * result, so the caller sees RESULT_CANCELED. Tapping the clip area opens a player and leaves
     * the dialog open.
     */
    private void showSubmitAlert(final String videoPath) {
        final Dialog dialog = new Dialog(this, R.style.dialog_style_ixdetec);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.video_captured_alert_view);
        dialog.setCancelable(false);

        TextView tv_video_captured = dialog.findViewById(R.id.tv_video_captured);
        TextView tv_review_video = dialog.findViewById(R.id.tv_review_video);

        tv_review_video.setText(Messages.getReviewVideo());
        tv_video_captured.setText(Messages.getViewVideoCaptured());

        Button cancelBtn = dialog.findViewById(R.id.btn_cancel);
        Button submitBtn = dialog.findViewById(R.id.btn_submit);

        cancelBtn.setText(Messages.getDiscardText());
        submitBtn.setText(Messages.getSaveText());

        submitBtn.setOnClickListener(v -> {
            dialog.dismiss();
            Intent intent = new Intent();
            intent.putExtra("videoPath", videoPath);
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
        cancelBtn.setOnClickListener(v -> {
            try {
                FileUtils.deleteFile(videoPath, VideoRecorderCameraActivity.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            dialog.dismiss();
            finish();
        });

        dialog.findViewById(R.id.ll_video_captured).setOnClickListener(v -> {
            Intent intent = new Intent(VideoRecorderCameraActivity.this, VideoPlayerActivityPLUS.class);
            intent.putExtra("pathVido", videoPath);
            startActivity(intent);

        });

        // The dialog is not shown on an activity that is already closing.
        if (!isFinishing())
            dialog.show();
    }

    /**
     * Merges clips off the UI thread. It holds the same list object as PathNameArray, not a copy.
     */
    public class ProcessVideoTask extends AsyncTask<String, Void, Void> {
        public final ArrayList videoFileLocalPath;
        public String orignalPathVideo = "";

        public ProcessVideoTask(ArrayList videoFileLocalPath) {
            this.videoFileLocalPath = videoFileLocalPath;
        }

        @Override
        public void onPreExecute() {
            Ut.showLoader(VideoRecorderCameraActivity.this);
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(String... strings) {
            // A single clip is used as is. Several clips are appended into one file, and the
            // source clips are deleted only after the append succeeds.
            if (videoFileLocalPath.size() == 1)
                orignalPathVideo = (String) videoFileLocalPath.get(0);
            else {
                try {
                    orignalPathVideo = new AppendVideo(VideoRecorderCameraActivity.this).append(videoFileLocalPath);
                } catch (Exception e) {
                    e.printStackTrace();
                    // A null path tells onPostExecute to show nothing, so an append failure leaves
                    // the activity open with only the loader hidden.
                    orignalPathVideo = null;
                    return null;
                }

                for (String folderPath : (ArrayList<String>) videoFileLocalPath) {
                    try {
                        // Each delete failure is only logged, so the remaining clips are still
                        // deleted.
                        FileUtils.deleteFile(folderPath, VideoRecorderCameraActivity.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            //Rename video
            try {
                // The final name is US_TRID and a new timestamp. If the rename fails, the path
                // from before the rename is kept.
                String dateTime = DateTimeHelper.getDateTimeStamp();
                String filename = getUS_TRID() + "_" + dateTime;
                orignalPathVideo = FileUtils.renameFile(new File(orignalPathVideo), filename);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            Ut.hideLoader();

            if (orignalPathVideo == null)
                return;

            showSubmitAlert(orignalPathVideo);
        }
    }


    /**
     * Shows the time left as minutes and seconds. For example, with videoDuration 60000 and
     * progress 15000, (60000 - 15000) / 1000 = 45, shown as "00:45".
     */
    private void updateTimer() {
        int progress = bar.getProgress();
        int timeToShow = (videoDuration - progress) / 1000;
        String text = DateUtils.formatElapsedTime(timeToShow);
        timeInSeconds.setText(text);
    }

    /**
     * Ticks every 1000 ms, and the activity uses it to drive both the bar and the time text.
     */
    public class CounterClass extends CountDownTimer {

        public CounterClass(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // The bar is filled first. A recording still running is stopped through the capture
            // button, which also clears recording, so the finish flow below goes on to merge the
            // clips.
            bar.setProgress(bar.getMax());
            if (recording)
                capture.performClick();
            releaseMediaRecorder();
            releaseCamera();
            onClickFinish(btn_Undo);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Once progress reaches videoDuration it is pinned to the bar max, which onCreate set
            // equal to videoDuration. Otherwise each tick adds 1000.
            if (bar.getProgress() >= videoDuration)
                bar.setProgress(bar.getMax());
            else
                bar.setProgress(bar.getProgress() + 1000);

            updateTimer();
        }
    }


}
