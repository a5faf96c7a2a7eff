/*
 * Static helpers behind the login screen. They read and update the stored user row through
 * LoginDatabaseHandler, decide whether a login may proceed offline against saved credentials, and
 * persist the server's login response into preferences and the local database. After that they
 * route the user to MainActivity or to the ElabelHomeNew scanner. Login state is shared through
 * preference keys such as "Loginboolcheck", "LoginIDz" and "ORG", and through the BaseActivity
 * flags that setLogin and setUserID write. Many methods cast the given Context to BaseActivity or
 * LoginActivity, so they must be handed the running login activity rather than any other Context.
 */
package uk.org.ixdetec.hfi.Login;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import com.google.android.material.textfield.TextInputEditText;

import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Home.MainActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.NotificationUtils;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.WorkplaceReporting.ElabelHomeNew;

/**
 * Declared abstract and holding only static methods, so it is never instantiated.
 */
public abstract class LoginDetailsViewModel {


    /**
     * Looks up the row for the id that Ut.getUS_USER_ID reports, and closes the database before
     * returning it.
     */
    public static LoginModel openDBForModel(Context activity) {
        LoginDatabaseHandler db = new LoginDatabaseHandler(activity);
        LoginModel info = db.UserInfoByID(Ut.getUS_USER_ID(activity));
        db.closeDB();
        return info;
    }

    /**
     * Changes only the photograph path of the current user's row, writes the whole model back with
     * updateLogin and returns the updated model; the row is dereferenced, so it must exist.
     */
    public static LoginModel updateProfilePhotoPath(Context cxt, String uccPhotoPath) {
        LoginDatabaseHandler db = new LoginDatabaseHandler(cxt);
        LoginModel info = db.UserInfoByID(Ut.getUS_USER_ID(cxt));
        info.photograph = uccPhotoPath;
        db.updateLogin(info);
        db.closeDB();
        return info;
    }


