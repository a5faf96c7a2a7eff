/*
 * Runs the login screen. It reads organisation, user name and password, strips their spaces and
 * sends them to callUserDetailsAndTokenApi through callingLoginRequest. When doneLogin gets an
 * allowed result while online, it fetches the user data. handleApiResponseAndProcessDetails then
 * opens a keep-me-logged-in bottom sheet, and the chosen row saves the session and posts an accept
 * request or finishes. Alongside this the activity runs a store-version check, a maintenance
 * banner fetch, the pre-login contact details of the AIG build, QR-code login through request code
 * 202, and an OTP broadcast receiver that onResume registers and onPause removes. The fields
 * initiateOtpRequest, selectedOtpMethod and isProgrammaticLogin carry OTP choices from
 * loginAfterEmailUpdate into the next submit.
 */
package uk.org.ixdetec.hfi.Login;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.realm.Realm;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

import timber.log.Timber;

import uk.org.ixdetec.hfi.AsyncTasks.TRESettings;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Dialogs.AlertDialogIxdeTec;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.FlutterHelpers.ForgetPasswordHelperActivity;
import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass;
import uk.org.ixdetec.hfi.HelperClass.UserDataHelperClass;
import uk.org.ixdetec.hfi.HelperClass.UserDataObject;
import uk.org.ixdetec.hfi.Home.MainActivity;
import uk.org.ixdetec.hfi.Home.OrganUserDetails;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices;
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.App;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.JSONParser;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.TaskHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Volley.RequestWebAPIServices;
import uk.org.ixdetec.hfi.api_client.ApiClient;
import uk.org.ixdetec.hfi.customviews.ButtonLightForgetPassword;

/**
 * Login screen activity; it is its own click listener for the submit and scan buttons, routed
 * through onClick by view ID.
 */
