/*
 * Drives a Bluetooth microphone toggle on the hosting Activity: it binds that screen's toggle
 * views, restyles them for on, off and hidden states, and routes audio through Bluetooth SCO or
 * the speaker. The host forwards Bluetooth broadcasts to bluetoothReceiverAction and
 * onOFFBluetoothReceiverAction. setupBluetooth combines the stored defaultAudioRecording
 * preference with headset connection to choose the first state and attach click listeners.
 * useBluetooth holds the chosen input, and isBluetooth tells setAudioDevice which route to
 * request, so isBluetooth is set before each setAudioDevice call. Recording start and stop hooks
 * lock the toggles and open or close SCO.
 */
package uk.org.ixdetec.hfi.CreateTraining;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Dialogs.AlertDialogIxdeTec;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.OpenGL.CameraCapturerActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.createVideo.VideoPlayerActivityCreateVideo;
import uk.org.ixdetec.hfi.voiceOverlay.VoiceOverlayActivity;

public class BluetoothEnabledForMedia {
    /**
     * True when recording should go through the Bluetooth headset. setupBluetooth sets it from
     * preference and connection, and the click listeners flip it; it gates the startBluetooth and
     * stopBluetooth calls in bluetoothEnabled, bluetoothDisabled and the recording hooks.
     */
    public boolean useBluetooth = false;
    /**
     * Route flag read by setAudioDevice: true selects Bluetooth SCO and false the speaker;
     * startBluetooth and stopBluetooth set it just before routing.
     */
    public boolean isBluetooth = false;
    /**
     * Same object as mContext, cast in the constructor; used for view lookups, instanceof checks
     * on the screen type, and starting activities.
     */
    public Activity mActivity;
    public Context mContext;
    /**
     * Toggle views looked up from the host layout; enableBluetooth is the button shown in the on
     * state and disableBluetooth the one shown in the off state, and the display methods show at
     * most one of the two.
     */
    public ImageView micButton, enableBluetooth, disableBluetooth, speakerIcon, btnMore;
    /**
     * Only looked up on screens other than VoiceOverlayActivity, so it is null there; each use is
     * guarded by that instanceof check or a null test.
     */
    public LinearLayout llMainLayout;
    /**
     * The device's default adapter, or null on hardware without Bluetooth; in that case
     * startBluetooth falls into its catch.
     */
    public BluetoothAdapter mBluetoothAdapter;


    /**
     * Requires an Activity context, since the cast throws ClassCastException otherwise. Views are
     * resolved immediately, so the Activity's content view must already be set; findViewById
     * returns null for IDs absent from it.
     */
    public BluetoothEnabledForMedia(Context context) {
        this.mContext = context;
        mActivity = (Activity) context;
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        // VoiceOverlayActivity uses the header view IDs, while every other screen uses the plain
        // IDs plus the main layout wrapper.
        if (mActivity instanceof VoiceOverlayActivity) {

            enableBluetooth = (ImageView) mActivity.findViewById(R.id.enable_button_header);
            disableBluetooth = (ImageView) mActivity.findViewById(R.id.disable_button_header);
            micButton = (ImageView) mActivity.findViewById(R.id.mic_button_header);
            speakerIcon = (ImageView) mActivity.findViewById(R.id.speakerIcon_header);
            btnMore = (ImageView) mActivity.findViewById(R.id.btnMore_header);
        } else {
            enableBluetooth = (ImageView) mActivity.findViewById(R.id.enable_button);
            disableBluetooth = (ImageView) mActivity.findViewById(R.id.disable_button);
            micButton = (ImageView) mActivity.findViewById(R.id.mic_button);
            speakerIcon = (ImageView) mActivity.findViewById(R.id.speakerIcon);
            btnMore = (ImageView) mActivity.findViewById(R.id.btnMore);
            llMainLayout = (LinearLayout) mActivity.findViewById(R.id.llMain_Layout);
        }

        // views must be looked up before they can be hidden
        if (mBluetoothAdapter == null) {
            bluetoothHide();
        }
    }