    /**
     * Returns true when the login may proceed. When the device is online, the entered credentials
     * first overwrite the row stored under uID. A row found by id, or failing that by credentials,
     * is then compared against the input, but only while offline. Every other case is decided by
     * isLoggedHaveNoFault, which treats uID as the server's reply.
     */
    public static boolean openDBForOfflineCheck(Context cxt, String uID, String emailAddress, String pass,
                                                String orgCapitaliseWithTrim, EditText etEmail, EditText etPass, TextInputEditText etOrg,
                                                String visitorId

    ) {
        LoginDatabaseHandler db = new LoginDatabaseHandler(cxt);
        LoginModel info = db.UserInfoByID(uID);
        // When online, the entered email, password and org are written onto the uID row, so that a
        // later offline attempt compares against these values.
        if (Ut.isDeviceConnectedToInternet(cxt)) {
            info.UID = uID;
            info.Uname = emailAddress;
            info.password = pass;
            info.org = orgCapitaliseWithTrim;

            db.updateCredentialsBasedOnUDID(uID, info);
        }

        // The row is read again after the possible update, so the comparison below uses what is
        // actually persisted.
        LoginModel infoUDID = db.UserInfoByID(uID);
        String trainerREPRESENTIVEID = infoUDID.UID;
        String userName = infoUDID.Uname;
        String password = infoUDID.password;
        String orgName = infoUDID.org;

        // When no row is stored under uID, UID comes back null; the lookup then falls back to
        // matching on email, password and org together.
        if (trainerREPRESENTIVEID == null) {
            LoginModel infoOnCredential = db.UserInfoByCredentials(emailAddress, pass, orgCapitaliseWithTrim);
            trainerREPRESENTIVEID = infoOnCredential.UID;
            userName = infoOnCredential.Uname;
            password = infoOnCredential.password;
            orgName = infoOnCredential.org;

        }
        // The database is closed before any navigation; the rest of the method uses only the
        // locals copied above.
        db.closeDB();


        // The local credential comparison runs only when a matching row was found and the device
        // is offline.
        if (trainerREPRESENTIVEID != null && !Ut.isDeviceConnectedToInternet(cxt)) {

            // First case: uID must equal the stored id and all three credentials must match.
            // String.valueOf turns a null uID into "null", so this comparison cannot throw.
            if ((String.valueOf(uID).equals(trainerREPRESENTIVEID)) && emailAddress.equals(userName) && pass.equals(password) && orgCapitaliseWithTrim.equals(orgName)) {

                // Records the login, stores the id and sets the first-time flag. The org is saved
                // from the field with all spaces removed, so " Acme Ltd " becomes "AcmeLtd".
                setLogin(cxt);
                setUserID(trainerREPRESENTIVEID, cxt);
                ((BaseActivity) cxt).updateBoolean(Constants.SP_IS_USER_FIRST_TIME, true);
                PreferenceConnector.writeString(cxt, "Loginboolcheck", "true");
                PreferenceConnector.writeString(cxt, "ORG", etOrg.getText().toString().replace(" ", "").trim());
                // An empty visitorId means a normal login to MainActivity. Otherwise ElabelHomeNew
                // opens with the id passed under "ScanIDcheck". Both paths finish the login
                // activity.
                if (visitorId.equals("")) {
                    cxt.startActivity(new Intent(cxt, MainActivity.class));
                    ((BaseActivity) cxt).setLogoutStatus(false);
                    // Only the home-screen path saves the typed email and password to preferences.
                    saveUserNameAndPassword(cxt, etEmail, etPass);
                    ((LoginActivity) cxt).finish();
                } else {
                    Intent scanElabel = new Intent(cxt, ElabelHomeNew.class);
                    scanElabel.putExtra("LoginActivity", true);
                    scanElabel.putExtra("ScanIDcheck", visitorId);
                    cxt.startActivity(scanElabel);
                    ((LoginActivity) cxt).finish();
                }
                return true;

            } else if ((emailAddress.equals(userName) && pass.equals(password) && orgCapitaliseWithTrim.equals(orgName))) {

                setLogin(cxt);
                setUserID(trainerREPRESENTIVEID, cxt);
                ((BaseActivity) cxt).updateBoolean(Constants.SP_IS_USER_FIRST_TIME, true);
                PreferenceConnector.writeString(cxt, "Loginboolcheck", "true");
                PreferenceConnector.writeString(cxt, "ORG", etOrg.getText().toString().replace(" ", "").trim());
                if (visitorId.equals("")) {
                    cxt.startActivity(new Intent(cxt, MainActivity.class));
                    ((BaseActivity) cxt).setLogoutStatus(false);
                    saveUserNameAndPassword(cxt, etEmail, etPass);
                    ((LoginActivity) cxt).finish();
                } else {
                    Intent scanElabel = new Intent(cxt, ElabelHomeNew.class);
                    scanElabel.putExtra("LoginActivity", true);
                    scanElabel.putExtra("ScanIDcheck", visitorId);
                    cxt.startActivity(scanElabel);
                    ((LoginActivity) cxt).finish();
                }
                return true;
            } else {
                // Offline with mismatching credentials, the outcome falls back to validating uID
                // as a server reply.
                return isLoggedHaveNoFault(uID, cxt);
            }

        } else {
            return isLoggedHaveNoFault(uID, cxt);

        }
    }

    /**
     * Writes "false" to Loginboolcheck first, so every rejected path leaves it false. uID is
     * rejected when it is null, contains "Fault:" or is shorter than 36 characters: a 35-character
     * value fails and a 36-character one passes. Only an accepted uID sets the login flag, stores
     * the id and flips Loginboolcheck to "true".
     */
    public static boolean isLoggedHaveNoFault(String uID, Context cxt) {
        PreferenceConnector.writeString(cxt, "Loginboolcheck", "false");
        if (uID == null) {
            return false;
        } else if (uID.contains("Fault:")) {
            return false;
        } else if (uID.length() < 36) {
            return false;
        } else {
            setLogin(cxt);
            setUserID(uID, cxt);
            PreferenceConnector.writeString(cxt, "Loginboolcheck", "true");
            return true;
        }
    }


    /**
     * Casts to BaseActivity, so a non-activity Context throws ClassCastException.
     */
    public static void setLogin(Context cxt) {
        ((BaseActivity) cxt).updateBoolean(Constants.SP_IS_USER_LOGIN, true);
    }

    /**
     * Stores the id both under BaseActivity's SP_UID and under the "LoginIDz" preference, keeping
     * the two readers in step.
     */
    public static void setUserID(String uid, Context cxt) {
        ((BaseActivity) cxt).updateString(Constants.SP_UID, uid);
        PreferenceConnector.writeString(cxt, "LoginIDz", uid);
    }