@SuppressWarnings("deprecation")
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    public TextInputEditText etUser, etPass, etOrg;
    public MaterialButton btnLogin, btnScan;
    public RelativeLayout llMain_Layout;
    public MaterialButton forgotPassword;
    public ButtonLightForgetPassword buttonSetBaseURl;
    public TextView tvError, hack;
    public LinearLayout llMainLoginLayout;
    /**
     * Label ID taken from the "ScanIDcheck" intent extra; it stays empty unless that extra is
     * present, and it is handed on to the offline check and to saving login data.
     */
    public String eLabelID = "";
    public View line;
    public ImageView ivLoginLogo;
    /**
     * Read from the "isFromEmail" preference with a default of true; while it is true,
     * sessionExpiredDialog only shows its dialog for an app time-out.
     */
    public boolean userLoggedIn;
    /**
     * Set once the session-expired dialog has shown, so the first-time branch of
     * sessionExpiredDialog runs at most once per activity instance.
     */
    public boolean oneTimeDialog = false;
    public TextInputLayout etPassLayout;
    public boolean isPasswordVisible = false;
    /**
     * Tap counter and time of the last tap on the main layout, used to open the base URL dialog
     * after a run of quick taps.
     */
    public int hackCheck = 0;
    public long previousClickTime = 0;
    /**
     * Whether the next login request asks for an OTP; a manual tap on submit resets it to false,
     * and loginAfterEmailUpdate sets it for one programmatic submit.
     */
    public boolean initiateOtpRequest = false;
    /**
     * Receiver for the "showOTPBottomSheet" broadcast, replaced on every onResume and unregistered
     * in onPause.
     */
    public BroadcastReceiver otpReciever;
    /**
     * True only between loginAfterEmailUpdate calling performClick and the submit listener
     * consuming it.
     */
    public boolean isProgrammaticLogin = false;
    /**
     * OTP delivery method passed with the login request; it stays empty until
     * loginAfterEmailUpdate sets it.
     */
    public String selectedOtpMethod = "";
    public boolean isFromDeeplink = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ut.changeTaskBarColorToWhite(this);
        // The AIG build uses its own layout, and later lookups of AIG-only views depend on this
        // choice.
        if (Ut.isAIGApp())
            setContentView(R.layout.activity_login_aig);
        else
            setContentView(R.layout.activity_login);
        Log.d("login screen onCreate:::", "Called: ");
        // A failure in the fingerprint check is only printed, so the screen still loads.
        try {
            checkIFAllowFingerPrint();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Typeface weissFont = Typeface.createFromAsset(getAssets(), "fonts/Weiss-BT.ttf");
        TextView tvHFLogo = findViewById(R.id.txt_hf_logo);
        tvHFLogo.setTypeface(weissFont);
        // loadGUI must run before any code below that touches the text fields, buttons or logo
        // view, since it assigns them all.
        loadGUI();
        userLoggedIn = PreferenceConnector.readBoolean(this, "isFromEmail", true);

        if (Ut.isAIGApp()) {
            TextView clickHere = findViewById(R.id.clickhere);
            TextView emailLogin = findViewById(R.id.email_login);
            TextView phoneLogin = findViewById(R.id.phone_login);
            ImageView logoLoginScreen = findViewById(R.id.logo_login_screen);
            // Realm is opened and initLoginRealm is called before the task is built. The task's
            // constructor reads onePrelogin on this thread and falls back to a default model when
            // it is null.
            realmLogin = RealmSaveRestoreHelper.initRealm(this);
            initLoginRealm();
            TaskHelper.execute(new getPreLoginDetail(clickHere, emailLogin, phoneLogin, logoLoginScreen, LoginActivity.this));
        }

        // The version check only runs when a user is already logged in.
        if (isUserLogin())
            TaskHelper.execute(new VersionCheck());

        setConnectionType();

        if (getIntent().hasExtra("ScanIDcheck")) {
            eLabelID = getIntent().getExtras().getString("ScanIDcheck");

        }
        // A deep-link launch that carries a non-empty "uriString" asks the not-logged-in user what
        // to do with that URL before anything else.
        if (getIntent() != null && getIntent().hasExtra("isFromDeeplink") && getIntent().getBooleanExtra("isFromDeeplink", false)) {
            String videoUrl = getIntent().getStringExtra("uriString");
            if (videoUrl != null && !videoUrl.isEmpty()) {
                showAlertDialogForNotLoggedInUser(videoUrl, LoginActivity.this);
            }
        }

        if (Constants.US_CONNECTION_TYPE == Constants.CONNECTION_NOT_AVAILABLE) {
            toastAndSnackBarshow(Messages.getNoInternet());
        }
        if (Ut.isTimeOutApplication(this)) {
            LoginDetailsViewModel.showNotification(LoginActivity.this);
        }
        // This is a one-shot global flag: it is cleared right after the snackbar so the message
        // shows only once.
        if (Constants.isLoginCredentialsChange) {
            Ut.showNotificationMessageOnSnackBarWithCrossButton("It looks like your session has expired because your login credentials were recently updated. Please login again with your new credentials to continue using the app.", LoginActivity.this, true, true);
            Constants.isLoginCredentialsChange = false;
        }

        setLoginLogo();
        // Back on this screen does not return to a previous activity; it clears the login data and
        // ends the whole process.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                try {
                    exitCompleteApp();
                } catch (Exception e) {
                    Log.e("error", "backPressed: " + e.getMessage());
                }
            }
        });
    }

    private void loadGUI() {
        llMain_Layout = findViewById(R.id.llMain_Layout);
        etOrg = findViewById(R.id.editText_org);
        etOrg.setTypeface(Constants.appTypeface);
        etUser = findViewById(R.id.editText_user);
        etPass = findViewById(R.id.editText_password);
        etPass.setTransformationMethod(new PasswordTransformationMethod());
        etPassLayout = findViewById(R.id.textInputLayoutPassword);
        btnLogin = findViewById(R.id.button_submit);
        // A manual tap always clears initiateOtpRequest. A tap made by loginAfterEmailUpdate finds
        // isProgrammaticLogin true, so it keeps the OTP flags and only resets isProgrammaticLogin,
        // which makes the next tap count as manual again.
        btnLogin.setOnClickListener(view -> {
            if (!isProgrammaticLogin) {
                initiateOtpRequest = false;
            } else {
                isProgrammaticLogin = false;
            }
            onClick(view);
        });

        btnScan = findViewById(R.id.btnScan);
        line = findViewById(R.id.line);
        btnScan.setOnClickListener(this);
        etPassLayout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
        etPassLayout.setEndIconDrawable(getResources().getDrawable(R.drawable.ic_invisible));
        tvError = findViewById(R.id.textView_error_login);
        hack = findViewById(R.id.hack);

        forgotPassword = findViewById(R.id.txt_forgetpass);
        buttonSetBaseURl = findViewById(R.id.button_setbaseURl);
        llMainLoginLayout = findViewById(R.id.llMain_Login_Layout);
        ivLoginLogo = findViewById(R.id.logo_login_screen);
        // The lambda set next replaces this listener, so taps on the forgot-password button open
        // ForgetPasswordHelperActivity and never reach onClick.
        forgotPassword.setOnClickListener(this);

        forgotPassword.setOnClickListener(view -> startActivity(new Intent(LoginActivity.this, ForgetPasswordHelperActivity.class)));
        buttonSetBaseURl.setOnClickListener(view -> setBaseURLDialog(LoginActivity.this));

        // Ten quick taps on the layout open the base URL dialog, except on the live API
        llMainLoginLayout.setOnClickListener(view -> {
            // When the base URL equals the fixed live API address, taps are ignored and the dialog
            // cannot open.
            String baseUrl = DownloadBaseData.read_eChecklistApiBaseURL();
            if (baseUrl.equalsIgnoreCase("https://api-host.example/CBT_API/"))
                return;
            // A tap within 1000 ms of the previous one adds to the count and a slower tap resets
            // it to 0. Eleven quick taps therefore reach 10: the first scores 0 and each later one
            // adds 1. Further quick taps keep the count at 10 or above, so the dialog opens again
            // on each of them.
            long currentClickTime = System.currentTimeMillis();
            if (currentClickTime - previousClickTime < 1000) {
                hackCheck++;
            } else {
                hackCheck = 0;
            }
            if (hackCheck >= 10) {
                setBaseURLDialog(LoginActivity.this);
            }
            previousClickTime = currentClickTime;

        });

        // The saved organisation fills the field, but a value longer than 20 characters is cleared
        // instead of shown.
        String org = PreferenceConnector.readString(this, "ORG", null);
        if (org != null) {
            etOrg.setText(org);
            if (org.length() > 20)
                etOrg.setText("");
        }
        try {
            // Moves the cursor to the end of the filled text; any error from this is only printed.
            etOrg.setSelection(etOrg.getText().length());

        } catch (Exception e) {
            e.printStackTrace();
        }

        // On tablets the form gets 150-pixel side margins, a shadow background and a fixed 600 by
        // 150 logo size.
        if (Ut.isTablet(this)) {
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            param.setMargins(150, 0, 150, 0);

            llMain_Layout.setLayoutParams(param);
            llMain_Layout.setBackground(getResources().getDrawable(R.drawable.tablet_shadow_background));


            LinearLayout.LayoutParams paramLogo = new LinearLayout.LayoutParams(600, 150);
            paramLogo.setMargins(20, 20, 20, 35);
            ivLoginLogo.setLayoutParams(paramLogo);
        }

        // The end icon toggles between a plain visible-password input and a masked password input,
        // and swaps the eye icon to match.
        etPassLayout.setEndIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle password visibility
                isPasswordVisible = !isPasswordVisible;

                if (isPasswordVisible) {
                    // Show password
                    etPass.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    etPass.setTransformationMethod(null);
                    etPassLayout.setEndIconDrawable(getResources().getDrawable(R.drawable.ic_visible));
                } else {
                    // Hide password
                    etPass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    etPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    etPassLayout.setEndIconDrawable(getResources().getDrawable(R.drawable.ic_invisible));
                }

                // Move cursor to the end of the text
                etPass.setSelection(etPass.getText().length());
            }
        });

    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.button_submit:
                // Without a connection the request is never sent, and the same no-internet message
                // appears from either else branch.
                if (Ut.isConnectingToInternet(getApplicationContext())) {
                    showTextIfWebAPITest();

                    if (PreferenceConnector.readBoolean(this, PreferenceConnector.EnviornmentModeUpdated, false) ||
                            Ut.isConnectingToInternet(getApplicationContext())) {
                        tvError.setVisibility(View.GONE);
                        hideSoftKeyboard();
                        LoginDetailsViewModel.cancelNotification(this);
                        // All spaces are removed, not only the outer ones, so "my org" is sent as
                        // "myorg"; the password is handled the same way.
                        String Org = etOrg.getText().toString().replace(" ", "").trim();
                        String UserName = etUser.getText().toString().replace(" ", "").trim();
                        String Password = etPass.getText().toString().replace(" ", "").trim();

                        // Each of the three values must be non-empty after stripping; otherwise
                        // the fill-in message shows both in the toast path and in the inline
                        // error.
                        if (Org != null && UserName != null && Password != null && !Org.equals("") && !UserName.equals("") && !Password.equals("")) {
                            // A password containing a colon is refused before any request and the
                            // error text shakes.
                            if (Password.contains(":")) {
                                tvError.setVisibility(View.VISIBLE);
                                tvError.setText(Messages.getCheckPasswordText());
                                Ut.shakeView(tvError);
                                return;
                            }
                            // One fixed combination of organisation, user and password reveals the
                            // base URL button; any other login hides it again.
                            if (Org.equals("superUser") && UserName.equals("admin") && Password.equals("<SUPER_USER_PASSWORD>"))
                                buttonSetBaseURl.setVisibility(View.VISIBLE);
                            else
                                buttonSetBaseURl.setVisibility(View.GONE);

                            try {
                                // The current OTP flags travel with the request, so a programmatic
                                // submit can ask for an OTP by the chosen method.
                                callingLoginRequest(Org, UserName, Password, initiateOtpRequest, selectedOtpMethod);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {

                            toastAndSnackBarshow(Messages.getFillInformation());
                            tvError.setText(Messages.getFillInformation());
                            tvError.setVisibility(View.VISIBLE);
                        }
                    } else {
                        toastAndSnackBarshow(Messages.getNoInternet());
                    }
                } else {
                    toastAndSnackBarshow(Messages.getNoInternet());
                }
                break;
            case R.id.btnScan:
                // Starts the QR scanner with request code 202, which onActivityResult matches to
                // read the scan.
                if (Ut.isConnectingToInternet(getApplicationContext())) {
                    Ut.captureIntent(this, 202);
                } else {
                    toastAndSnackBarshow(Messages.getNoInternet());
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // An already logged-in user goes straight to MainActivity and this screen finishes.
            // Otherwise the maintenance banner is fetched first.
            if (isUserLogin()) {
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                finish();
                return;
            } else
                lookForMaintenanceAlertAtWorkingTime();
            // After an anonymous user has been removed, this screen closes once and the global
            // flag is cleared.
            if (Constants.isAnonymousUserRemoved) {
                Constants.isAnonymousUserRemoved = false;
                finish();
                return;
            }
            // Returning here from a login flow clears the user and password fields once.
            if (Constants.isFromLogin) {
                Constants.isFromLogin = false;
                etUser.setText("");
                etPass.setText("");
            }
            // On a time-out the logout status is set and the dialog shown before isAppTimedOut is
            // cleared, because sessionExpiredDialog reads that flag.
            if (Ut.isTimeOutApplication(this) || Constants.isAppTimedOut) {
                setLogoutStatus(true);
                sessionExpiredDialog();
                Constants.isAppTimedOut = false;
            }
            // Setting visibility according to the Login QR Code value.
            String loginQrCodeString = PreferenceConnector.readString(this, PreferenceConnector.LOGIN_QR_CODE, "False");
            // Any letter case of "false" hides the scan button and its divider line. A missing key
            // reads as "False" and hides them too, and any other value shows them.
            if (loginQrCodeString.equalsIgnoreCase("False") || loginQrCodeString.equalsIgnoreCase("false") || loginQrCodeString.equalsIgnoreCase("FALSE")) {
                btnScan.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            } else {
                btnScan.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        showTextIfWebAPITest();
        // A new receiver is registered on each resume, which matches the unregister done in every
        // onPause.
        registerRecieverForPinBottomSheet();
    }

    /**
     * Sets one dot for a test base URL and two dots for a staging one, but the view is hidden in
     * every branch, so the text is never seen.
     */
    public final void showTextIfWebAPITest() {
        try {
            if (DownloadBaseData.read_eChecklistApiBaseURL().contains("/CBT_APITest/")) {
                hack.setText(".");
                hack.setVisibility(View.GONE);
            } else if (DownloadBaseData.read_eChecklistApiBaseURL().contains("/CBT_APIStg/")) {
                hack.setText("..");
                hack.setVisibility(View.GONE);

            } else {
                hack.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timeout timer is cancelled only when the app is in timed-out state; the same check
        // guards the cancel in onPause.
        if (Ut.isTimeOutApplication(this)) {
            LoginDetailsViewModel.cancelTimer(timer);
            Log.e("On destroy", "Login reset values");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (Ut.isTimeOutApplication(this)) {
            LoginDetailsViewModel.cancelTimer(timer);
        }
        try {
            // Unregistering is wrapped because the receiver may not be registered, for example if
            // onResume failed before registering it.
            unregisterReceiver(otpReciever);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears stored login details and the timeout notification, sends the user to the home screen,
     * finishes this activity and then kills the process, so no code after it runs.
     */
    public final void exitCompleteApp() {
        resetAllLoginDetail(this);
        LoginDetailsViewModel.cancelNotification(this);
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startActivity(startMain);
        finish();
        {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    public boolean offlineCheck(String d) {
        // The three fields are stripped of all spaces, as on submit, before the offline credential
        // check; any exception makes the check return false.
        try {
            boolean login = LoginDetailsViewModel.openDBForOfflineCheck(LoginActivity.this, d
                    , etUser.getText().toString().replace(" ", "").trim(),
                    etPass.getText().toString().replace(" ", "").trim(),
                    etOrg.getText().toString().replace(" ", "").trim(), etUser, etPass, etOrg, eLabelID);
            return login;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Only a wrapper: it passes an empty string as the fourth argument and shows errors in
     * tvError.
     */
    public final void callingLoginRequest(final String org, final String UserName, final String Password, boolean initiateOtp, String selectedMethod) {
        callUserDetailsAndTokenApi(org, UserName, Password, "", tvError, initiateOtp, selectedMethod);
    }

    /**
     * An allowed login downloads user data when online, and only hides the progress bar when
     * offline. A refused login first consumes a "Loginboolcheck" value of "true" by setting it
     * back to "false" without any message. Otherwise a userID containing "fault:" is shown as
     * cleaned text: "fault: the login failed" becomes "The login failed", and slashes and
     * backslashes are removed. Any other non-null userID gets the generic login error, and null
     * goes through onErrorRequest with an empty string.
     */
    public void doneLogin(final String org, boolean isLoginAllow, final String userID) {

        if (isLoginAllow) {
            if (Ut.isConnectingToInternet(getApplicationContext())) {
                downloadDataTask(org, userID);
            } else {
                Ut.hideProgressBarHandler();

            }

        } else {
            Ut.hideLoader();
            Ut.hideProgressBarHandler();

            if (PreferenceConnector.readString(this, "Loginboolcheck", "false").equals("true")) {
                PreferenceConnector.writeString(this, "Loginboolcheck", "false");
            } else {

                if (userID != null) {
                    if (userID.contains("fault:")) {

                        toastAndSnackBarshow(userID.replace("fault: ", "").replace("/", "").replace("\\", "").replace("the login", "The login"));

                    } else {
                        toastAndSnackBarshow(Messages.getLoginError());
                    }
                } else {
                    onErrorRequest("");
                }
            }
        }

    }

    /**
     * An empty message is replaced by the generic login error; any other text is shown as given.
     */
    public void onErrorRequest(String UserID) {

        if (UserID.equalsIgnoreCase("")) {
            toastAndSnackBarshow(Messages.getLoginError());
        } else {
            toastAndSnackBarshow(UserID);
        }
    }

    public void downloadDataTask(String org, String userID) {
        // The request uses the stored user ID from getUS_USER_ID, while org and userID are only
        // carried through to the response handler.
        UserDataHelperClass.INSTANCE.getUserData(getUS_USER_ID(), this, new UserDataObject() {
            @Override
            public void userData(JSONObject dataObject) {
                handleApiResponseAndProcessDetails(dataObject, org, userID);
            }
        });
    }

    /**
     * A null response, or one whose JSON text contains "Fault" anywhere, shows the login error.
     * Otherwise the logged-out flag is cleared, TRE settings are updated for the stored user, and
     * the keep-me-logged-in sheet opens with the response.
     */
    public final void handleApiResponseAndProcessDetails(JSONObject responseServer, String org, String userID) {
        Ut.hideProgressBar();
        if (responseServer != null) {

            if (!(String.valueOf(responseServer)).contains("Fault")) {
                PreferenceConnector.writeBoolean(this, "userLoggedOut", false);
                TRESettings mTRESettingsTask = new TRESettings(this);
                mTRESettingsTask.updateTRESettings(getUS_USER_ID());
                Ut.hideLoader();
                keepmeLoggedinAlert(responseServer, org, userID);

            } else {
                toastAndSnackBarshow(Messages.getLoginError());

            }
        } else {
            toastAndSnackBarshow(Messages.getLoginError());

        }
    }

    public final void postResponse(String postURL, List nameValuePairs, String UserID) {
        // Runs the post in the background; when it succeeds the task finishes this activity.
        TaskHelper.execute(new PostResponseTask(postURL, nameValuePairs, UserID));
    }

    //============================================
    // Asynctask to post response to web for accept
    //============================================
    @SuppressLint("StaticFieldLeak")
    public class PostResponseTask extends AsyncTask<Object, Void, Void> {
        /**
         * Background POST of form pairs to postURL. It finishes the activity when it completes, or
         * shows the userID text as an error when the URL carries a fault.
         */
        public String postURL;
        /**
         * Set only when the URL contains "fault:"; network errors leave it false, so the activity
         * still finishes.
         */
        public boolean crashed = false;
        public final String userID;
        public List postNameValuePairs;

        public PostResponseTask(String postURL, List nameValuePairs, String PersonIdent) {
            this.postURL = postURL;
            this.postNameValuePairs = nameValuePairs;
            this.userID = PersonIdent;
        }

        @Override
        public Void doInBackground(Object... elements) {
            // Spaces in the URL are encoded as %20 before use, so "a b" becomes "a%20b".
            postURL = postURL.replace(" ", "%20");

            if (postURL.contains("fault:")) {
                crashed = true;
            } else {
                HttpPost httpPost = new HttpPost(postURL);
                HttpClient httpClient = new DefaultHttpClient();
                try {

                    // A null pair list is replaced by one placeholder pair, so the request always
                    // has a form body.
                    if (postNameValuePairs == null) {

                        postNameValuePairs = new ArrayList<NameValuePair>(
                                1);
                        postNameValuePairs.add(new BasicNameValuePair("PostEvent", "Null"));
                    }
                    httpPost.setEntity(new UrlEncodedFormEntity(
                            postNameValuePairs));

                    // The response body is only logged; its content does not affect the result.
                    HttpResponse response = httpClient.execute(httpPost);
                    HttpEntity entity = response.getEntity();
                    String json = EntityUtils.toString(entity, HTTP.UTF_8);

                    Timber.d(Constants.TAG, "Post URL: " + postURL);
                    Timber.d(Constants.TAG, "Response: " + json);

                } catch (IOException e) {
                    Log.e("Error", e.getMessage());
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Void unused) {

            // The error text is cleaned the same way as in doneLogin: the "fault: " prefix and any
            // slashes are removed and "the login" is capitalised.
            if (crashed) {
                toastAndSnackBarshow(userID.replace("fault: ", "").replace("/", "").replace("\\", "").replace("the login", "The login"));

            } else {
                finish();
            }
        }
    }

    @Override
    public String getString(String key) {
        // Reads from the app's private preference file and returns null when the key is missing.
        SharedPreferences sp = getSharedPreferences(Constants.SP_APP, Context.MODE_PRIVATE);
        return sp.getString(key, null);
    }

    public final void postAcceptAfterSuccessfullLogin(String UserID) {

        try {
            // The stored user ID is appended to the accept path and also sent as the single
            // "Accept" form value. The UserID argument is only used for the error message if the
            // URL carries a fault.
            String webURL = DownloadBaseData.read_CBT_HF_URL() + "AppLogin.ashx/Accept/" + getUS_USER_ID();
            String nameSpace = "Accept";
            List nameValuePairs = new ArrayList(1);
            nameValuePairs.add(new BasicNameValuePair(nameSpace, getUS_USER_ID()));
            postResponse(webURL, nameValuePairs, UserID);
        } catch (Exception e) {
            BaseActivity.printLog(e.getMessage());
        }


    }

    // Login through finger print using user name and password.
    public void loginThroughFingerPrint() {

        // The stored organisation, user name and password fill the fields, so the screen shows
        // what is sent; the login then goes out without an OTP request.
        String org = PreferenceConnector.readString(this, "ORG", null);
        String userName = PreferenceConnector.readString(this, PreferenceConnector.loginUserName, null);
        String password = PreferenceConnector.readString(this, PreferenceConnector.loginPassword, null);

        etUser.setText(userName);
        etPass.setText(password);
        etOrg.setText(org);

        try {

            tvError.setVisibility(View.GONE);
            hideSoftKeyboard();
            LoginDetailsViewModel.cancelNotification(this);
            setLogoutStatus(false);
            callingLoginRequest(org, userName, password, false, "");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void sessionExpiredDialog() {
        // The first call in an activity instance shows the dialog only when userLoggedIn is false.
        // Later calls, or any call while userLoggedIn is true, show it only while
        // Constants.isAppTimedOut is set.
        if (!oneTimeDialog && !userLoggedIn) {
            oneTimeDialog = true;
            CustomDialogs.showTextDialogOk(LoginActivity.this, Dialogs.getExpireSessionAlertMessage());
        } else {
            if (Constants.isAppTimedOut) {
                CustomDialogs.showTextDialogOk(LoginActivity.this, Dialogs.getExpireSessionAlertMessage());
            }
        }
    }

    public void toastAndSnackBarshow(String msg) {
        // The AIG build shows errors as a snackbar; other builds use the inline error text and
        // shake it.
        if (Ut.isAIGApp()) {
            Ut.showErrorMessageOnSnackBar(msg, LoginActivity.this);
        } else {
            tvError.setVisibility(View.VISIBLE);
            tvError.setText(msg);
            Ut.shakeView(tvError);
        }
    }

    /**
     * Shows the pre-login contact details of the AIG build: the stored PreLoginAIGModelEncrypted (or
     * its defaults) gives the e-mail, phone, "click here" link and login logo; the logo's pre-signed
     * URL is made in the background.
     */
    @SuppressLint("StaticFieldLeak")
    public class getPreLoginDetail extends AsyncTask<Void, Void, String> {
        public final TextView clickHere, emailLogin, phoneLogin;
        public final ImageView logoLoginScreen;
        public final Context context;
        public final String email, phone, clickHereURL, logoPath;

        public getPreLoginDetail(TextView clickHere, TextView emailLogin, TextView phoneLogin, ImageView logoLoginScreen, Context context) {
            this.clickHere = clickHere;
            this.emailLogin = emailLogin;
            this.phoneLogin = phoneLogin;
            this.logoLoginScreen = logoLoginScreen;
            this.context = context;
            // Read here, on the thread that loaded the Realm record.
            PreLoginAIGModelEncrypted details = onePrelogin != null ? onePrelogin : new PreLoginAIGModelEncrypted();
            email = details.getEmail();
            phone = details.getPhone();
            clickHereURL = details.getClickhere_URL();
            logoPath = details.getLogo_LoginActivity();
        }

        @Override
        public String doInBackground(Void... params) {
            // With no logo path there is no URL, and onPostExecute skips the image load.
            if (logoPath == null || logoPath.isEmpty()) return null;
            try {
                // The pre-signed URL is built off the main thread; an IOException yields null and
                // leaves the logo unchanged.
                return PreSignedURLClass.setupPreAssignedURL(context, logoPath);
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public void onPostExecute(String logoURL) {
            emailLogin.setText(email);
            phoneLogin.setText(phone);
            // The link opens whatever URL is stored, through the system's default viewer.
            clickHere.setOnClickListener(v -> context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(clickHereURL))));
            if (logoURL != null) Glide.with(context).load(logoURL).into(logoLoginScreen);
        }
    }

    /**
     * Fetches the latest app version record for the running version and offers a store update when
     * the installed version is lower and the server asks to notify the user.
     */
    @SuppressLint("StaticFieldLeak")
    public class VersionCheck extends AsyncTask<String, Void, Void> {
        /**
         * These hold the fields of the last element in the server's LatestAppVersion array; they
         * stay null if the request or parsing fails.
         */
        public String checkVersionStatus;
        public String appStoreVersion;
        public String mobAppVersion;
        public String criticalVersionCheck;
        public String notifyUser = null;

        @Override
        public Void doInBackground(String... params) {

            try {
                // The installed version name is appended to the request URL; if the package lookup
                // fails it stays null and the request still goes out.
                mobAppVersion = getApplicationContext().getPackageManager().getPackageInfo(Constants.packageName, 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            try {
                String response = JSONParser.getStringFromURLTokenBased(DownloadBaseData.read_eChecklistApiBaseURL() + Constants.updateVersionNew + mobAppVersion, LoginActivity.this);
                JSONObject json_data = new JSONObject(response);
                Timber.d(Constants.TAG, json_data.toString());
                JSONObject jsnobject = new JSONObject(json_data.toString());

                JSONArray jsonArray = json_data.getJSONArray("LatestAppVersion");

                // Each element overwrites the previous values, so only the last entry in the array
                // counts.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    checkVersionStatus = jsonObject.getString("Version_Type");
                    notifyUser = jsonObject.getString("NotifyUser");
                    appStoreVersion = jsonObject.getString("Version_Number");
                    criticalVersionCheck = jsonObject.getString("CriticalVersionCheck");
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            try {

                // When either version string is missing, compareVersions throws, the catch below
                // takes it, and no dialog appears.
                int versioncompare = compareVersions(mobAppVersion, appStoreVersion);
                Timber.e("curr Version", String.valueOf(versioncompare));

                if (notifyUser != null) {
                    if (notifyUser.equalsIgnoreCase("True")) {
                        // A negative result means the installed version is lower, for example
                        // "1.2" against "1.10".
                        if (versioncompare < 0) {

                            // Showing Alert
                            if (checkVersionStatus != null) {
                                final AlertDialogIxdeTec alertDialogBuilder = new AlertDialogIxdeTec(new ContextThemeWrapper(LoginActivity.this, R.style.AppDialogTheme));
                                // A "Critical" version type, or a CriticalVersionCheck of "true"
                                // in any case, leaves only the update button. A normal update also
                                // offers "Not Now". Both dialogs refuse cancelling by back or
                                // outside tap.
                                if (checkVersionStatus.equals("Critical") || criticalVersionCheck.equalsIgnoreCase("True")) {
                                    alertDialogBuilder.setMessage(Messages.getUpdateAvailableMesg())
                                            .setCancelable(false);
                                    alertDialogBuilder.setPositiveButton(Messages.getUpdateButton(), view -> {
                                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + Constants.packageName));
                                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(i);
                                        LoginActivity.this.finish();
                                        alertDialogBuilder.dismiss();
                                    });

                                } else {
                                    alertDialogBuilder.setMessage(Messages.getUpdateAvailableMesg())
                                            .setCancelable(false);

                                    alertDialogBuilder.setPositiveButton(Messages.getUpdateButton(),
                                            view -> {
                                                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + Constants.packageName));
                                                startActivity(i);
                                                LoginActivity.this.finish();
                                                alertDialogBuilder.dismiss();
                                            });
                                    alertDialogBuilder.setNegativeButton("Not Now", view -> {
                                        alertDialogBuilder.dismiss();
                                    });

                                }

                                alertDialogBuilder.show();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void keepmeLoggedinAlert(JSONObject LoginResponse, String org, String userID) {
        ArrayList<String> items = getStringListForBottomSheet();
        // Each time period from getStringListForBottomSheet becomes one row under the logout
        // title. A row tap is the only way the login is completed from here.
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.Dialog);
        View view = getLayoutInflater().inflate(R.layout.media_bottom_sheet_layout, null);
        LinearLayout linearLayout = view.findViewById(R.id.fragment_history_menu_bottom);
        TextView textView = view.findViewById(R.id.tv_title);
        textView.setText(getResources().getString(R.string.log_out_title));
        textView.setTextColor(getResources().getColor(R.color.black));

        dialog.setContentView(view);
        // The sheet is shown only while the activity is not finishing; the rows are still added to
        // the view either way.
        if (!isFinishing())
            dialog.show();
        for (int i = 0; i < items.size(); i++) {
            View row = getLayoutInflater().inflate(R.layout.media_sheet_bottom_row, null);
            TextView tvText = row.findViewById(R.id.tv_text);
            ImageView ivIcon = row.findViewById(R.id.iv_icon);
            ivIcon.setVisibility(View.GONE);
            String loginTimePeriod = items.get(i);
            tvText.setTextColor(getResources().getColor(R.color.black));
            tvText.setText(Ut.getTranslatedLoginTimePeriod(loginTimePeriod));

            linearLayout.addView(row);
            row.setOnClickListener(v -> {

                // Any pending logout timer is cancelled before the new period is stored.
                App.cancelLogoutTimer();

                // The untranslated period label is stored, while the row shows its translated
                // text.
                doneActionAccordingToTag(loginTimePeriod, LoginActivity.this);
                // The full login response is stored as JSON before either branch runs.
                updateJSON(Constants.SP_USER_DETAILS_JSON, LoginResponse.toString());
                // In a normal login the data is saved to the database and an accept is posted, and
                // that post finishes the activity when done. After a time-out the stored session
                // is restored in place instead.
                if (!Ut.isTimeOutApplication(LoginActivity.this) && !Constants.isAppTimedOut) {
                    LoginDetailsViewModel.savingLoginDatainDB(LoginActivity.this, userID, LoginResponse, org, etUser, etPass, etOrg, tvError, eLabelID);
                    postAcceptAfterSuccessfullLogin(userID);
                } else {
                    LoginDetailsViewModel.setLogin(LoginActivity.this);
                    LoginDetailsViewModel.setUserID(userID, LoginActivity.this);
                    updateBoolean(Constants.SP_IS_USER_FIRST_TIME, Boolean.TRUE);
                    // This marker tells doneLogin to skip its next refusal message, because the
                    // session was restored here without a fresh login.
                    PreferenceConnector.writeString(LoginActivity.this, "Loginboolcheck", "true");
                    PreferenceConnector.writeString(LoginActivity.this, "ORG", etOrg.getText().toString().replace(" ", "").trim());
                    ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
                    // The first in the list of RunningTasks is always the foreground task.
                    List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(10);
                    // MainActivity is started only when this activity is the sole one in the top
                    // task; otherwise finishing returns to the activity underneath.
                    if (taskInfo.get(0).numActivities == 1 && taskInfo.get(0).topActivity.getClassName().equals(this.getClass().getName())) {
                        Timber.i("Last Stack", "This is last activity in the stack");
                        Intent intent = new Intent(this, MainActivity.class);
                        intent.putExtra("fromLogin", true);
                        Ut.saveTimeOutApplication(LoginActivity.this, false);
                        startActivity(intent);
                    }
                    setLogoutStatus(false);
                    finish();
                }
                // The sheet closes after the chosen action, whichever branch ran.
                dialog.cancel();
            });

        }

    }

    /**
     * Each of the five known labels is stored as-is under "LogedinTimePeriod"; any other label
     * leaves the stored value unchanged.
     */
    public void doneActionAccordingToTag(String position, Context context) {

        switch (position) {
            case "Never":
                PreferenceConnector.writeString(context, "LogedinTimePeriod", "Never");

                break;
            case "1 Day":
                PreferenceConnector.writeString(context, "LogedinTimePeriod", "1 Day");

                break;
            case "1 Week":
                PreferenceConnector.writeString(context, "LogedinTimePeriod", "1 Week");

                break;
            case "30 Mins":
                PreferenceConnector.writeString(context, "LogedinTimePeriod", "30 Mins");

                break;
            case "1 Hour":
                PreferenceConnector.writeString(context, "LogedinTimePeriod", "1 Hour");

                break;

        }
    }

    /**
     * Writes the organisation and person idents from the response into preferences; a read failure
     * is only printed.
     */
    public void saveUserDetails(JSONObject LoginResponse) {
        try {

            String organIdent = Ut.getString("p_sOrganIdent", LoginResponse);
            String personIdent = Ut.getString("p_sPersonIdent", LoginResponse);

            // Pushing Organ and Person idents into preferences.
            PreferenceConnector.writeString(this, "ORG", organIdent);
            PreferenceConnector.writeString(this, "PersonIdent", personIdent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the QR scan started with code 202 are handled here.
        if (requestCode == 202) {
            if (isDeviceConnectedToInternet()) {
                if (data != null && data.getExtras() != null) {
                    String contents = data.getExtras().getString("SCAN_RESULT");
                    // A scan containing "=" keeps the text after the first "=", so "a?id=ABC"
                    // gives "ABC". Otherwise a scan containing "sclr2.aspx" keeps the text after
                    // "sclr2.aspx/". Any other scan is used whole.
                    if (contents.contains("=")) {
                        String userTrid[] = contents.split("=");
                        contents = userTrid[1];
                    } else if (contents.contains("sclr2.aspx")) {
                        String userTrid[] = contents.split("sclr2.aspx/");
                        contents = userTrid[1];
                    }
                    validateUserTrid(contents);
                }
            } else {
                // Without a connection the scan is dropped and only the no-internet message shows.
                showMessage(Messages.getNoInternet());
            }

        }
    }

    public final void validateUserTrid(String contents) {
        // The progress bar shown here is left for the login service to hide.
        Ut.showISProgressBar(this);
        JSONObject requestObj = getUserInfoJsonObj(contents);
        // Logs in from the scan's user object alone, passing empty credentials and showing errors
        // in tvError.
        new RequestWebAPIServices().postLoginService(LoginActivity.this, "", requestObj, false,
                null, "",
                tvError, false, "");
    }

    /**
     * Sets the OTP choice and the programmatic flag before clicking submit, so the submit listener
     * keeps them for this one login.
     */
    public void loginAfterEmailUpdate(boolean initiateOtpRequest, String codeMethod) {
        this.initiateOtpRequest = initiateOtpRequest;
        this.selectedOtpMethod = codeMethod;
        isProgrammaticLogin = true;
        ((MaterialButton) findViewById(R.id.button_submit)).performClick();
    }

    public final void registerRecieverForPinBottomSheet() {
        // The action name must match the one used by the sender of the OTP broadcast.
        IntentFilter pinIntentFilter = new IntentFilter("showOTPBottomSheet");
        otpReciever = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    String otpCode = intent.getStringExtra("otp");
                    String userID = intent.getStringExtra("userUUID");
                    String org = intent.getStringExtra("response");
                    String userName = intent.getStringExtra("org");
                    String codeMethod = intent.getStringExtra("codeMethod");
                    String response = intent.getStringExtra("loginJSON");
                    // If loginJSON is missing or not a JSON object, parsing throws, the message is
                    // logged and no OTP sheet appears.
                    JSONObject loginResponse = new JSONObject(response);

                    Ut.showSuccessCustomToast(LoginActivity.this, getString(R.string.otp_send_msg));
                    // The values are passed on in the order they were read: the "response" extra
                    // as org and the "org" extra as userName.
                    RequestWebAPIServices.showBottomSheetForOTP(LoginActivity.this, userID, org, userName, loginResponse, true, codeMethod);
                } catch (Exception e) {
                    printLog(e.getMessage());

                }
            }
        };
        // From Android 13 the receiver is registered as not exported, so it only receives
        // broadcasts from inside the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(otpReciever, pinIntentFilter, Context.RECEIVER_NOT_EXPORTED);

        } else {
            registerReceiver(otpReciever, pinIntentFilter);
        }

    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The base context is wrapped with the stored language before the activity uses it, so the
        // resources load in that locale.
        super.attachBaseContext(setLocalLanguage(newBase));
    }

    /**
     * Compares dot-separated versions part by part. A missing part counts as "0", so "2" equals
     * "2.0". Numeric parts compare by value, so "1.10" is greater than "1.9". A part that is not a
     * number, or too large for a long, falls back to string order. Only the sign of the result is
     * meaningful, and a null argument throws.
     */
    public static int compareVersions(String a, String b) {
        String[] pa = a.split("\\."), pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            String sa = i < pa.length ? pa[i].trim() : "0";
            String sb = i < pb.length ? pb[i].trim() : "0";
            int c;
            try {
                c = Long.compare(Long.parseLong(sa), Long.parseLong(sb));
            } catch (NumberFormatException e) {
                c = sa.compareTo(sb);
            }
            if (c != 0) return c;
        }
        return 0;
    }

    public void setLoginLogo() {
        // On first use an encryption key is created before the Realm is opened, since opening it
        // needs the key.
        if (!RealmSaveRestoreHelper.ifRealmKeyExists(LoginActivity.this)) {
            RealmSaveRestoreHelper.createRealmEncryptionKey(LoginActivity.this);
            RealmSaveRestoreHelper.createRealmEncryptionKeyCreate(LoginActivity.this);
        }
        Realm realm = RealmSaveRestoreHelper.initRealm(this);
        // A transaction left open on this instance is cancelled first, because starting another
        // one while it is open would fail.
        if (realm.isInTransaction()) {
            realm.cancelTransaction();
        }
        realm.executeTransaction(realm1 -> {
            OrganUserDetails organUserDetails = realm1.where(OrganUserDetails.class).equalTo("UserID", Ut.getUserID(LoginActivity.this)).findFirst();
            // With no stored record for the current user, an empty source is loaded instead;
            // either way the progress indicator is hidden.
            if (organUserDetails != null)
                Ut.loadProfilePicAndHideProgress(LoginActivity.this, organUserDetails.getLogoSrc(), ivLoginLogo);
            else
                Ut.loadProfilePicAndHideProgress(LoginActivity.this, "", ivLoginLogo);
        });
        // The instance is closed after use; the logo load has already been started from the
        // record's value inside the transaction.
        realm.close();
    }

    public final void lookForMaintenanceAlertAtWorkingTime() {
        // The loader shown here is hidden by both the success callback and the error callback.
        Ut.showLoader(LoginActivity.this);
        // The check is sent without authentication because no user is logged in on this path.
        String url = ISHFWatchDogServices.URLeCheckList + "api/cbt/CheckMaintenanceAlertAndWorkingTime";

        ApiClient.INSTANCE.getWithNoAuth(url, new ApiClient.ApiCallback() {

            @Override
            public void onSuccess(String response) {
                Log.d("GET Response", response);
                Ut.hideLoader();
                handleResponse(response);
            }

            @Override
            public void onError(String errorMessage) {
                Ut.hideLoader();
                Ut.showErrorMessageSnackBar(errorMessage, LoginActivity.this);
            }
        },this);
    }

    public final void handleResponse(String responseServer) {
        try {
            // Only the maintenance message decides the banner. A response that fails to parse
            // leaves the banner as it was.
            JSONObject json_data = new JSONObject(responseServer);
            boolean status = Ut.getBoolean("Status", json_data);
            boolean isWorkingTime = Ut.getBoolean("isWorkingTime", json_data);
            boolean isChatbotActive = Ut.getBoolean("isChatBotActive", json_data);
            String maintenanceAlert = Ut.getString("maintenanceMessage", json_data);
            showMaintenanceInfo(maintenanceAlert);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showMaintenanceInfo(String alertMsg) {
        RelativeLayout layoutInfo = findViewById(R.id.layoutInfo);
        TextView tvWhatNew = findViewById(R.id.tvWhatNew);
        ImageView imgView = findViewById(R.id.ivCloseInfo);
        tvWhatNew.setTypeface(Constants.appTypeface);
        // An empty message hides the banner and any other text shows it; the close icon only hides
        // it until the next call.
        if (alertMsg.isEmpty()) {
            layoutInfo.setVisibility(View.GONE);

        } else {
            layoutInfo.setVisibility(View.VISIBLE);
            tvWhatNew.setText(alertMsg);
        }
        imgView.setOnClickListener(view -> {
            layoutInfo.setVisibility(View.GONE);
        });

    }
}
