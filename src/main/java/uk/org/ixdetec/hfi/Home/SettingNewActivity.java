/*
 * Shows and edits the signed-in user's settings: data connection and connection alerts, gallery
 * saving, Bluetooth microphone, automatic trip recording, fingerprint login, logout interval,
 * video subtitles, language, time zone and date format. onCreate binds the views and loads stored
 * state through loadActivity and SettingViewModel before any switch listener is attached, so
 * filling in the initial values triggers no side effects. Each listener then writes its choice to
 * PreferenceConnector, and some open dialogs or system screens. Time zone and date format option
 * lists are fetched from the server once, cached per user as JSON in preferences, and used to turn
 * stored codes into display labels. The restart and updateLanguage flags are acted on in onResume,
 * and leaving with Constants.languageUpdated set returns RESULT_OK with extras to the caller.
 */
package uk.org.ixdetec.hfi.Home;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import timber.log.Timber;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.CustomClasses.MarshMallowPermission;
import uk.org.ixdetec.hfi.Home.kotlineClasses.LanguagePreferences;
import uk.org.ixdetec.hfi.Home.kotlineClasses.TimeZoneAndDateFormatManager;
import uk.org.ixdetec.hfi.Interfaces.UserAccountSettingCallback;
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.DateFormatManager;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.NotificationUtils;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Utils.WebUtils;
import uk.org.ixdetec.hfi.Volley.RequestWebAPIServices;
import uk.org.ixdetec.hfi.activityrecognition.Utils;
import uk.org.ixdetec.hfi.api_client.ApiClient;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.utils.Utility;

/**
 * Helpers such as setLocalLanguage, getMobilePhone, getEmail, getuserEncryptIDForFPTouchID,
 * setBaseURLDialog, getUS_TRID and printLog are not defined here and are inherited through
 * BaseActivity.
 */
public class SettingNewActivity extends BaseActivity {
    public ImageView phoneNumberTxt;
    public TextView phoneNumberValues, tvDataWarn, tvTurnOffDataConn, txtInterval, tvUseBluetoothDetail,
            txtVersion, touchTv, tvTripsString, tvCaption, tvSelectedLanguage, tvSelectedDateAndTime, tvSelectedTimeZone;
    public LinearLayout intervalLogout,llLanguage,llTimeZone,llDateAndTime;
    public SwitchMaterial mySwitchAllowMediaItem, mySwitchBluetooth, mySwitchConnectionalert, mySwitchRecognitionAlert, myswitchAllowData, myswitchFingerPrint;
    public LinearLayout connetionEnableDisable, allowDataEnabelDisable, privacypolicyLl, shareApp;
    public BottomSheetDialog mBottomSheetDialog;

    /**
     * While isPopupShow is false, the fingerprint switch listener ignores exactly one change event
     * and sets the flag back to true. restart asks onResume to relaunch this screen.
     */
    public boolean isPopupShow=true, restart=false;
    public SettingViewModel settingViewModel;
    public LinearLayout llVideoSubtitles;
    public VideoSubtitleManager videoSubtitleManager;
    /**
     * Counts taps on the version text that each arrive within 1000 ms of the previous one. Because
     * previousClickTime starts at 0, the first tap always resets the count to 0.
     */
    public int hackCheck=0;
    public long previousClickTime=0;
    /**
     * Used as the log tag for caught exceptions throughout this screen.
     */
    public String errorMessage = "Error occured";
    public String  videoSubtitle ="";
    public String selectedLanguage = "";
    public SwipeRefreshLayout swipeContainer;
    /**
     * When true at onResume, the locale is reapplied, the whole UI is rebuilt and the flag is
     * cleared. It is also returned to the caller in the back result.
     */
    public boolean updateLanguage = false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Status bar colouring and layout inflation share one try block, so a failure in either is
        // only logged and the rest of onCreate still runs.
        try {
            Ut.changeTaskBarColorToWhite(this);
            setContentView(R.layout.settngs_custom);
        }catch (Exception e){
            Log.e("error in header color",e.toString());
        }
        setHeaderText(getString(R.string.setting_text));
        // The locale is applied before setTextFromResource, so the labels are read from string
        // resources after the language has been set.
        setLocalLanguage(this);
        isPopupShow=true;
        setTextFromResource();
        // Both objects must exist before loadUI, because loadActivity reads the subtitle through
        // videoSubtitleManager and fills most switches through settingViewModel.
        settingViewModel = new SettingViewModel();
        videoSubtitleManager = new VideoSubtitleManager(this);
        loadUI();