    public static void saveUserNameAndPassword(Context cxt, EditText etEmail, EditText etPass) {
        String userName = etEmail.getText().toString();
        String password = etPass.getText().toString();

        if (userName == null && (userName.equals(""))) {

        } else
            PreferenceConnector.writeString(cxt, PreferenceConnector.loginUserName, etEmail.getText().toString().replace(" ", "").trim());

        if (password == null && (password.equals(""))) {

        } else
            PreferenceConnector.writeString(cxt, PreferenceConnector.loginPassword, etPass.getText().toString().replace(" ", "").trim());
    }

    /**
     * Takes the text between the first <body> and </body>, then the contents of the first <h2> and
     * first <p> inside it. For example, "<body><h2>Soon</h2><p>Back <b>later</b></p></body>" gives
     * the heading "Soon" and the paragraph "Back <b>later</b>", which Html.fromHtml renders. A
     * missing tag makes index [1] throw; the exception is caught, so the dialog still shows with
     * whatever was parsed.
     */
    public static void underConstructionDialog(Context context, String html) {

        String headText = null;
        String paraText = null;

        try {
            String bodyData = html.split("<body>")[1].split("</body>")[0];
            headText = bodyData.split("<h2>")[1].split("</h2>")[0];
            paraText = bodyData.split("<p>")[1].split("</p>")[0];
        } catch (Exception e) {
            e.printStackTrace();
        }

        LayoutInflater factory = LayoutInflater.from(context);
        // Inflated without a parent because the AlertDialog hosts the view.
        final View underConsView = factory.inflate(
                R.layout.undercontsruction, null);

        try {
            TextView head_Text = (TextView) underConsView.findViewById(R.id.texthead1);
            TextView para_Text = (TextView) underConsView.findViewById(R.id.textpara1);
            TextView connectTo = (TextView) underConsView.findViewById(R.id.texconc1);
            head_Text.setText(headText);
            para_Text.setText(Html.fromHtml(paraText));
            // The third text view is hidden, so only the heading and the paragraph appear.
            connectTo.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Themed through ContextThemeWrapper, with one neutral close button; the dialog can also
        // be dismissed with back or by touching outside it.
        AlertDialog.Builder alertdialogbuilder = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.AppDialogTheme));
        alertdialogbuilder.setNeutralButton(Dialogs.getBtnClose(), (dialog, which) -> dialog.dismiss());