    /**
     * Draws the Bluetooth-on state: enable button blue with a white icon, mic button white with a
     * black icon, and speaker and more buttons hidden. showBluetoothButtons runs first, so the
     * btnMore GONE set below overrides its visibility choice. SCO is opened only when useBluetooth
     * is already true, which is why setupBluetooth assigns that flag before calling here.
     */
    public void bluetoothEnabled() {
        showBluetoothButtons();
        enableBluetooth.setVisibility(View.VISIBLE);
        disableBluetooth.setVisibility(View.GONE);
        Drawable circleDrawable = mContext.getDrawable(R.drawable.curve_corner_drawable);
        circleDrawable.setColorFilter(ContextCompat.getColor(mContext, R.color.white), PorterDuff.Mode.SRC_IN);
        micButton.setBackground(circleDrawable);
        micButton.setColorFilter(ContextCompat.getColor(mContext, R.color.black), PorterDuff.Mode.SRC_IN);
        // setPadding takes pixels, so the inset varies with screen density.
        micButton.setPadding(10, 10, 10, 10);

        //button color blue
        Drawable roundedSquareDrawable = mContext.getDrawable(R.drawable.right_corners_rounded);
        roundedSquareDrawable.setColorFilter(ContextCompat.getColor(mContext, R.color.is_colorBlue_primary_1976D2), PorterDuff.Mode.SRC_IN);
        enableBluetooth.setBackground(roundedSquareDrawable);
        enableBluetooth.setColorFilter(ContextCompat.getColor(mContext, R.color.white), PorterDuff.Mode.SRC_IN);
        enableBluetooth.setPadding(10, 10, 10, 10);
        speakerIcon.setVisibility(View.GONE);
        micButton.setVisibility(View.VISIBLE);
        btnMore.setVisibility(View.GONE);
        if (useBluetooth) {
            startBluetooth();

            if (!(mActivity instanceof VoiceOverlayActivity)) {
                Drawable drawable = mContext.getDrawable(R.drawable.rounded_corners_white);
                drawable.setColorFilter(ContextCompat.getColor(mContext, R.color.transparent_gray), PorterDuff.Mode.SRC_IN);
                llMainLayout.setBackground(drawable);
            }
        }

    }

    /**
     * Draws the Bluetooth-off state, with the mic button blue and the off button visible. It
     * closes SCO only if useBluetooth is still true. Unlike bluetoothOFF, it also restyles the
     * hidden enable button and may change the audio route.
     */
    public void bluetoothDisabled() {
        enableBluetooth.setVisibility(View.GONE);
        disableBluetooth.setVisibility(View.VISIBLE);
        speakerIcon.setVisibility(View.GONE);
        micButton.setVisibility(View.VISIBLE);
        btnMore.setVisibility(View.VISIBLE);

        Drawable circleDrawable = mContext.getDrawable(R.drawable.curve_corner_drawable);
        circleDrawable.setColorFilter(ContextCompat.getColor(mContext, R.color.is_colorBlue_primary_1976D2), PorterDuff.Mode.SRC_IN);
        micButton.setBackground(circleDrawable);
        micButton.setColorFilter(ContextCompat.getColor(mContext, R.color.white), PorterDuff.Mode.SRC_IN);
        micButton.setPadding(10, 10, 10, 10);


        Drawable roundedSquareDrawable = mContext.getDrawable(R.drawable.right_corners_rounded);
        roundedSquareDrawable.setColorFilter(ContextCompat.getColor(mContext, R.color.white), PorterDuff.Mode.SRC_IN);
        enableBluetooth.setBackground(roundedSquareDrawable);
        enableBluetooth.setColorFilter(ContextCompat.getColor(mContext, R.color.black), PorterDuff.Mode.SRC_IN);
        enableBluetooth.setPadding(10, 10, 10, 10);

        disableBluetooth.setBackground(roundedSquareDrawable);
        disableBluetooth.setColorFilter(ContextCompat.getColor(mContext, R.color.black), PorterDuff.Mode.SRC_IN);
        disableBluetooth.setPadding(10, 10, 10, 10);
        if (useBluetooth) {
            stopBluetooth();
        }
    }

