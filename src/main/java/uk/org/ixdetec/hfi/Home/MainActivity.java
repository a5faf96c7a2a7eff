/*
 * Runs the home screen after login. On launch and on each new intent it routes an incoming link to
 * the e-Folder screen, the login screen, a toolkit screen or an ergonomics video; otherwise it
 * inflates a bottom-navigation layout that swaps the Home, Notifications and My Account fragments
 * in one container. onResume binds the views again, refreshes data and registers a broadcast
 * receiver, which onPause removes. refreshMenu starts a chain of background work: DownloadDataTask
 * starts the permission and count requests, then fetches the user profile and stores it in
 * preferences, the login database and Realm, and finally starts DownloadPhotographTask. A series
 * of site-log dialogs picks a site by scan, search or manual entry, then runs DataService to look
 * a trainee up and check them in. Much of the state moves between methods through static Constants
 * fields and preferences rather than through parameters.
 */
package uk.org.ixdetec.hfi.Home;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.text.Html;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.multidex.MultiDex;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import uk.org.ixdetec.hfi.AsyncTasks.TRESettings;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Dialogs.ProgressDialogCustom;
import uk.org.ixdetec.hfi.FireBase.FirebaseSwitchClass;
import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass;
import uk.org.ixdetec.hfi.HelperClass.SearchOrganizationTrainee;
import uk.org.ixdetec.hfi.HelperClass.UserDataHelperClass;
import uk.org.ixdetec.hfi.HelperClass.UserDataObject;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISVolleyRequests;
import uk.org.ixdetec.hfi.Interfaces.StopTrainingCallback;
import uk.org.ixdetec.hfi.Login.LoginDatabaseHandler;
import uk.org.ixdetec.hfi.Login.LoginDetailsViewModel;
import uk.org.ixdetec.hfi.Login.LoginModel;
import uk.org.ixdetec.hfi.Login.PreLoginAIGModelEncrypted;
import uk.org.ixdetec.hfi.Login.UserDataModel;
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.PushNotificationPanel.NotificationRegIDRegistering;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.RealmObjects.CredentialsSettings;
import uk.org.ixdetec.hfi.HelperClass.ReportSendingStatusAfterKillApp;
import uk.org.ixdetec.hfi.Services.KillAppService;
import uk.org.ixdetec.hfi.Utils.App;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.DateFormatManager;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.FileStorage;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Utils.WebUtils;
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks;
import uk.org.ixdetec.hfi.WorkplaceReporting.ElabelHomeNew;
import uk.org.ixdetec.hfi.activityrecognition.NotificationDialogActivity;
import uk.org.ixdetec.hfi.activityrecognition.Utils;
import uk.org.ixdetec.hfi.api_client.ApiClient;
import uk.org.ixdetec.hfi.api_client.TokenRefresher;
import uk.org.ixdetec.hfi.customviews.ButtonColorDark;
import uk.org.ixdetec.hfi.customviews.LightEditText;
import uk.org.ixdetec.hfi.customviews.TextViewThemeIxdeTec;
import uk.org.ixdetec.hfi.deeplink.DeepLinkManager;
import uk.org.ixdetec.hfi.ergonomics.UserBasePermissionManager;
import uk.org.ixdetec.hfi.stopTrainingUtility.StopTrainingPermissionCallBack;
import uk.org.ixdetec.hfi.stopTrainingUtility.StopTrainingPermissionManager;
import uk.org.ixdetec.hfi.training_passport.DetailsModelSCLR;
import uk.org.ixdetec.hfi.training_passport.SearchPrinicipalSiteLocation;
import uk.org.ixdetec.hfi.training_passport.SiteInductionModel;
import uk.org.ixdetec.hfi.training_passport.TRModel;
import uk.org.ixdetec.hfi.training_passport.TraineeModel;
import uk.org.ixdetec.hfi.undertake_training.ByJobCountsClass;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.utils.Utility;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw.ToolKitsUpdatedActivity;
import uk.org.ixdetec.hfi.updated_e_checklist.download_manager.ECheckListUploadManager;

public class MainActivity extends BaseActivity  {

    /**
     * Neither image view is assigned in this class. refreshMenu passes ivQRImage to the view
     * controller together with the static qrCode. ivProfileImage is null-checked before
     * DownloadPhotographTask writes to it.
     */
    public ImageView ivQRImage;
    public ImageView ivProfileImage;

    /**
     * When this bitmap is set, the SSO deep-link path uses it in preference to the saved profile
     * file when it rewrites the profile image.
     */
    public Bitmap myBitmap = null;

    /**
     * Temporary file for the captured or picked profile image
     */
    public File mFileTemp;
    /**
     * Static, so the QR bitmap is shared by every instance of this activity. refreshMenu hands it
     * to the view controller along with ivQRImage.
     */
    public static Bitmap qrCode;


    /**
     * These are two separate debounce clocks. mLastClickTime uses SystemClock.elapsedRealtime with
     * a 1000 ms window and is shared by onClick, the tooltip link and the inhibited-organisation
     * alert. lastClickTime uses System.currentTimeMillis with a 700 ms window and is used only by
     * the bottom navigation. onBackPress sets lastClickTime to 0 so that a programmatic tab change
     * is not dropped.
     */
    public long mLastClickTime = 0,lastClickTime = 0;

    public TextView countNotifications, toolbarTitle;
    public ImageView refreshBtn, btnLogout, btnWhatsNew, btnHelp;
    public ImageView btnSettings, markasReadNotification, clearNotification;
    public ProgressBar loadRefresh, eChecklistProgress;
    public RelativeLayout headerid;

    /**
     * Only the SSO user-data callback touches this dialog, and it dismisses it only while it is
     * showing.
     */
    public ProgressDialogCustom progress = null;
    public LinearLayout notificationButtons, homeButtons;
    public FrameLayout frameLayoutMain;
    public TextView tvWhatNew;
    public ImageView ivcloseinfo;
    public LinearLayout layoutInfo;
    /**
     * Set once a launch link has been handed to the e-Folder screen. onResume then skips its whole
     * refresh block, because this instance is finishing.
     */
    public boolean isFromUrlScheme = false;
    /**
     * Created and registered in each onResume that gets past the login checks, and unregistered in
     * onPause. A receiver left over from an earlier resume can still be held here.
     */
    public BroadcastReceiver mReceiver;
    public int hackCheck = 0;
    public long previousClickTime = 0;
    public Intent intent;
    /**
     * Built in onResume as the version name plus an underscore, so version name x gives the key
     * x_. The close-button listener in loadGUINew writes false under this key.
     */
    public String keyForSlideShow = "";
    /**
     * Trainee ID from the latest site-log lookup. It is set by QR scans, the trainee search
     * result, the manual entry dialog and executeInOnActivity.
     */
    public String trID = "";
    /**
     * True while the notifications tab was opened because of a notification. loadGUINew then keeps
     * the current fragment instead of reopening one. Selecting Home or My Account resets it.
     */
    public boolean isFromNotifications = false;
    /**
     * getPhotographAccessMode sets this before each DataService request. It is true unless the
     * access mode is ftp, and it decides which photo URL key DataService reads.
     */
    public boolean downloadImageFromS3;

    public NotificationRegIDRegistering pushtoClients;
    /**
     * Read from the navigateFromURL extra. When true, onCreate shows the alert that e-Checklist
     * access is denied.
     */
    public boolean isNavigateFromURL = false;

    /**
     * Filled from the notification extras in onCreate. The body is cleared once its alert is
     * shown, so this instance does not show it twice.
     */
    public String notificationBody = "";
    public String notificationTitle = "";
    public boolean isMaintanenceBottomSheetVisible = false;

    public FirebaseAnalytics firebaseAnalytics;