        alertdialogbuilder.setView(underConsView);
        final Dialog dialog = alertdialogbuilder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Handles the server's login reply. It stores the id and org, saves the credentials, sets the
     * first-time flag and clears four cached offline values. It then maps resultObjects into a
     * LoginModel, inserts or updates the row keyed by trainerRepresentativeID, and navigates. A
     * null reply, or any exception while mapping, shows the login-problem message and returns
     * without navigating; the preferences already written stay in place.
     */
    public static void savingLoginDatainDB(Context cxt, String trainerRepresentativeID, JSONObject resultObjects, String orgCapitaliseWithTrim,
                                           EditText etEmail,
                                           EditText etPass,
                                           TextInputEditText etOrg,
                                           TextView offlineMessage,
                                           String visitorId) {

        // Written before the reply is checked, so this id persists even when the method later
        // reports a login problem.
        PreferenceConnector.writeString(cxt, "LoginIDz", trainerRepresentativeID);
        // The ORG preference comes from the field text with spaces removed, not from
        // orgCapitaliseWithTrim.
        if (orgCapitaliseWithTrim == null && orgCapitaliseWithTrim.equals("")) {

        } else
            PreferenceConnector.writeString(cxt, "ORG", etOrg.getText().toString().replace(" ", "").trim());

        saveUserNameAndPassword(cxt, etEmail, etPass);

        ((BaseActivity) cxt).updateBoolean(Constants.SP_IS_USER_FIRST_TIME, true);
        ((BaseActivity) cxt).updateString(Constants.SP_OfflineShowAllgetHF, null);
        ((BaseActivity) cxt).updateString(Constants.SP_OfflineShowAllgetAll, null);
        ((BaseActivity) cxt).updateString(Constants.SP_HFList, null);
        ((BaseActivity) cxt).updateString(Constants.SP_external, null);

        // The remote id, AKA, super-user fields, organisation name and id, and mobile phone are
        // all required. A missing key throws JSONException, which reaches the outer catch and
        // aborts the login.
        if (resultObjects != null) {
            LoginModel infos = new LoginModel();
            try {
                infos.UID = trainerRepresentativeID;
                infos.TRID = resultObjects.getString("Trainee Remote ID");
                infos.trainee_AKA = resultObjects.getString("Trainee AKA");
                infos.super_User_Type = resultObjects.getString("Super User Type");
                infos.super_User_Name = resultObjects.getString("Super User Name");
                // The photo key depends on Access_Mode: "ftp" in any case reads "Photograph", and
                // any other value reads "PhotographS3". If either key is missing, the code falls
                // back to "Photograph". When Access_Mode itself is absent, the model keeps its
                // default "S3".
                try {
                    infos.Access_Mode = resultObjects.getString("Access_Mode");
                    if (infos.Access_Mode.equalsIgnoreCase("ftp")) {
                        infos.photograph = resultObjects.getString("Photograph");
                    } else {
                        infos.photograph = resultObjects.getString("PhotographS3");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    infos.photograph = resultObjects.getString("Photograph");
                }

                infos.organ_Name = resultObjects.getString("Organ Name");
                infos.organ_class = resultObjects.getString("Organ ID");
                infos.mobile_phone = resultObjects.getString("Mobile Phone");
                // A "-" from the server means no phone number, so it is stored as empty.
                if (infos.mobile_phone.equalsIgnoreCase("-")) {
                    infos.mobile_phone = "";
                }
                // The org and credentials saved in the row are the field texts with all spaces
                // removed.
                infos.org = etOrg.getText().toString().replace(" ", "").trim();
                infos.Uname = etEmail.getText().toString().replace(" ", "").trim();
                infos.password = etPass.getText().toString().replace(" ", "").trim();
                // Each optional key is read in its own try, so a missing key skips only that
                // value. The four model permissions keep their false default, and any case of
                // "Allow" grants a permission.
                try {
                    String uCC_Email = resultObjects.getString("e-Mail");
                    ((BaseActivity) cxt).saveEmailToPreference(uCC_Email);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    infos.isCreateTrainingAllowed = resultObjects.getString("Permission Create Training").equalsIgnoreCase("Allow");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    infos.isWorkplaceReportingAllowed = resultObjects.getString("Permission Workplace Reporting").equalsIgnoreCase("Allow");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    infos.isTrainingPassportAllowed = resultObjects.getString("Permission Training Passport").equalsIgnoreCase("Allow");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    infos.areMobileAppsAllowed = resultObjects.getString("Permission Mobile-Apps").equalsIgnoreCase("Allow");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // These six permissions are not held in LoginModel; they go through Ut, keyed by
                // the TRID.
                try {
                    Ut.saveReportingDashboardPermission(resultObjects.getString("Permission ReportingDashboard").equalsIgnoreCase("Allow"), cxt, infos.TRID);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    Ut.saveMyDashboardPermission(resultObjects.getString("Permission MyDashboard").equalsIgnoreCase("Allow"), cxt, infos.TRID);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    Ut.saveAdministrationPermission(resultObjects.getString("Permission Administration").equalsIgnoreCase("Allow"), cxt, infos.TRID);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    Ut.saveUserManagementPermission(resultObjects.getString("Permission User Management").equalsIgnoreCase("Allow"), cxt, infos.TRID);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    Ut.saveGroupManagementPermission(resultObjects.getString("Permission Group Management").equalsIgnoreCase("Allow"), cxt, infos.TRID);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    Ut.saveSecuritySettingsPermission(resultObjects.getString("Permission Security Settings").equalsIgnoreCase("Allow"), cxt, infos.TRID);
                } catch (JSONException e) {
                    e.printStackTrace();
                }


                // A missing name or UserID key surfaces here as a RuntimeException, which the
                // outer catch turns into the login-problem message.
                storeFirstAndLastNameInPreferences(resultObjects, cxt);

                Ut.setUserID(cxt, Ut.getString("UserID", resultObjects));

                LoginDatabaseHandler db = new LoginDatabaseHandler(cxt);

                // Update or insert keyed on trainerRepresentativeID; the database is closed in
                // both branches.
                if (db.Exists(trainerRepresentativeID)) {
                    //if user already exists then update details
                    db.updateLogin(infos);
                    db.closeDB();
                } else {
                    //if user is new then add details
                    db.inserLogin(infos);
                    db.closeDB();
                }


            } catch (Exception e) {
                e.printStackTrace();
                offlineMessage.setVisibility(View.VISIBLE);
                offlineMessage.setText(Messages.getLoginProblem());
                return;
            }

        } else {
            // With no reply object, the message is shown and the user stays on the login screen.
            offlineMessage.setVisibility(View.VISIBLE);
            offlineMessage.setText(Messages.getLoginProblem());
            return;
        }

        // Same routing as the offline path: the home screen for an empty visitorId, the e-label
        // scanner otherwise.
        if (visitorId.equals("")) {
            cxt.startActivity(new Intent(cxt, MainActivity.class));
            ((BaseActivity) cxt).setLogoutStatus(false);
            saveUserNameAndPassword(cxt, etEmail, etPass);
            ((LoginActivity) cxt).finish();
        } else {
            Intent scanElabel = new Intent(cxt, ElabelHomeNew.class);
            scanElabel.putExtra("LoginActivity", true);
            scanElabel.putExtra("ScanIDcheck", visitorId);
            cxt.startActivity(scanElabel);
            ((LoginActivity) cxt).finish();
        }

    }

    /**
     * Saves the first and last names keyed by the reply's UserID. Any missing key is rethrown
     * unchecked, so a caller without a catch would crash.
     */
    public static void storeFirstAndLastNameInPreferences(JSONObject resultObjects, Context context) {
        try {
            String firstName = Ut.getString(resultObjects.getString("FirstName"), context);
            String lastName = Ut.getString(resultObjects.getString("LastName"), context);

            Ut.saveFirstName(firstName, context, resultObjects.getString("UserID"));
            Ut.saveLastName(lastName, context, resultObjects.getString("UserID"));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds the timed-out notice from a custom RemoteViews layout and posts it under
     * Constants.logoutID_notify, the id cancelNotification uses to remove it. The manager is also
     * kept in the static Constants.notificationManager.
     */
    public static void showNotification(Context cxt) {
        Constants.notificationManager = (NotificationManager) cxt
                .getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(cxt);
        builder.setWhen(System.currentTimeMillis());
        builder.setTicker(Constants.APP_NAME + " is Timed Out");
        builder.setSmallIcon(R.drawable.ic_notification_timed_out);
        builder.setLargeIcon(NotificationUtils.getLargeIcon(cxt));
        builder.setColor(NotificationUtils.getNotificationBackgroundColor(cxt));
        builder.setDefaults(Notification.DEFAULT_SOUND);
        builder.setAutoCancel(true);

        RemoteViews contentView = new RemoteViews(cxt.getPackageName(), R.layout.activity_logout_notification);
        contentView.setImageViewBitmap(R.id.imageView_hfi_icon, NotificationUtils.getLargeIcon(cxt));
        builder.setContent(contentView);

        Notification notification = builder.build();

        // Assigning flags after build replaces the builder's flags with exactly auto-cancel and
        // show-lights.
        notification.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_SHOW_LIGHTS;
        Constants.notificationManager.notify(Constants.logoutID_notify, notification);
    }

    /**
     * Cancels by the same id through the application context, so any Context works here.
     */
    public static void cancelNotification(Context cxt) {
        NotificationManager notifyManager = (NotificationManager) cxt.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        notifyManager.cancel(Constants.logoutID_notify);
    }

    /**
     * A null timer is ignored; otherwise the countdown is stopped.
     */
    public static void cancelTimer(CountDownTimer countDownTimer) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Performs the same lookup as openDBForModel: the stored row for the current user id, with the
     * database closed before returning.
     */
    public static LoginModel openDBForModelUpdateProfile(Context mActivity) {
        LoginDatabaseHandler db = new LoginDatabaseHandler(mActivity);
        LoginModel info = db.UserInfoByID(Ut.getUS_USER_ID(mActivity));
        db.closeDB();
        return info;
    }
}