    /**
     * Hides every toggle control when no adapter exists, the headset is absent or disconnects, or
     * the adapter turns off. It changes only visibility, not useBluetooth, isBluetooth or the
     * audio route.
     */
    public void bluetoothHide() {
        enableBluetooth.setVisibility(View.GONE);
        disableBluetooth.setVisibility(View.GONE);
        speakerIcon.setVisibility(View.GONE);
        micButton.setVisibility(View.GONE);
        btnMore.setVisibility(View.GONE);
        // the voice overlay layout has no main layout
        if (llMainLayout != null) {
            llMainLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Visual-only off state used by the click listeners, which handle flags, preference and
     * routing themselves. It leaves btnMore visible and does not call showBluetoothButtons, so the
     * listener's later call decides btnMore.
     */
    public void bluetoothOFF() {

        enableBluetooth.setVisibility(View.GONE);
        disableBluetooth.setVisibility(View.VISIBLE);
        speakerIcon.setVisibility(View.GONE);
        micButton.setVisibility(View.VISIBLE);
        btnMore.setVisibility(View.VISIBLE);

        Drawable circleDrawable = mContext.getDrawable(R.drawable.curve_corner_drawable);
        circleDrawable.setColorFilter(ContextCompat.getColor(mContext, R.color.is_colorBlue_primary_1976D2), PorterDuff.Mode.SRC_IN);
        micButton.setBackground(circleDrawable);
        micButton.setColorFilter(ContextCompat.getColor(mContext, R.color.white), PorterDuff.Mode.SRC_IN);
        micButton.setPadding(10, 10, 10, 10);


        Drawable roundedSquareDrawable = mContext.getDrawable(R.drawable.right_corners_rounded);
        roundedSquareDrawable.setColorFilter(ContextCompat.getColor(mContext, R.color.white), PorterDuff.Mode.SRC_IN);
        disableBluetooth.setBackground(roundedSquareDrawable);
        disableBluetooth.setColorFilter(ContextCompat.getColor(mContext, R.color.black), PorterDuff.Mode.SRC_IN);
        disableBluetooth.setPadding(10, 10, 10, 10);
    }

    /**
     * Visual-only on state for the click listeners. It ends with showBluetoothButtons, so btnMore
     * stays visible only on VideoPlayerActivityCreateVideo.
     */
    public void bluetoothON() {

        enableBluetooth.setVisibility(View.VISIBLE);
        disableBluetooth.setVisibility(View.GONE);
        speakerIcon.setVisibility(View.GONE);
        micButton.setVisibility(View.VISIBLE);
        btnMore.setVisibility(View.VISIBLE);

        Drawable ROundedDrawable = mContext.getDrawable(R.drawable.right_corners_rounded);
        ROundedDrawable.setColorFilter(ContextCompat.getColor(mContext, R.color.is_colorBlue_primary_1976D2), PorterDuff.Mode.SRC_IN);
        enableBluetooth.setBackground(ROundedDrawable);
        enableBluetooth.setColorFilter(ContextCompat.getColor(mContext, R.color.white), PorterDuff.Mode.SRC_IN);
        enableBluetooth.setPadding(10, 10, 10, 10);


        Drawable roundedSquareDrawable = mContext.getDrawable(R.drawable.curve_corner_drawable);
        roundedSquareDrawable.setColorFilter(ContextCompat.getColor(mContext, R.color.white), PorterDuff.Mode.SRC_IN);
        micButton.setBackground(roundedSquareDrawable);
        micButton.setColorFilter(ContextCompat.getColor(mContext, R.color.black), PorterDuff.Mode.SRC_IN);
        micButton.setPadding(10, 10, 10, 10);
        showBluetoothButtons();
    }

    /**
     * Only while showBluetoothMicMessage reads true (its default when unset) does this show the
     * notice, clear that flag and store the argument as defaultAudioRecording; once the flag is
     * false, calls leave both preferences unchanged. The parameter shadows the field and does not
     * modify it.
     */
    public void enableOrDisableBluettoth(boolean useBluetooth) {
        boolean showMessage = PreferenceConnector.readBoolean(mContext, PreferenceConnector.showBluetoothMicMessage, true);

        if (showMessage) {
            CustomDialogs.showTextDialogOK(mContext, "Attention", "This will be your preferred audio input device for new recordings, you can always change this from Settings.", false, -1);
            PreferenceConnector.writeBoolean(mContext, PreferenceConnector.showBluetoothMicMessage, false);
            PreferenceConnector.writeBoolean(mContext, PreferenceConnector.defaultAudioRecording, useBluetooth);
        }

    }
    /**
     * Handles Bluetooth broadcasts forwarded by the host; only the connect and disconnect actions
     * change anything, and the other listed actions do nothing. The BaseActivity cast throws if
     * the host does not extend it.
     */
    public void bluetoothReceiverAction(Intent intent) {
        String action = intent.getAction();

        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

        if (BluetoothDevice.ACTION_FOUND.equals(action)) {


        } else if (BluetoothDevice.ACTION_ACL_CONNECTED
                .equals(action)) {
            ((BaseActivity) mContext).showMessage(Messages.getBlutoothConnected());
            // setupBluetooth reapplies the state and replaces the click listeners on each
            // connection. The preference check below then applies the enabled or disabled drawing,
            // and the controls are hidden if Ut.isBluetoothHeadsetConnected reports false.
            setupBluetooth();
            boolean useBluetooth = PreferenceConnector.readBoolean(mContext, PreferenceConnector.defaultAudioRecording, false);
            if (useBluetooth) {
                bluetoothEnabled();
            } else {
                bluetoothDisabled();
            }
            if (!Ut.isBluetoothHeadsetConnected()) {
                bluetoothHide();
            }
        } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED
                .equals(action)) {
        } else if (BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED
                .equals(action)) {


        } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED
                .equals(action)) {
            ((BaseActivity) mContext).showMessage(Messages.getBlutoothDisconnected());
            // Only hides the controls; useBluetooth and isBluetooth keep their values, and
            // stopBluetooth is not called here.
            bluetoothHide();

        }
    }