    /**
     * Holds the dialogs and image work this activity delegates: the exit alert, image cropping,
     * profile image upload and saving, QR refresh and the terms-rejection logout.
     */
    public MainActivityViewController mainActivityViewController;
    public BottomNavigationView bottomNavigation;
    public View headerElevation;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        //Enabling multidex
        try {
            // Runs before super.onCreate so that classes in secondary dex files can be loaded
            // before anything else in this method needs them. A failure is only logged and the
            // launch goes on.
            MultiDex.install(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onCreate(savedInstanceState);

        // Each extra is read only when it is present, so on a plain launch the fields keep their
        // defaults of false and the empty string.
        if (getIntent().hasExtra("isFromNotifications")) {
            isFromNotifications = getIntent().getBooleanExtra("isFromNotifications", false);
        }

        if (getIntent().hasExtra("notification_title")) {

            notificationBody = getIntent().getStringExtra("notification_body");
            notificationTitle = getIntent().getStringExtra("notification_title");

        }

        // An empty body means there is no notification alert to show. Clearing the body after
        // showing the alert keeps any later check in this instance from showing it again.
        if (!notificationBody.isEmpty()) {

            showInfoAlert(this, notificationBody, notificationTitle);

            notificationBody = "";
        }

        if (getIntent().hasExtra("navigateFromURL")) {
            isNavigateFromURL = getIntent().getBooleanExtra("navigateFromURL", false);

            // The alert appears only for true. It cannot be cancelled, so the user has to press
            // Ok.
            if (isNavigateFromURL) {

                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
                builder.setCancelable(false);

                builder.setMessage("You don’t have permission to access e-Checklists. Please contact your Account Administrator for assistance.");

                builder.setPositiveButton("Ok", (dialog, i) -> {
                    dialog.cancel();
                });

                AlertDialog dialog = builder.create();
                dialog.show();

            }

        }

        // Runs early so that an ergonomics video link (the VID query parameter) is opened, or
        // stored as pending, before the launch routing below.
        handleDeepLink(getIntent());

        try {
            Constants.currentEnv = App.getContext().getPackageManager().getPackageInfo(Constants.packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        // Clears the stored task list ID every time this screen is created.
        PreferenceConnector.writeString(this, PreferenceConnector.taskListId, "");
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);


        Constants.packageName = getPackageName();
        // The flavour check sets the app name, portal URL and update endpoint kept in Constants.
        // Only the first branch opens the login Realm and loads the first
        // PreLoginAIGModelEncrypted record into onePrelogin. navigateToLogin later reads that
        // record for the home-screen logo URL, so this step must run before navigateToLogin.
        if (Ut.isAIGApp()) {
            Constants.APP_NAME = "Hazard Insight";
            Constants.APP_URL = "https://risk-portal.example/CBTbyB/Entry.aspx?RT";
            Constants.updateVersion = "MobileAppHandler.ashx/LatestVersionInfoByAppTypeRisktool/Android";
            realmLogin = RealmSaveRestoreHelper.initRealm(this);

            initLoginRealm();

            onePrelogin = realmLogin.where(PreLoginAIGModelEncrypted.class).findFirst();
        } else {
            Constants.APP_NAME = "Safety Academy";
            Constants.APP_URL = "https://courses.example/";
            Constants.updateVersion = "MobileAppHandler.ashx/LatestVersionInfoByAppType/Android";
        }

        // Logs the app-open event with false at this point. navigateToLogin logs it again with
        // true once the user is known to be logged in.
        FirebaseSwitchClass.pushFirebaseAnalyticsOnOpenApp(this, false);
        mainActivityViewController = new MainActivityViewController(this);
        pushtoClients = new NotificationRegIDRegistering(this);

        // The typefaces are kept in static Constants fields so other screens can reuse them
        // without reading the assets again.
        Constants.appTypeface = Typeface.createFromAsset(getAssets(), getString(R.string.font_regular));
        Constants.appTypefaceSemiBold = Typeface.createFromAsset(getAssets(), getString(R.string.font_semiBold));

        try {
            // Launch-link routing. The checks run in order, and the first matching case returns
            // early. That skips the brought-to-front check, navigateToLogin and the back-press
            // callback registration below. Any exception during routing is only logged, and the
            // normal launch continues.
            Intent intent = getIntent();
            String uriString = "";
            if (intent.getData() != null) {
                uriString = intent.getData().toString();
                // An e-Folder link goes straight to the e-Folder screen only when the user is
                // logged in and not marked as logged out. Otherwise the login screen receives the
                // link, with true, so it can continue after login.
                if (uriString != null && uriString.contains("HIS_eFolderRID")) {

                    if (isUserLogin() && !PreferenceConnector.readBoolean(this, "userLoggedOut", false)) {
                        navigateToElabelScreen(uriString);
                    } else {
                        navigateToLoginActivity(true, uriString);
                    }
                    isFromUrlScheme = true;
                    return;

                }

                // An SSO redirect does not return here. handleSSODeepLink refreshes the token
                // asynchronously while the rest of onCreate carries on.
                if (uriString != null && uriString.contains("HF_SSORedirect")) {

                    handleSSODeepLink(getIntent());

                    Log.d("HF_SSORedirect:", "oncreeate");
                }

            }
            // A link left pending in Constants.loginFromUrlScheme is consumed once, cleared, and
            // opened in the e-Folder screen, which also finishes this activity.
            if (!Constants.loginFromUrlScheme.equalsIgnoreCase("")) {
                navigateToElabelScreen(Constants.loginFromUrlScheme);
                Constants.loginFromUrlScheme = "";
                isFromUrlScheme = true;
                return;
            } else {
                // A toolkit link needs a logged-in user with stored user details. Without them,
                // the link is parked in Constants.loginFromUrlSchemeToolKit so that the
                // pending-toolkit branch can pick it up on a later launch.
                if (uriString != null && uriString.contains("HIS_Toolkit")) {
                    if (getUS_USER_ID().equals("") || getUS_USER_ID() == null || getJSON(Constants.SP_USER_DETAILS_JSON) == null ||
                            getJSON(Constants.SP_USER_DETAILS_JSON).equalsIgnoreCase("")) {
                        Constants.loginFromUrlSchemeToolKit = uriString;
                        layoutInfo = findViewById(R.id.layoutInfo);
                        showMessage(getString(R.string.not_logged));
                        navigateToLoginActivity(false, "");
                    } else {

                        // A stored STOP_TRAINING value is used directly. Only when none is stored
                        // is the permission fetched and saved, with a progress bar shown during
                        // the wait. On both paths, checkStopTrainingPermission returning true
                        // blocks the link with a snackbar; otherwise processUrlScheme opens it.
                        if (PreferenceConnector.checkIfValueIsSavedInPreferences(this, "STOP_TRAINING")) {
                            if (checkStopTrainingPermission()) {
                                Ut.showErrorMessageSnackBar(getString(R.string.no_permission_contact_admin), this);
                            } else {
                                processUrlScheme(uriString,false,true);
                            }
                        } else {
                            // save the new stop training permission for this user
                            /*
                               Organ class 13 is the e-Toolkit permission
                             */
                            Ut.showISProgressBar(this);
                            // Copied into an effectively final local because uriString is
                            // reassigned above, and the anonymous callback can only capture final
                            // or effectively final locals.
                            String finalUriString = uriString;
                            checkForStopTraining("13", new StopTrainingCallback() {
                                @Override
                                public void onStopTraining(boolean stopTraining) {
                                    saveNewStopTrainingPermission(stopTraining);
                                    Ut.hideProgressBar();
                                    if (checkStopTrainingPermission()) {
                                        Ut.showErrorMessageSnackBar(getString(R.string.no_permission_contact_admin),MainActivity.this);
                                    }
                                    else {
                                        processUrlScheme(finalUriString,false,true);
                                    }

                                }

                                @Override
                                public void onError() {
                                    Ut.hideProgressBar();
                                }
                            });
                        }

                    }
                    return;
                } else {

                    // Handles a toolkit link stored by an earlier launch made while not logged in.
                    // The stored link replaces uriString only when this launch carried no URI at
                    // all; if this launch has another URI, that URI is passed on instead. The
                    // pending value is cleared once the permission path has started, even while
                    // its fetch is still running.
                    if (!Constants.loginFromUrlSchemeToolKit.equalsIgnoreCase("")) {

                        if (uriString != null && uriString.isEmpty()) {
                            uriString = Constants.loginFromUrlSchemeToolKit;
                        }
                        if (PreferenceConnector.checkIfValueIsSavedInPreferences(this, "STOP_TRAINING")) {
                            if (checkStopTrainingPermission()) {
                                Ut.showErrorMessageSnackBar(getString(R.string.no_permission_contact_admin), this);
                            } else {
                                processUrlScheme(uriString, false, true);
                            }
                        } else {
                            // save the new stop training permission for this user
                            /*
                               Organ class 13 is the e-Toolkit permission
                             */
                            Ut.showISProgressBar(this);
                            String finalUriString = uriString;
                            checkForStopTraining("13", new StopTrainingCallback() {
                                @Override
                                public void onStopTraining(boolean stopTraining) {
                                    saveNewStopTrainingPermission(stopTraining);
                                    Ut.hideProgressBar();
                                    if (checkStopTrainingPermission()) {
                                        Ut.showErrorMessageSnackBar(getString(R.string.no_permission_contact_admin), MainActivity.this);
                                    } else {
                                        processUrlScheme(finalUriString, false, true);
                                    }

                                }

                                @Override
                                public void onError() {
                                    Ut.hideProgressBar();
                                }
                            });
                        }

                        Constants.loginFromUrlSchemeToolKit = "";
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // While Constants.isLogout is true, this instance stays open even when it was brought to
        // the front.
        if (!Constants.isLogout) {
            if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
                {
                    // Activity was brought to front again (launcher or recent apps): close this instance
                    finish();
                    return;
                }

            }
        }
        // Cognito settings are refreshed for any stored user ID, before navigateToLogin decides
        // whether the session is still valid.
        if (!getUS_USER_ID().isEmpty()) {

            // update the Cognito settings for the logged in user
            CredentialsSettings credentialSettings = new CredentialsSettings(this);
            credentialSettings.updateCognitoSettings(getUS_USER_ID());
        }

        // navigateToLogin both decides and, when it returns false, builds the home layout. So the
        // branch below always runs after the home views exist.
        if (navigateToLogin()) {
            navigateToLoginActivity(false, "");

        } else {
            // New programme models replace whatever selection a previous session left in the
            // static Constants fields.
            Constants.programmeModel = new ISProgrammeModel();
            Constants.isProgrammeModel = new ISProgrammeModel();

            askNotificationPermission();
            doMigrationOfOldEFolderToNew();
            DownloadBaseData.downloadBaseURL(this, "Application Environment has been updated", "Ok");

        }

        // Back presses go through onBackPress instead of the default handling, which would pop the
        // fragment back stack that openFragment keeps adding to.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPress();
            }
        });

    }


    @Override
    public void onNewIntent(Intent intent) {
        // setIntent makes later getIntent calls read this new intent instead of the one that
        // started the activity; the video lookup in handleDeepLink depends on this.
        super.onNewIntent(intent);
        setIntent(intent);
        // Notification extras are handled before links, so a tapped notification switches to the
        // notifications tab first.
        checkForAnyNotifications(intent);


        handleDeepLink(intent);

        try {
            // Reloads the notification badge count in the background for every new intent.
            new mainActivityBackGroundDatabaseExecution().execute();
            String uriString = "";
            if (intent.getData() != null) {
                uriString = intent.getData().toString();
                if (uriString != null && uriString.contains("HIS_eFolderRID")) {

                    // Unlike onCreate, a user who is not logged in and opens an e-Folder link gets
                    // a dialog, with the link passed to it, instead of being sent straight to the
                    // login screen.
                    if (getUS_USER_ID().equals("") || getUS_USER_ID() == null || getJSON(Constants.SP_USER_DETAILS_JSON) == null ||
                            getJSON(Constants.SP_USER_DETAILS_JSON).equalsIgnoreCase("")) {
                        showAlertDialogForNotLoggedInUser(uriString, this);
                    } else {
                        navigateToElabelScreen(uriString);
                    }
                    isFromUrlScheme = true;

                    return;
                }
            }

            // A pending e-Folder link is handled the same way as in onCreate: consumed once,
            // cleared, then opened.
            if (!Constants.loginFromUrlScheme.equalsIgnoreCase("")) {
                navigateToElabelScreen(Constants.loginFromUrlScheme);
                Constants.loginFromUrlScheme = "";
                isFromUrlScheme = true;
                return;
            } else {
                // Toolkit links follow the same login and stop-training rules as in onCreate,
                // except that a user who is not logged in is sent to login before the message is
                // shown.
                if (uriString != null && uriString.contains("HIS_Toolkit")) {
                    if (getUS_USER_ID().equals("") || getUS_USER_ID() == null || getJSON(Constants.SP_USER_DETAILS_JSON) == null ||
                            getJSON(Constants.SP_USER_DETAILS_JSON).equalsIgnoreCase("")) {
                        Constants.loginFromUrlSchemeToolKit = uriString;
                        navigateToLoginActivity(false, "");
                        showMessage(getString(R.string.not_logged));
                    } else {

                        if (PreferenceConnector.checkIfValueIsSavedInPreferences(this, "STOP_TRAINING")) {
                            if (checkStopTrainingPermission()) {
                                Ut.showErrorMessageSnackBar(getString(R.string.no_permission_contact_admin), this);
                            } else {
                                processUrlScheme(uriString,false,true);
                            }
                        } else {
                            // save the new stop training permission for this user
                            /*
                               Organ class 13 is the e-Toolkit permission
                             */
                            Ut.showISProgressBar(this);
                            String finalUriString = uriString;
                            checkForStopTraining("13", new StopTrainingCallback() {
                                @Override
                                public void onStopTraining(boolean stopTraining) {
                                    saveNewStopTrainingPermission(stopTraining);
                                    Ut.hideProgressBar();
                                    if (checkStopTrainingPermission()) {
                                        Ut.showErrorMessageSnackBar(getString(R.string.no_permission_contact_admin), MainActivity.this);
                                    } else {
                                        processUrlScheme(finalUriString, false, true);
                                    }

                                }

                                @Override
                                public void onError() {
                                    Ut.hideProgressBar();
                                }
                            });
                        }

                    }
                    return;
                } else {


                    // Here a pending toolkit link opens ToolKitsUpdatedActivity directly, without
                    // the stop-training check, and this activity finishes.
                    if (!Constants.loginFromUrlSchemeToolKit.equalsIgnoreCase("")) {

                        Intent intentUrlScheme = new Intent(this, ToolKitsUpdatedActivity.class);
                        intentUrlScheme.putExtra("uriString", Constants.loginFromUrlSchemeToolKit);
                        startActivity(intentUrlScheme);
                        Constants.loginFromUrlSchemeToolKit = "";
                        finish();

                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached only when no branch above returned. handleSSODeepLink then parses the same
        // intent and acts only when the parser returns data.
        setIntent(intent);
        handleSSODeepLink(intent);
        Log.d("HF_SSORedirect:", "oncreeate");

    }


    @Override
    public void onStart() {
        super.onStart();
        // When the AppKill flag is set, six kinds of pending submissions are marked as failed
        // before anything else runs.
        if (PreferenceConnector.readBoolean(this, PreferenceConnector.AppKill, false)) {
            ReportSendingStatusAfterKillApp afterKill = new ReportSendingStatusAfterKillApp(this);
            afterKill.setFailedStatusToCreateEvaluateTraining();
            afterKill.setFailedStatusToEReport();
            afterKill.setFailedStatusToRateAJob();
            afterKill.setFailedStatusToCheckIn();
            afterKill.setFailedStatusToCompetency();
            afterKill.setFailedStatusToActionBeacon();
        }
        try {
            // Enqueued on every start. A failure to enqueue is only logged.
            KillAppService.enqueueWork(this, new Intent());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The maintenance check runs even for logged-out users. Everything after it in onResume
        // needs a valid session.
        checkMaintenanceAlertAtWorkingTime();

        if (!checkIfUserLoggedOut()) {
            checkAndSaveElearning();
            setWhatsNewButtonVisibility();
            setContactUsButtonVisibility();
            // loadGUINew runs on every resume, so repeating it must be harmless. It looks up the
            // views again and replaces the notification badge rather than adding a second one.
            loadGUINew();
            if (!isFromUrlScheme) {
                showWarningAlertForOneTime();
                // This uses the static Constants.isFromNotifications flag, not the field of the
                // same name. When set, it opens the notifications tab once, ticks menu item 1 and
                // is then reset.
                if (frameLayoutMain != null && Constants.isFromNotifications && bottomNavigation != null) {
                    openFragment(NotificationFragment.newInstance(), frameLayoutMain);
                    bottomNavigation.getMenu().getItem(1).setChecked(true);
                    Constants.isFromNotifications = false;
                }


                setBottomNavigationMenuNames();

                try {
                    new GDPRActivity();
                    GDPRActivity.downloadGDPR(this);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                refreshMenu();
                // e-Checklist assets are synced only when there is a connection. Offline, nothing
                // is queued from here.
                if (isDeviceConnectedToInternet()){
                    ECheckListUploadManager.INSTANCE.launchSyncAndUploadAssets(this);
                }

                new NotificationCount().execute("");

                // Keeps the trainee ID used for file names in step with the current user on every
                // resume.
                Constants.FileNameTRID = getUS_TRID();

                if (Constants.isSomeNewCourseWatched) {
                    Constants.isSomeNewCourseWatched = false;
                }
                pushtoClients.callOnResume();
                /**
                 * Register for status changes to refresh the menu or the notification count
                 */
                try {
                    // One receiver handles both actions. GetNotificationCount reloads the badge;
                    // any other action, meaning ChangeStatus, rebuilds the home data through
                    // refreshMenu.
                    IntentFilter mIntentFilter = new IntentFilter("ChangeStatus");
                    mIntentFilter.addAction("GetNotificationCount");
                    mReceiver = new BroadcastReceiver() {
                        @Override
                        public void onReceive(Context mContext, Intent intent) {
                            String getAction = intent.getAction();
                            if (getAction.equalsIgnoreCase("GetNotificationCount")) {
                                new NotificationCount().execute("");
                            } else {
                                refreshMenu();
                            }
                        }
                    };


                    // From API 33 a receiver registered in code can carry an export flag.
                    // RECEIVER_NOT_EXPORTED keeps other apps from sending these two actions to it.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                        registerReceiver(mReceiver, mIntentFilter,
                                Context.RECEIVER_NOT_EXPORTED);
                    } else {
                        registerReceiver(mReceiver, mIntentFilter);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }



                try {
                    // The slide-show key is per app version, so a new version starts with no
                    // stored value and readBoolean returns its default of true. Both branches hide
                    // the info panel; only the true branch plays the bottom-up animation first.
                    keyForSlideShow = getPackageManager().getPackageInfo(Constants.packageName, 0).versionName + "_";
                    Log.e("Write key", keyForSlideShow);
                    if (PreferenceConnector.readBoolean(this, keyForSlideShow, true)) {
                        Animation bottomUp = AnimationUtils.loadAnimation(this, R.anim.bottom_up);
                        layoutInfo.startAnimation(bottomUp);
                        layoutInfo.setVisibility(View.GONE);
                    } else {
                        layoutInfo.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }
    }

    /**
     * Called again after the user data arrives as well as on resume. A help button that is not
     * bound yet only causes a logged exception.
     */
    public final void setContactUsButtonVisibility() {
        try {
            btnHelp.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        // Mirrors onResume: push registration is paused and the receiver is removed.
        // unregisterReceiver throws when the receiver was not registered during this resume, for
        // example when onResume stopped early, and that is only logged.
        pushtoClients.callOnPause();
        try {
            unregisterReceiver(mReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();

    }


    private void onBackPress() {

        // From My Account or Notifications, back returns to Home. From Home, any other fragment or
        // no fragment, it shows the exit alert.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frameLayoutMain);
        if (fragment instanceof MyAccountsFragment || fragment instanceof NotificationFragment) {
            // Resetting the tab debounce lets the bottom-navigation listener accept the
            // programmatic selection of Home, even right after a tap.
            lastClickTime = 0;
            bottomNavigation.setSelectedItemId(R.id.home);
            switchToHomeLayout();
        } else {
            mainActivityViewController.showExitAlert();
        }


    }


    /**
     * Applies the same view changes as selecting Home in the bottom navigation, but without the
     * debounce. The views may not be bound yet, so failures while setting them are ignored and
     * Home is opened regardless.
     */
    public final void switchToHomeLayout() {
        isFromNotifications = false;
        try {
            btnLogout.setVisibility(View.VISIBLE);
            homeButtons.setVisibility(View.VISIBLE);
            headerid.setVisibility(View.VISIBLE);
            headerElevation.setVisibility(View.VISIBLE);
            notificationButtons.setVisibility(View.GONE);
            toolbarTitle.setText(getUS_USERNAME());
        } catch (Exception e) {}

        openFragment(HomeFragment.newInstance(), frameLayoutMain);
        FirebaseSwitchClass.onClickEventButton(this, "Home", "Home");

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Results other than RESULT_OK are ignored for every request code except 1157. Code 1157
        // always refreshes the menu titles and the current fragment, whatever its result code.
        if (resultCode != RESULT_OK && requestCode != 1157) {
            return;
        }

        // Codes 202 and 400 are the QR scans started from the site-log dialogs below, and 206 and
        // 208 are the trainee and site searches started from those same dialogs.
        switch (requestCode) {
            // camera capture
            case 2:

                // Crops mFileTemp directly. Nothing is read from the result intent for this
                // request.
                mainActivityViewController.startCropImage(mFileTemp);

                break;

            // gallery pick
            case 1:

                try {

                    // The picked content is copied into mFileTemp so that the crop step works on a
                    // local file, as it does after a camera capture. Both streams close when the
                    // inner try block ends.
                    try (InputStream inputStream = getContentResolver().openInputStream(intent.getData());
                         FileOutputStream fileOutputStream = new FileOutputStream(mFileTemp)) {
                        Ut.copyStream(inputStream, fileOutputStream);
                    }
                    mainActivityViewController.startCropImage(mFileTemp);
                } catch (Exception e) {

                    Timber.e("Error while creating temp file", e);
                }

                break;

            // cropped image
            case 3:

                // The returned path is only checked for null; the bitmap itself is decoded from
                // mFileTemp. It is shown and saved only when My Account is the current fragment
                // and its image view exists.
                String path = intent.getStringExtra("image-path");
                if (path == null) {
                    return;
                }
                Bitmap bitmap1 = BitmapFactory.decodeFile(mFileTemp.getPath());
                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frameLayoutMain);
                if (fragment instanceof MyAccountsFragment) {
                    MyAccountsFragment myAccountsFragment = (MyAccountsFragment) fragment;
                    if (myAccountsFragment.ivProfileImage != null) {
                        myAccountsFragment.ivProfileImage.setImageBitmap(bitmap1);
                        mainActivityViewController.saveAndsetProfilrImage(mFileTemp.getPath(), myAccountsFragment.ivProfileImage, this, bitmap1);
                    }
                }

                break;

            // trainee QR code
            case 202:
                if (intent != null) {
                    if (intent.getExtras() != null) {
                        // The Constants.QR_CODE_URL prefix is stripped from the scan result, so
                        // QR_CODE_URL followed by ABC123 becomes ABC123. That trainee is then
                        // checked in at the stored site.
                        String code = intent.getExtras().getString("SCAN_RESULT");
                        trID = code;
                        trID = code.replace(Constants.QR_CODE_URL,"");
                        Timber.e("TRID on Activity Result", trID);
                        executeInOnActivity(true, trID);
                    }
                }
                break;
            // site reader QR code
            case 400:

                if (intent != null) {
                    if (intent.getExtras() != null) {
                        String code = intent.getExtras().getString("SCAN_RESULT");
                        // A site QR code has the same prefix stripped and is then passed to
                        // ValidateSiteRemoteID.
                        ValidateSiteRemoteID(code.replace(Constants.QR_CODE_URL, ""));

                    }

                }
                break;
            // trainee picked from the search list
            case 206:
                if (intent != null) {
                    if (intent.getExtras() != null) {
                        try {
                            // Only the first trainee in the returned list is used. An empty or
                            // missing list throws, and that is only logged.
                            ArrayList<TraineeModel> traineesList = (ArrayList<TraineeModel>) intent.getExtras().getSerializable("TraineesList");
                            TraineeModel traineeModel = traineesList.get(0);


                            trID = traineeModel.getTraineeID();
                            executeInOnActivity(true, trID);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }
                break;

            // site location picked manually
            case 208:

                if (intent != null) {
                    if (intent.getExtras() != null) {
                        try {
                            Bundle b = intent.getExtras();
                            // Nothing happens unless selectedLoc is true. Then the site ID and
                            // name are stored and the confirm dialog opens for check-in.
                            boolean isSelectedLoc = b.getBoolean("selectedLoc");
                            String locID = b.getString("locationID");
                            String locName = b.getString("locationName");
                            if (isSelectedLoc) {
                                saveRemoteIdentifier(locID);
                                saveRemoteIdentifierName(locName);
                                siteLogThirdDialog();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case 1157:

                // Applies the bottom-navigation titles again and reopens the current tab with a
                // new fragment instance.
                setBottomNavigationMenuNames();
                refreshFragment();
                break;

        }

        // super is called last so that fragments which started a request still receive its result.
        // The early return at the top skips this call for ignored results.
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Titles are read from string resources on every call. A missing navigation view or menu item
     * is only logged.
     */
    public final void setBottomNavigationMenuNames() {
        try {
            Menu navigationMenu = bottomNavigation.getMenu();
            navigationMenu.findItem(R.id.home).setTitle(getString(R.string.home));
            navigationMenu.findItem(R.id.notifications).setTitle(getString(R.string.notification_text));
            navigationMenu.findItem(R.id.my_account).setTitle(getString(R.string.my_account));
        } catch (Exception e) {
            printLog(e.getMessage());
        }
    }

    public final void refreshFragment() {

        // Reopening replaces the fragment with a new instance of the same type. Anything that is
        // neither Home nor Notifications, including no fragment at all, falls back to My Account.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frameLayoutMain);

        if (fragment instanceof HomeFragment) {
            openFragment(HomeFragment.newInstance(), frameLayoutMain);

        } else if (fragment instanceof NotificationFragment) {
            openFragment(NotificationFragment.newInstance(), frameLayoutMain);
        } else {
            openFragment(MyAccountsFragment.newInstance(), frameLayoutMain);
        }

    }

    public final void checkForAnyNotifications(Intent intent) {
        if (intent != null && intent.getExtras() != null) {

            Bundle bundle = intent.getExtras();
            // Only the action extra is read. Marketing-URL opens NotificationDialogActivity with
            // its title, message and source URL. Every other non-null action, Notification and
            // Update-TRE included, opens the notifications tab. With no action, nothing happens.
            String type = bundle.getString("action");
            if (type != null) {
                if (type.equalsIgnoreCase("Notification") || type.equalsIgnoreCase("Update-TRE")) {
                    loadNotificationFragment();
                } else if (type.equalsIgnoreCase("Marketing-URL")) {
                    Intent intent1 = new Intent(this, NotificationDialogActivity.class);
                    intent1.putExtra("title", bundle.getString("Title"));
                    intent1.putExtra("message", bundle.getString("Message"));
                    intent1.putExtra("action", type);
                    intent1.putExtra("source_URL", bundle.getString("source_URL"));
                    intent1.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent1);
                } else {
                    loadNotificationFragment();
                }
            }
        }
    }



    public final void loadNotificationFragment() {


        // Both views are bound by loadGUINew, so before that this does nothing. Menu item 1 is
        // taken to be the notifications tab, which matches where loadGUINew places the badge.
        if (frameLayoutMain != null && bottomNavigation != null) {

            isFromNotifications = true;


            openFragment(NotificationFragment.newInstance(), frameLayoutMain);
            bottomNavigation.getMenu().getItem(1).setChecked(true);

        }

    }

    /**
     * Only the settings and refresh IDs are acted on. Any other view only uses up the 1000 ms
     * debounce window.
     */
    public void onClick(View v) {
        // prevent user from clicking multiple button at a time
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }

        mLastClickTime = SystemClock.elapsedRealtime();
        int id = v.getId();
        if (id == R.id.btn_setting) {
            intent = new Intent(this, SettingNewActivity.class);
            startActivity(intent);
        } else if (id == R.id.refresh_btn) {
            // Offline, the spinner is hidden and the refresh icon is shown again so the user can
            // retry. Online, refreshMenu restarts the full data download.
            if (!isDeviceConnectedToInternet()) {
                showMessage(Messages.getNoInternet());
                loadRefresh.setVisibility(View.GONE);
                refreshBtn.setVisibility(View.VISIBLE);
            } else {

                refreshMenu();

            }
        }
    }

    /**
     * Reloads the home data for a logged-in user. It registers push again, starts DownloadDataTask
     * (whose completion fetches the profile and then the photo), refreshes the QR code, records
     * the current trainee as LAST_LOGIN_TRID and updates the TRE settings. Without a login flag or
     * stored user details, it sends the user to login instead.
     */
    public final void refreshMenu() {
        try {
            try {
                // The inner catch is needed because OutOfMemoryError is an Error, not an
                // Exception, so the outer catch would not receive it.
                if (!isUserLogin()) {

                    navigateToLoginActivity(false, "");

                } else {
                    // Clears the logged-out marker, which onCreate checks before it opens e-Folder
                    // links.
                    PreferenceConnector.writeBoolean(this, "userLoggedOut", false);
                    if (getUS_USER_ID().equals("") || getJSON(Constants.SP_USER_DETAILS_JSON) == null ||
                            getJSON(Constants.SP_USER_DETAILS_JSON).equalsIgnoreCase("")) {
                        navigateToLoginActivity(false, "");
                    } else {

                        pushtoClients.callOnCreate();
                        Ut.showNotificationAfterLoggedIn(this);
                        new DownloadDataTask().execute();
                        mainActivityViewController.setRefreshQRCode(qrCode, ivQRImage);
                        PreferenceConnector.writeString(this, "LAST_LOGIN_TRID", getUS_TRID());

                        // updating the tre setting according to the logged in user
                        TRESettings treSettings = new TRESettings(this);
                        treSettings.updateTRESettings(getUS_USER_ID());
                    }
                }
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void loadGUINew() {
        try {
            // All views are looked up on every call because only navigateToLogin sets the layout.
            // Before that, the lookups return null and the method ends in its catch block.
            eChecklistProgress = findViewById(R.id.eChecklistProgress);
            tvWhatNew = findViewById(R.id.tvWhatNew);
            ivcloseinfo = findViewById(R.id.ivCloseInfo);
            layoutInfo = findViewById(R.id.layoutInfo);
            if (layoutInfo != null){
            layoutInfo.setVisibility(View.GONE);}
            frameLayoutMain = findViewById(R.id.frameLayoutMain);
            headerid = findViewById(R.id.headerid);
            toolbarTitle = findViewById(R.id.toolbar_title);
            headerElevation = findViewById(R.id.header_elevation);
            bottomNavigation = findViewById(R.id.bottomNavigationHomeScreen);
            // The badge is inflated into the second item of the bottom-navigation menu view. This
            // depends on the menu view being the first child and on notifications being item 1.
            BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView) bottomNavigation.getChildAt(0);
            BottomNavigationItemView itemView = (BottomNavigationItemView) bottomNavigationMenuView.getChildAt(1);

            View notificationBadge = LayoutInflater.from(this).inflate(R.layout.notifications_count, bottomNavigationMenuView, false);
            countNotifications = notificationBadge.findViewById(R.id.tv_count_notifications);
            RelativeLayout rlCount = notificationBadge.findViewById(R.id.rl_count);

            // The margin is applied only once the badge's parent has been laid out, because its
            // width is 0 before then. The listener removes itself so it runs only once. The left
            // margin is the parent width divided by 2.1: a 210 px parent gives a 100 px margin.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);

            ((View) rlCount.getParent()).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    ((View) rlCount.getParent()).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    View parent = (View) rlCount.getParent();
                    int parentWidth = parent.getWidth();

                    // Offset the count badge horizontally within its parent
                    layoutParams.setMargins((int) (parentWidth / 2.1), 0, 0, 0);
                    countNotifications.setLayoutParams(layoutParams);
                }
            });

            // loadGUINew runs on every resume, so any earlier badge tagged notificationBadge is
            // removed first. This keeps exactly one badge attached.
            View oldBadge = itemView.findViewWithTag("notificationBadge");
            if (oldBadge != null) {
                itemView.removeView(oldBadge);
            }
            notificationBadge.setTag("notificationBadge");
            itemView.addView(notificationBadge);

            markasReadNotification = findViewById(R.id.btn_markAllNotificationAsSeen);
            btnLogout = findViewById(R.id.btn_logout);
            btnWhatsNew = findViewById(R.id.btn_whatsNew);
            btnHelp = findViewById(R.id.btn_contact_us);
            btnSettings = findViewById(R.id.btn_setting);
            notificationButtons = findViewById(R.id.notification_buttons);
            homeButtons = findViewById(R.id.home_buttons);
            notificationButtons.setVisibility(View.GONE);
            clearNotification = findViewById(R.id.btn_clearNotification);

            // After layout, a title that wraps onto more than one line is left-aligned. The
            // listener removes itself after the first pass.
            toolbarTitle.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {

                            toolbarTitle.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            if (toolbarTitle.getLineCount() > 1) {
                                toolbarTitle.setGravity(Gravity.LEFT);
                            }
                        }
                    });

            toolbarTitle.setText(getUS_USERNAME());
            DateFormatManager.INSTANCE.getTimeZone(this, true, null);
            // When the screen was opened for notifications, the fragment set by that path is kept.
            // Otherwise the current fragment type is reopened (Home when there is none), the Need
            // Help tooltip is shown if flagged, and the in-app review service is triggered.
            if (!isFromNotifications) {
                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frameLayoutMain);

                if (fragment instanceof MyAccountsFragment) {
                    openFragment(MyAccountsFragment.newInstance(), frameLayoutMain);
                } else if (fragment instanceof NotificationFragment) {
                    toolbarTitle.setText(R.string.notification_text);
                    notificationButtons.setVisibility(View.VISIBLE);
                    openFragment(NotificationFragment.newInstance(), frameLayoutMain);
                } else {
                    openFragment(HomeFragment.newInstance(), frameLayoutMain);
                }

                // The flag is cleared right after the tooltip is shown, so it appears once for
                // each time the flag is set.
                if (PreferenceConnector.readBoolean(this, "Show Need Help", false)) {
                    showTooltip(btnHelp);
                    PreferenceConnector.writeBoolean(this, "Show Need Help", false);
                }

                triggerInAppReviewService();

            }

            bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(MenuItem item) {

                    // prevent multiple clicks
                    long now = System.currentTimeMillis();
                    // Returning false tells BottomNavigationView not to select the item, so the
                    // highlighted tab stays in step with the fragment on screen. Taps within 700
                    // ms of the last accepted tap, and taps on the current tab, are dropped.
                    // lastClickTime moves only on accepted taps.
                    if (now - lastClickTime < 700) {
                        return false; // Ignore rapid taps
                    }
                    if (bottomNavigation.getSelectedItemId() == item.getItemId()) {
                        return false; // Ignore same selection
                    }
                    lastClickTime = now;

                    int itemId = item.getItemId();
                    // Each tab sets up the header for its own screen. Home shows the header,
                    // logout and home buttons. My Account hides the whole header. Notifications
                    // shows the header with its own buttons and title, and hides logout.
                    if (itemId == R.id.home) {
                        isFromNotifications = false;
                        btnLogout.setVisibility(View.VISIBLE);
                        homeButtons.setVisibility(View.VISIBLE);
                        headerid.setVisibility(View.VISIBLE);
                        headerElevation.setVisibility(View.VISIBLE);
                        notificationButtons.setVisibility(View.GONE);
                        toolbarTitle.setText(getUS_USERNAME());
                        openFragment(HomeFragment.newInstance(), frameLayoutMain);
                        FirebaseSwitchClass.onClickEventButton(MainActivity.this, "Home", "Home");

                    } else if (itemId == R.id.my_account) {
                        isFromNotifications = false;
                        homeButtons.setVisibility(View.GONE);

                        openFragment(MyAccountsFragment.newInstance(), frameLayoutMain);

                        headerElevation.setVisibility(View.GONE);
                        notificationButtons.setVisibility(View.GONE);
                        headerid.setVisibility(View.GONE);
                        FirebaseSwitchClass.onClickEventButton(MainActivity.this, "My Profile", "My Profile");

                    } else if (itemId == R.id.notifications) {

                        headerid.setVisibility(View.VISIBLE);
                        headerElevation.setVisibility(View.VISIBLE);
                        notificationButtons.setVisibility(View.VISIBLE);
                        homeButtons.setVisibility(View.GONE);
                        btnLogout.setVisibility(View.GONE);
                        toolbarTitle.setText(R.string.notification_text);

                        openFragment(NotificationFragment.newInstance(), frameLayoutMain);
                        FirebaseSwitchClass.onClickEventButton(MainActivity.this, "Notifications", "Notifications");
                    }


                    return true;


                }
            });

            // Closing the info panel stores false under the per-version key, so onResume does not
            // animate the panel again for this version.
            ivcloseinfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    PreferenceConnector.writeBoolean(MainActivity.this, keyForSlideShow, false);
                    Animation bottomUp = AnimationUtils.loadAnimation(MainActivity.this, R.anim.bottom_down);
                    layoutInfo.startAnimation(bottomUp);
                    layoutInfo.setVisibility(View.GONE);
                }
            });

            String message = "We are constantly working to improve and enhance our system.Check out. What's New.";
            tvWhatNew.setMovementMethod(LinkMovementMethod.getInstance());
            tvWhatNew.setText(message, TextView.BufferType.SPANNABLE);
            Spannable spannable = (Spannable) tvWhatNew.getText();
            tvWhatNew.setLinkTextColor(Color.parseColor("#ffffff"));
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(MainActivity.this, SlideShowImageActivity.class);
                    startActivity(intent);
                }
            };
            // Offsets 71 to 81 cover the ten characters What's New at the end of the message:
            // system. ends at 60, out. ends at 70, and W sits at 71. Any change to the message
            // means recounting these offsets.
            spannable.setSpan(clickableSpan, 71, 81, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // A tap anywhere on the info panel also opens the slide show.
            layoutInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(MainActivity.this, SlideShowImageActivity.class);
                    startActivity(intent);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a popup under the anchor view with a Need Help link and a close arrow. It is
     * positioned inside a post call so the anchor has been measured by the time it is shown.
     */
    public final void showTooltip(View anchorView) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View tooltipView = inflater.inflate(R.layout.tooltip_layout, null);

        MaterialTextView tooltipText = tooltipView.findViewById(R.id.tooltip_text);
        ImageView arrowView = tooltipView.findViewById(R.id.arrow_view);

        // Create the PopupWindow
        PopupWindow popupWindow = new PopupWindow(tooltipView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // Outside touches and focus let the user dismiss the popup by tapping elsewhere or
        // pressing back.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // The popup is dismissed before the debounce check, so even a tap that comes too fast
        // closes it. Only an accepted tap opens the support page.
        tooltipText.setOnClickListener(v -> {
            popupWindow.dismiss();
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            WebUtils.showChromeCustomTab(this,"https://support.example/hc/en-gb",false);
        });
        arrowView.setOnClickListener(v -> {
            popupWindow.dismiss();
        });

        anchorView.post(() -> {
            // Measure the tooltip text
            tooltipText.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int popupWidth = (tooltipText.getMeasuredWidth());
            tooltipText.getWidth();

            // Centres the popup on the anchor. A 300 px wide text over a 48 px anchor gives (300 -
            // 48) / 2 = 126, so the popup is shown 126 px left of the anchor's left edge and
            // raised 15 dp so it overlaps the anchor.
            int xOffSet = (popupWidth - anchorView.getWidth()) / 2;

            // Show the popup centered under the anchor
            popupWindow.showAsDropDown(anchorView, -xOffSet, -((int) Ut.getPixelFromDp(MainActivity.this, 15)));

        });
    }


    /**
     * Always replaces the contents of R.id.frameLayoutMain; the FrameLayout parameter is not read.
     * Every call adds a back-stack entry. commitAllowingStateLoss lets async callbacks call this
     * after the state has been saved, at the cost that such a change can be lost if the activity
     * is recreated.
     */
    public void openFragment(Fragment fragment, FrameLayout frameLayoutMain) {


        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frameLayoutMain, fragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();


    }


    /**
     * Hands the new bitmap, the profile image view and CheckName to the view controller for
     * upload.
     */
    public void settingprofilePictureAfterUpload(Bitmap bitmap1) {

        mainActivityViewController.uploadFileImageTask(ivProfileImage, CheckName, this, bitmap1);

    }

    /**
     * Deletes the temporary image file, logging any error, and then reloads all home data through
     * refreshMenu.
     */
    public void updateHomeScreen() {

        try {
            mFileTemp.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
        refreshMenu();

    }

    /**
     * Leaves the rejected-terms notice and the logout that follows it to the view controller.
     */
    public void showrejectionNotificationAndLOgout(Dialog dialog1, String reason) {


        mainActivityViewController.rejectingTermAndCondition(dialog1, reason);

    }

    /**
     * Fetches the organisation-level permissions only when an organisation ID is stored. An
     * expired token triggers a refresh, and the refreshed callback requests the same URL again
     * through the same handler.
     */
    public void callOrganLevelAllPermissionsApi() {
        if (getOrgID() != null && !getOrgID().equalsIgnoreCase("")) {
            String url = setUpURLForPermissions();
            ISVolleyRequests volleyRequests = new ISVolleyRequests();
            volleyRequests.getRequestUsingURLGetRequestGeneral(this, url);
            volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
                @Override
                public void onSuccess(String response) {
                    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frameLayoutMain);
                    // Permissions are stored before the Home fragment updates the buttons that
                    // read them. Home is then reopened as a new instance.
                    storePermissionsInPreferences(response);
                    updateFragmentData(false);
                    if (fragment instanceof HomeFragment) {
                        HomeFragment homeFragment = (HomeFragment) fragment;
                        homeFragment.setWorkplaceReportingButton();
                        homeFragment.ivArrowCheckIn.setVisibility(View.VISIBLE);
                        homeFragment.updateCheckACardUi();
                        homeFragment.setSelfCheckInButton();
                        openFragment(HomeFragment.newInstance(), frameLayoutMain);
                    }
                }

                @Override
                public void onTokenExpire(String response) {
                    volleyRequests.refreshHISTokenWithUpdatedURL(MainActivity.this, "RefreshToken");
                }

                @Override
                public void onTokenRefreshed(String response) {
                    // Retries the original URL after a token refresh. The same callback handles
                    // the second response, so a further expiry repeats the cycle.
                    volleyRequests.getRequestUsingURLGetRequestGeneral(MainActivity.this, url);
                }

                @Override
                public void onError(String error) {
                    // On error the stored permissions stay as they were. Home is only told to
                    // leave its loading state and to redraw its workplace reporting button.
                    Log.e("response", "" + error);
                    try {
                        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frameLayoutMain);
                        updateFragmentData(false);
                        if (fragment instanceof HomeFragment) {
                            ((HomeFragment) fragment).setWorkplaceReportingButton();
                        }
                    } catch (Exception e) {
                        Log.e("onError: ", e.toString());
                    }
                }
            });
        }
    }

    /**
     * Resets first, so any permission reset there that the response leaves out ends up false. Each
     * entry's OxName decides which saver stores it; for example, OxName BlockCard with OxStatus
     * true writes true under BLOCK_CARD. A malformed response stops the loop and is logged, so
     * entries not yet reached keep their reset values.
     */
    public final void storePermissionsInPreferences(String response) {
        try {
            resetPermissionsBeforeUpdating();
            // The response is an object whose Result array holds one entry per permission. Names
            // are matched ignoring case, and unknown names are skipped.
            JSONArray permissions = new JSONObject(response).getJSONArray("Result");
            for (int i = 0; i < permissions.length(); i++) {
                JSONObject permission = permissions.getJSONObject(i);
                String oxName = Ut.getString("OxName", permission);
                if (oxName.equalsIgnoreCase("CheckInOut")) {
                    Ut.getString("OxStatus", permission);
                    saveNewCheckInPermission(permission);
                } else if (oxName.equalsIgnoreCase("eChecklistV2")) {
                    Ut.getString("OxStatus", permission);
                    saveNewECheckListPermission(permission);
                } else if (oxName.equalsIgnoreCase("UserDashboard")) {
                    Ut.getString("OxStatus", permission);
                    saveNewMyDashboardPermission(permission);
                } else if (oxName.equalsIgnoreCase("EntrySpecial")) {
                    Ut.getString("OxStatus", permission);
                    saveLoginQRCodePermision(permission);
                } else if (oxName.equalsIgnoreCase("RestrictFeedback")) {
                    Ut.getString("OxStatus", permission);
                    saveRestrictFeedbackPermision(permission);
                } else if (oxName.equalsIgnoreCase("RestrictRating")) {
                    Ut.getString("OxStatus", permission);
                    saveRestrictRatingbackPermision(permission);
                } else if (oxName.equalsIgnoreCase("AllowAppStoreRating")) {
                    Ut.getString("OxStatus", permission);
                    saveRestrictAppStoreRatingPermision(permission);
                } else if (oxName.equalsIgnoreCase("ParalleleFolder")) {
                    Ut.getString("OxStatus", permission);
                    saveParalleleFolderPermision(permission);
                } else if (oxName.equalsIgnoreCase("ScheduledEfolder")) {
                    Ut.getString("OxStatus", permission);
                    saveScheduledEfolderPermision(permission);
                } else if (oxName.equalsIgnoreCase("BlockCard")) {
                    Ut.getString("OxStatus", permission);
                    saveBlockCardPermision(permission);
                } else if (oxName.equalsIgnoreCase("BypassPasswordPattern")) {
                    Ut.getString("BypassPasswordPattern", permission);
                    saveNewByPassPasswordPatternPermission(permission);
                } else if (oxName.equalsIgnoreCase("EnableCourseFeedback")) {
                    saveEnableCourseFeedbackPermission(permission);
                } else if (oxName.equalsIgnoreCase("IsManagerResolver")) {
                    saveIsManagerResolverPermission(permission);
                } else if (oxName.equalsIgnoreCase("RiskAssessmentsTab")) {
                    saveRiskAssessmentsTabPermission(permission);
                } else if (oxName.equalsIgnoreCase("isApiLocalizationEnabled")) {
                    saveIsApiLocalizationEnabledPermission(permission);
                } else if (oxName.equalsIgnoreCase("TimeZoneSetting")) {
                    saveTimeZoneSettingPermission(permission);
                } else if (oxName.equalsIgnoreCase("IsMandatoryTraining")) {
                    saveIsMandatoryTrainingPermission(permission);
                }
            }
        } catch (Exception e) {
            Log.e("handlePermissionsAPI: ", e.toString());
        }
    }

    /**
     * Check-in is stored per trainee, keyed as the TRID, an underscore, then the check-in key. API
     * localisation is stored per user ID; the other keys are global. Every value is the string
     * false, matching the string values the savers write.
     */
    public final void resetPermissionsBeforeUpdating() {
        PreferenceConnector.writeString(this, Ut.getTRID(App.getContext()) + "_" + PreferenceConnector.isCheckInAllowed, "false");
        PreferenceConnector.writeString(this, PreferenceConnector.isHisECheckListAllowed, "false");
        PreferenceConnector.writeString(this, PreferenceConnector.isUserDashboardAllowed, "false");
        PreferenceConnector.writeString(this, PreferenceConnector.LOGIN_QR_CODE, "false");
        PreferenceConnector.writeString(this, PreferenceConnector.SCHEDULED_EFOLDER, "false");
        PreferenceConnector.writeString(this, PreferenceConnector.BLOCK_CARD, "false");
        PreferenceConnector.writeString(this, PreferenceConnector.BY_PASS_PASSWORD_PATTERN, "false");
        PreferenceConnector.writeString(this, "IS_MANAGE_RESOLVER", "false");
        PreferenceConnector.writeString(this, "TimeZoneSettingTab", "false");
        PreferenceConnector.writeString(this, "RiskAssessmentsTab", "false");
        PreferenceConnector.writeString(this, "isApiLocalizationEnabled_" + Ut.getUserID(this), "false");
        PreferenceConnector.writeString(this, "isMandatoryTReraining", "false");
    }

    public final void saveUserDataInRealm(JSONObject userData) {
        // Serialises the JSON back to a string and hands it to UserDataModel's profile parser.
        new UserDataModel().parseUserProfileFromJson(userData.toString(), this);
    }

    public final void saveNewECheckListPermission(JSONObject permission) {
        try {
            // A missing OxStatus stores an empty string rather than keeping the old value. The
            // other OxStatus savers in this class follow the same pattern.
            String status = permission.has("OxStatus") ? permission.getString("OxStatus") : "";
            PreferenceConnector.writeString(this, PreferenceConnector.isHisECheckListAllowed, status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * For example, organisation ID 42 gives URLeCheckList followed by
     * api/cbt/GetOrganLevelAllPermission/42/Availability.
     */
    public final String setUpURLForPermissions() {
        return ISHFWatchDogServices.URLeCheckList + "api/cbt/GetOrganLevelAllPermission/" + getOrgID() + "/Availability";
    }

    /**
     * Looks only at the first fragment the manager holds. While loading (true) it does nothing;
     * otherwise a Home fragment redraws its e-Checklist state.
     */
    public final void updateFragmentData(boolean isLoading) {
        if (getSupportFragmentManager().getFragments().get(0) instanceof HomeFragment) {
            HomeFragment homeFragment = (HomeFragment) getSupportFragmentManager().getFragments().get(0);
            if (homeFragment != null && !isLoading) {
                homeFragment.updateUIAftereChecklistRefresh();
            }
        }
    }

    public final void settingUpDriveService() {
        // Sends the current trainee ID for driver behaviour. navigateToLogin calls this only when
        // that feature is enabled.
        Utils.postTRIDToMaximus(getUS_TRID(), this);
    }

    /**
     * NewDataSet holds JSON as a string, so it is parsed a second time. Any principal organisation
     * starts the site-log dialogs; none shows a contact-admin message. Parse errors are only
     * logged.
     */
    public void onSuccesOrganPrincipalResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (new JSONObject(jsonObject.getString("NewDataSet")).getJSONArray("objPrincipalOrgan").length() > 0) {
                showFirstDialog();
            } else {
                showMessageDialogWithNoTitleFinish(Messages.getContactAdmin(), false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void showFirstDialog() {
        // With no stored site, the user has to pick one first. With a stored site, the confirm
        // dialog opens directly.
        if (getRemoteIdentifier().equalsIgnoreCase("")) {
            siteLogFirstDialog();
        } else {
            siteLogThirdDialog();
        }
    }

    public final void siteLogFirstDialog() {
        // Offers three ways to choose a site: manual entry (the second dialog), search (request
        // 208) and QR scan (request 400). Every dialog in this flow is non-cancelable, so it
        // closes only through its buttons.
        Dialog dialog = new Dialog(this, R.style.dialog_style_ixdetec);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_sitelog_check_in);
        dialog.setCancelable(false);
        dialog.findViewById(R.id.et_TraineeID).setVisibility(View.GONE);
        dialog.findViewById(R.id.btn_scan_card).setVisibility(View.VISIBLE);
        ((ButtonColorDark) dialog.findViewById(R.id.btn_manual_input)).setText(Dialogs.getBtnManulaInput());
        ((ButtonColorDark) dialog.findViewById(R.id.btn_search_trainee)).setText(Messages.getSearchTrainee());
        ((TextView) dialog.findViewById(R.id.header_title)).setText(Dialogs.getSiteLogTraineAlertTitle());
        ((TextViewThemeIxdeTec) dialog.findViewById(R.id.tv_title)).setText(Dialogs.getSiteLogFirstDialogMessage());
        ((ButtonColorDark) dialog.findViewById(R.id.btn_search_trainee)).setText(Messages.getSearchSite());
        ((ButtonColorDark) dialog.findViewById(R.id.btn_scan_card)).setText("Scan Site ID");

        // The search button's label is set twice above; the later Search Site text is the one
        // shown, and it matches the button's site-search action.
        dialog.findViewById(R.id.btn_manual_input).setOnClickListener(view -> {
            dialog.cancel();
            siteLogSecondDialog();
        });
        dialog.findViewById(R.id.btn_search_trainee).setOnClickListener(view -> {
            startActivityForResult(new Intent(MainActivity.this, SearchPrinicipalSiteLocation.class), 208);
            dialog.cancel();
        });
        dialog.findViewById(R.id.btn_scan_card).setOnClickListener(view -> {
            dialog.cancel();
            Ut.captureIntent(MainActivity.this, 400);
            Timber.e("TR ID Service called", trID);
        });
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(view -> dialog.cancel());
        dialog.show();
    }

    /**
     * Confirms the stored site and lets the user check themselves in, change site or cancel. The
     * manual, scan and search buttons are hidden here, so their listeners run only if the layout
     * shows those buttons again.
     */
    public void siteLogThirdDialog() {
        Dialog dialog = new Dialog(this, R.style.dialog_style_ixdetec);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_sitelog_self);
        dialog.setCancelable(false);
        dialog.findViewById(R.id.et_TraineeID).setVisibility(View.GONE);
        dialog.findViewById(R.id.btn_change_site).setVisibility(View.VISIBLE);
        TextViewThemeIxdeTec tvTitle = dialog.findViewById(R.id.tv_title);
        String siteText;
        // Without a stored name only the ID is shown: the ID is bolded and quoted, and the closing
        // bold tag, a line break and the message are added in the fromHtml call below. With a
        // stored name, both the name and the ID appear in bold.
        if (getRemoteIdentifierName().equalsIgnoreCase("")) {
            siteText = Messages.getSelectedSiteLocName() + " <b>\"" + getRemoteIdentifier() + "\"";
        } else {
            siteText = Messages.getSelectedSiteLocName() + " <b>\"" + getRemoteIdentifierName()
                    + "\"</b> and location ID is <b>\"" + getRemoteIdentifier() + "\"";
        }
        tvTitle.setText(Html.fromHtml(siteText + "</b><br/>" + Dialogs.getSiteLogThirdDialogMessage()));
        ((TextView) dialog.findViewById(R.id.header_title)).setText(Dialogs.getSiteLogTraineAlertTitle());
        dialog.findViewById(R.id.btn_manual_input).setVisibility(View.GONE);
        dialog.findViewById(R.id.btn_scan_card).setVisibility(View.GONE);
        dialog.findViewById(R.id.btn_search_trainee).setVisibility(View.GONE);

        dialog.findViewById(R.id.btn_manual_input).setOnClickListener(view -> {
            manualCodeForSiteLog();
            dialog.cancel();
        });
        dialog.findViewById(R.id.btnCheckIn).setOnClickListener(view -> {
            // Checks the logged-in trainee in at the stored site.
            executeInOnActivity(true, getUS_TRID());
            dialog.cancel();
        });
        dialog.findViewById(R.id.btn_scan_card).setOnClickListener(view -> {
            Ut.captureIntent(MainActivity.this, 202);
            dialog.cancel();
        });
        dialog.findViewById(R.id.btn_change_site).setOnClickListener(view -> {
            // Changing site clears both stored values before reopening the first dialog, so
            // showFirstDialog would also start from site selection.
            saveRemoteIdentifierName("");
            saveRemoteIdentifier("");
            siteLogFirstDialog();
            dialog.cancel();
        });
        dialog.findViewById(R.id.btn_search_trainee).setOnClickListener(view -> {
            Intent intent = new Intent(MainActivity.this, SearchOrganizationTrainee.class);
            intent.putExtra("traineesID", "");
            startActivityForResult(intent, 206);
            dialog.cancel();
        });
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(view -> dialog.cancel());
        dialog.show();
    }

    /**
     * Manual site ID entry, prefilled with the stored ID. Next passes the trimmed ID to
     * ValidateSiteRemoteID and closes the dialog; an empty field only shows a message and keeps
     * the dialog open.
     */
    public void siteLogSecondDialog() {
        Dialog dialog = new Dialog(this, R.style.dialog_style_ixdetec);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_second_sitelog);
        dialog.setCancelable(false);
        LightEditText etSiteId = dialog.findViewById(R.id.et_TraineeID);
        etSiteId.setHint(Messages.getSiteReaderHint());
        ButtonColorDark btnNext = dialog.findViewById(R.id.btn_next);
        ButtonColorDark btnCancel = dialog.findViewById(R.id.btn_cancel);
        Ut.addTextWatcherToET(etSiteId, btnNext);
        etSiteId.setText(getRemoteIdentifier());
        btnNext.setText(Messages.getNextBtnText());
        btnCancel.setText(Dialogs.getBtnCancel());
        ((TextView) dialog.findViewById(R.id.header_title)).setText(Dialogs.getSiteLogTraineAlertTitle());
        ((TextViewThemeIxdeTec) dialog.findViewById(R.id.tv_title))
                .setText(Html.fromHtml("<b>" + Dialogs.getSiteReaderManualInput() + "</b><br/>"
                        + Dialogs.getSiteLogSecondDialogMessage()));

        dialog.findViewById(R.id.btn_next).setOnClickListener(view -> {
            if (emptySiteReaderValidation(etSiteId)) {
                ValidateSiteRemoteID(etSiteId.getText().toString().trim());
                dialog.cancel();
            } else {
                showMessage(Messages.getEnterCode());
            }
        });
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(view -> dialog.cancel());
        dialog.show();
    }

    /**
     * Manual trainee ID entry for check-in at the stored site. Input goes through
     * disableSpecialCharMediaFeed with Constants.editTextChracterLimit, and the entered ID is used
     * untrimmed.
     */
    public final void manualCodeForSiteLog() {
        Dialog dialog = new Dialog(this, R.style.dialog_style_ixdetec);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_second_sitelog);
        dialog.setCancelable(false);
        LightEditText etTraineeId = dialog.findViewById(R.id.et_TraineeID);
        etTraineeId.setHint(Messages.getProvideTridHint());
        Ut.addTextWatcherToET(etTraineeId, (ButtonColorDark) dialog.findViewById(R.id.btn_next));
        disableSpecialCharMediaFeed(etTraineeId, Constants.editTextChracterLimit);
        ((TextViewThemeIxdeTec) dialog.findViewById(R.id.tv_title))
                .setText(Html.fromHtml("<b>" + Dialogs.getSiteLogManualAlertTitle() + "</b><br/>"
                        + Dialogs.getSiteLogFourthDialogMessage()));
        ((ButtonColorDark) dialog.findViewById(R.id.btn_next)).setText(Messages.getBtnCheck());
        ((ButtonColorDark) dialog.findViewById(R.id.btn_cancel)).setText(Dialogs.getBtnCancel());
        ((TextView) dialog.findViewById(R.id.header_title)).setText(Dialogs.getSiteLogTraineAlertTitle());

        dialog.findViewById(R.id.btn_next).setOnClickListener(view -> {
            // The keyboard is hidden before the empty check, so it closes whichever way the check
            // goes. An empty ID keeps the dialog open.
            trID = etTraineeId.getText().toString();
            hideSoftKeyboard();
            if (trID.equals("")) {
                showMessage(Messages.getEnterCode());
                return;
            }
            dialog.cancel();
            executeInOnActivity(true, trID);
        });
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(view -> {
            hideSoftKeyboard();
            dialog.cancel();
        });
        dialog.show();
    }

    /**
     * Stores the trainee ID and starts a new DataService. With a site ID it runs the site check-in
     * request; without one, the casual lookup. Every call in this class passes true.
     */
    public void executeInOnActivity(boolean withSiteId, String trID) {
        this.trID = trID;
        if (withSiteId) {
            // The remote ID passed here only makes the argument count two. DataService reads the
            // site ID again from getRemoteIdentifier when it builds the URL.
            executeDataService(new DataService(), this.trID, getRemoteIdentifier());
        } else {
            executeDataService(new DataService(), this.trID);
        }
    }

    public final void executeDataService(DataService dataService, String traineeId) {
        // THREAD_POOL_EXECUTOR lets the lookup run alongside other AsyncTasks instead of waiting
        // in AsyncTask's default serial queue.
        dataService.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, traineeId);
    }

    public final void executeDataService(DataService dataService, String traineeId, String remoteId) {
        dataService.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, traineeId, remoteId);
    }

    /**
     * Async task for refreshing home page data
     */


    public class DownloadDataTask extends AsyncTask<String, Void, Void> {
        /**
         * Runs on the main thread before the work starts. It shows the e-Checklist spinner when
         * Ut.canUserNavigate is false, swaps the refresh icon for a spinner (and swaps back at
         * once when offline), and puts Home into its loading state.
         */
        @Override
        public void onPreExecute() {
            if(!Ut.canUserNavigate()){
                eChecklistProgress.setVisibility(View.VISIBLE);
            }
            if (loadRefresh != null && refreshBtn != null){
                loadRefresh.setVisibility(View.VISIBLE);
                refreshBtn.setVisibility(View.GONE);
                if(!isDeviceConnectedToInternet()){
                    loadRefresh.setVisibility(View.GONE);
                    refreshBtn.setVisibility(View.VISIBLE);
                }
            }
            updateFragmentData(true);

        }

        /**
         * Runs off the main thread and starts the refresh requests in turn: job counts, the
         * inhibited-organisation check, organisation and user permissions, organisation user
         * details, the e-Checklist admin permission and the e-Toolkit stop-training check. Each
         * result is handled in that call's own callback. An exception while starting them is
         * logged, and Home is told to leave its loading state.
         */
        @Override
        public Void doInBackground(String... voids) {
            try {

                ByJobCountsClass.getCountsApi(MainActivity.this, getUS_USER_ID());
                checkForInhibitedOrgan();
                callOrganLevelAllPermissionsApi();
                checkUserPermissionsAPI();
                getOrganUserDetails();
                getEChecklistAdminPermission("Administration");

                checkForStopTraining("13", new StopTrainingCallback() {
                    @Override
                    public void onStopTraining(boolean stopTraining) {

                        // A Home fragment is reopened after the new stop-training value is saved,
                        // so it is rebuilt with that value. Other fragments are left alone.
                        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frameLayoutMain);

                        saveNewStopTrainingPermission(stopTraining);
                        if (fragment instanceof HomeFragment) {
                            openFragment(HomeFragment.newInstance(), frameLayoutMain);

                        }

                    }

                    @Override
                    public void onError() {

                    }
                });
            } catch (Exception e) {
                Log.e("doInBackground: ", e.toString());
                runOnUiThread(new Runnable() {
                    // Posted with runOnUiThread because fragment views may only be changed on the
                    // main thread.
                    @Override
                    public void run() {
                        updateFragmentData(false);
                    }
                });
            }

            return null;
        }

        @Override
        public void onPostExecute(Void Voids) {
            // The profile download starts only after every request above has been started.
            downloadUserDataNew();
        }

        /**
         * Copies the profile response into a LoginModel, permission preferences, the login
         * database and Realm. Required keys (trainee ID, AKA, super user type and name, organ name
         * and ID, mobile phone) use getString, so one missing key aborts the rest of the block,
         * including the database and Realm writes. Optional permission keys are each wrapped, so a
         * missing one is just skipped. A fault message skips everything.
         */
        public final void handleUserDataResponse(JSONObject response) {
            if (response != null) {
                if (!checkForFaultMessage(response)) {
                    LoginModel user = new LoginModel();
                    try {
                        user.UID = getUS_USER_ID();
                        user.TRID = response.getString("Trainee Remote ID");

                        user.trainee_AKA = response.getString("Trainee AKA");

                        user.super_User_Type = response.getString("Super User Type");

                        user.super_User_Name = response.getString("Super User Name");



                        try {
                            user.Access_Mode = response.getString("Access_Mode");

                            // Access mode ftp takes the Photograph URL, and any other mode takes
                            // PhotographS3. If Access_Mode itself is missing, Photograph is used.
                            if (user.Access_Mode.equalsIgnoreCase("ftp")) {

                                user.photograph = response.getString("Photograph");
                            } else {
                                user.photograph = response.getString("PhotographS3");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            user.photograph = response.getString("Photograph");
                        }

                        user.organ_Name = response.getString("Organ Name");

                        user.organ_class = response.getString("Organ ID");

                        user.mobile_phone = response.getString("Mobile Phone");

                        // A single dash from the server means no phone number, and it is stored as
                        // empty.
                        if (user.mobile_phone.equalsIgnoreCase("-")) {
                            user.mobile_phone = "";
                        }
                        user.org = PreferenceConnector.readString(MainActivity.this, "ORG", null);
                        user.Uname = getLoginUserName();
                        user.password = getLoginPassword();

                        try {
                            String email = response.getString("e-Mail");
                            saveEmailToPreference(email);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        try {
                            String permission = response.getString("Permission Create Training");
                            // Each permission is true only for the text Allow, ignoring case.
                            // Deny, an empty string or any other value gives false.
                            user.isCreateTrainingAllowed = permission.equalsIgnoreCase("Allow");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        try {
                            String permission = response.getString("Permission Workplace Reporting");
                            user.isWorkplaceReportingAllowed = permission.equalsIgnoreCase("Allow");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        try {
                            String permission = response.getString("Permission Training Passport");
                            user.isTrainingPassportAllowed = permission.equalsIgnoreCase("Allow");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        try {
                            String permission = response.getString("Permission Mobile-Apps");
                            user.areMobileAppsAllowed = permission.equalsIgnoreCase("Allow");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        try {
                            String permission = response.getString("Permission ReportingDashboard");
                            Ut.saveReportingDashboardPermission(permission.equalsIgnoreCase("Allow"), MainActivity.this, user.TRID);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        try {
                            String permission = response.getString("Permission MyDashboard");
                            Ut.saveMyDashboardPermission(permission.equalsIgnoreCase("Allow"), MainActivity.this, user.TRID);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        try {
                            String permission = response.getString("Permission Administration");
                            Ut.saveAdministrationPermission(permission.equalsIgnoreCase("Allow"), MainActivity.this, user.TRID);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        try {
                            String permission = response.getString("Permission User Management");
                            Ut.saveUserManagementPermission(permission.equalsIgnoreCase("Allow"), MainActivity.this, user.TRID);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        try {
                            String permission = response.getString("Permission Group Management");
                            Ut.saveGroupManagementPermission(permission.equalsIgnoreCase("Allow"), MainActivity.this, user.TRID);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        try {
                            String permission = response.getString("Permission Security Settings");
                            Ut.saveSecuritySettingsPermission(permission.equalsIgnoreCase("Allow"), MainActivity.this, user.TRID);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        try {
                            String isUploadedTraining = response.getString("IsUploadedTraining");
                            PreferenceConnector.writeString(MainActivity.this, "ISUPLOADEDTRAINING", isUploadedTraining);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // These fields are read through Ut.getString instead of
                        // JSONObject.getString, outside the per-key try blocks.
                        Ut.setUserID(MainActivity.this, Ut.getString("UserID", response));
                        Ut.setUserGroup(MainActivity.this, Ut.getString("Group User Group", response));
                        Ut.setGroupDepartment(MainActivity.this, Ut.getString("Group Department", response));
                        Ut.setGroupSiteLocation(MainActivity.this, Ut.getString("Group Site Location", response));
                        Ut.savePersonalIdentifier(MainActivity.this, Ut.getString("Personal Identifier", response));
                        Ut.saveContentBuilderPermission(MainActivity.this, response);

                        LoginDatabaseHandler loginDatabaseHandler = new LoginDatabaseHandler(MainActivity.this);
                        // Updates the existing login row for this user ID or inserts a new one.
                        // The database is closed on both paths.
                        if (loginDatabaseHandler.Exists(getUS_USER_ID())) {
                            loginDatabaseHandler.updateLogin(user);
                            loginDatabaseHandler.closeDB();
                        } else {
                            loginDatabaseHandler.inserLogin(user);
                            loginDatabaseHandler.closeDB();
                        }

                        saveUserDataInRealm(response);// store data in realm database

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The validation patterns are read outside the main try block, so they are
                    // stored even when the profile block failed. They are written only when both
                    // keys exist.
                    try {
                        String emailRegEx = response.getString("EmailRegularExpression");

                        String mobileRegEx = response.getString("MobileRegularExpression");
                        PreferenceConnector.writeString(MainActivity.this, PreferenceConnector.emailValidator, emailRegEx);

                        PreferenceConnector.writeString(MainActivity.this, PreferenceConnector.mobileValidator, mobileRegEx);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    /*
                         set up which application features this user can navigate to
                     */
                    Ut.setUserNavigation(user.TRID);

                }
            }
        }

        /**
         * Converts the stored user level into its super-user type name and saves it as USER_LEVEL.
         */
        public final void saveUserLevelToPreferences() {
            PreferenceConnector.writeString(MainActivity.this, "USER_LEVEL", Ut.getSuperUserType(Ut.getUserLevel(MainActivity.this)));
        }


        /**
         * Fetches the profile for the stored user ID. The callback hides the spinner, stores the
         * data, refreshes the toolbar buttons and, last of all, starts DownloadPhotographTask.
         */
        public final void downloadUserDataNew() {

            UserDataHelperClass.INSTANCE.getUserData(getUS_USER_ID(), MainActivity.this, new UserDataObject() {
                @Override
                public void userData(JSONObject object) {

                    eChecklistProgress.setVisibility(View.INVISIBLE);
                    // The first-time flag is set to true before the response is parsed.
                    updateBoolean(Constants.SP_IS_USER_FIRST_TIME, true);
                    handleUserDataResponse(object);
                    setWhatsNewButtonVisibility();
                    setContactUsButtonVisibility();
                    // save the user level for role based features
                    saveUserLevelToPreferences();

                    new DownloadPhotographTask().execute();
                }
            });


        }

    }

    public class DownloadPhotographTask extends AsyncTask<String, Void, Void> {
        @Override
        public void onPreExecute() {

        }

        @Override
        public Void doInBackground(String... voids) {

            // Job counts are fetched again here before the photo is saved. A failure in the count
            // call does not stop the photo step.
            try {
                ByJobCountsClass.getCountsApi(MainActivity.this,getUS_USER_ID());
            } catch (Exception e) {
                e.printStackTrace();
            }

            savePhotographImageByUID(getUS_USER_ID());

            return null;
        }

        @Override
        public void onPostExecute(Void Void) {

            // Read back on the main thread from what the background step saved. The image is shown
            // only when both the bitmap and the view exist, and only then is the removed-photo
            // flag cleared.
            Bitmap myBitmap = getPhotographbyID(getUS_USER_ID());

            if (myBitmap != null && ivProfileImage != null) {
                ivProfileImage.setImageBitmap(myBitmap);
                Constants.isPhotoRemoved = false;
            }

        }
    }

    /**
     * Looks up a trainee's training record. One argument (the trainee ID) uses the casual
     * endpoint; two arguments use the site-check endpoint. Results go into static Constants lists
     * that are read elsewhere, and the three flags below carry the outcome from the background
     * thread to onPostExecute.
     */
    public class DataService extends AsyncTask<String, String, Void> {

        public boolean internetException = false;
        public boolean jsonException = false;
        public boolean checkedIn = false;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            Ut.showLoader(MainActivity.this);

        }

        @Override
        public Void doInBackground(String... voids) {

            try {

                // Sets downloadImageFromS3 before parsing, because the details loop reads it.
                getPhotographAccessMode();


                String URL;

                // With base URL B from read_CBT_HF_URL, trainee T1 gives B plus
                // AppSCLR.ashx/Casual/T1; with site S1 stored, it gives B plus
                // AppSCLR.ashx/SiteCheck/T1/S1. All spaces are removed from the whole URL before
                // the request is sent.
                if (voids.length == 1) {
                    URL = DownloadBaseData.read_CBT_HF_URL() + "AppSCLR.ashx/Casual/" + voids[0];
                } else if (voids.length == 2) {
                    URL = DownloadBaseData.read_CBT_HF_URL() + "AppSCLR.ashx/SiteCheck/" + voids[0] + "/" + getRemoteIdentifier();
                } else {
                    URL = "";
                }

                HttpPost httppost = new HttpPost(URL.replace(" ", ""));
                HttpClient httpClient = new DefaultHttpClient();
                Timber.d(Constants.TAG, "Post URL: " + httppost.getURI().toString());

                // Execute HTTP post request
                HttpResponse response = httpClient.execute(httppost);
                HttpEntity resEntity = response.getEntity();

                // The whole body is read as UTF-8 text and must be JSON. Anything else ends in the
                // JSONException branch and the wrong-ID message.
                String resString = EntityUtils.toString(resEntity, "UTF-8");
                Timber.d(Constants.TAG, "Response: " + resString);


                JSONObject jsonObject2 = new JSONObject(resString);
                JSONObject jsonObject = new JSONObject(jsonObject2.toString());

                String jsonTrainingObject;

                // The payload sits under a key that depends on the endpoint, and its value is
                // itself a JSON string that is parsed once more.
                if (voids.length == 1) {
                    jsonTrainingObject = jsonObject.getString("AppSCLR:CasualGet");
                } else {
                    jsonTrainingObject = jsonObject.getString("AppSCLR:SCLR-Post");
                }

                JSONObject jsonTraining = new JSONObject(jsonTrainingObject);

                // for training model array list
                JSONArray jsonMergedTraining = jsonTraining.getJSONArray("MergedTraining");

                //List creation
                ArrayList<TRModel> tRModelList = new ArrayList<>();

                // Every merged-training entry must have all six keys. A single missing key throws,
                // and the lookup is reported as a wrong ID.
                for (int i = 0; i < jsonMergedTraining.length(); i++) {
                    TRModel tRModel = new TRModel(jsonMergedTraining.getJSONObject(i).getString("Answer"),
                            jsonMergedTraining.getJSONObject(i).getString("LastRDTS"),
                            jsonMergedTraining.getJSONObject(i).getString("Status"),
                            jsonMergedTraining.getJSONObject(i).getString("Certificate"),
                            jsonMergedTraining.getJSONObject(i).getString("Founder"),
                            jsonMergedTraining.getJSONObject(i).getString("TrainingTitle")
                    );
                    tRModelList.add(tRModel);
                }

                //for site induction model array list
                ArrayList<SiteInductionModel> siteInductionModelList = new ArrayList<>();

                // Site inductions come only in the site-check response, so the list stays empty
                // for a casual lookup.
                if (voids.length == 2) {
                    JSONArray jsonSiteInduction = jsonTraining.getJSONArray("SiteInduction");


                    for (int i = 0; i < jsonSiteInduction.length(); i++) {
                        SiteInductionModel siteInductionModelsclr = new SiteInductionModel(
                                jsonSiteInduction.getJSONObject(i).getString("CBTIdent"),
                                jsonSiteInduction.getJSONObject(i).getString("CBTTitle"),
                                jsonSiteInduction.getJSONObject(i).getString("Status"),
                                jsonSiteInduction.getJSONObject(i).getString("Answer"),
                                jsonSiteInduction.getJSONObject(i).getString("LastRDTS")
                        );
                        siteInductionModelList.add(siteInductionModelsclr);
                    }

                }

                JSONArray jsonDetails = jsonTraining.getJSONArray("Details");
                DetailsModelSCLR detailsModelSCLR = new DetailsModelSCLR();


                // Details arrive as Key/Value pairs. The site-check path reads every field listed
                // here; the casual path reads only name, employer, photo, contractor status,
                // status colour, emergency contact and background flag colour. Unknown keys are
                // skipped.
                if (voids.length == 2) {
                    for (int i = 0; i < jsonDetails.length(); i++) {

                        if (jsonDetails.getJSONObject(i).getString("Key").equalsIgnoreCase("Basic Training")) {
                            detailsModelSCLR.setBasicTraining(jsonDetails.getJSONObject(i).getString("Value"));
                        } else if (jsonDetails.getJSONObject(i).getString("Key").equalsIgnoreCase("Basic Training OK")) {
                            detailsModelSCLR.setBasicTrainingOK(jsonDetails.getJSONObject(i).getString("Value"));
                        } else if (jsonDetails.getJSONObject(i).getString("Key").equalsIgnoreCase("Employer Name")) {
                            detailsModelSCLR.setEmployerName(jsonDetails.getJSONObject(i).getString("Value"));
                        } else if (jsonDetails.getJSONObject(i).getString("Key").equalsIgnoreCase("Message")) {
                            detailsModelSCLR.setMessage(jsonDetails.getJSONObject(i).getString("Value"));
                        } else if (jsonDetails.getJSONObject(i).getString("Key").equalsIgnoreCase("Site Induction")) {
                            detailsModelSCLR.setSiteInduction(jsonDetails.getJSONObject(i).getString("Value"));
                        } else if (jsonDetails.getJSONObject(i).getString("Key").equalsIgnoreCase("Site Induction OK")) {
                            detailsModelSCLR.setSiteInductionOK(jsonDetails.getJSONObject(i).getString("Value"));
                        } else if (jsonDetails.getJSONObject(i).getString("Key").equalsIgnoreCase("Site Log DTS")) {
                            detailsModelSCLR.setSiteLogDTS(jsonDetails.getJSONObject(i).getString("Value"));
                        } else if (jsonDetails.getJSONObject(i).getString("Key").equalsIgnoreCase("Site Log ID")) {
                            detailsModelSCLR.setSiteLogID(jsonDetails.getJSONObject(i).getString("Value"));
                        } else if (jsonDetails.getJSONObject(i).getString("Key").equalsIgnoreCase("Site Log Notes")) {
                            detailsModelSCLR.setSiteLogNotes(jsonDetails.getJSONObject(i).getString("Value"));
                        } else if (jsonDetails.getJSONObject(i).getString("Key").equalsIgnoreCase("Trainee Name")) {
                            detailsModelSCLR.setTraineeName(jsonDetails.getJSONObject(i).getString("Value"));
                        } else if (jsonDetails.getJSONObject(i).getString("Key").equalsIgnoreCase("Contractor Status")) {
                            detailsModelSCLR.setContractorStatus(jsonDetails.getJSONObject(i).getString("Value").trim());
                        } else if (jsonDetails.getJSONObject(i).getString("Key").equalsIgnoreCase("Status Color")) {
                            // Colour names become hex codes through settingUpColorForStatus, so
                            // green gives #00b16a.
                            String color = jsonDetails.getJSONObject(i).getString("Value").trim();
                            String colorStatus = settingUpColorForStatus(color);
                            detailsModelSCLR.setColorCode(colorStatus);
                        } else if (jsonDetails.getJSONObject(i).getString("Key").equalsIgnoreCase("Emergency Contact Information")) {
                            detailsModelSCLR.setEmergencyContactInformation(jsonDetails.getJSONObject(i).getString("Value").trim());
                        } else if (jsonDetails.getJSONObject(i).getString("Key").equalsIgnoreCase("Background Flag Color")) {
                            detailsModelSCLR.setBackgroundFlagColor(jsonDetails.getJSONObject(i).getString("Value").trim());
                        }

                        // The photo key depends on the access mode: Photograph URL for ftp,
                        // otherwise ZPhotograph URLS3 in this path (the casual path reads
                        // Photograph URLS3).
                        if (!downloadImageFromS3) {
                            if (jsonDetails.getJSONObject(i).getString("Key").equalsIgnoreCase("Photograph URL")) {
                                detailsModelSCLR.setPhotoURL(jsonDetails.getJSONObject(i).getString("Value"));
                            }
                        } else {
                            if (jsonDetails.getJSONObject(i).getString("Key").equalsIgnoreCase("ZPhotograph URLS3")) {
                                detailsModelSCLR.setPhotoURL(jsonDetails.getJSONObject(i).getString("Value"));
                            }
                        }

                    }
                } else {
                    if (voids.length == 1) {
                        for (int i = 0; i < jsonDetails.length(); i++) {

                            if (jsonDetails.getJSONObject(i).getString("Key").equalsIgnoreCase("Trainee Name")) {
                                detailsModelSCLR.setTraineeName(jsonDetails.getJSONObject(i).getString("Value"));
                            } else if (jsonDetails.getJSONObject(i).getString("Key").equalsIgnoreCase("Employer Name")) {
                                detailsModelSCLR.setEmployerName(jsonDetails.getJSONObject(i).getString("Value"));
                            }

                            if (!downloadImageFromS3) {
                                if (jsonDetails.getJSONObject(i).getString("Key").equalsIgnoreCase("Photograph URL")) {
                                    detailsModelSCLR.setPhotoURL(jsonDetails.getJSONObject(i).getString("Value"));
                                }
                            } else {
                                if (jsonDetails.getJSONObject(i).getString("Key").equalsIgnoreCase("Photograph URLS3")) {
                                    detailsModelSCLR.setPhotoURL(jsonDetails.getJSONObject(i).getString("Value"));
                                }
                            }

                            if (jsonDetails.getJSONObject(i).getString("Key").equalsIgnoreCase("Contractor Status")) {
                                detailsModelSCLR.setContractorStatus(jsonDetails.getJSONObject(i).getString("Value").trim());
                            } else if (jsonDetails.getJSONObject(i).getString("Key").equalsIgnoreCase("Status Color")) {
                                String color = jsonDetails.getJSONObject(i).getString("Value").trim();
                                String colorStatus = settingUpColorForStatus(color);
                                detailsModelSCLR.setColorCode(colorStatus);
                            }
                            if (jsonDetails.getJSONObject(i).getString("Key").equalsIgnoreCase("Emergency Contact Information")) {
                                detailsModelSCLR.setEmergencyContactInformation(jsonDetails.getJSONObject(i).getString("Value").trim());
                            }
                            if (jsonDetails.getJSONObject(i).getString("Key").equalsIgnoreCase("Background Flag Color")) {
                                detailsModelSCLR.setBackgroundFlagColor(jsonDetails.getJSONObject(i).getString("Value").trim());
                            }

                        }
                    }
                }
                // With no training, no inductions and an empty trainee name, the trainee counts as
                // not found. Otherwise a site-check request counts as a successful check-in.
                if (tRModelList.isEmpty() && siteInductionModelList.isEmpty() && detailsModelSCLR.getTraineeName().equals("")) {
                    showMessage(Messages.getWrongTraineeOrNoIntrenet());
                } else if (voids.length == 2) {
                    checkedIn = true;
                }

                // The lists are published even when they are empty, replacing the previous
                // lookup's results.
                Constants.mTRModelList = tRModelList;
                Constants.mSiteInductionModelList = siteInductionModelList;
                Constants.mDetailsModelListSCLR = detailsModelSCLR;

            } catch (ClientProtocolException e) {
                // A protocol error sets no flag, so onPostExecute shows nothing. An IO failure is
                // reported as no connection, and a JSON failure as a wrong ID.
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
                internetException = true;
            } catch (JSONException e) {
                e.printStackTrace();
                jsonException = true;
            }

            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            Ut.hideLoader();
            // jsonException takes priority over internetException. The success message appears
            // only for a site check that found data.
            if (jsonException) {
                //show wrong site ID alert
                showMessage(Messages.getWrongId());

            } else if (internetException) {
                showMessage(Messages.getNoInternet());
            } else {
                if (checkedIn) {
                    showMessage("You have successfully checked in");
                }
            }
        }
    }

    /**
     * Any access mode other than ftp, ignoring case, means photos come from S3.
     */
    public final void getPhotographAccessMode() {
        String accessMode = getAccessModeForPhotoURL();
        downloadImageFromS3 = !accessMode.equalsIgnoreCase("ftp");
    }


    /**
     * Asks whether this user has the given e-Checklist service permission (Administration when
     * called from DownloadDataTask) and stores the boolean under iseChecklistAdminPermission. On
     * an error or an unreadable response, the old value stays.
     */
    public void getEChecklistAdminPermission(String serviceName) {
        // URL pattern: URLeCheckList, then api/cbt/CheckeFolderPermissions/, then the organisation
        // ID, /Users/, the user ID, /e-Checklists/ and the service name.
        String encUrl = ISHFWatchDogServices.URLeCheckList + "api/cbt/CheckeFolderPermissions/" + Ut.getOrgID() + "/Users/" + Ut.getUserID(this) + "/e-Checklists/" + serviceName;

        ApiClient apiClient = ApiClient.INSTANCE;
        apiClient.get(encUrl, new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(String response) {
                // Handle API response here

                Log.d("GET Response", response);
                try {
                    JSONObject menuJsonObj = new JSONObject(response);
                    boolean isChecklist = Utility.Companion.getBooleanFromJsonObj(menuJsonObj,"CheckeFolderPermissions");

                    PreferenceConnector.writeBoolean(MainActivity.this, "iseChecklistAdminPermission", isChecklist);

                } catch (Exception e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void onError(String error) {
                // Handle API error here
                Log.e("GET Error", error);

            }

        }, this);

    }


    /**
     * Maps four named colours, ignoring case, to fixed hex codes, so YELLOW gives #FEBE00. Any
     * other value, such as #123456, is returned unchanged.
     */
    public final String settingUpColorForStatus(String color) {

        if (color.equalsIgnoreCase("green")) {
            return "#00b16a";
        } else if (color.equalsIgnoreCase("red")) {
            return "#f35a5a";
        } else if (color.equalsIgnoreCase("blue")) {
            return "#2891bd";
        } else if (color.equalsIgnoreCase("yellow")) {
            return "#FEBE00";
        }

        return color;
    }



    /**
     * Handles a site location lookup. NewDataSet is a JSON string that is parsed again. The
     * Location name of the first objCardInfoLocation entry is stored with the ID, and the confirm
     * dialog opens. With no entries, a wrong-site message is shown and manual entry reopens.
     */
    public void onSuccesResponse(String response, String RemoteID) {
        try {
            JSONObject jsonObject1 = new JSONObject(response);
            JSONArray jsonArray = new JSONObject(jsonObject1.getString("NewDataSet")).getJSONArray("objCardInfoLocation");
            if (jsonArray.length() > 0) {
                String LocationName = jsonArray.getJSONObject(0).getString("Location");
                openSecondDialogSiteLog(RemoteID, LocationName);
            } else {
                showMessage(Messages.getWronSiteReader());
                siteLogSecondDialog();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Stores the validated site ID and name before showing the confirm dialog, which reads them
     * back.
     */
    public final void openSecondDialogSiteLog(String RemoteId, String RemoteName) {
        saveRemoteIdentifier(RemoteId);
        saveRemoteIdentifierName(RemoteName);
        siteLogThirdDialog();
    }


    /**
     * Only doInBackground does any work: the badge TextView is handed to getNotificationCount from
     * a background thread. The returned string is not used.
     */
    public class NotificationCount extends AsyncTask<String, Void, String> {


        @Override
        public void onPreExecute() {

        }

        @Override
        public String doInBackground(String... voids) {

            BaseActivity.getNotificationCount(App.getContext(), countNotifications);


            return "Executed";
        }

        @Override
        public void onPostExecute(String result) {
        }

        @Override
        public void onProgressUpdate(Void... values) {
        }
    }

    /**
     * Started by onNewIntent: a new intent (mostly a tapped notification) has changed the stored
     * notifications, so the badge count is read again from the local database off the main thread.
     */
    public class mainActivityBackGroundDatabaseExecution extends AsyncTask<Void, Void, Void> {

        @Override
        public Void doInBackground(Void... voids) {
            BaseActivity.getNotificationCount(App.getContext(), countNotifications);
            return null;
        }
    }


    /**
     * Starts the e-Folder screen with NEW_TASK and CLEAR_TOP, passing the link and anonymousUser
     * set to false. This activity then finishes, so back does not return to it.
     */
    public final void navigateToElabelScreen(String uriString) {
        Intent intent = new Intent(this, ElabelHomeNew.class);
        intent.putExtra("anonymousUser", false);
        intent.putExtra("uriString", uriString);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * The key is per trainee and defaults to true, so each trainee sees the cellular data warning
     * once on this device. The flag is cleared before the dialog appears.
     */
    public final void showWarningAlertForOneTime() {
        String key = "oneTimeWarningAlert_" + Ut.getTRID(this);
        boolean isWarningAlertShown = PreferenceConnector.readBoolean(this, key, true);
        if (isWarningAlertShown) {
            PreferenceConnector.writeBoolean(this, key, false);
            showWarningAlert();
        }
    }

    /**
     * A non-cancelable warning. Settings opens SettingNewActivity with warning set to yes; OK only
     * closes it.
     */
    public final void showWarningAlert() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        builder.setTitle(Dialogs.getWarningTitle());
        builder.setCancelable(false);


        builder.setMessage(Messages.getCellularDataWarning());

        builder.setPositiveButton(R.string.setting_text, (dialog, which) -> {

            Intent intent = new Intent(MainActivity.this, SettingNewActivity.class);
            intent.putExtra("warning", "yes");
            startActivity(intent);
            dialog.cancel();
        });
        builder.setNegativeButton(R.string.ok_translated, (dialog, which) -> {
            dialog.cancel();

        });

        builder.show();
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {

            }
        });
    }

    /**
     * Always made visible. A view that is not bound yet only causes a logged exception.
     */
    public final void setWhatsNewButtonVisibility() {
        try {
            btnWhatsNew.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores OxStatus under LOGIN_QR_CODE, or an empty string when OxStatus is absent.
     */
    public final void saveLoginQRCodePermision(JSONObject permission) {
        try {
            String status = permission.has("OxStatus") ? permission.getString("OxStatus") : "";
            PreferenceConnector.writeString(this, PreferenceConnector.LOGIN_QR_CODE, status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void saveNewMyDashboardPermission(JSONObject permission) {
        try {
            String status = permission.has("OxStatus") ? permission.getString("OxStatus") : "";
            PreferenceConnector.writeString(this, PreferenceConnector.isUserDashboardAllowed, status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * True when any session check fails: no login flag, an invalid or empty user ID, or no stored
     * user details JSON. onResume skips its refresh in that case.
     */
    public final boolean checkIfUserLoggedOut() {
        return !isUserLogin() || !isUSUserIDValid(getUS_USER_ID()) || getUS_USER_ID().equals("") || getUS_USER_ID() == null ||
                getJSON(Constants.SP_USER_DETAILS_JSON) == null || getJSON(Constants.SP_USER_DETAILS_JSON).equalsIgnoreCase("");
    }

    /**
     * Fetches the navigation menu from URLeCheckList plus api/cbt/GetNavMenu/, the user ID and the
     * organisation ID. Only a fetched response is used, and it is saved both as the e-Learning
     * permission and as the manual assessment permission.
     */
    public final void checkAndSaveElearning() {
        String url = ISHFWatchDogServices.URLeCheckList + "api/cbt/GetNavMenu/" + Ut.getUserID(this) + "/" + Ut.getOrgID();
        StopTrainingPermissionManager.Companion.checkIfElearningAllowed(url, this, new StopTrainingPermissionCallBack() {
            @Override
            public void stopTrainingPermissionFetched(boolean isFetched, String response) {
                if (isFetched) {
                    saveElearningPermission(response);
                    checkManualAssessmentPermission(response);
                }
            }
        });
    }

    /**
     * The four savers from here follow the same OxStatus pattern. None of their keys is cleared by
     * resetPermissionsBeforeUpdating, so a permission missing from the response keeps its last
     * stored value.
     */
    public final void saveRestrictFeedbackPermision(JSONObject permission) {
        try {
            String status = permission.has("OxStatus") ? permission.getString("OxStatus") : "";
            PreferenceConnector.writeString(this, PreferenceConnector.RESTRIC_FEED_BACK, status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final void saveRestrictRatingbackPermision(JSONObject permission) {
        try {
            String status = permission.has("OxStatus") ? permission.getString("OxStatus") : "";
            PreferenceConnector.writeString(this, PreferenceConnector.RESTRIC_RATING, status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final void saveRestrictAppStoreRatingPermision(JSONObject permission) {
        try {
            String status = permission.has("OxStatus") ? permission.getString("OxStatus") : "";
            PreferenceConnector.writeString(this, PreferenceConnector.ALLOW_APP_STORE_RATING, status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final void saveParalleleFolderPermision(JSONObject permission) {
        try {
            String status = permission.has("OxStatus") ? permission.getString("OxStatus") : "";
            PreferenceConnector.writeString(this, PreferenceConnector.PARALELL_EFOLDER, status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final void saveScheduledEfolderPermision(JSONObject permission) {
        try {
            String status = permission.has("OxStatus") ? permission.getString("OxStatus") : "";
            PreferenceConnector.writeString(this, PreferenceConnector.SCHEDULED_EFOLDER, status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final void saveBlockCardPermision(JSONObject permission) {
        try {
            String status = permission.has("OxStatus") ? permission.getString("OxStatus") : "";
            PreferenceConnector.writeString(this, PreferenceConnector.BLOCK_CARD, status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns true when the user must log in; otherwise it builds the home screen as a side
     * effect. The checks run in order: login flag, then user ID validity, then the stored ID and
     * details. The second and third checks reset Constants.isLogout, and the third also wipes all
     * stored login details.
     */
    public final boolean navigateToLogin() {

        Constants.ReportInProgress = false;
        if (!isUserLogin()) {
            return true;
        } else if (!isUSUserIDValid(getUS_USER_ID())) {
            Constants.isLogout = false;
            return true;
        } else if (getUS_USER_ID().equals("") || getUS_USER_ID() == null || getJSON(Constants.SP_USER_DETAILS_JSON) == null || getJSON(Constants.SP_USER_DETAILS_JSON).equalsIgnoreCase("")) {

            Constants.isLogout = false;
            resetAllLoginDetail(this);
            return true;
        } else {
            FirebaseSwitchClass.pushFirebaseAnalyticsOnOpenApp(MainActivity.this, true);
            // The layout is set only here, so every findViewById in loadGUINew depends on this
            // having run.
            setContentView(R.layout.home_screen_new);
            EdgeToEdge.enable(this);
            getWindow();
            loadGUINew();
            // This flavour shows the logo from onePrelogin through a pre-signed URL, with a
            // bundled placeholder while it loads. If signing throws, the unsigned URL is used.
            if (Ut.isAIGApp()){
                String url = BaseActivity.onePrelogin.getLogo_HomeScreenActivity();
                try {
                    url = PreSignedURLClass.setupPreAssignedURL(this,url);
                } catch (IOException e) { e.printStackTrace(); }
                Glide.with(this).load(url).placeholder(R.drawable.aig).into((ImageView) findViewById(R.id.aig_home_logo));

            }
            if (isDriverBehaviourEnabled()){

                settingUpDriveService();
            }
            // Notification extras on the launch intent open the notifications tab, now that the
            // views exist.
            checkForAnyNotifications(getIntent());
            PreferenceConnector.writeBoolean(MainActivity.this, PreferenceConnector.EnviornmentModeUpdated, true);
            try {
                Log.e("key", getPackageManager().getPackageInfo(Constants.packageName, 0).versionName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            String state = Environment.getExternalStorageState();

            // The temporary photo goes in the public Pictures folder on Android 10 and above.
            // Below that, it goes on external storage when it is mounted, otherwise in the app's
            // private files folder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                mFileTemp = new File(storageDir, File.separator + "temp_photo.jpg");
            } else {
                if (Environment.MEDIA_MOUNTED.equals(state)) {
                    mFileTemp = new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg");
                } else {
                    mFileTemp = new File(getFilesDir(), "temp_photo.jpg");
                }
            }
            return false;
        }
    }


    /**
     * Acts only when the parser finds SSO data. It sets isFromDeepLinkSSO, refreshes the token
     * with a loader shown, then loads the user by UUID. An empty UUID stops there, and a refresh
     * error only hides the loader.
     */
    private void handleSSODeepLink(Intent intent) {

        DeepLinkManager.DeepLinkData data = DeepLinkManager.INSTANCE.parseDeepLink(intent);

        if (data != null){
            PreferenceConnector.writeBoolean(this, "isFromDeepLinkSSO", true);

            Ut.showLoader(this);

            TokenRefresher.refreshToken(this, (token) -> {
                Ut.hideLoader();
                Log.d("Tokennn old", "token refreshed");

                String uuid = data.getUuid();
                String toolkit = data.getToolkit();
                String programme = data.getProgramme();

                if (!uuid.isEmpty()) {
                    // Both branches pass empty strings when programme and toolkit are empty, so
                    // the result is the same either way.
                    if (programme.isEmpty() && toolkit.isEmpty()) {
                        getUserDataUsingDeepLink(true,"","",uuid);
                    } else {
                        getUserDataUsingDeepLink(true,toolkit, programme, uuid);
                    }
                }

                return null;
            }, (error) -> {
                Ut.hideLoader();
                error.printStackTrace();
                return null;
            });

        }

    }

    /**
     * Loads a user by UUID after SSO and stores the profile as DownloadDataTask does, plus the raw
     * JSON and the UID, then rewrites the profile image file. For SSO it also marks the user as
     * logged in and opens the toolkit screen. The spinner views may not be bound yet, so that step
     * is guarded.
     */
    private void getUserDataUsingDeepLink(boolean isDeepLinkSSO, String toolKit, String programme, String uuid) {
        try {
            loadRefresh.setVisibility(View.VISIBLE);
            refreshBtn.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        UserDataHelperClass.INSTANCE.getUserData(uuid, this, new UserDataObject() {
            @Override
            public void userData(JSONObject response) {
               handleUserDataResponse(response,isDeepLinkSSO);
            }

            private void handleUserDataResponse(JSONObject response, boolean isDeepLinkSSO) {

                // Unlike DownloadDataTask, this stores the JSON and the UID before any field is
                // parsed, so they are kept even when a required key is missing.
                updateBoolean(Constants.SP_IS_USER_FIRST_TIME, true);

                if (response != null) {
                    updateJSON(Constants.SP_USER_DETAILS_JSON, response.toString());
                    LoginModel user = new LoginModel();
                    try {

                        updateString(Constants.SP_UID, uuid);
                        user.UID = uuid;
                        user.TRID = response.getString("Trainee Remote ID");

                        user.trainee_AKA = response.getString("Trainee AKA");

                        user.super_User_Type = response.getString("Super User Type");

                        user.super_User_Name = response.getString("Super User Name");


                        try {
                            user.Access_Mode = response.getString("Access_Mode");

                            if (user.Access_Mode.equalsIgnoreCase("ftp")) {

                                user.photograph = response.getString("Photograph");
                            } else {
                                user.photograph = response.getString("PhotographS3");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            user.photograph = response.getString("Photograph");
                        }

                        user.organ_Name = response.getString("Organ Name");
                        user.organ_class = response.getString("Organ ID");

                        user.mobile_phone = response.getString("Mobile Phone");

                        if (user.mobile_phone.equalsIgnoreCase("-")) {
                            user.mobile_phone = "";
                        }
                        user.org = PreferenceConnector.readString(MainActivity.this, "ORG", null);
                        user.Uname = getLoginUserName();
                        user.password = getLoginPassword();

                        try {
                            String email = response.getString("e-Mail");
                            saveEmailToPreference(email);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        try {
                            String permission = response.getString("Permission Create Training");
                            user.isCreateTrainingAllowed = permission.equalsIgnoreCase("Allow");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        try {
                            String permission = response.getString("Permission Workplace Reporting");
                            user.isWorkplaceReportingAllowed = permission.equalsIgnoreCase("Allow");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        try {
                            String permission = response.getString("Permission Training Passport");
                            user.isTrainingPassportAllowed = permission.equalsIgnoreCase("Allow");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        try {
                            String permission = response.getString("Permission Mobile-Apps");
                            user.areMobileAppsAllowed = permission.equalsIgnoreCase("Allow");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        try {
                            String permission = response.getString("Permission ReportingDashboard");
                            Ut.saveReportingDashboardPermission(permission.equalsIgnoreCase("Allow"), MainActivity.this, user.TRID);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        try {
                            String permission = response.getString("Permission MyDashboard");
                            Ut.saveMyDashboardPermission(permission.equalsIgnoreCase("Allow"), MainActivity.this, user.TRID);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        try {
                            String permission = response.getString("Permission Administration");
                            Ut.saveAdministrationPermission(permission.equalsIgnoreCase("Allow"), MainActivity.this, user.TRID);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        try {
                            String permission = response.getString("Permission User Management");
                            Ut.saveUserManagementPermission(permission.equalsIgnoreCase("Allow"), MainActivity.this, user.TRID);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        try {
                            String permission = response.getString("Permission Group Management");
                            Ut.saveGroupManagementPermission(permission.equalsIgnoreCase("Allow"), MainActivity.this, user.TRID);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        try {
                            String permission = response.getString("Permission Security Settings");
                            Ut.saveSecuritySettingsPermission(permission.equalsIgnoreCase("Allow"), MainActivity.this, user.TRID);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        Ut.setUserID(MainActivity.this, Ut.getString("UserID", response));

                        LoginDatabaseHandler loginDatabaseHandler = new LoginDatabaseHandler(MainActivity.this);
                        if (loginDatabaseHandler.Exists(getUS_USER_ID())) {
                            loginDatabaseHandler.updateLogin(user);
                            loginDatabaseHandler.closeDB();
                        } else {
                            loginDatabaseHandler.inserLogin(user);
                            loginDatabaseHandler.closeDB();
                        }

                        saveUserDataInRealm(response);// store data in realm database


                        File imgFile;
                        // The image is written to PRIVATE_PROFILE_PHOTO_FOLDER as the user ID plus
                        // .jpg. With a usable photograph value (neither empty nor none), myBitmap
                        // is preferred, otherwise the existing file is decoded. If neither gives a
                        // bitmap, the bundled profile_pic is written. JPEG quality is 100.
                        imgFile = new File(FileStorage.PRIVATE_PROFILE_PHOTO_FOLDER + File.separator + getUS_USER_ID() + ".jpg");

                        Bitmap myBitmap1 = null;

                        if (user.photograph != null && (!user.photograph.equalsIgnoreCase("")) && (!user.photograph.equalsIgnoreCase("none"))) {
                            myBitmap1 = myBitmap != null ? myBitmap : BitmapFactory.decodeFile(imgFile.getPath());
                        }

                        try {
                            FileOutputStream outStreamMain = new FileOutputStream(imgFile);
                            Bitmap bitmap;

                            if (myBitmap1 != null) {
                                bitmap = myBitmap1;
                            } else {
                                BitmapDrawable drawable = (BitmapDrawable) Ut.getDrawable(MainActivity.this, R.drawable.profile_pic);
                                bitmap = drawable.getBitmap();
                            }
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStreamMain);

                            outStreamMain.flush();
                            outStreamMain.close();

                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        saveUserDataInRealm(response);// store data in realm database

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Set whether or not the image write succeeded.
                    Constants.isPhotoRemoved = true;


                    // For an SSO login, a user not yet flagged as logged in gets flagged, the link
                    // is removed from this activity's intent so it is not handled again, and
                    // MainActivity is relaunched in a cleared task without animation. The toolkit
                    // screen is then opened from this instance.
                    if (isDeepLinkSSO) {
                            // Mark user as logged in
                        if (!isUserLogin()) {

                            SharedPreferences.Editor editor = getSharedPreferences(Constants.SP_APP, 0).edit();
                            editor.putBoolean(Constants.SP_IS_USER_LOGIN, true);
                            editor.apply();

                            Intent intent = new Intent(getIntent());
                            intent.setData(null);
                            setIntent(intent);

                            Intent intent1 = new Intent(MainActivity.this, MainActivity.class);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent1);
                            overridePendingTransition(0, 0);

                        }
                        LoginDetailsViewModel.setLogin(MainActivity.this);

                        openNewToolKitsScreen(toolKit,programme,true);

                    }



                } else {

                    // A null response hides the loader and shows a generic error. The spinner and
                    // refresh icon are restored in both cases.
                    Ut.hideLoader();
                    showMessage(Messages.getSomeThingWentWrong());
                }

                if (loadRefresh != null){
                loadRefresh.setVisibility(View.GONE);}
                if (refreshBtn != null) {
                refreshBtn.setVisibility(View.VISIBLE);}
                try {
                    if (progress != null && progress.isShowing()) {
                        progress.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });


    }

    // Open the ergonomics video from a deep link, or keep it pending until the user is logged in
    private void handleDeepLink(Intent intent) {
        Uri data = intent.getData();

        // The video ID comes from getIntent(). onNewIntent calls setIntent before calling this, so
        // the ID always comes from the intent being handled.
        String vid = getVideoIdFromDeeplink();

        // A VID link opens the ergonomics module straight away when the user is logged in;
        // otherwise it is kept as pending. Without a VID, a pending ID is opened and cleared once
        // the user is logged in.
        if (vid != null && !vid.isEmpty()) {
            if (isUserLogin()) {
                openErgonomicsModule(vid,"","","","");
            } else {
                savePendingVideoId(vid);
            }
        } else {
            String pendingVid = getPendingVideoId();
            if (pendingVid != null && !pendingVid.isEmpty() && isUserLogin()) {
                openErgonomicsModule(pendingVid,"","","","");
                clearPendingVideoId();
            }
        }

    }

    /**
     * Asks for the three features listed by getFeatureNamesForPermissionCheck. A null response
     * only logs the error code and leaves the stored flags unchanged.
     */
    public void checkUserPermissionsAPI() {


        List<String> featureKeywords = getFeatureNamesForPermissionCheck();

        UserBasePermissionManager.INSTANCE.getUserPermissions(
                MainActivity.this,
                featureKeywords,
                (responseJson, errorCode) -> {
                    if (responseJson != null) {
                        storeUserPermissionsFromApi(responseJson);
                    } else {
                        Log.e("Permission", errorCode != null ? errorCode : "Unknown error");
                    }
                }
        );

    }

    /**
     * Resets the three flags, then sets each one from the response. A response where RateAJob is
     * true sets RATE_JOB to true and leaves the other two false. Any exception is logged after the
     * reset.
     */
    public final void storeUserPermissionsFromApi(JSONObject jsonObject) {
        try {
            resetUserPermissionsBeforeUpdating();

            // Feature checks from API response
            savePermission(jsonObject, "e-Competency Assessment", PreferenceConnector.e_Competency_Tab);
            savePermission(jsonObject, "RateAJob", PreferenceConnector.RATE_JOB);
            savePermission(jsonObject, "Ergonomics", PreferenceConnector.ERGONOMICS);

        }  catch (Exception e) {
            Log.e("handlePermissionsAPI: ", e.toString());
        }

    }


    /**
     * Saves a feature's permission flag from the API response into preferences.
     *
     * @param jsonObject The source JSON response containing permissions.
     * @param key        The feature name (e.g., "RateAJob").
     * @param prefKey    The preference key used to store this permission.
     */
    public final void savePermission(JSONObject jsonObject, String key, String prefKey) {
        // optBoolean gives false for a missing key, or for a value that is neither a boolean nor
        // the text true or false.
        PreferenceConnector.writeBoolean(MainActivity.this, prefKey, jsonObject.optBoolean(key, false));

    }


    public final void resetUserPermissionsBeforeUpdating() {

        PreferenceConnector.writeBoolean(this, PreferenceConnector.RATE_JOB, false);
        PreferenceConnector.writeBoolean(this, PreferenceConnector.e_Competency_Tab, false);
        PreferenceConnector.writeBoolean(this, PreferenceConnector.ERGONOMICS, false);

    }

    /**
     * These names must match both the request and the keys read in storeUserPermissionsFromApi.
     */
    public final List<String> getFeatureNamesForPermissionCheck() {
        List<String> featureKeywords = new ArrayList<>();
        featureKeywords.add("e-Competency Assessment");
        featureKeywords.add("RateAJob");
        featureKeywords.add("Ergonomics");


        return featureKeywords;
    }


    /**
     * Returns the VID query parameter of the current intent's URI, so a link ending in VID=abc
     * gives abc. A URI with no VID gives null; no URI, or an exception, gives an empty string.
     * handleDeepLink treats both as no video.
     */
    private String getVideoIdFromDeeplink() {
        String vid = "";
        try {
            Intent intent = getIntent();
            Uri data = intent.getData();
            if (data != null) {
                String fullUrl = data.toString();
                vid = data.getQueryParameter("VID");
                Log.d("DeepLink:::", "Full URL: " + fullUrl);
                return vid;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return vid;
    }

    private void savePendingVideoId(String vid) {

        // The pending ID is kept in a static Constants field, so it lasts only as long as the
        // process.
        Constants.VIDEO_ID_ERGONOMICS = vid;
    }

    public void checkForInhibitedOrgan() {

        // Runs the check with organ class 0. A true result shows the non-cancelable alert, whose
        // OK logs the user out. Errors are ignored.
        checkForStopTraining("0", new StopTrainingCallback() {
            @Override
            public void onStopTraining(boolean stopTraining) {

                if (stopTraining) {
                    setInhibitedOrganAlert();
                }
            }

            @Override
            public void onError() {

            }
        });


    }

    public final void setInhibitedOrganAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this, R.style.AlertDialogTheme);
        builder.setCancelable(false);

        builder.setMessage(R.string.inhibited_msg);
        builder.setTitle(R.string.warning_title);
        builder.setPositiveButton(R.string.ok_translated, (dialog, i) -> {

            // A second tap within 1000 ms does not call logoutApp again.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            dialog.cancel();
            logoutApp();

        });

        builder.show();
    }



}
