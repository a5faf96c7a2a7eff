/*
 * Backs the settings screen: it builds the phone-number editor, the logout-interval bottom sheet
 * and the auto-drive confirmations, and it copies stored preferences onto the screen's switches
 * and labels. A phone edit starts in dialogForMobilePhone. It passes a length check and a pattern
 * check, then a yes/no confirmation. updatePhoneNumber sends the number, and postResponse either
 * restores the stored number or writes the new one into the local login record. The phone-path
 * methods share static fields. ctx matters most: dialogForMobilePhone sets it, and the toast,
 * preference and database helpers read it, so it must be set before they run.
 */
package uk.org.ixdetec.hfi.Home;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.HelperClass.UserDataHelperClass;
import uk.org.ixdetec.hfi.HelperClass.UserDataUpdateResponseObject;
import uk.org.ixdetec.hfi.Login.LoginDatabaseHandler;
import uk.org.ixdetec.hfi.Login.LoginModel;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.AppVersionHelper;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.Ut;

public class SettingViewModel extends BaseActivity {
    /**
     * Last interval chosen in doneActionAccordingToTitle; it starts empty and is shown again when
     * an unmatched value is passed.
     */
    public static String timeInterval = "";
    /**
     * Static and shared by every instance; set by dialogForMobilePhone and read by the toast,
     * dialog, preference and database helpers.
     */
    public static Activity ctx;
    /**
     * Kept so the character filter can skip a new warning while this one is still showing.
     */
    public static Toast toast;
    /**
     * Result of the last server update, written by the update callback just before postResponse
     * reads it.
     */
    public static boolean myresponse = true;
    /**
     * Non-null only while an update is running; postResponse dismisses it and clears it so the
     * next update can show a new one.
     */
    public static ProgressDialog progress;
    /**
     * The settings label for the phone number; it is updated on a valid entry and reset from the
     * database on failure or refusal.
     */
    public static TextView phoneNumberValues;