    /**
     * Sets the initial toggle state and wires the click listeners, which exist only after this
     * runs. useBluetooth is assigned before bluetoothEnabled so that SCO starts only with the
     * headset present. Example: preference true and headset connected gives useBluetooth true,
     * draws the on state and starts SCO. Preference true but no headset gives false and draws the
     * on state without SCO; bluetoothHide then hides it all.
     */
    public void setupBluetooth() {
        boolean isOn = PreferenceConnector.readBoolean(mContext, PreferenceConnector.defaultAudioRecording, false);
        boolean isConnected = Ut.isBluetoothHeadsetConnected();

        useBluetooth = isOn && isConnected;

        if (isOn) {
            bluetoothEnabled();
        } else {
            bluetoothDisabled();
        }
        if (!isConnected) {
            bluetoothHide();
        }
        // Runs last, so its icon and btnMore choices apply after the state drawing above.
        showBluetoothButtons();

        // disableBluetooth is the visible button in the off state, so clicking it switches
        // Bluetooth on. It draws the on state, sets the flag, saves the preference, opens SCO,
        // then tints this button blue.
        disableBluetooth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bluetoothON();
                useBluetooth = true;

                enableOrDisableBluettoth(true);
                startBluetooth();
                Drawable RoundedDrawable2 = mContext.getDrawable(R.drawable.right_corners_rounded);
                RoundedDrawable2.setColorFilter(ContextCompat.getColor(mContext, R.color.is_colorBlue_primary_1976D2), PorterDuff.Mode.SRC_IN);
                disableBluetooth.setBackground(RoundedDrawable2);
                disableBluetooth.setColorFilter(ContextCompat.getColor(mContext, R.color.white), PorterDuff.Mode.SRC_IN);
                disableBluetooth.setPadding(10, 10, 10, 10);
                showBluetoothButtons();
            }
        });
        // Clicking the visible on button switches Bluetooth off, clearing both flags before
        // stopBluetooth routes audio to the speaker.
        enableBluetooth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bluetoothOFF();
                useBluetooth = false;
                isBluetooth = false;
                enableOrDisableBluettoth(false);
                stopBluetooth();
                showBluetoothButtons();
            }
        });
        // Opens the system Bluetooth settings screen.
        btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_BLUETOOTH_SETTINGS);
                mActivity.startActivity(intent);
            }
        });
        // The mic button toggles on useBluetooth rather than on which button is visible, repeating
        // the steps of the on or off listener.
        micButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (useBluetooth) {
                    bluetoothOFF();
                    useBluetooth = false;
                    isBluetooth = false;
                    enableOrDisableBluettoth(false);
                    stopBluetooth();


                } else {
                    bluetoothON();
                    useBluetooth = true;
                    enableOrDisableBluettoth(true);
                    startBluetooth();
                    disableBluetooth.setBackground(mContext.getDrawable(R.drawable.curve_corner_drawable));
                    disableBluetooth.setBackgroundColor(mContext.getResources().getColor(R.color.is_colorBlue_primary_1976D2));
                    Drawable RoundedDrawable2 = mContext.getDrawable(R.drawable.right_corners_rounded);
                    RoundedDrawable2.setColorFilter(ContextCompat.getColor(mContext, R.color.is_colorBlue_primary_1976D2), PorterDuff.Mode.SRC_IN);
                    disableBluetooth.setBackground(RoundedDrawable2);
                    disableBluetooth.setColorFilter(ContextCompat.getColor(mContext, R.color.white), PorterDuff.Mode.SRC_IN);
                    disableBluetooth.setPadding(10, 10, 10, 10);
                }
                showBluetoothButtons();
            }
        });
    }


    /**
     * Reacts only to adapter state changes. A missing EXTRA_STATE yields -1, which matches no
     * case, and only STATE_OFF hides the controls, so the turning-on and on states leave them as
     * they are.
     */
    public void onOFFBluetoothReceiverAction(Intent intent) {
        String action = intent.getAction();
        if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
            final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
            switch (state) {
                case BluetoothAdapter.STATE_OFF:
                    bluetoothHide();
                    break;
            }
        }
    }

    /**
     * Locks the mic button plus whichever toggle is visible, and starts the animation returned by
     * Ut.setAlpha(0.8f, 0.4f) on each. It chooses by enableBluetooth's visibility, so after
     * bluetoothHide it is the hidden disableBluetooth that gets locked.
     */
    public void DisbaleButton() {
        if (enableBluetooth.getVisibility() == View.VISIBLE) {
            enableBluetooth.setEnabled(false);
            enableBluetooth.startAnimation(Ut.setAlpha(0.8f, 0.4f));
            micButton.setEnabled(false);
            micButton.startAnimation(Ut.setAlpha(0.8f, 0.4f));
        } else {
            disableBluetooth.setEnabled(false);
            disableBluetooth.startAnimation(Ut.setAlpha(0.8f, 0.4f));
            micButton.setEnabled(false);
            micButton.startAnimation(Ut.setAlpha(0.8f, 0.4f));
        }
    }

    /**
     * Locks the toggles before recording. Only when useBluetooth is true does it open SCO and then
     * call Ut.playSound, after setAudioDevice has picked the route.
     */
    public void startBluetoothOnRecordiongStart() {
        DisbaleButton();
        if (useBluetooth) {
            startBluetooth();
            Ut.playSound(mContext);
        }
    }


    /**
     * Locks the toggles, and closes SCO only when Bluetooth was in use; otherwise the route is
     * left as it is.
     */
    public void stopBluetoothOnRecordiongStop() {
        DisbaleButton();
        if (useBluetooth) {
            stopBluetooth();
        }
    }

    /**
     * Turns the adapter on, asks AudioManager for a Bluetooth SCO link, then sets isBluetooth
     * before setAudioDevice so the SCO route is requested. Any exception is printed and swallowed.
     * With no adapter, enable() throws NullPointerException first, so isBluetooth and the route
     * stay unchanged.
     */
    public void startBluetooth() {
        try {
            mBluetoothAdapter.enable();
            AudioManager audioManager = Ut.initializeAudioManager(mActivity);
            audioManager.startBluetoothSco();
            isBluetooth = true;
            setAudioDevice();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * isBluetooth is cleared here before setAudioDevice, so the speaker route is selected.
     */
    public void stopBluetooth() {
        // Exceptions are printed and swallowed; if stopBluetoothSco throws, isBluetooth and the
        // route stay as they were.
        try {
            AudioManager audioManager = Ut.initializeAudioManager(mActivity);
            audioManager.stopBluetoothSco();
            isBluetooth = false;
            setAudioDevice();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shows the hands-free warning only when all four conditions hold: no wired headset, audio not
     * equal to Replace ignoring case, useBluetooth false, and isPlayTrack true. Example: audio
     * "mix", no wired headset, Bluetooth off and a track playing gives the dialog, while audio
     * "REPLACE" gives none. A null audio reaches equalsIgnoreCase only without a wired headset,
     * and the resulting exception is caught.
     */
    public void isHandsfreeAllow(String audio, boolean isPlayTrack) {

        try {
            AudioManager audioManager = Ut.initializeAudioManager(mActivity);
            boolean isWired = audioManager.isWiredHeadsetOn();

            if (!isWired && !audio.equalsIgnoreCase("Replace") && !useBluetooth && isPlayTrack) {
                requiredHandsFreeForOverlyingAudio();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


    /**
     * Builds a non-cancelable themed dialog whose only button dismisses it, and skips show while
     * the Activity is finishing.
     */
    public final void requiredHandsFreeForOverlyingAudio() {
        final AlertDialogIxdeTec alertDialogBuilder = new AlertDialogIxdeTec(new ContextThemeWrapper(mActivity, R.style.AppDialogTheme));
        alertDialogBuilder.setTitle(Dialogs.getErrorAlertTitle());
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setMessage(Dialogs.getRemoveHandfreeMessage())
                .setPositiveButton(Dialogs.getBtnOk(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialogBuilder.dismiss();
                    }
                });

        if (!mActivity.isFinishing())
            alertDialogBuilder.show();
    }

    /**
     * Routes audio for the current isBluetooth value. SDK_INT above 30 means API 31 or later,
     * which uses the communication-device API; older versions toggle the speakerphone and SCO
     * flags. With Bluetooth, CameraCapturerActivity gets MODE_IN_COMMUNICATION and other screens
     * get MODE_NORMAL. Without it, every screen gets communication mode with the speakerphone on.
     */
    public void setAudioDevice() {
        if (Build.VERSION.SDK_INT > 30) {
            setAudioDeviceAPI31();
        } else {
            AudioManager audioManager = Ut.initializeAudioManager(mContext);
            if (isBluetooth) {
                if (mActivity instanceof CameraCapturerActivity) {
                    audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                } else {
                    audioManager.setMode(AudioManager.MODE_NORMAL);
                }
                audioManager.setSpeakerphoneOn(false);
                audioManager.setBluetoothScoOn(true);
            } else {
                audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                audioManager.setSpeakerphoneOn(true);
                audioManager.setBluetoothScoOn(false);
            }
        }
    }

    /**
     * Sets speaker and mic icons for the video player screens, and shows btnMore only on
     * VideoPlayerActivityCreateVideo. On every screen other than VoiceOverlayActivity it gives
     * llMainLayout the gray rounded background. It overrides any btnMore visibility set before it.
     */
    public final void showBluetoothButtons() {
        //change Speaker button
        if (mActivity instanceof VideoPlayerActivityCreateVideo) {
            speakerIcon.setImageResource(R.drawable.speaker);
            micButton.setImageResource(R.drawable.audio_source_blue);
            btnMore.setVisibility(View.VISIBLE);
        } else {
            btnMore.setVisibility(View.GONE);
        }
        if (mActivity instanceof VideoPlayerActivityPLUS || mActivity instanceof AddClipsSelectedPositonOpenGL) {
            speakerIcon.setImageResource(R.drawable.speaker);
            micButton.setImageResource(R.drawable.audio_source_blue);
        }
        if (mActivity instanceof VoiceOverlayActivity) {
            return;
        }

        Drawable drawable = mContext.getDrawable(R.drawable.rounded_corners_white);
        drawable.setColorFilter(ContextCompat.getColor(mContext, R.color.transparent_gray), PorterDuff.Mode.SRC_IN);
        llMainLayout.setBackground(drawable);
    }
    /**
     * Selects the communication device for API 31 and later after forcing MODE_IN_COMMUNICATION.
     * typesToTry holds one type: SCO when isBluetooth is set, the built-in speaker otherwise. The
     * first available device of that type is chosen and the outcome logged. Example: isBluetooth
     * true with no SCO device available leaves targetDevice null, sets nothing and logs NOT FOUND,
     * while the mode stays in communication.
     */
    public void setAudioDeviceAPI31() {
        List<Integer> typesToTry = new ArrayList<>();
        AudioManager audioManager = Ut.initializeAudioManager(mContext);
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        if (isBluetooth) {
            typesToTry.add(AudioDeviceInfo.TYPE_BLUETOOTH_SCO);
        } else {
            typesToTry.add(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER);
        }
        AudioDeviceInfo targetDevice = null;
        List<AudioDeviceInfo> devices = audioManager.getAvailableCommunicationDevices();
        for (Integer type : typesToTry) {
            for (AudioDeviceInfo device : devices) {
                // getType returns int and type is an Integer, so == unboxes it and compares by
                // value.
                if (device.getType() == type) {
                    targetDevice = device;
                    break;
                }
            }
            if (targetDevice != null) {
                boolean result;
                result = audioManager.setCommunicationDevice(targetDevice);
                Log.i("AUDIO_MANAGER", "setCommunicationDevice type:" + type + " result:" + result);
                break;
            }
        }
        if (targetDevice == null) {
            Log.i("AUDIO_MANAGER", "setCommunicationDevice targetType NOT FOUND!!");
        }
    }

}
