/*
 * Plays one video file in landscape with a MediaPlayer drawn on a SurfaceView, and lets the caller
 * accept or discard the clip. onCreate reads intent extras that choose which buttons show and
 * which paths are used, then starts asynchronous preparation. onPrepared sizes the surface to the
 * video's aspect ratio, attaches the VideoControllerViewPLUS and starts playback. The controller
 * drives playback back through the MediaPlayerControl methods, which all delegate to the shared
 * player field. Submit may move the played file onto an original path and returns "videoPath" as
 * the result, while cancel returns "discard".
 */
package uk.org.ixdetec.hfi.CreateTraining;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import timber.log.Timber;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.OpenGL.CameraCapturerActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;

public class VideoPlayerActivityPLUS extends BaseActivity implements SurfaceHolder.Callback,
        MediaPlayer.OnPreparedListener, VideoControllerView.MediaPlayerControl, VideoControllerViewPLUS.MediaPlayerControl {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);

        EdgeToEdge.enable(this);

        setHeaderText(Messages.getVideoHeader());
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Each extra is read only when present, so the flags keep their false defaults otherwise;
        // the camera, replace/overlay and edit flows also supply the paths that submit later uses.
        if (getIntent().hasExtra("isFromGalleryAdapter")) {
            isFromGalleryAdapter = getIntent().getBooleanExtra("isFromGalleryAdapter", false);
        }
        if (getIntent().hasExtra("isCameraActivity")) {
            isCameraActivity = getIntent().getBooleanExtra("isCameraActivity", false);
            pathWherePrviousVideoToBeAdded = getIntent().getStringExtra("previousPath");
            isAddClip = getIntent().getBooleanExtra("isAddClip", false);
        }
        if (getIntent().hasExtra("isFromCreateVideo")) {
            isFromCreateVideo = getIntent().getBooleanExtra("isFromCreateVideo", false);
        }
        // Replace/overlay and edit flows both take the playback path from "replacePath" and the
        // target from "originalPath"; if both flags arrive, the later block's values are the ones
        // kept.
        if (getIntent().hasExtra("isReplaceOrOverlayActivity")) {
            isReplaceOrOverlayActivity = getIntent().getBooleanExtra("isReplaceOrOverlayActivity", false);
            recentRecoredVideo = getIntent().getStringExtra("replacePath");
            pathWherePrviousVideoToBeAdded = getIntent().getStringExtra("originalPath");

        }
        if (getIntent().hasExtra("isEditVideoOpenGLActivity")) {
            isEditVideoOpenGLActivity = getIntent().getBooleanExtra("isEditVideoOpenGLActivity", false);
            recentRecoredVideo = getIntent().getStringExtra("replacePath");
            pathWherePrviousVideoToBeAdded = getIntent().getStringExtra("originalPath");
        }

        // Must run after the extras are read, because findViewsByTheirIds chooses button
        // visibility from the flags set above.
        findViewsByTheirIds();
        // Obj for Bluetooth to connect on Media Playing
        oneObjBluetooth = new BluetoothEnabledForMedia(this);

        // A path saved by onSaveInstanceState replaces any path taken from the extras above.
        if (savedInstanceState != null) {
            try {
                recentRecoredVideo = savedInstanceState.getString("pathVido");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The intent's "pathVido" is only a fallback, used when neither "replacePath" nor the
        // saved state gave a path.
        try {
            if (recentRecoredVideo == null) {
                recentRecoredVideo = getIntent().getStringExtra("pathVido");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Paths naming an .m4a file are switched to the .mp4 name, e.g. "clip.m4a" becomes
        // "clip.mp4"; replace changes every occurrence in the string.
        if (recentRecoredVideo.contains(".m4a")) {
            recentRecoredVideo = recentRecoredVideo.replace(".m4a", ".mp4");
        }

        Uri vidUri = Uri.parse(recentRecoredVideo);
        // surfaceCreated hands the surface holder to the player once the surface exists.
        videoSurface.getHolder().addCallback(this);

        player = new MediaPlayer();
        controller = new VideoControllerViewPLUS(this);

        // A failure while setting the data source is only logged and prepareAsync is then skipped,
        // so onPrepared never runs and the controller is never attached.
        try {
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setDataSource(this, vidUri);
            player.setOnPreparedListener(this);
            // prepareAsync returns at once; playback begins in onPrepared, and the completion
            // listener only refreshes the controller's play/pause button.
            player.prepareAsync();
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {
                    // Called when media is completed.
                    controller.updatePausePlay();
                }
            });
        } catch (IllegalArgumentException e1) {
            e1.printStackTrace();
        } catch (SecurityException e1) {
            e1.printStackTrace();
        } catch (IllegalStateException e1) {
            e1.printStackTrace();
        } catch (IOException e1) {
            e1.printStackTrace();
            Timber.e("Exception Caught");
        }
        // The check uses the URI's string form as a filesystem path; a missing file shows a
        // dialog, but onCreate carries on.
        File file = new File(vidUri.toString());
        if (!file.exists()) {
            CustomDialogs.showTextDialogOK(this, Messages.getNoMediaTitle(), Messages.getNoMedia(), true, -1);

        }
        AudioManager audioManager = Ut.initializeAudioManager(this);
        // When A2DP audio is active the Bluetooth helper sets up output; otherwise
        // checkHeadsetOrSpeaker chooses it.
        if (audioManager.isBluetoothA2dpOn()) {
            oneObjBluetooth.setupBluetooth();
        } else {
            checkHeadsetOrSpeaker();
        }

        videoSurface.performClick();

        btnShare.setOnClickListener(view -> shareFilesList());
        // Cancel asks for confirmation first; only the positive button returns RESULT_OK with
        // "discard" set to true, while the negative one just closes the dialog.
        btn_cancel.setOnClickListener(view -> {
            AlertDialog.Builder builder;
            builder = new AlertDialog.Builder(VideoPlayerActivityPLUS.this, R.style.ConfirmationDialogTheme);

            builder.setMessage(getString(R.string.sure_to_discard_message));
            builder.setCancelable(false);
            builder.setTitle(getString(R.string.confirmation_translated));
            builder.setPositiveButton(getString(R.string.btn_yes_translated), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    Intent data = new Intent();
                    data.putExtra("discard", true);
                    setResult(Activity.RESULT_OK, data);
                    finish();

                    dialog.dismiss();
                }
            });
            builder.setNegativeButton(getString(R.string.btn_no_translated), new DialogInterface.OnClickListener() {


                public void onClick(DialogInterface dialog, int which) {

                    dialog.dismiss();
                }
            });

            final AlertDialog dialog = builder.create();
            // The dialog's buttons can be fetched once it is shown, so colours and labels are set
            // here: the camera flow keeps Yes/No, other flows relabel them Discard/Cancel.
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    TextView nButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    nButton.setTextColor(getResources().getColor(R.color.black));

                    TextView cButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    cButton.setTextColor(getResources().getColor(R.color.black));

                    if (isCameraActivity) {
                        nButton.setText(getString(R.string.btn_yes_translated));
                        cButton.setText(getString(R.string.btn_no_translated));
                    } else {
                        nButton.setText(getString(R.string.discard_translated));
                        cButton.setText(getString(R.string.cancel_translated));
                    }
                }
            });
            dialog.show();

        });
        btn_submit.setOnClickListener(view -> {
            // In add-clip, replace/overlay and edit flows the played file is moved onto the
            // original path before returning; the result extra carries recentRecoredVideo, the
            // path that was played.
            if (isAddClip || isReplaceOrOverlayActivity || isEditVideoOpenGLActivity) {
                File sourceLocation = new File(recentRecoredVideo);// replaced or overlay path
                File targetLocation = new File(pathWherePrviousVideoToBeAdded);// orignal path
                sourceLocation.renameTo(targetLocation);
            }

            Intent data = new Intent();
            data.putExtra(
                    "videoPath",
                    recentRecoredVideo
            );

            setResult(Activity.RESULT_OK, data);
            finish();
        });

        // Back presses go to onBackPress instead of the default handling, so no result is set on
        // that route.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPress();
            }
        });

    }

    /**
     * Share is visible only when opened from the gallery adapter; the save/discard row shows for
     * camera, replace/overlay or edit flows and is hidden otherwise.
     */
    private void findViewsByTheirIds() {
        btnShare = (LinearLayout) findViewById(R.id.btnShare);
        if (isFromGalleryAdapter) {
            btnShare.setVisibility(View.VISIBLE);
        } else {
            btnShare.setVisibility(View.GONE);
        }
        videoSurface = (SurfaceView) findViewById(R.id.videoSurface);
        btn_cancel = (Button) findViewById(R.id.btn_cancel);
        btn_submit = (Button) findViewById(R.id.btn_submit);
        ll_btn_save_discard = (LinearLayout) findViewById(R.id.ll_btn_save_discard);
        if ((!isCameraActivity) && !isReplaceOrOverlayActivity && !isEditVideoOpenGLActivity) {
            ll_btn_save_discard.setVisibility(View.GONE);
        } else {
            ll_btn_save_discard.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Single MediaPlayer created in onCreate and released in onDestroy; every playback control
     * method below delegates to it.
     */
    public MediaPlayer player;
    public VideoControllerViewPLUS controller;
    /**
     * Path of the clip being played, resolved in onCreate from extras or saved state and written
     * back in onSaveInstanceState.
     */
    public String recentRecoredVideo = null;
    public SurfaceView videoSurface;
    public BluetoothEnabledForMedia oneObjBluetooth;
    public boolean isFromGalleryAdapter = false;
    /**
     * Created with new here instead of being launched by the system; only onBackPress uses it.
     */
    public CameraCapturerActivity cameraCapturerActivity = new CameraCapturerActivity();
    public Button btn_cancel, btn_submit;
    public boolean isCameraActivity = false;
    /**
     * Target path that submit moves the played file onto in the add-clip, replace/overlay and edit
     * flows.
     */
    public String pathWherePrviousVideoToBeAdded = null;
    public boolean isAddClip = false;
    public boolean isReplaceOrOverlayActivity = false;
    public boolean isEditVideoOpenGLActivity = false;
    public boolean isFromCreateVideo = false;
    public LinearLayout btnShare, ll_btn_save_discard;
    /**
     * Forwards Bluetooth connect and disconnect broadcasts to the helper; registered in onResume
     * and unregistered in onDestroy.
     */
    public final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            oneObjBluetooth.bluetoothReceiverAction(intent);
        }
    };
    /**
     * Forwards Bluetooth adapter on/off state changes to the helper.
     */
    public final BroadcastReceiver mReceiverOnOFF = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            oneObjBluetooth.onOFFBluetoothReceiverAction(intent);
        }
    };

    /**
     * Each touch toggles the controller unless isDoubleClicked reports a repeat; the event is
     * consumed in every case by returning true.
     */
    public boolean onTouchEvent(MotionEvent event) {
        if (isDoubleClicked()) {
            return true;
        }
        if (controller.isShowing()) {
            controller.hide();
        } else {
            controller.show();
        }

        return true;
    }

    // Implement SurfaceHolder.Callback
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Playback video is drawn only once the surface exists and is attached here.
        player.setDisplay(holder);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing here keeps the clip from playing while the activity is not in the foreground.
        player.pause();

    }


    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Detaching the display stops the player drawing to a surface that is going away; any
        // error is only logged.
        try {
            player.setDisplay(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Implement MediaPlayer.OnPreparedListener
    @Override
    public void onPrepared(MediaPlayer mp) {

        // Fit the surface to the video's aspect ratio
        float videoWidth = mp.getVideoWidth();
        float videoHeight = mp.getVideoHeight();
        // Fits the video inside the screen: a 1280x720 video (1.778) on a 2000x1200 screen (1.667)
        // is wider, giving width 2000 and height 2000/1.778 = 1125; a 640x480 video (1.333) takes
        // height 1200 and width 1600.
        float videoProportion = videoWidth / videoHeight;

        int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        int screenHeight = getWindowManager().getDefaultDisplay().getHeight();

        //get the SurfaceView layout parameters
        android.view.ViewGroup.LayoutParams lp = videoSurface.getLayoutParams();

        if ((videoProportion) > ((float) screenWidth / (float) screenHeight)) {
            lp.width = screenWidth;
            lp.height = (int) ((float) screenWidth / videoProportion);
        } else {
            lp.width = (int) (videoProportion * (float) screenHeight);
            lp.height = screenHeight;
        }

        //commit the SurfaceView layout parameters
        videoSurface.setLayoutParams(lp);

        // Wiring the controller only after preparation means its duration and position queries
        // reach a prepared player.
        controller.setMediaPlayer(this);
        controller.setAnchorView((ViewGroup) findViewById(R.id.videoSurfaceContainer));
        player.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Receivers are removed, the controller hidden and the player released; the player cannot
        // be used after release.
        unregisterReceiver(mReceiver);
        unregisterReceiver(mReceiverOnOFF);
        controller.hide();
        player.release();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both receivers are registered on every resume; from API 33 they are flagged not
        // exported, so other apps cannot send to them while system Bluetooth broadcasts still
        // arrive.
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.bluetooth.device.action.ACL_CONNECTED");
        filter.addAction("android.bluetooth.device.action.ACL_DISCONNECT_REQUESTED");
        filter.addAction("android.bluetooth.device.action.ACL_DISCONNECTED");
        int SDK_INT = Build.VERSION.SDK_INT;
        if (SDK_INT >= 33) {
            registerReceiver(mReceiver, filter, RECEIVER_NOT_EXPORTED);
            IntentFilter filterOnOFF = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
            registerReceiver(mReceiverOnOFF, filterOnOFF, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mReceiver, filter);
            IntentFilter filterOnOFF = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
            registerReceiver(mReceiverOnOFF, filterOnOFF);
        }
    }


    @Override
    public boolean canPause() {
        // The controller is told pause and both seek directions are always allowed.
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return true;
    }

    @Override
    public boolean canSeekForward() {
        return true;
    }

    @Override
    public int getBufferPercentage() {
        // Buffer progress is fixed at 0 rather than read from the player.
        return 0;
    }

    @Override
    public int getCurrentPosition() {
        return player.getCurrentPosition();
    }

    @Override
    public int getDuration() {
        return player.getDuration();
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    @Override
    public void pause() {
        player.pause();
    }

    @Override
    public void seekTo(int i) {
        player.seekTo(i);
    }

    @Override
    public void start() {
        // Restarts playback and reapplies the music stream type.
        player.start();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
    }

    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Save UI state changes to the savedInstanceState.
        // This bundle will be passed to onCreate if the process is
        // killed and restarted.
        try {
            // Saves the playback position in milliseconds and the clip path, then pauses;
            // exceptions are swallowed so saving state never fails on the player.
            savedInstanceState.putInt("Position", player.getCurrentPosition());
            savedInstanceState.putString("pathVido", recentRecoredVideo);
            player.pause();

        } catch (Exception e) {

        }
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restore UI state from the savedInstanceState.
        // This bundle has also been passed to onCreate.

        try {
            final int position = savedInstanceState.getInt("Position");
            // Replaces the prepared listener: the wrapper still runs onPrepared, which starts
            // playback, then seeks to a nonzero saved position and pauses, e.g. 15000 resumes
            // paused at 15 s; position 0 simply plays from the start.
            player.setOnPreparedListener(mp -> {
                onPrepared(mp);
                if (position != 0) {
                    player.seekTo(position);
                    player.pause();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Finishes this activity, then calls discard(false) and finish on the locally created
     * CameraCapturerActivity object.
     */
    private void onBackPress() {
        finish();
        cameraCapturerActivity.discard(false);
        cameraCapturerActivity.finish();
    }


    /**
     * Shares the played file as a content URI from FileProvider under the authority
     * "<package>.fileprovider"; getUriForFile throws IllegalArgumentException if that provider
     * does not cover the path.
     */
    private void shareFilesList() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND_MULTIPLE);
        intent.putExtra(Intent.EXTRA_SUBJECT, "Here are some files.");
        // The wildcard type lets any app that accepts multiple streams be offered as a target.
        intent.setType("*/*");
        ArrayList<Uri> files = new ArrayList<Uri>();

        files.add(FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(recentRecoredVideo)));
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, files);
        startActivity(intent);
    }

}
