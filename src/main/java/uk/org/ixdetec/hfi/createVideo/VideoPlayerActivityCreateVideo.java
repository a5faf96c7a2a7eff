/*
 * Plays a local video, described by a JSON model in the intent, on a SurfaceView with a pop-up
 * controller, and offers share, audio overlay or replace, and video edit actions. The MediaPlayer
 * is prepared asynchronously, and onPrepared sizes the surface to the video's aspect ratio,
 * attaches the controller and marks the player ready; pauses before that are ignored. A position
 * saved on instance-state save is applied by onRestoreInstanceState, or held in restoredPosition
 * until onPrepared when the player is not ready yet. Bluetooth connection and on/off broadcasts
 * are registered in onResume and passed to a BluetoothEnabledForMedia helper.
 */
package uk.org.ixdetec.hfi.createVideo;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;

import java.io.File;

import timber.log.Timber;

import uk.org.ixdetec.hfi.CreateTraining.BluetoothEnabledForMedia;
import uk.org.ixdetec.hfi.CreateTraining.EditVideoOpenGLActivity;
import uk.org.ixdetec.hfi.CreateTraining.OverlayOrReplaceVideo;
import uk.org.ixdetec.hfi.CreateTraining.VideoControllerView;
import uk.org.ixdetec.hfi.CreateTraining.VideoControllerViewPLUS;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.CustomClasses.MarshMallowPermission;
import uk.org.ixdetec.hfi.Dialogs.AlertDialogIxdeTec;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;