        // Back presses go through onBackPress, which either finishes with a result or hands the
        // press on to the default handling.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed(){
                onBackPress(this);
            }
        });
    }

    /**
     * Pull-to-refresh re-downloads the user's time zone setting and redraws the time zone and date
     * rows. It does this only when the time zone tab is permitted.
     */
    private void setUpSwipeToRefreshListener(){
        swipeContainer.setOnRefreshListener(() -> {
            // Without permission there is nothing to reload, so the spinner is stopped at once
            // instead of spinning forever.
            if (!getTimeZoneSettingTabPermission()){
                swipeContainer.setRefreshing(false);
            } else {
                DateFormatManager.INSTANCE.getTimeZone(this, false,
                        new UserAccountSettingCallback() {
                            @Override
                            public void onSuccess() {
                                // On success dateTimeListener runs again, which re-reads the
                                // stored values and labels. The spinner is cleared in both
                                // callbacks, so a failed request also ends the refresh.
                                dateTimeListener();
                                swipeContainer.setRefreshing(false);
                            }
                            @Override
                            public void onError(String error) {
                                swipeContainer.setRefreshing(false);
                            }
                        });
            }
        });
        // Passing the same colour four times gives the spinner a single colour.
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_dark,
                android.R.color.holo_blue_dark,
                android.R.color.holo_blue_dark,
                android.R.color.holo_blue_dark);
    }

    /**
     * loadActivity has to run first: it looks up the views that the listener methods below attach
     * to, and sets their initial states while no listener is attached yet. The method is also
     * called again from onResume after a language change; each setOn…Listener call then replaces
     * the previous listener instead of adding a second one.
     */
    public final void loadUI(){
        setHeaderText(getString(R.string.setting_text));
        loadActivity();
        viewsListners();
        versionTextClickHack();
        setLogOutIntervalClickEvent();
        allowMobileDataSwitchChangeListner();
        mediaItemSwitchChangeListner();
        registerFingerPrint();
        autoRecordTripSwitch();
        blueToothSwithListner();
        // The connection alert caption follows the switch state that loadActivity has just
        // restored.
        if (mySwitchConnectionalert.isChecked()) {
            tvTurnOffDataConn.setText(getResources().getString(R.string.turn_off_connection_alert));
        } else {
            tvTurnOffDataConn.setText(getResources().getString(R.string.turn_on_connection_alert));
        }
        // A launch intent that carries the "warning" extra shakes the data switch to draw the
        // user's attention to it.
        if (getIntent().hasExtra("warning")) {
            Ut.shakeView(myswitchAllowData);
        }
        videoSubtitleSettingListener();
        languageListener();
        setUpSwipeToRefreshListener();
        // The time zone and date rows stay in their layout-default visibility unless
        // TimeZoneSettingTab is stored as "True".
        if (getTimeZoneSettingTabPermission()){
            dateTimeListener();
        }
    }

    /**
     * Tapping the subtitles row opens the subtitle dialog, which writes the chosen caption into
     * tvCaption.
     */
    public final void videoSubtitleSettingListener(){
        llVideoSubtitles.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoSubtitleManager.showAlertVideoSubtitleSettings(tvCaption, null,
                        null, null, null);
            }
        });
    }

    /**
     * A new LanguageManager is built on each tap, and the chosen language is shown in
     * tvSelectedLanguage.
     */
    public final void languageListener(){
        llLanguage.setOnClickListener(v -> {
            new LanguageManager(this).showAlertForLanguageSettings(tvSelectedLanguage);
        });
    }
    /**
     * Shows the time zone and date rows, fills their current labels, then attaches tap handlers.
     * Each tap builds a new TimeZoneAndDateFormatManager, whose selection callback writes the
     * chosen label back into the row.
     */
    public final void dateTimeListener(){
        llTimeZone.setVisibility(View.VISIBLE);
        llDateAndTime.setVisibility(View.VISIBLE);
        getUserSettingDateTimeAndRegion();
        llTimeZone.setOnClickListener(v -> {
            new TimeZoneAndDateFormatManager(this).getTimeZoneList(selectedItem -> tvSelectedTimeZone.setText(selectedItem));
        });

        llDateAndTime.setOnClickListener(v -> {
            new TimeZoneAndDateFormatManager(this).getDateTimeFormats(selectedItem -> {
                // A date format change sets the same global flag as a language change, so
                // onBackPress returns RESULT_OK with refreshFlutterScreen set to true.
                Constants.languageUpdated = true;
                tvSelectedDateAndTime.setText(selectedItem);
            });
        });

        // Tapping the value text behaves exactly like tapping its row.
        tvSelectedTimeZone.setOnClickListener(v -> llTimeZone.performClick());

        tvSelectedDateAndTime.setOnClickListener(v -> llDateAndTime.performClick());
    }

    /**
     * The fade transition is set both before and after super.recreate().
     */
    @Override
    public void recreate() {
        // Set custom animation before recreating
        overridePendingTransition(R.anim.fade_in_language, R.anim.fade_out_language);
        super.recreate();  // This will recreate the activity
        // Set custom animation after recreating
        overridePendingTransition(R.anim.fade_in_language, R.anim.fade_out_language);
    }

    /**
     * When Constants.languageUpdated is set, the screen finishes with RESULT_OK and both flags as
     * extras. Otherwise this callback is disabled before the press is dispatched again; without
     * that, the dispatcher would call this same callback again and the activity would never close.
     */
    private void onBackPress(OnBackPressedCallback onBackPressedCallback){
        if (Constants.languageUpdated) {
            Intent intent = new Intent();
            intent.putExtra("updateLanguage", updateLanguage);
            intent.putExtra("refreshFlutterScreen", Constants.languageUpdated);
            setResult(Activity.RESULT_OK,intent);
            finish();
        }
        else {
            onBackPressedCallback.setEnabled(false);
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    /**
     * Stores whether audio recording uses the Bluetooth microphone, as the defaultAudioRecording
     * boolean, and updates the hint text to match.
     */
    public final void blueToothSwithListner() {
        mySwitchBluetooth.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // setChecked with the state the switch already has does not call the listener
                // again, so these calls cause no recursion.
                mySwitchBluetooth.setChecked(true);
                tvUseBluetoothDetail.setText(getString(R.string.allow_bluetooth));
            } else {
                mySwitchBluetooth.setChecked(false);
                tvUseBluetoothDetail.setText(getString(R.string.allow_bluetooth_on));
            }
            if (mySwitchBluetooth.isChecked()) {
                Ut.vibrateThePhone(this);
                PreferenceConnector.writeBoolean(this, PreferenceConnector.defaultAudioRecording, true);
            } else {
                PreferenceConnector.writeBoolean(this, PreferenceConnector.defaultAudioRecording, false);
            }

        });

    }

    /**
     * Handles the automatic trip recording switch. Turning it on requires location permission and
     * then starts drive detection through turningONDrive. Turning it off shows one of two
     * confirmation flows, depending on whether a drive is in progress.
     */
    public final void autoRecordTripSwitch() {
        mySwitchRecognitionAlert.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // When driver behaviour is enabled, the user's TRID is posted on every toggle, before
            // any permission check.
            if(isDriverBehaviourEnabled()) {
                Utils.postTRIDToMaximus(getUS_TRID(), this);
            }
            MarshMallowPermission permission = new MarshMallowPermission(SettingNewActivity.this);
            // isLocationFromSettings is marked before the permission check, so a permission
            // request made below is known to have come from this screen.
            PreferenceConnector.writeBoolean(SettingNewActivity.this, PreferenceConnector.isLocationFromSettings, true);
            // Without location permission the listener is detached, the switch is forced off
            // silently, and the listener is attached again by calling this method. onResume later
            // turns the switch on if the permission status flag is set.
            if (!permission.checkLocationPermission()) {
                makeLocationPermissionRequest(permission);
                mySwitchRecognitionAlert.setOnCheckedChangeListener(null);
                mySwitchRecognitionAlert.setChecked(false);
                autoRecordTripSwitch();
                return;
            }

            if (isChecked) {
                mySwitchRecognitionAlert.setChecked(true);
            } else {
                mySwitchRecognitionAlert.setChecked(false);
            }

            if (mySwitchRecognitionAlert.isChecked()) {
                turningONDrive();
            } else {
                // Ut.getStatusDrive tells whether a drive is currently running; the two view model
                // dialogs both receive the switch and the logout row so they can restore them.
                if (Ut.getStatusDrive(this)) {
                    settingViewModel.driveAlreadyStarted(intervalLogout, mySwitchRecognitionAlert, SettingNewActivity.this);
                } else {
                    settingViewModel.confirmationDisabaleAutoStartDrive(intervalLogout, mySwitchRecognitionAlert, SettingNewActivity.this);
                }
            }
        });
    }

    /**
     * Controls fingerprint login. Turning the switch on opens the password sheet from
     * showLoginAuthDialog. Turning it off asks for confirmation before the per-user flag, stored
     * under the encrypted user ID plus allowFingerPrintTouch, is cleared.
     */
    public final void  registerFingerPrint(){

        myswitchFingerPrint.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Consumes the one change event that follows a reload started with isPopupShow set to
            // false, so that reload does not open another dialog.
            if (!isPopupShow) {
                isPopupShow=true;
                return;
            }
            isPopupShow=true;
            if (isChecked) {
                myswitchFingerPrint.setChecked(true);
                touchTv.setText(getString(R.string.turn_off_fingerprint_to_restrict_user));
                Ut.vibrateThePhone(SettingNewActivity.this);
                // The fingerprint flag is not stored here; it is written as true in
                // removeOldPasswordError once the password is accepted.
                showLoginAuthDialog();
            } else {
                myswitchFingerPrint.setChecked(false);
                touchTv.setText(getString(R.string.allow_fingerprint_on));
                AlertDialog.Builder dialog = new AlertDialog.Builder(SettingNewActivity.this, R.style.AlertDialogTheme);
                dialog.setCancelable(false);
                dialog.setMessage(getString(R.string.disable_fingerprint));
                // Yes clears the stored flag. The switch is already off, so nothing else needs
                // changing.
                dialog.setPositiveButton(getString(R.string.btn_yes_translated), (dialog1, which) -> {

                    try {
                        PreferenceConnector.writeBoolean(SettingNewActivity.this, getuserEncryptIDForFPTouchID() + PreferenceConnector.allowFingerPrintTouch, false);
                    }catch (Exception e){
                        Log.e(errorMessage,e.getMessage());
                    }

                    dialog1.cancel();
                });
                dialog.setNegativeButton(getString(R.string.btn_no_translated), (dialog12, which) -> {
                    try {
                        // No sets the flag back to true and reloads the switches from preferences.
                        // isPopupShow is cleared first so that any switch change caused by the
                        // reload is ignored by the listener.
                        isPopupShow = false;
                        loadActivity();
                        PreferenceConnector.writeBoolean(SettingNewActivity.this, getuserEncryptIDForFPTouchID() + PreferenceConnector.allowFingerPrintTouch, true);
                    }catch (Exception e){
                        Log.e(errorMessage,e.getMessage());
                    }
                    dialog12.cancel();
                });
                dialog.show();
            }
        });
    }

    /**
     * Stores whether captured media is also saved to the gallery, in allowDataSaveTogallery, and
     * vibrates when it is turned on.
     */
    public final void mediaItemSwitchChangeListner() {
        mySwitchAllowMediaItem.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The switch is never disabled here. The else branch sets the state it already has and
            // so does not call the listener again.
            if (isChecked) {
                mySwitchAllowMediaItem.setEnabled(true);
            } else {
                mySwitchAllowMediaItem.setChecked(false);
            }
            if (mySwitchAllowMediaItem.isChecked()) {
                Ut.vibrateThePhone(SettingNewActivity.this);
                PreferenceConnector.writeBoolean(SettingNewActivity.this, PreferenceConnector.allowDataSaveTogallery, true);
            } else {
                PreferenceConnector.writeBoolean(SettingNewActivity.this, PreferenceConnector.allowDataSaveTogallery, false);
            }

        });

    }

    /**
     * Both directions open the system data usage screen, show a hint and set restart. When the
     * user comes back, onResume relaunches this screen, so the switches are rebuilt from the real
     * connection state.
     */
    public final void allowMobileDataSwitchChangeListner() {
        myswitchAllowData.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                openMobileDataSettings();
                showMessage(getString(R.string.enable_data));
                // If the system screen cannot be opened, restart stays true and is acted on at the
                // next onResume.
                restart = true;
                tvDataWarn.setText(getString(R.string.data_warning));
            } else {
                openMobileDataSettings();
                showMessage(getString(R.string.disable_data));
                // This amounts to setting restart to true, as in the branch above.
                if (!restart) {
                    restart = true;
                }
                tvDataWarn.setText(getString(R.string.data_warning_on));
            }
        });
    }

    /**
     * Opens the keep-me-logged-in interval dialog, which writes the chosen interval into
     * txtInterval.
     */
    public final void setLogOutIntervalClickEvent() {
        intervalLogout.setOnClickListener(v -> {
            // While automatic drive started from settings is on, the interval is fixed to Never,
            // so taps are ignored.
            if(Ut.isAutoDriveStartedFromSetting(this)){
               return;
            }
            settingViewModel.keepmeLoggedinAlert(SettingNewActivity.this,txtInterval);
            return;

        });
    }

    // Ten quick taps on the version text open the base URL dialog
    public final void versionTextClickHack(){
        // Every tap clears oneTimeMigrateEReport, whether or not the tap sequence goes on to open
        // the dialog.
        txtVersion.setOnClickListener(v -> {
            PreferenceConnector.writeBoolean(this, PreferenceConnector.oneTimeMigrateEReport, false);
            // A tap more than 1000 ms after the last one starts a new sequence at 0. Trace: the
            // first tap sets 0, and the tenth quick tap after it reaches 10.
            if ((System.currentTimeMillis() - previousClickTime) < 1000) {
                hackCheck++;
            } else {
                hackCheck = 0;
            }
            // When the count is 10 or more, each further quick tap opens the base URL dialog
            // again, until a pause resets the count.
            if (hackCheck >= 10) {
                setBaseURLDialog(this);
            }
            previousClickTime = System.currentTimeMillis();
        });
    }

    /**
     * Looks up the static labels and fills them from string resources in the current locale. It
     * runs before loadActivity, which can later replace the data warning and connection alert
     * texts with state-specific ones.
     */
    public final void setTextFromResource(){
        TextView tvPhoneNumber,tvDatConnection,tvShowDataConnAlert;
        TextView tvAllowMediaString,tvAllowMediaDetail,
                tvLogoutInterval,tvshareapp,tvversion,tvusBluetooth;
        tvPhoneNumber=findViewById(R.id.tv_phone_no);
        tvDatConnection=findViewById(R.id.data_connection);
        tvDataWarn=findViewById(R.id.tv_data_warn);
        tvShowDataConnAlert=findViewById(R.id.tv_show_data_conn_alert);
        tvTurnOffDataConn=findViewById(R.id.tv_turn_off_data_conn);
        tvAllowMediaString=findViewById(R.id.tv_allow_media);
        tvAllowMediaDetail=findViewById(R.id.tv_allow_media_detail);
        tvLogoutInterval=findViewById(R.id.tv_logout_interval);
        tvshareapp=findViewById(R.id.tv_share_app);
        tvversion=findViewById(R.id.tv_version);
        tvusBluetooth=findViewById(R.id.tv_use_bluetooth);
        tvUseBluetoothDetail=findViewById(R.id.tv_use_bluetooth_detail);

        touchTv = findViewById(R.id.touch_tv);
        tvTripsString= findViewById(R.id.tv_trips_string);

        tvPhoneNumber.setText(getString(R.string.phone_number));
        tvDatConnection.setText(getString(R.string.allow_data_connection));
        tvDataWarn.setText(getString(R.string.data_warning));
        tvShowDataConnAlert.setText(getString(R.string.show_connection_alerts));
        tvTurnOffDataConn.setText(getString(R.string.turn_off_connection_alert));
        tvAllowMediaString.setText(getString(R.string.allow_media_item_to_save_in_gallery));
        tvAllowMediaDetail.setText(getString(R.string.auto_save_images_in_gallery));
        tvLogoutInterval.setText(getString(R.string.set_logout_interval));
        tvshareapp.setText(getString(R.string.share_app));
        tvversion.setText(getString(R.string.version));
        tvusBluetooth.setText(getString(R.string.use_bluetooth_mic));
        tvUseBluetoothDetail.setText(getString(R.string.allow_bluetooth));


    }

    /**
     * Binds views and loads every displayed value from stored state. In onCreate it runs before
     * any listener is attached; when it runs again later from dialogs, the listeners already
     * attached can fire, which is why callers clear isPopupShow first.
     */
    public final void loadActivity() {

        phoneNumberTxt = findViewById(R.id.phone_number_txt);
        phoneNumberValues = findViewById(R.id.phone_number_values);
        TextView emailValues =  findViewById(R.id.email_values);
        myswitchAllowData = findViewById(R.id.mySwitch_allow_data);
        mySwitchAllowMediaItem = findViewById(R.id.mySwitch_allow_mediaItem);
        myswitchFingerPrint = findViewById(R.id.mySwitch_finger_print);
        mySwitchConnectionalert = findViewById(R.id.mySwitch_connectionalert);
        mySwitchBluetooth = findViewById(R.id.mySwitch_bluetooth);
        mySwitchRecognitionAlert = findViewById(R.id.mySwitch_recognition_alert);
        intervalLogout = findViewById(R.id.interval_logout);
        txtInterval = findViewById(R.id.txt_interval);
        connetionEnableDisable = findViewById(R.id.connetion_enable_disable);
        allowDataEnabelDisable = findViewById(R.id.allowdataenabeldisable);
        LinearLayout llAllowedFP = findViewById(R.id.ll_allowFP);
        shareApp = findViewById(R.id.share_app);
        privacypolicyLl = findViewById(R.id.privacypolicy_ll);
         LinearLayout lineRemoved = findViewById(R.id.line_removed);
        txtVersion = findViewById(R.id.txt_version);
        llVideoSubtitles = findViewById(R.id.llVideoSubtitles);
        tvCaption = findViewById(R.id.tvCaption);
        // The stored subtitle choice is read and shown in the caption text.
        videoSubtitle = videoSubtitleManager.getVideoSubtitle();
        videoSubtitleManager.setCaptionInTextView(videoSubtitle,tvCaption);
        ImageView logoVersionIV = findViewById(R.id.iv_logo_version);
        LinearLayout llVideoSettings = findViewById(R.id.llVideoSubtitles);

        llLanguage = findViewById(R.id.llLanguage);
        llDateAndTime = findViewById(R.id.llDateAndTime);
        llTimeZone = findViewById(R.id.llTimeZone);
        llLanguage.setVisibility(View.VISIBLE);
        tvSelectedLanguage = findViewById(R.id.tvSelectedLanguage);
        tvSelectedTimeZone = findViewById(R.id.tvSelectedTimeZone);
        tvSelectedDateAndTime = findViewById(R.id.tvSelectedDateAndTime);
        TextView tvLanguage = findViewById(R.id.tvLanguage);
        swipeContainer = findViewById(R.id.swipeContainer);
        // Any refresh still running is stopped whenever the screen is reloaded.
        swipeContainer.setRefreshing(false);
        tvLanguage.setText(getString(R.string.language));
        tvSelectedLanguage.setText(LanguagePreferences.INSTANCE.getLanguage(this));


        NotificationUtils.setImageLogoToVersionSetting(logoVersionIV);

        // The SIM check runs before the view model restores the connection switches.
        checkIfSimIsAvaialbel();
        String mobilePhone = getMobilePhone();
        Timber.e("phone number", "" + mobilePhone);
        // A missing phone number or email is shown as " -- " instead of the text "null".
        if (mobilePhone != null) {
            phoneNumberValues.setText("" + mobilePhone);
        }else {
            phoneNumberValues.setText(" -- ");
        }

        String email = getEmail();
        Timber.e("email", "" + email);
        if (email != null) {
            emailValues.setText("" + email);
        }else {
            emailValues.setText(" -- ");
        }


        // The view model sets every switch and caption from stored preferences and device state,
        // using the views bound above.
        settingViewModel.checkDefaultConnection(SettingNewActivity.this, myswitchAllowData, mySwitchConnectionalert, connetionEnableDisable, tvDataWarn, tvTurnOffDataConn);
        settingViewModel.setDefaultInterval(SettingNewActivity.this, txtInterval);
        settingViewModel.setCurrentVersion(SettingNewActivity.this, txtVersion);
        settingViewModel.checkIfAllowMediaToGallery(SettingNewActivity.this, mySwitchAllowMediaItem);
        settingViewModel.checkIfUseBluetooth(SettingNewActivity.this, mySwitchBluetooth,tvUseBluetoothDetail);
        // Besides the trip switch, this call gets the logout row and trips caption, so it can lock
        // the interval row while automatic recording is on.
        settingViewModel.checkAutoStartStop(SettingNewActivity.this, mySwitchRecognitionAlert, intervalLogout, tvTripsString);
        settingViewModel.checkIfUseFingerPrintTouch(this, myswitchFingerPrint, getuserEncryptIDForFPTouchID(), touchTv);


        // The fingerprint row and its separator are always hidden here, even though the switch
        // state is still restored above.
        llAllowedFP.setVisibility(View.GONE);
        lineRemoved.setVisibility(View.GONE);

        FingerprintManager fingerprintManager = (FingerprintManager) getSystemService(Context.FINGERPRINT_SERVICE);
        MarshMallowPermission permission = new MarshMallowPermission(this);
        // Fingerprint permission is requested on every load while it has not been granted.
        if (!permission.checkFingerPrintPermission()) {
            requestPermissionForFingerPrints(permission);
        }
    }

    public final void viewsListners() {
        // Tapping the phone icon opens a dialog that edits the number shown in phoneNumberValues.
        phoneNumberTxt.setOnClickListener(v -> settingViewModel.dialogForMobilePhone(phoneNumberValues, SettingNewActivity.this));
        shareApp.setOnClickListener(v -> settingViewModel.shareApp(SettingNewActivity.this));

        privacypolicyLl.setOnClickListener(v -> {
            // getStatusDrive returns the stored privacyPolicyLink. An empty link means no custom
            // tab is opened.
            if (!getStatusDrive().equalsIgnoreCase("")) {
                WebUtils.showChromeCustomTab(SettingNewActivity.this, getStatusDrive(),false);
            }
        });

        // The connection alert can only be on while the data switch is on, and its state is stored
        // as "CheckAlert" "ON" or "OFF".
        mySwitchConnectionalert.setOnCheckedChangeListener((compoundButton, checked) -> {
            if (myswitchAllowData.isChecked()) {
                mySwitchConnectionalert.setEnabled(true);
                settingViewModel.connectionEnable(connetionEnableDisable);
                tvTurnOffDataConn.setText(getResources().getString(R.string.turn_off_connection_alert));
            } else {
                // If the alert was on, setChecked(false) calls this listener again. That nested
                // call takes the same branch and writes "OFF", and then the outer call writes
                // "OFF" once more.
                mySwitchConnectionalert.setChecked(false);
                mySwitchConnectionalert.setEnabled(false);
                settingViewModel.connectionDisable(connetionEnableDisable);
                tvTurnOffDataConn.setText(getResources().getString(R.string.turn_on_connection_alert));
            }
            if (mySwitchConnectionalert.isChecked()) {
                PreferenceConnector.writeString(SettingNewActivity.this, "CheckAlert", "ON");
            } else {
                PreferenceConnector.writeString(SettingNewActivity.this, "CheckAlert", "OFF");
                tvTurnOffDataConn.setText(getResources().getString(R.string.turn_on_connection_alert));
            }
        });
    }

    /**
     * Opens the platform Settings app's data usage screen by its explicit component name. Devices
     * without that activity throw ActivityNotFoundException, which is only logged.
     */
    public final void openMobileDataSettings() {
        Intent dataRoamingSettings = new Intent();
        dataRoamingSettings.setComponent(new ComponentName(
                "com.android.settings", "com.android.settings.Settings$DataUsageSummaryActivity"));
        try {
            this.startActivity(dataRoamingSettings);
        } catch (ActivityNotFoundException e) {
            Log.e(errorMessage, e.toString());
        }
        return;
    }

    public final String getStatusDrive() {
        return PreferenceConnector.readString(this, PreferenceConnector.privacyPolicyLink, "");
    }

    /**
     * Starts automatic drive detection. It returns to the off state when
     * Ut.startDriveActivityWithMessage reports failure.
     */
    public final void turningONDrive() {

        if (Ut.startDriveActivityWithMessage(SettingNewActivity.this)) {

            // While automatic drive is on, the logout interval row is dimmed to 30% opacity and
            // made unclickable, and the stored interval is forced to "Never".
            intervalLogout.setClickable(false);
            intervalLogout.setAlpha(0.3f);
            PreferenceConnector.writeString(SettingNewActivity.this, "LogedinTimePeriod", "Never");
            String never = Dialogs.getNeverOpt();

            txtInterval.setText(never);
            Ut.vibrateThePhone(SettingNewActivity.this);
            // The setting preferences are reset and the drive flag is saved for the current user,
            // after the interval has been changed.
            Ut.resetSettingPreference(SettingNewActivity.this);
            Ut.saveStartDriveAgainstEachUser(SettingNewActivity.this, true);

        } else {
            // Unchecking here calls the trip switch listener again, which then goes through its
            // off branch and its confirmation dialogs.
            mySwitchRecognitionAlert.setChecked(false);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        try{
            // When the location permission status flag is set, the switch is turned on without
            // firing its listener, drive detection is started directly, and the flag is cleared so
            // this happens only once.
            if (Ut.getLocationPermissionStatus(this)) {
                mySwitchRecognitionAlert.setOnCheckedChangeListener(null);
                mySwitchRecognitionAlert.setChecked(true);
                autoRecordTripSwitch();
                turningONDrive();
                Ut.setLocationPermissionStatus(this, false);
            }
        }catch (Exception e){
            Log.e(errorMessage,e.getMessage());
        }


        // Relaunching with the same intent rebuilds the screen from the current system state after
        // the mobile data settings screen was visited. restart is cleared first.
        if(restart){
            restart = false;
            finish();
            startActivity(getIntent());
        }
        if (updateLanguage) {
            setLocalLanguage(this);
            updateLanguage = false;
            loadUI();
        }

    }

    /**
     * The base context is replaced by the one returned from setLocalLanguage, so resources for
     * this activity resolve in the chosen language from the start.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(setLocalLanguage(newBase));
    }

    /**
     * Shows a bottom sheet that cannot be dismissed by tapping outside it, where the user
     * re-enters the login password to register fingerprint login. The organisation and user fields
     * are filled in and read-only; only the password is typed.
     */
    public final void showLoginAuthDialog() {
        mBottomSheetDialog = new BottomSheetDialog(SettingNewActivity.this);
        mBottomSheetDialog.setCancelable(false);
        View sheetView = getLayoutInflater().inflate(R.layout.media_bottom_sheet_layout_login, null);
        mBottomSheetDialog.setContentView(sheetView);

        TextInputEditText editText_org = sheetView.findViewById(R.id.editText_org);
        TextInputEditText editText_user = sheetView.findViewById(R.id.editText_user);
        TextInputEditText editText_password = sheetView.findViewById(R.id.editText_password);
        TextInputLayout textInputLayoutPassword = sheetView.findViewById(R.id.textInputLayoutPassword);
        MaterialButton button_register = sheetView.findViewById(R.id.button_register);
        TextView tvError = sheetView.findViewById(R.id.tvError);
        MaterialButton btnCancel = sheetView.findViewById(R.id.btn_cancel);

        editText_org.setEnabled(false);
        editText_user.setEnabled(false);
        String organization = PreferenceConnector.readString(SettingNewActivity.this, "ORG", null);

        String userName = Ut.getPersonalIdentifier(SettingNewActivity.this);
        String password = PreferenceConnector.readString(SettingNewActivity.this, PreferenceConnector.loginPassword, "");


        editText_org.setText(organization);
        editText_user.setText(userName);

        // Any earlier error text is hidden as soon as the password changes.
        editText_password.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvError.setVisibility(View.GONE);

            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }
        });

        // The typed password is sent through the login request, which also gets the password
        // layout so the result can be shown on it through showOldPasswordError or
        // removeOldPasswordError.
        button_register.setOnClickListener(v -> {
            JSONObject userInfoJsonObject = getUserInfoJsonObjFingerPrint(editText_password.getText().toString());
            RequestWebAPIServices requestAPIServices = new RequestWebAPIServices();
            requestAPIServices.postLoginService(SettingNewActivity.this, "", userInfoJsonObject,
                    true, textInputLayoutPassword, "No", null, false, "");
        });

        // Cancel stores fingerprint login as off and reloads the switches, with isPopupShow
        // cleared so the resulting switch change opens no dialog, then closes the sheet.
        btnCancel.setOnClickListener(v -> {
            PreferenceConnector.writeBoolean(SettingNewActivity.this, getuserEncryptIDForFPTouchID() + PreferenceConnector.allowFingerPrintTouch, false);
            isPopupShow = false;
            loadActivity();
            mBottomSheetDialog.cancel();
        });

        mBottomSheetDialog.show();

    }

    /**
     * Without a SIM, mobile data and connection alerts are stored as OFF, both switches are
     * unchecked and disabled, and both rows are shown as disabled.
     */
    public final void checkIfSimIsAvaialbel() {
        if (!Ut.isSimAvailable(SettingNewActivity.this)) {
            settingViewModel.setMobileDataDisabled(SettingNewActivity.this);
            PreferenceConnector.writeString(SettingNewActivity.this, "CheckCellular", "OFF");
            PreferenceConnector.writeString(SettingNewActivity.this, "CheckAlert", "OFF");
            // On the first load no listener is attached yet, so this setChecked call has no side
            // effects. On later reloads the alert listener does run.
            mySwitchConnectionalert.setChecked(false);
            mySwitchConnectionalert.setEnabled(false);
            myswitchAllowData.setEnabled(false);
            settingViewModel.connectionDisable(connetionEnableDisable);
            settingViewModel.connectionDisable(allowDataEnabelDisable);

        }
    }


    /**
     * Shows the incorrect password error on the password field of the fingerprint sheet.
     */
    public void showOldPasswordError(TextInputLayout textInputLayoutPassword) {
        textInputLayoutPassword.setError(getString(R.string.incorrect_password));
        textInputLayoutPassword.setErrorEnabled(true);
    }

    /**
     * Called with a valid password: it clears the field error, stores fingerprint login as on for
     * this user, confirms with a message and closes the sheet if one is open. Any exception is
     * only printed.
     */
    public void removeOldPasswordError(TextInputLayout textInputLayoutPassword, String enteredPassword) {


        try {
            textInputLayoutPassword.setError(null);
            textInputLayoutPassword.setErrorEnabled(false);

            PreferenceConnector.writeBoolean(this, getuserEncryptIDForFPTouchID() + PreferenceConnector.allowFingerPrintTouch, true);
            Ut.showMessage(SettingNewActivity.this,getString(R.string.fingerprint_registered));
            if (mBottomSheetDialog != null) {
                mBottomSheetDialog.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns true only when TimeZoneSettingTab is stored as "True" in any letter case. A missing
     * value reads as "" and gives false, and any exception is logged and also gives false.
     */
    public boolean getTimeZoneSettingTabPermission(){
        try {
            return Boolean.parseBoolean(String.valueOf(PreferenceConnector.readString(this,
                    "TimeZoneSettingTab", "").equalsIgnoreCase("True")));
        } catch (Exception e) {
            printLog(e.getMessage());
        }
        return false;
    }

    /**
     * Reads the user's stored date format and time zone, using "dd-MM-yyyy HH:mm" and "GMT
     * Standard Time" when none is stored, and shows their labels. A cached option list that is
     * empty is downloaded instead.
     */
    public final void getUserSettingDateTimeAndRegion(){
        String defaultValueForDateTimeFormat = "dd-MM-yyyy HH:mm";
        String defaultValueForTimeZone = "GMT Standard Time";
        String dateTimeFormatValue = PreferenceConnector.readString(this,
                "dateAndTimeFormat_"+Ut.getUserID(this),
                defaultValueForDateTimeFormat);
        String timeZoneRegion = PreferenceConnector.readString(this,
                "TimeZoneRegion_"+Ut.getUserID(this), defaultValueForTimeZone);

        // Every letter 'a' is replaced, so a pattern like "hh:mm a" becomes "hh:mm tt" before it
        // is compared with the cached format values.
        dateTimeFormatValue = dateTimeFormatValue.replace("a","tt");

        List<TimeZoneAndDateFormatManager.TimeZoneInfo> storedList =
                getTimeZoneListFromPreferences();
        List<TimeZoneAndDateFormatManager.DateTimeFormat> storedList1 =
                getDateTimeListFromPreferences();
        // The lists are empty until a download has been cached for this user. After that, labels
        // are found locally without a request.
        if (storedList.isEmpty()){
            setTimeZone();
        } else {
            tvSelectedTimeZone.setText(getRegionWithFullName(
                    timeZoneRegion, storedList));
        }
        if (storedList1.isEmpty()){
            setDateAndTimeFormat();
        } else {
            tvSelectedDateAndTime.setText(getDateTimeWithFullName(
                    dateTimeFormatValue, storedList1));
        }
    }
    /**
     * Downloads the time zone list, caches it for this user and shows the label of the user's
     * stored region. The loader is hidden on success, on failure and on parse errors.
     */
    public final void setTimeZone() {
        String url = DownloadBaseData.read_eChecklistApiBaseURL()+"api/cbt/GetTimeZoneLst";
        Ut.showLoader(this);
        ApiClient.INSTANCE.get(url, new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(String response) {
                Log.d("GET Response", response);
                try{
                    JSONObject jsonObj = new JSONObject(response);
                    // The response must have a true "Status" and a "Result" array whose objects
                    // each have TimeZoneId, DisplayName and Locale. A missing field throws, and
                    // the exception text is shown in a snackbar.
                    boolean status = Utility.Companion.getBooleanFromJsonObj(jsonObj,"Status");
                    if(status) {
                        JSONArray resultArray = jsonObj.getJSONArray("Result");
                        List<TimeZoneAndDateFormatManager.TimeZoneInfo> timeZones =
                                new ArrayList<>();

                        for (int i = 0; i < resultArray.length(); i++) {
                            JSONObject obj = resultArray.getJSONObject(i);
                            timeZones.add(new TimeZoneAndDateFormatManager.TimeZoneInfo(
                                    obj.getString("TimeZoneId"),
                                    obj.getString("DisplayName"),
                                    obj.getString("Locale")));
                        }

                        // The list is cached before the lookup, so later loads skip the request.
                        saveTimeZoneListToPreferences(timeZones);

                        String defaultValueForTimeZone = "GMT Standard Time";
                        String timeZoneRegion = PreferenceConnector.readString(SettingNewActivity.this,
                                "TimeZoneRegion_"+Ut.getUserID(SettingNewActivity.this),
                                defaultValueForTimeZone);

                        tvSelectedTimeZone.setText(getRegionWithFullName(
                                timeZoneRegion, timeZones));
                    }else {
                        // A false Status shows the generic request error and caches nothing, so
                        // the next load requests the list again.
                        Ut.showErrorMessageSnackBar(
                                getResources().getString(R.string.request_error),
                                SettingNewActivity.this);
                    }
                }catch (Exception e){
                    Log.e("setTimeZone ",e.toString());
                    Ut.showErrorMessageOnSnackBar(e.toString(),SettingNewActivity.this);
                }
                Ut.hideLoader();
            }


            @Override
            public void onError(String error) {
                Ut.hideLoader();
                Log.e("GET Error", error);
                Ut.showErrorMessageOnSnackBar(error,SettingNewActivity.this);
            }
        }, this);
    }
    /**
     * Does the same as setTimeZone for date formats, reading DateTimeFormat and Label from each
     * Result entry.
     */
    public final void setDateAndTimeFormat() {
        String url = DownloadBaseData.read_eChecklistApiBaseURL()+"api/cbt/GetDateTimeFormats";
        Ut.showLoader(this);
        ApiClient.INSTANCE.get(url, new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(String response) {
                Log.d("GET Response", response);
                try{
                    JSONObject jsonObj = new JSONObject(response);
                    boolean status = Utility.Companion.getBooleanFromJsonObj(jsonObj,"Status");
                    if(status) {
                        JSONArray resultArray = jsonObj.getJSONArray("Result");
                        List<TimeZoneAndDateFormatManager.DateTimeFormat> dateTime =
                                new ArrayList<>();

                        for (int i = 0; i < resultArray.length(); i++) {
                            JSONObject obj = resultArray.getJSONObject(i);
                            dateTime.add(new TimeZoneAndDateFormatManager.DateTimeFormat(
                                    obj.getString("DateTimeFormat"),
                                    obj.getString("Label")));
                        }
                        saveDateTimeFormatToPreferences(dateTime);

                        // Here a missing stored format defaults to an empty string instead of the
                        // pattern used in getUserSettingDateTimeAndRegion. When nothing is stored,
                        // no option matches and the label is set to "".
                        String defaultValueForDateTimeFormat = "";
                        String dateTimeFormatValue = PreferenceConnector.readString(SettingNewActivity.this,
                                "dateAndTimeFormat_"+Ut.getUserID(SettingNewActivity.this),
                                defaultValueForDateTimeFormat);
                        // The same 'a' to "tt" rewrite as in getUserSettingDateTimeAndRegion is
                        // applied before the lookup.
                        dateTimeFormatValue = dateTimeFormatValue.replace("a","tt");
                        tvSelectedDateAndTime.setText(getDateTimeWithFullName(
                                dateTimeFormatValue, dateTime));
                    }else {
                        Ut.showErrorMessageSnackBar(
                                getResources().getString(R.string.request_error),
                                SettingNewActivity.this);
                    }
                }catch (Exception e){
                    Log.e("setDateAndTime ",e.toString());
                    Ut.showErrorMessageOnSnackBar(e.toString(),SettingNewActivity.this);
                }
                Ut.hideLoader();
            }


            @Override
            public void onError(String error) {
                Ut.hideLoader();
                Log.e("GET Error", error);
                Ut.showErrorMessageOnSnackBar(error,SettingNewActivity.this);
            }
        }, this);
    }

    public void saveDateTimeFormatToPreferences(List<TimeZoneAndDateFormatManager.DateTimeFormat> dateAndTimeList) {
        saveListToSharedPreferences(dateAndTimeList, "DateTimeFormatList");
    }

    public void saveTimeZoneListToPreferences(List<TimeZoneAndDateFormatManager.TimeZoneInfo> timeZoneList) {
        saveListToSharedPreferences(timeZoneList, "TimeZoneList");
    }

    /**
     * Stores the list as Gson JSON under the key, an underscore and the user ID, so each user
     * keeps a separate cache; for example "TimeZoneList_" followed by the ID.
     */
    public final void saveListToSharedPreferences(List<?> list, String key) {
        Gson gson = new Gson();
        String jsonList = gson.toJson(list);
        PreferenceConnector.writeString(this, key+"_"+Ut.getUserID(this), jsonList);
    }

    public final List<TimeZoneAndDateFormatManager.DateTimeFormat> getDateTimeListFromPreferences() {
        return getListFromSharedPreferences("DateTimeFormatList",
                TimeZoneAndDateFormatManager.DateTimeFormat.class);
    }

    public final List<TimeZoneAndDateFormatManager.TimeZoneInfo> getTimeZoneListFromPreferences() {
        return getListFromSharedPreferences("TimeZoneList",
                TimeZoneAndDateFormatManager.TimeZoneInfo.class);
    }

    /**
     * Reads back a list written by saveListToSharedPreferences. A missing or empty value gives a
     * new empty list, which callers take as the signal to download it.
     */
    public final <T> List<T> getListFromSharedPreferences(String key, Class<T> classType) {
        String jsonList = PreferenceConnector.readString(this,
                key+"_"+Ut.getUserID(this),
                "");
        if (jsonList != null && !jsonList.isEmpty()) {
            Gson gson = new Gson();
            // A parameterised type is built because the element class is erased at run time.
            // Without it, Gson would return maps instead of classType objects.
            java.lang.reflect.Type type = TypeToken.getParameterized(List.class, classType).getType();
            return gson.fromJson(jsonList, type);
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Returns the label of the first option whose value equals format, ignoring case. If no option
     * matches, the result is "", which then blanks the date row.
     */
    public final String getDateTimeWithFullName(String format,
                                             List<TimeZoneAndDateFormatManager.DateTimeFormat>
                                                     availableDateTimeFormats) {
        for (TimeZoneAndDateFormatManager.DateTimeFormat option : availableDateTimeFormats) {
            if (option.getValue().equalsIgnoreCase(format)) {
                return option.getTvLabel();
            }
        }
        return "";
    }

    /**
     * Returns the display name of the first entry whose key equals region, ignoring case, and ""
     * when none matches or the list is empty.
     */
    public final String getRegionWithFullName(String region,
                                           List<TimeZoneAndDateFormatManager.TimeZoneInfo>
                                                   timeZoneInfoList) {
        for (TimeZoneAndDateFormatManager.TimeZoneInfo option : timeZoneInfoList) {
            if (option.getKey().equalsIgnoreCase(region)) {
                return option.getDisplayName();
            }
        }
        return "";
    }


}