    /**
     * Opens the add/update phone dialog prefilled with the label's text. It also stores the label
     * and the activity in the static fields, which every later step of the phone flow relies on.
     */
    public void dialogForMobilePhone(TextView phoneNumber, Activity ctx) {

        String mobilePhone = phoneNumber.getText().toString();

        SettingViewModel.phoneNumberValues = phoneNumber;
        this.ctx = ctx;
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        View alertLayout = ctx.getLayoutInflater().inflate(R.layout.alert_label_editor, null);
        builder.setView(alertLayout);
        final TextInputEditText labelField = alertLayout.findViewById(R.id.label_field_number);
        MaterialButton button1 = alertLayout.findViewById(R.id.btnAddNumber);
        MaterialButton btnCancel = alertLayout.findViewById(R.id.btn_cancel);
        labelField.setInputType(InputType.TYPE_CLASS_PHONE);
        labelField.setHint("e.g. +44 1737 647 887 or 0044 1737 647 887");
        labelField.setText(mobilePhone);

        // Blocks the listed special characters and caps the length at
        // Constants.editTextChracterLimit.
        disableSpecialCharMediaFeedActivity(labelField, Constants.editTextChracterLimit, ctx);

        button1.setText(Messages.getUpdateButton());
        // An empty current number switches the button to the add text; otherwise it keeps the
        // update text.
        if (mobilePhone.trim().equalsIgnoreCase("")) {
            button1.setText(Messages.getAddText());
        }
        final AlertDialog alertDialog = builder.create();

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Timber.e("edit text check", "" + labelField.getText().toString());

                String numberEditText = "" + labelField.getText().toString();
                if (!numberEditText.equalsIgnoreCase("")) {
                    // Counts characters after trimming, including the prefix. For example,
                    // "+4412345678" has 11 and is rejected before the pattern is tried.
                    if (numberEditText.trim().length() < 12) {
                        validateNumber(Messages.getValidPhoneNumber());
                    } else {
                        if (isCorrectFormate(labelField.getText().toString())) {
                            // The label shows the new number before the user confirms; a "no" or a
                            // failed update puts the stored number back.
                            phoneNumberValues.setText("" + labelField.getText().toString());
                            updatePhoneConfirmation("" + labelField.getText().toString());
                        } else {
                            validateNumber(Messages.getValidPhoneNumber());
                        }
                    }
                } else {
                    validateNumber(Messages.getEnterPhonNumber());
                }
                // The dialog closes after every press of the button, valid or not, so a rejected
                // entry must be typed again.
                alertDialog.dismiss();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Accepts "00" or "+" followed by digits only, since spaces or dashes are not matched. For
     * "+441737647887", the pattern's [1-9]{0,3} takes "441" and [0-9]{7,10} takes the remaining
     * nine digits, so it matches. The longest accepted value is 2 prefix characters plus 13
     * digits.
     */
    public final boolean isCorrectFormate(Object value) {
        final String PHONE_PATTERN = "^(00|\\+)[1-9]{0,3}[0-9]{7,10}$";

        String str = value.toString();
        final Pattern mPattern = Pattern.compile(PHONE_PATTERN);
        Matcher match = mPattern.matcher(str);
        return match.find();
    }

    /**
     * Uses the static ctx, so it needs an earlier call to dialogForMobilePhone.
     */
    public final void validateNumber(String messageError) {
        Toast.makeText(ctx, messageError, Toast.LENGTH_SHORT).show();
    }

    /**
     * "Yes" sends the number to the server; "no" restores the label from the locally stored
     * record.
     */
    public final void updatePhoneConfirmation(String numberValue) {
        CustomDialogs.showYesNoDialog(ctx, Dialogs.getPhoneNumberAlertMessage(), new CustomDialogs.OnDialogYesNoClicked() {
            @Override
            public void onYesClicked() {
                updatePhoneNumber(numberValue);
            }

            @Override
            public void onNoClicked() {
                setDefaultPhoneNumber();
            }
        });
    }

    /**
     * Only empty strings are passed to updateUserData apart from the number. The callback stores
     * the result in myresponse before postResponse runs, because postResponse reads it from there.
     */
    public final void updatePhoneNumber(String numberValue) {
        if (progress == null) {
            progress = ProgressDialog.show(ctx, Messages.getUpdatePhoneTile(),
                    Messages.getUpdatePhoneMesg(), true);
        }

        UserDataHelperClass.INSTANCE.updateUserData("", ctx, "", "", numberValue, "", new UserDataUpdateResponseObject() {
            @Override
            public void updateDataResult(boolean responseValue, String msg) {
                myresponse = responseValue;
                postResponse(numberValue);
            }
        });
    }

    /**
     * Always closes the progress dialog first, whatever the result, so a failure does not leave it
     * on screen.
     */
    public final void postResponse(String mobilePhoneValues) {
        if (progress != null) {
            progress.dismiss();
            progress = null;
        }
        // On failure the label goes back to the stored number, and the local database is left
        // untouched.
        if (!myresponse) {
            Toast.makeText(ctx, Messages.getUploadFailedNetworkError(), Toast.LENGTH_LONG).show();
            String mobilePhone = getMobilePhoneAct();
            Timber.e("phone number", "" + mobilePhone);
            if (mobilePhone != null) {
                phoneNumberValues.setText("" + mobilePhone);
            }
            return;
        }
        Ut.showMessage(ctx, "Phone number updated successfully");

        //Update to local DB
        LoginDatabaseHandler dbHelper = new LoginDatabaseHandler(ctx);
        // A fresh record is filled from the stored one so that only mobile_phone changes; the UID
        // comes from preferences instead of the stored record.
        LoginModel loginModelupdate = new LoginModel();
        LoginModel loginModel = dbHelper.UserInfoByID(getusUserIdact());

        // A null stored record throws here and is caught. The database is then not updated.
        try {
            loginModelupdate.TRID = loginModel.TRID;
            loginModelupdate.trainee_AKA = loginModel.trainee_AKA;
            loginModelupdate.super_User_Type = loginModel.super_User_Type;
            loginModelupdate.super_User_Name = loginModel.super_User_Name;
            loginModelupdate.photograph = loginModel.photograph;
            loginModelupdate.organ_class = loginModel.organ_class;
            loginModelupdate.mobile_phone = mobilePhoneValues;
            loginModelupdate.Uname = loginModel.Uname;
            loginModelupdate.password = loginModel.password;
            loginModelupdate.org = loginModel.org;
            loginModelupdate.UID = getusUserIdact();
            dbHelper.updateLogin(loginModelupdate);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Runs after the try block, so the database is closed whether or not the copy threw.
        dbHelper.closeDB();

    }


    /**
     * The dialog cannot be dismissed without an answer. "Yes" makes the connection layout usable
     * again, clears the user's auto-start flag, resets the setting preferences, vibrates and
     * unchecks the switch. "No" re-checks the switch, undoing the toggle that opened the dialog.
     */
    public void confirmationDisabaleAutoStartDrive(LinearLayout disbaleLayoutConnectionType, SwitchMaterial startAutoDriveSwitch, Context ctx) {
        androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(ctx,
                R.style.AlertDialogTheme);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setMessage(Dialogs.getConfirmationAutoStartStopMessage());
        alertDialogBuilder.setPositiveButton(Messages.getBtnYes(), (dialog, id) -> {
            disbaleLayoutConnectionType.setClickable(true);
            disbaleLayoutConnectionType.setAlpha(1f);
            Ut.saveStartDriveAgainstEachUser(ctx, false);
            Ut.resetSettingPreference(ctx);
            Ut.vibrateThePhone(ctx);
            startAutoDriveSwitch.setChecked(false);
            dialog.cancel();
        });
        alertDialogBuilder.setNegativeButton(Messages.getBtnNo(), (dialog, id) -> {
            startAutoDriveSwitch.setChecked(true);
            dialog.cancel();
        });
        alertDialogBuilder.show();
    }

    public void driveAlreadyStarted(LinearLayout enableLayoutConnectionType, SwitchMaterial startAutoDriveSwitch, Context ctx) {
        // The OK callback only turns the switch back on, so the setting cannot be turned off from
        // here.
        CustomDialogs.showOKDialog(ctx, "" + Dialogs.getConfirmationOnDrive(), () -> startAutoDriveSwitch.setChecked(true));
    }

    /**
     * Keeps the label unchanged when no record or number is stored, because getMobilePhoneAct then
     * returns null.
     */
    public final void setDefaultPhoneNumber() {
        String mobilePhone = getMobilePhoneAct();
        Timber.e("phone number", "" + mobilePhone);
        if (mobilePhone != null) {
            phoneNumberValues.setText("" + mobilePhone);
        }
    }

    public final void disableSpecialCharMediaFeedActivity(EditText et, int length, Activity ctx) {
        // Runs for each edit. A deletion gives an empty source, which any string contains, so it
        // returns "" with no toast, which has the same effect as the deletion. Otherwise the whole
        // inserted text must appear as one contiguous piece of the listed characters to be
        // dropped. Typing a single listed character is therefore removed, but a pasted string
        // mixing letters with them passes. Returning null keeps the input as typed.
        et.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            if (source != null && "\u00d7\u00b0\u2022\u25cb\u25cf\u25a1\u25a0\u2664\u2661\u25c7\u2667\u00bf\u00a1\u300b\u300a\u00a4\u25aa\u2606\u00f7,[]{};\"'!^&*()<>~`\u20ac\u00a3\u00a5\u20a9\u20bd|\\"
                    .contains("" + String.valueOf(source))) {

                if (!source.toString().equalsIgnoreCase("")) {
                    // Avoids stacking a new toast while the previous warning is still visible.
                    if (!Ut.isToastShowing(toast))
                        toast = Ut.showMessage(ctx, Messages.getWrongCharacter());
                }
                return "";
            }
            return null;
        }, new InputFilter.LengthFilter(length)});
    }


    /**
     * Reads the phone of the user whose UID is stored in preferences. If no record exists, the
     * field access throws, the exception is caught, and null is returned.
     */
    public String getMobilePhoneAct() {
        String mobile_phone = null;
        LoginDatabaseHandler dbHelper = new LoginDatabaseHandler(ctx);
        LoginModel loginModel = dbHelper.UserInfoByID(getusUserIdact());

        try {
            mobile_phone = loginModel.mobile_phone;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        dbHelper.closeDB();
        return mobile_phone;
    }


    /**
     * Returns "" when no UID is stored, so callers never receive null.
     */
    public final String getusUserIdact() {
        String value = getStringAct(Constants.SP_UID);
        if (value != null) {
            return value;
        } else {
            return "";
        }
    }


    public final String getStringAct(String key) {
        // The private SharedPreferences file named Constants.SP_APP, opened through the static
        // ctx.
        SharedPreferences value = getSharedPreferencesAct(Constants.SP_APP, MODE_PRIVATE);
        return value.getString(key, null);
    }

    public final SharedPreferences getSharedPreferencesAct(String name, int mode) {
        return ctx.getSharedPreferences(name, mode);
    }

    /**
     * Tries to turn mobile data off through reflection. First it reads the ConnectivityManager's
     * hidden "mService" field and calls its setMobileDataEnabled(false). If any step throws, it
     * falls back to TelephonyManager's setDataEnabled(false). Errors from the fallback are printed
     * or ignored, so the caller gets no sign of success.
     */
    public void setMobileDataDisabled(Activity activity) {
        Class<?>[] classArray = new Class<?>[1];
        // The single boolean parameter type used to look up both hidden setter methods.
        classArray[0] = boolean.class;

        try {

            final ConnectivityManager conman = (ConnectivityManager) activity
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            final Class conmanClass = Class.forName(conman.getClass().getName());
            final Field connectivityManagerField = conmanClass
                    .getDeclaredField("mService");
            connectivityManagerField.setAccessible(true);
            final Object connectivityManager = connectivityManagerField
                    .get(conman);
            final Class connectivityManagerClass = Class.forName(
                    connectivityManager.getClass().getName());
            final Method setMobileDataEnabledMethod = connectivityManagerClass
                    .getDeclaredMethod("setMobileDataEnabled", classArray);
            setMobileDataEnabledMethod.setAccessible(true);
            setMobileDataEnabledMethod.invoke(connectivityManager, false);
        } catch (Exception e) {
            Timber.e("check ON/OFF", "error turning on/off data");
            TelephonyManager telephonyService = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);

            try {

                Method setDataEnabled =
                        Class.forName(telephonyService.getClass().getName()).getDeclaredMethod("setDataEnabled", classArray[0]);

                setDataEnabled.invoke(telephonyService, false);

            } catch (NoSuchMethodException e1) {
                e1.printStackTrace();
            } catch (ClassNotFoundException e1) {
                e1.printStackTrace();
            } catch (InvocationTargetException e1) {
            } catch (IllegalAccessException e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * Builds one row per period from the activity's list. It shows the translated text and marks
     * the stored period (default "30 Mins") in bold blue. The sheet is shown before the rows are
     * added, and the rows still appear because they go into the layout already set as its content.
     */
    public void keepmeLoggedinAlert(SettingNewActivity settingNewActivity, TextView intervalText) {

        ArrayList<String> stringList = settingNewActivity.getStringListForBottomSheet();

        String value = PreferenceConnector.readString((Context) settingNewActivity, "LogedinTimePeriod", "30 Mins");
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(settingNewActivity);
        View v = settingNewActivity.getLayoutInflater().inflate(R.layout.media_bottom_sheet_layout, null);
        LinearLayout listBottom = v.findViewById(R.id.fragment_history_menu_bottom);
        TextView tv_title = v.findViewById(R.id.tv_title);
        tv_title.setText(settingNewActivity.getResources().getString(R.string.log_out_title));
        tv_title.setTextColor(settingNewActivity.getResources().getColor(R.color.black));

        bottomSheetDialog.setContentView(v);
        bottomSheetDialog.show();
        for (int i = 0; i < stringList.size(); i++) {

            View view = settingNewActivity.getLayoutInflater().inflate(R.layout.media_sheet_bottom_row, null);
            TextView tv_text = view.findViewById(R.id.tv_text);
            ImageView iv_icon = view.findViewById(R.id.iv_icon);
            iv_icon.setVisibility(View.GONE);
            String loggedInTimePeriod = stringList.get(i);
            // Compared without regard to case, while doneActionAccordingToTitle's switch needs an
            // exact match.
            if (value.equalsIgnoreCase(loggedInTimePeriod)) {
                tv_text.setTextColor(settingNewActivity.getResources().getColor(R.color.is_colorBlue_primary_1976D2));
                tv_text.setTypeface(tv_text.getTypeface(), Typeface.BOLD);
            } else {
                tv_text.setTextColor(settingNewActivity.getResources().getColor(R.color.black));
                tv_text.setTypeface(tv_text.getTypeface(), Typeface.NORMAL);
            }

            tv_text.setText(Ut.getTranslatedLoginTimePeriod(loggedInTimePeriod));
            listBottom.addView(view);
            view.setOnClickListener(view1 -> {
                // Passes the untranslated period, because the switch and the stored preference use
                // the untranslated strings.
                doneActionAccordingToTitle(loggedInTimePeriod, settingNewActivity, intervalText);
                bottomSheetDialog.cancel();
            });
        }
    }

    /**
     * Shows the version text followed by the code in parentheses; for example, code 42 adds "
     * (42)". Any exception leaves the label unchanged.
     */
    public void setCurrentVersion(Activity settingNewActivity, TextView versionNumber) {
        try {
            int appVersionNumber = AppVersionHelper.getVersionCode(settingNewActivity);
            versionNumber.setText(Ut.setCurrentVersion(settingNewActivity) + " (" + appVersionNumber + ")");
        } catch (Exception exception) {
        }
    }

    /**
     * Reads whether mobile data is on and sets the cellular and alert switches, labels and the
     * connection layout from it. Preferences are rewritten only when data is on.
     */
    public void checkDefaultConnection(Activity settingNewActivity, SwitchMaterial cellularSwitch, SwitchMaterial alertSwitch, LinearLayout disbaleLayoutConnectionType, TextView tvCellularText, TextView tvAlertText) {
        boolean mobileDataEnabled = false;

        String value = PreferenceConnector.readString(settingNewActivity, "CheckAlert", "OFF");

        ConnectivityManager cm = (ConnectivityManager) settingNewActivity
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        try {
            Class cmClass = Class.forName(cm.getClass().getName());
            Method method = cmClass.getDeclaredMethod("getMobileDataEnabled");
            method.setAccessible(true);
            // If the hidden getter is missing or throws, mobileDataEnabled stays false and the
            // device is treated as having data off.
            mobileDataEnabled = (Boolean) method.invoke(cm);
        } catch (Exception e) {
        }

        if (mobileDataEnabled) {
            // With data on, a stored alert "ON" sets both the CheckCellular and CheckAlert
            // preferences to "ON". Any other stored value sets both to "OFF". The cellular switch
            // is checked in both cases.
            if (value.equalsIgnoreCase("ON")) {
                alertSwitch.setEnabled(true);
                alertSwitch.setChecked(true);
                connectionEnable(disbaleLayoutConnectionType);
                PreferenceConnector.writeString(settingNewActivity, "CheckCellular", "ON");
                PreferenceConnector.writeString(settingNewActivity, "CheckAlert", "ON");
                Ut.setTextTurnONorOFF(tvCellularText, true);
                Ut.setTextTurnONorOFF(tvAlertText, true);
            } else {
                alertSwitch.setChecked(false);
                Ut.setTextTurnONorOFF(tvAlertText, false);
                PreferenceConnector.writeString(settingNewActivity, "CheckCellular", "OFF");
                PreferenceConnector.writeString(settingNewActivity, "CheckAlert", "OFF");
            }
            cellularSwitch.setChecked(true);
            Ut.setTextTurnONorOFF(tvCellularText, true);
        } else {
            // With data off, the alert switch is also disabled so it cannot be turned on, and the
            // stored preferences are left as they were.
            alertSwitch.setEnabled(false);
            alertSwitch.setChecked(false);
            cellularSwitch.setChecked(false);
            connectionDisable(disbaleLayoutConnectionType);
            Ut.setTextTurnONorOFF(tvCellularText, false);
            Ut.setTextTurnONorOFF(tvAlertText, false);
        }
    }

    public void checkIfUseFingerPrintTouch(Activity settingNewActivity, SwitchMaterial fingerPrintSwitch, String userId, TextView fingerprint_title) {
        // The key is per user: the user id followed by the shared allowFingerPrintTouch suffix.
        boolean status = PreferenceConnector.readBoolean(settingNewActivity, userId + PreferenceConnector.allowFingerPrintTouch, false);
        if (status) {
            fingerPrintSwitch.setChecked(true);
            fingerprint_title.setText((settingNewActivity.getString(R.string.turn_off_fingerprint_to_restrict_user)));
        } else {
            fingerPrintSwitch.setChecked(false);
            fingerprint_title.setText((settingNewActivity.getString(R.string.allow_fingerprint_on)));
        }
    }

    public void checkIfAllowMediaToGallery(Activity settingNewActivity, SwitchMaterial allowdataToGalleryNewSwitch) {
        boolean allowMediaToGallery = PreferenceConnector.readBoolean(settingNewActivity, PreferenceConnector.allowDataSaveTogallery, false);
        if (allowMediaToGallery) {
            allowdataToGalleryNewSwitch.setChecked(true);
        } else {
            allowdataToGalleryNewSwitch.setChecked(false);
        }
    }

    public void checkIfUseBluetooth(Activity settingNewActivity, SwitchMaterial bluetoothSwtich, TextView tvBluetoothText) {
        boolean status = PreferenceConnector.readBoolean(settingNewActivity, PreferenceConnector.defaultAudioRecording, false);

        if (status) {
            bluetoothSwtich.setChecked(true);
            Ut.setTextTurnONorOFF(tvBluetoothText, true);
        } else {
            bluetoothSwtich.setChecked(false);
            Ut.setTextTurnONorOFF(tvBluetoothText, false);
        }
    }

    /**
     * While auto-drive is on, the connection layout is faded to 0.3 and stops taking clicks, so
     * the connection type cannot be changed.
     */
    public void checkAutoStartStop(Activity settingNewActivity, SwitchMaterial autoStartOrStopSwtich, LinearLayout disbaleLayoutConnectionType, TextView tvAutoStartOrStopText) {
        boolean status = Ut.isAutoDriveStartedFromSetting(settingNewActivity);

        if (status) {
            autoStartOrStopSwtich.setChecked(true);
            disbaleLayoutConnectionType.setClickable(false);
            disbaleLayoutConnectionType.setAlpha(0.3f);
            Ut.setTextTurnONorOFF(tvAutoStartOrStopText, true);
        } else {
            autoStartOrStopSwtich.setChecked(false);
            disbaleLayoutConnectionType.setClickable(true);
            disbaleLayoutConnectionType.setAlpha(1f);
            Ut.setTextTurnONorOFF(tvAutoStartOrStopText, false);
        }
    }

    public void setDefaultInterval(Activity settingNewActivity, TextView intervalText) {
        String interval = PreferenceConnector.readString((Context) settingNewActivity, "LogedinTimePeriod", "30 Mins");
        intervalText.setText(Ut.getTranslatedLoginTimePeriod(interval));
    }

    public void shareApp(Activity settingNewActivity) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        String shareBody = "Share " + Constants.APP_NAME + " App with your peers, friends!" + "\n"
                + "https://play.google.com/store/apps/details?id="
                + Constants.packageName;
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, Constants.APP_NAME + " - Android App");
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        settingNewActivity.startActivity(Intent.createChooser(shareIntent, "Share via"));
    }

    public void connectionEnable(LinearLayout disbaleLayoutConnectionType) {
        disbaleLayoutConnectionType.setAlpha(1f);
    }

    public void connectionDisable(LinearLayout disbaleLayoutConnectionType) {
        disbaleLayoutConnectionType.setAlpha(0.3f);

    }

    /**
     * Stores the chosen period and shows its translation. The match is case-sensitive. A value
     * outside the five cases leaves the stored period alone, and the label shows the previous
     * timeInterval, which is "" if nothing was chosen yet.
     */
    public void doneActionAccordingToTitle(String value, Context ctx, TextView intervalText) {

        switch (value) {
            case "Never":
                PreferenceConnector.writeString(ctx, "LogedinTimePeriod", "Never");
                timeInterval = "Never";
                break;

            case "1 Hour":
                PreferenceConnector.writeString(ctx, "LogedinTimePeriod", "1 Hour");
                timeInterval = "1 Hour";
                break;

            case "30 Mins":
                PreferenceConnector.writeString(ctx, "LogedinTimePeriod", "30 Mins");
                timeInterval = "30 Mins";

                break;

            case "1 Day":
                PreferenceConnector.writeString(ctx, "LogedinTimePeriod", "1 Day");
                timeInterval = "1 Day";
                break;

            case "1 Week":
                PreferenceConnector.writeString(ctx, "LogedinTimePeriod", "1 Week");
                timeInterval = "1 Week";
                break;
        }
        intervalText.setText(Ut.getTranslatedLoginTimePeriod(timeInterval));
    }
}