@SuppressWarnings("FieldCanBeLocal")
public class VideoPlayerActivityCreateVideo extends BaseActivity  implements SurfaceHolder.Callback,
        MediaPlayer.OnPreparedListener, VideoControllerView.MediaPlayerControl, VideoControllerViewPLUS.MediaPlayerControl {

    public VideoControllerViewPLUS controller;
    public SurfaceView videoSurface;
    public MediaPlayer player;
    public LinearLayout btnCancel, editAudio, btnShare, layoutEditVideoOptions, editVideo, btnEditVideo;
    public BluetoothEnabledForMedia oneObjBluetooth;
    public CreateTraininMediaModel createTraininMediaModel;
    /**
     * Set only in onPrepared; pauseMediaPlayer checks it because pausing a MediaPlayer before it
     * is prepared is an invalid state.
     */
    private boolean isPlayerPrepared;
    /**
     * Zero means playback starts on prepare; a positive value means the player seeks there and
     * stays paused.
     */
    private int restoredPosition;
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.activity_video_player_create_video);
        setHeaderText(Messages.getVideoHeader());
        TextView imgHeader = findViewById(R.id.header_title);
        imgHeader.setVisibility(View.VISIBLE);
        Gson gson = new Gson();
        String strObj = getIntent().getStringExtra("createActionModel");
        // The model's local path drives the player, the missing-file check, sharing and both edit
        // screens.
        createTraininMediaModel = gson.fromJson(strObj, CreateTraininMediaModel.class);
        findViewsByTheirIds();
        setViewsClickEvents();

        oneObjBluetooth=new BluetoothEnabledForMedia(this);
        Uri path= Uri.parse(createTraininMediaModel.realmGet$mediaLocalPath());
        // The callback is added before preparation so surfaceCreated can hand the display to the
        // player.
        videoSurface.getHolder().addCallback(this);
        player = new MediaPlayer();
        controller = new VideoControllerViewPLUS(this);
        try {
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
             player.setDataSource(this, path);
             player.setOnPreparedListener(this);
             // prepareAsync returns at once and onPrepared runs later; if setDataSource throws,
             // the remaining setup in this block is skipped and only logged.
             player.prepareAsync();
            // At the end of the video the player is paused through the prepared guard, so the
            // controller's play/pause button updates too.
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    pauseMediaPlayer();
                }
            });
        }catch(Exception e){
            Timber.e(e, "Error Caught");
        }
        File createVideoFile = new File(path.toString());
        // Warns the user when nothing exists at the model's path; the activity itself continues.
        if(!createVideoFile.exists()) {
            CustomDialogs.showTextDialogOK(this, Messages.getNoMediaTitle(), Messages.getNoMedia(), true, -1);
        }
        AudioManager audioManager=Ut.initializeAudioManager(this);
        boolean isWorking=audioManager.isBluetoothA2dpOn();
        // When A2DP audio is active the Bluetooth helper takes over routing; otherwise the headset
        // or speaker check runs.
        if(isWorking) {
            oneObjBluetooth.setupBluetooth();
        }else{
            checkHeadsetOrSpeaker();
        }
        videoSurface.performClick();

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Back pauses first, so the video stays paused while the exit dialog waits for an
                // answer.
                pauseMediaPlayer();
                showBackPressedAlert();
            }
        });
    }

    public final void setViewsClickEvents() {
        // The edit button toggles the bottom options panel between shown and hidden.
        btnEditVideo.setOnClickListener(view -> {
            if (layoutEditVideoOptions.getVisibility() == View.VISIBLE) {
                setEditOptionLayoutVisibilityToGone();
            } else {
                setEditOptionLayoutVisibilityToVisible();
            }
        });

        btnShare.setOnClickListener(view -> {
            File share = new File(createTraininMediaModel.realmGet$mediaLocalPath());
            Ut.showShareOptionForFile(share, this);
        });

        btnCancel.setOnClickListener(view -> setEditOptionLayoutVisibilityToGone());

        editAudio.setOnClickListener(view -> showOverlayOrReplaceDialog());

        editVideo.setOnClickListener(view -> intentEditVideo());
    }

    public final void setEditOptionLayoutVisibilityToGone() {
        Animation bottomDown = AnimationUtils.loadAnimation(VideoPlayerActivityCreateVideo.this,
                R.anim.bottom_down);

        layoutEditVideoOptions.startAnimation(bottomDown);
        // The animation is started before the visibility change so the panel slides down rather
        // than vanishing at once.
        layoutEditVideoOptions.setVisibility(View.GONE);
    }

    public final void setEditOptionLayoutVisibilityToVisible() {
        Animation bottomUp = AnimationUtils.loadAnimation(VideoPlayerActivityCreateVideo.this,
                R.anim.bottom_up);

        layoutEditVideoOptions.startAnimation(bottomUp);
        layoutEditVideoOptions.setVisibility(View.VISIBLE);
        // Opening the edit options pauses playback.
        pauseMediaPlayer();
    }

    private void findViewsByTheirIds() {
        RelativeLayout toolbar = findViewById(R.id.headerid);
        toolbar.performClick();
        btnCancel = findViewById(R.id.btnCancel);
        editAudio = findViewById(R.id.editAudio);
        editVideo = findViewById(R.id.editVideo);
        layoutEditVideoOptions = findViewById(R.id.layoutEditVideoOptions);
        btnEditVideo = findViewById(R.id.btnEditVideoP);
        btnShare = findViewById(R.id.btnShare);
        btnShare.setVisibility(View.VISIBLE);
        videoSurface = findViewById(R.id.videoSurface);
        videoSurface.performClick();

        // A video whose status is "Sent" (any letter case) or that came from a chosen file cannot
        // be edited: the button is disabled and dimmed.
        if (createTraininMediaModel.realmGet$isMediaStatus().equalsIgnoreCase("Sent") || createTraininMediaModel.realmGet$isFileChoosen()) {
            btnEditVideo.setEnabled(false);
            btnEditVideo.startAnimation(Ut.setAlpha(0.8f, 0.5f));
        } else {
            btnEditVideo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When isDoubleClicked() reports true the touch is consumed without toggling the
        // controller.
        if(isDoubleClicked())
            return true;
        if (controller.isShowing()) {
            controller.hide();
        } else {
            controller.show();
        }
        return true;
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceholder, int i, int j, int k) {
        Log.e("surfaceChanged", "Yes");
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceholder) {
        player.setDisplay(surfaceholder);
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseMediaPlayer();
    }

    public final void pauseMediaPlayer() {
        if (!isPlayerPrepared) {
            return;
        }
        player.pause();
        controller.updatePausePlay();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceholder) {
        // Exceptions from detaching the display are logged only, so surface teardown never fails.
        try{
            player.setDisplay(null);
        }catch (Exception ex){
            Log.e("error occured",ex.getMessage());
        }

    }

    @Override
    public void onPrepared(MediaPlayer mediaplayer) {
        // The surface is fitted inside the screen while keeping the video's shape. A 1920x1080
        // video (1.78) on a 1080x2280 screen (0.47) is wider, so width becomes 1080 and height
        // 1080 / 1.78, which is 607.
        float videoProportion = player.getVideoWidth() / (float)player.getVideoHeight();
        int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        int screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        float screenProportion = screenWidth / (float)screenHeight;
        android.view.ViewGroup.LayoutParams lp = videoSurface.getLayoutParams();
        if (videoProportion > screenProportion) {
            lp.width = screenWidth;
            lp.height = (int)((float)screenWidth / videoProportion);
        } else {
            lp.width = (int)(videoProportion * (float)screenHeight);
            lp.height = screenHeight;
        }
        videoSurface.setLayoutParams(lp);
        controller.setMediaPlayer(this);
        controller.setAnchorView((ViewGroup)findViewById(R.id.videoSurfaceContainer));
        // Marked ready before seek or start so any later pause goes through.
        isPlayerPrepared = true;
        // A restored position seeks without starting, so a restored video stays paused at the
        // saved point.
        if (restoredPosition > 0) {
            player.seekTo(restoredPosition);
        } else {
            player.start();
        }
        controller.show();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // The receivers were registered in onResume.
        unregisterReceiver(mReceiver);
        unregisterReceiver(mReceiverOnOFF);
        // Nothing may reach the player after release: not the surface callback, not the controller.
        videoSurface.getHolder().removeCallback(this);
        controller.hide();
        player.release();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Register for Bluetooth connection and ON/OFF broadcasts
        IntentFilter filter1 = new IntentFilter();
        filter1.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        filter1.addAction(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED);
        filter1.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        // From API 33 the receivers are registered with RECEIVER_NOT_EXPORTED; earlier versions
        // use the two-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mReceiver, filter1, RECEIVER_NOT_EXPORTED);
            registerReceiver(mReceiverOnOFF, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED), RECEIVER_NOT_EXPORTED);
        }else{
            registerReceiver(mReceiver, filter1);
            registerReceiver(mReceiverOnOFF, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
        }

    }
    // Receives Bluetooth device connection changes
    public final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            oneObjBluetooth.bluetoothReceiverAction(intent);
        }
    };

    //-------------------------Receiver for Bluetooth ON/OFF changes-------------------------------------

    public final BroadcastReceiver mReceiverOnOFF = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                Log.e("context",context.getPackageName());
            }catch (Exception ex){
                Log.e("exep","Yes");
            }
            // Adapter on/off changes go to the helper's separate handler, not the connection
            // handler.
            oneObjBluetooth.onOFFBluetoothReceiverAction(intent);
        }
    };

    //-------------------------MediaPlayerControl getters and setters-------------------------------------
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
        pauseMediaPlayer();
    }
    @Override
    public void seekTo(int i) {
        player.seekTo(i);
    }
    @Override
    public void start() {
        player.start();
        // The stream type is set again after each start from the controller.
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
    }
    @Override
    public boolean canPause() {
        return true;
    }
    @Override
    public boolean canSeekBackward() {
        return true;
    }
    @Override
    public boolean canSeekForward() {
        return  true;
    }
    @Override
    public int getBufferPercentage() {
        // A constant 0, so no buffering progress is ever reported.
        return 0;
    }
    //------------------Code for orientatiion change---------------------
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        try {
            // Saves the playback position and path and pauses; any exception from the player is
            // logged only, so saving state always completes.
            outState.putInt("Position",player.getCurrentPosition());
            outState.putString("pathVido",createTraininMediaModel.realmGet$mediaLocalPath());
            player.pause();

        }
        catch (Exception ex){
            Log.e("Exception",ex.getMessage());
        }
    }
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        try {
            // Three cases: before preparation the position is stored for onPrepared; a position of
            // 0 restarts playback; any other position seeks and pauses. A save at 42000 ms before
            // preparation leaves restoredPosition at 42000.
            int position=savedInstanceState.getInt("Position");
            if(!isPlayerPrepared){
                restoredPosition=position;
            }else if(position==0){
                player.start();
            }else{
                player.seekTo(position);
                player.pause();
            }
        }catch (Exception ex){
            Log.e("Exception",ex.getMessage());
        }
    }

    public final void showOverlayOrReplaceDialog() {
        ContextThemeWrapper ctw = new ContextThemeWrapper(this, R.style.AppDialogTheme);
        AlertDialogIxdeTec alertDialogIxdeTec = new AlertDialogIxdeTec(ctw);
        alertDialogIxdeTec.setCancelable(false);
        // Overlay and Replace differ only in the "TypeAudio" extra; both open the audio editor
        // with the video path and finish this screen, while Cancel just dismisses.
        alertDialogIxdeTec
                .setMessage(Dialogs.getSelectTypeAlertMessage())
                .setNeutralButton(Dialogs.getBtnOverlayAudio(), view -> {
                    alertDialogIxdeTec.dismiss();
                    Intent intentAudioVideo = new Intent(VideoPlayerActivityCreateVideo.this, OverlayOrReplaceVideo.class);
                    intentAudioVideo.putExtra("TypeAudio", "OverLay");
                    intentAudioVideo.putExtra("VideoPathOverlayReview", createTraininMediaModel.realmGet$mediaLocalPath());
                    startActivity(intentAudioVideo);
                    finish();

                })
                .setPositiveButton(Dialogs.getBtnReplaceAudio(), view -> {
                    alertDialogIxdeTec.dismiss();
                    Intent intentAudioVideo = new Intent(VideoPlayerActivityCreateVideo.this, OverlayOrReplaceVideo.class);
                    intentAudioVideo.putExtra("TypeAudio", "Replace");
                    intentAudioVideo.putExtra("VideoPathOverlayReview", createTraininMediaModel.realmGet$mediaLocalPath());
                    startActivity(intentAudioVideo);
                    finish();

                })
                .setNegativeButton(Dialogs.getBtnCancel(), view -> alertDialogIxdeTec.dismiss());

        alertDialogIxdeTec.show();
    }
    public final void intentEditVideo() {
        Intent mIntent =new Intent(VideoPlayerActivityCreateVideo.this, EditVideoOpenGLActivity.class);
        mIntent.putExtra("VideoPath", createTraininMediaModel.realmGet$mediaLocalPath());
        mIntent.putExtra("VideoName", createTraininMediaModel.realmGet$fileName());
        mIntent.putExtra("timeCreated", createTraininMediaModel.realmGet$timeCreated());
        mIntent.putExtra("ReportType", 2);
        MarshMallowPermission  objMarshMallowPermission=new MarshMallowPermission(this);
        // Without microphone permission only the permission request runs and the screen stays
        // open; with it the editor opens with request code 1122 and this activity finishes.
        if(!objMarshMallowPermission.checkRecodAudioPermission()){
            requestPermissionForMicroPhone(objMarshMallowPermission);
        }else{
            startActivityForResult(mIntent, 1122);
            finish();
        }
    }
    private void showBackPressedAlert() {

        AlertDialog.Builder logoutbuilder = new AlertDialog.Builder(VideoPlayerActivityCreateVideo.this, R.style.AlertDialogTheme);
        // Set Dialog Title
        logoutbuilder.setTitle(Dialogs.BTN_EXIT);
        logoutbuilder.setCancelable(false);
        // Dialog Message
        logoutbuilder
                .setMessage(getResources().getString(R.string.confirm_exit));

        // Alert Dialog Yes Button
        logoutbuilder.setPositiveButton(Messages.getBtnYes(),
                (dialog, which) -> {
                    // Yes closes the player; No only dismisses, leaving the video paused by the
                    // back handler.
                    dialog.cancel();
                    finish();
                });
        // Alert Dialog No button click listener
        logoutbuilder.setNegativeButton(Messages.getBtnNo(),
                (dialog, which) -> dialog.cancel());
        // Alert Dialog Create and show method
        logoutbuilder.show();
    }
}
