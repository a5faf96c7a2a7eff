/*
 * Builds the account tab of the home screen. It shows the user's remote ID, name, organisation,
 * profile photo and QR image, all taken from the host activity, and links each row to settings,
 * refresh, feedback, contact, card printing, logout and profile screens. A refresh runs on every
 * onResume and when the refresh row is tapped. It either sends the user to login or starts a
 * chain: DownloadDataTask calls several MainActivity APIs in the background, then fetches user
 * data through a callback and saves it to the login database and preferences, and finally starts
 * DownloadPhotographTask, which reloads the photo and restores the refresh button. The view fields
 * hold the UI that these tasks update, and the host activity is cast to MainActivity throughout.
 */
package uk.org.ixdetec.hfi.Home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.AsyncTasks.TRESettings;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.FireBase.FirebaseSwitchClass;
import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass;
import uk.org.ixdetec.hfi.HelperClass.UserDataHelperClass;
import uk.org.ixdetec.hfi.Login.LoginActivity;
import uk.org.ixdetec.hfi.Login.LoginDatabaseHandler;
import uk.org.ixdetec.hfi.Login.LoginModel;
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.DateFormatManager;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.TaskHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Utils.WebUtils;
import uk.org.ixdetec.hfi.WorkplaceReporting.OpenPhotoElabel;
import uk.org.ixdetec.hfi.print_card.PrintCardManager;
import uk.org.ixdetec.hfi.undertake_training.ByJobCountsClass;

/**
 * Account tab fragment whose views are set in onCreateView and then updated from the refresh tasks
 * declared inside it.
 */
public class MyAccountsFragment extends Fragment {

    /**
     * Assigned only in onCreateView when an activity is attached, so they stay null until then;
     * the inner tasks read them later to swap between spinner and button and to redraw the images.
     */
    public ImageView refreshBtn, feebackBtn, ivProfileImage, ivQRImage;
    public MainActivityViewController mainActivityViewController;
    /**
     * Elapsed-realtime stamp of the last accepted click, shared by the settings and refresh rows.
     * A settings tap at 5000 ms therefore makes a refresh tap at 5600 ms return early.
     */
    public long mLastClickTime = 0;

    public ProgressBar loadRefresh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.my_account_tab, container, false);

        // When no activity is attached, the inflated layout is returned with no text, images or
        // listeners set.
        if (getActivity() != null) {

            TextView tvTrid = rootView.findViewById(R.id.tv_trid);
            TextView tvName, tvOrgName;
            LinearLayout llPrintCard, llSettings, llRefresh, llFeedback, llContactUs, llLogout, llUpdateProfile;

            llPrintCard = rootView.findViewById(R.id.ll_print_card);
            llSettings = rootView.findViewById(R.id.ll_settings);
            llRefresh = rootView.findViewById(R.id.llRefresh);
            llFeedback = rootView.findViewById(R.id.llFeedback);
            llContactUs = rootView.findViewById(R.id.llContactUs);
            llLogout = rootView.findViewById(R.id.llLogout);
            llUpdateProfile = rootView.findViewById(R.id.ll_profile);
            tvTrid.setText(((MainActivity) getActivity()).getUS_TRID());
            ivProfileImage = rootView.findViewById(R.id.iv_ProfileImage);
            ivQRImage = rootView.findViewById(R.id.iv_QRImage);

            loadRefresh = rootView.findViewById(R.id.loadRefresh);

            refreshBtn = rootView.findViewById(R.id.refresh_btn);
            feebackBtn = rootView.findViewById(R.id.feedback_btn);
            tvName = rootView.findViewById(R.id.tv_Name);
            tvOrgName = rootView.findViewById(R.id.tv_OrgName);

            tvName.setText(((MainActivity) getActivity()).getUS_USERNAME());
            tvOrgName.setText(((MainActivity) getActivity()).getUserOrg());

            mainActivityViewController = new MainActivityViewController(getActivity());

            // Uses the photo that MainActivity holds for the current user id; a null bitmap leaves
            // the layout's default image in place.
            Bitmap bitmap = ((MainActivity) getActivity()).getPhotographbyID(
                    ((MainActivity) getActivity()).getUS_USER_ID());

            if (bitmap != null) {
                ivProfileImage.setImageBitmap(bitmap);
            }
            // The QR view becomes visible only when the host already has a qrCode bitmap;
            // otherwise it keeps its layout visibility.
            if (((MainActivity) getActivity()).qrCode != null) {
                ivQRImage.setVisibility(View.VISIBLE);
                ivQRImage.setImageBitmap(((MainActivity) getActivity()).qrCode);
            }


            llSettings.setOnClickListener(v -> {
                // ignore repeated clicks within one second
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                startActivity(new Intent(getActivity(), SettingNewActivity.class));
                FirebaseSwitchClass.onClickEventButton(getActivity(), "My Account", Messages.getTvSetting());
            });

            llRefresh.setOnClickListener(v -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // When offline, no refresh starts; the message is shown and the spinner/button
                // pair is put back to the idle state.
                if (!((MainActivity) getActivity()).isDeviceConnectedToInternet()) {

                    ((MainActivity) getActivity()).showMessage(Messages.getNoInternet());
                    loadRefresh.setVisibility(View.GONE);
                    refreshBtn.setVisibility(View.VISIBLE);
                } else {
                    // The DateFormatManager time-zone call comes first, and refreshMenu then runs
                    // on the same tap.
                    DateFormatManager.INSTANCE.getTimeZone(((MainActivity) getActivity()), true, null);
                    refreshMenu();
                }
            });

            llFeedback.setOnClickListener(view -> ((MainActivity) getActivity()).showSurveyFeedbackAvailabilityAlert(false, false));

            llContactUs.setOnClickListener(view -> {
                String url = "https://support.example/hc/en-gb/requests/new";
                WebUtils.showChromeCustomTab(getContext(), url, false);
            });

            // The permission callback handles both outcomes. When granted, the card page URL is
            // built from the base URL read by DownloadBaseData plus the current user id and opened
            // in a custom tab. When refused, the second callback argument carries the text to
            // show. The loader is hidden on every path, including an exception.
            llPrintCard.setOnClickListener(v -> PrintCardManager.Companion.checkPrintACardPermission(getActivity(), Ut.getUserID(getActivity()), Ut.getOrgID(), (isPermissionGranted, is_use_employee_photo, org_Contact) -> {
                try {

                    if (isPermissionGranted) {
                        Ut.hideLoader();
                        String card_url = DownloadBaseData.read_CBT_HF_URL() + "CBTMobileCard.aspx?UDID=" + ((MainActivity) getActivity()).getUS_USER_ID();
                        WebUtils.showChromeCustomTab(getActivity(), card_url, true);

                    } else {
                        // Error text containing "NoConnectionError" is not shown on the snackbar,
                        // but the loader is still hidden below.
                        if (!is_use_employee_photo.contains("NoConnectionError"))
                            Ut.showErrorMessageOnSnackBar(is_use_employee_photo, getActivity());

                        Ut.hideLoader();

                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                    Ut.hideLoader();
                }
            }));

            llLogout.setOnClickListener(view -> mainActivityViewController.logoutApp());

            // Opens the viewer with the fixed QR image path from Constants instead of the bitmap
            // held in memory.
            ivQRImage.setOnClickListener(v -> {
                Intent intent = new Intent(getActivity(),
                        OpenPhotoElabel.class);
                intent.putExtra("path", Constants.QRCodeImagepath);
                startActivity(intent);
            });

            llUpdateProfile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Ut.openUpdateProfileActivity(getActivity(), true);
                    FirebaseSwitchClass.onClickEventButton(getActivity(), "My Account", "User Profile");
                }
            });
            ivProfileImage.setOnClickListener(v -> Ut.showFullScreenProfile(getActivity()));
        }
        return rootView;
    }

    /**
     * Has three outcomes. A logged-out user goes to login. A logged-in user with a non-empty user
     * id and non-empty stored user-details JSON gets the full refresh. Any other case goes to
     * login too. Both OutOfMemoryError and other exceptions are only printed, so a failing step
     * skips the steps after it.
     */
    private void refreshMenu() {
        try {

            try {
                if (getActivity() != null) {
                    if (!((MainActivity) getActivity()).isUserLogin()) {

                        navigateToLoginActivity();

                    } else if (!((BaseActivity) getActivity()).getUS_USER_ID().equals("")
                            && ((MainActivity) getActivity())
                            .getJSON(Constants.SP_USER_DETAILS_JSON) != null
                            && !((MainActivity) getActivity())
                            .getJSON(Constants.SP_USER_DETAILS_JSON)
                            .equalsIgnoreCase("")) {

                        ((MainActivity) getActivity()).pushtoClients
                                .callOnCreate();

                        Ut
                                .showNotificationAfterLoggedIn(((MainActivity) getActivity()));

                        // Starts asynchronously; the QR, preference and settings steps below run
                        // at once without waiting for the download chain.
                        TaskHelper.execute(new DownloadDataTask());

                        // Redraws the QR view from whatever qrCode bitmap the host holds right
                        // now.
                        mainActivityViewController.setRefreshQRCode(
                                ((MainActivity) getActivity()).qrCode, ivQRImage);
                        // Stores the current remote ID under the LAST_LOGIN_TRID preference key.
                        PreferenceConnector.writeString(getActivity(),
                                "LAST_LOGIN_TRID",
                                ((MainActivity) getActivity()).getUS_TRID());

                        TRESettings trSettings = new TRESettings(getActivity());
                        trSettings.updateTRESettings(((MainActivity) getActivity()).getUS_USER_ID());


                    } else {
                        navigateToLoginActivity();
                    }

                }

            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the timeout flag, opens LoginActivity and finishes the host so Back cannot return to
     * it. It needs an attached activity, which both callers in refreshMenu have already checked.
     */
    public void navigateToLoginActivity() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        Ut.saveTimeOutApplication(getActivity(), false);
        startActivity(intent);
        getActivity().finish();
    }

    /**
     * First stage of the refresh chain. It runs the permission and detail calls, then fetches user
     * data and saves it, and then hands over to DownloadPhotographTask.
     */
    public class DownloadDataTask extends AsyncTask<String, Void, Void> {

        /**
         * Set by the getUserData callback and read by handleDownloadedDataTask; null there means
         * no user data arrived.
         */
        public JSONObject jsonObject;

        @Override
        public void onPreExecute() {

            // Shows the spinner in place of the button. When offline it switches straight back,
            // though doInBackground still runs.
            loadRefresh.setVisibility(View.VISIBLE);
            refreshBtn.setVisibility(View.GONE);
            if (getActivity() != null && !((MainActivity) getActivity()).isDeviceConnectedToInternet()) {
                loadRefresh.setVisibility(View.GONE);

                refreshBtn.setVisibility(View.VISIBLE);

            }
        }

        @Override
        public Void doInBackground(String... params) {

            if (getActivity() != null) {
                try {
                    // The calls run in this order on the worker thread. An exception from any one
                    // skips the rest, but it is caught so onPostExecute still runs.
                    ByJobCountsClass.getCountsApi(getActivity(), ((BaseActivity) getActivity()).getUS_USER_ID());
                    ((MainActivity) getActivity()).checkForInhibitedOrgan();
                    ((MainActivity) getActivity()).callOrganLevelAllPermissionsApi();
                    ((MainActivity) getActivity()).checkUserPermissionsAPI();
                    ((MainActivity) getActivity()).getOrganUserDetails();
                    ((MainActivity) getActivity()).getEChecklistAdminPermission("Administration");


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            // Runs on the main thread; the chain continues only through the getUserData callback.
            getUserDataInDownloadDataTask();
        }

        public final void getUserDataInDownloadDataTask() {
            if (getActivity() != null) {
                // Captured so the lambda writes into this task instance's field before handling
                // it.
                final DownloadDataTask task = this;
                String userID = ((BaseActivity) getActivity()).getUS_USER_ID();

                UserDataHelperClass.INSTANCE.getUserData(userID, getActivity(), jsonObject -> {
                    task.jsonObject = jsonObject;
                    handleDownloadedDataTask();

                });


            }
        }


        public final void handleDownloadedDataTask() {
            if (getActivity() != null) {
                ((MainActivity) getActivity()).updateBoolean(Constants.SP_IS_USER_FIRST_TIME, true);
                LoginModel model;
                // Null data shows the no-internet message instead. The photo task below starts
                // either way.
                if (jsonObject != null) {
                    try {
                        model = new LoginModel();

                        model.UID = ((MainActivity) getActivity()).getUS_USER_ID();
                        // These keys are required: a missing one makes getString throw, which
                        // jumps to the outer catch so nothing is written to the login database.
                        // The regular-expression step after that catch still runs.
                        model.TRID = jsonObject.getString("Trainee Remote ID");
                        model.trainee_AKA = jsonObject.getString("Trainee AKA");
                        model.super_User_Type = jsonObject
                                .getString("Super User Type");
                        model.super_User_Name = jsonObject
                                .getString("Super User Name");
                        // Access_Mode picks the photo field. "ftp" in any case reads Photograph
                        // and any other value reads PhotographS3. If Access_Mode is missing, the
                        // catch falls back to Photograph.
                        try {
                            model.Access_Mode = jsonObject
                                    .getString("Access_Mode");
                            if (model.Access_Mode.equalsIgnoreCase("ftp"))
                                model.photograph = jsonObject.getString("Photograph");
                            else
                                model.photograph = jsonObject.getString("PhotographS3");
                        } catch (JSONException e) {
                            e.printStackTrace();
                            model.photograph = jsonObject.getString("Photograph");
                        }
                        try {
                            // An IOException from the pre-signed URL setup is printed and does not
                            // stop the model being saved.
                            PreSignedURLClass.setupPreAssignedURL(getActivity(), model.photograph);

                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        model.organ_Name = jsonObject.getString("Organ Name");
                        model.organ_class = jsonObject.getString("Organ ID");
                        model.mobile_phone = jsonObject
                                .getString("Mobile Phone");


                        // A "-" placeholder from the server is stored as an empty phone number.
                        if (model.mobile_phone.equalsIgnoreCase("-")) {
                            model.mobile_phone = "";
                        }
                        // Organisation, login name and password come from local storage, not from
                        // the downloaded JSON.
                        model.org = PreferenceConnector.readString(getActivity(), "ORG", null);
                        model.Uname = ((MainActivity) getActivity()).getLoginUserName();
                        model.password = ((MainActivity) getActivity()).getLoginPassword();
                        // A missing e-Mail key only skips saving the email preference.
                        try {
                            String email = jsonObject.getString("e-Mail");
                            ((MainActivity) getActivity())
                                    .saveEmailToPreference(email);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // Each optional permission has its own try, so a missing key leaves that
                        // model field unset and moves on. The value is true only for "Allow" in
                        // any case: "allow" gives true and "Deny" gives false.
                        try {
                            model.isCreateTrainingAllowed = jsonObject.getString("Permission Create Training").equalsIgnoreCase("Allow");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        try {
                            model.isWorkplaceReportingAllowed = jsonObject.getString("Permission Workplace Reporting").equalsIgnoreCase("Allow");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        try {
                            model.isTrainingPassportAllowed = jsonObject.getString("Permission Training Passport").equalsIgnoreCase("Allow");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        try {
                            model.areMobileAppsAllowed = jsonObject.getString("Permission Mobile-Apps").equalsIgnoreCase("Allow");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // These permissions are not kept in the model; each is saved through Ut,
                        // keyed by the remote ID just read.
                        try {
                            boolean isTrainingManagementAllowed = jsonObject.getString("Permission ReportingDashboard").equalsIgnoreCase("Allow");
                            Ut.saveReportingDashboardPermission(isTrainingManagementAllowed, getContext(), model.TRID);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        try {
                            boolean isMyDashboardAllowed = jsonObject.getString("Permission MyDashboard").equalsIgnoreCase("Allow");
                            Ut.saveMyDashboardPermission(isMyDashboardAllowed, getContext(), model.TRID);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        try {
                            boolean isAdministrationAllowed;
                            isAdministrationAllowed = jsonObject.getString("Permission Administration").equalsIgnoreCase("Allow");
                            Ut.saveAdministrationPermission(isAdministrationAllowed, getContext(), model.TRID);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        try {
                            boolean isUserManagementAllowed;
                            isUserManagementAllowed = jsonObject.getString("Permission User Management").equalsIgnoreCase("Allow");
                            Ut.saveUserManagementPermission(isUserManagementAllowed, getContext(), model.TRID);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        try {
                            boolean isGroupManagementAllowed;
                            isGroupManagementAllowed = jsonObject.getString("Permission Group Management").equalsIgnoreCase("Allow");
                            Ut.saveGroupManagementPermission(isGroupManagementAllowed, getContext(), model.TRID);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        try {
                            boolean isSecuritySettingsAllowed;
                            isSecuritySettingsAllowed = jsonObject.getString("Permission Security Settings").equalsIgnoreCase("Allow");
                            Ut.saveSecuritySettingsPermission(isSecuritySettingsAllowed, getContext(), model.TRID);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // Reads UserID through the Ut helper instead of jsonObject.getString.
                        Ut.setUserID(getActivity(), Ut.getString("UserID", jsonObject));

                        LoginDatabaseHandler handler = new LoginDatabaseHandler(getActivity());
                        // Updates the row if this user id already exists and inserts it otherwise,
                        // closing the handler in both branches.
                        if (handler.Exists(((MainActivity) getActivity()).getUS_USER_ID())) {
                            handler.updateLogin(model);
                            handler.closeDB();
                        } else {
                            handler.inserLogin(model);
                            handler.closeDB();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Kept outside the model try so it still runs when the model step fails. Both
                    // keys are read before either write, so a missing mobile expression also
                    // leaves the email expression unsaved.
                    try {
                        String email = jsonObject.getString("EmailRegularExpression");
                        String number = jsonObject.getString("MobileRegularExpression");
                        PreferenceConnector.writeString(getActivity(), PreferenceConnector.emailValidator, email);
                        PreferenceConnector.writeString(getActivity(), PreferenceConnector.mobileValidator, number);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    if (getActivity() != null) {
                        ((MainActivity) getActivity()).showMessage(Messages.getNoInternet());
                    }
                }
                // Reached whenever an activity is attached, with or without user data, so the
                // spinner is always handed on for reset.
                TaskHelper.execute(new DownloadPhotographTask());
            }
        }
    }

    /**
     * Second stage of the refresh chain. It downloads and stores the user's photo, then redraws
     * the profile image and ends the refresh display.
     */
    public class DownloadPhotographTask extends AsyncTask<String, Void, Void> {

        @Override
        public void onPreExecute() {
        }

        @Override
        public Void doInBackground(String... params) {
            if (getActivity() != null) {
                try {
                    // Calls the counts API a second time, then saves the photo for the current
                    // user id; a failure is printed and onPostExecute still runs.
                    ByJobCountsClass.getCountsApi(getActivity(), ((MainActivity) getActivity()).getUS_USER_ID());
                    ((MainActivity) getActivity()).savePhotographImageByUID(((MainActivity) getActivity()).getUS_USER_ID());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {

            if (getActivity() != null) {
                // Reads back the photo just saved. Without one, the bundled profile_pic drawable
                // is shown, and isPhotoRemoved is cleared only when a photo exists.
                Bitmap bitmap = ((MainActivity) getActivity()).getPhotographbyID(((MainActivity) getActivity()).getUS_USER_ID());

                if (bitmap != null) {
                    ivProfileImage.setImageBitmap(bitmap);
                    Constants.isPhotoRemoved = false;
                } else {

                    Drawable drawable = getResources().getDrawable(R.drawable.profile_pic);
                    ivProfileImage.setImageBitmap(((BitmapDrawable) drawable).getBitmap());

                }
                try {
                    // Passes the spinner, button and QR view so the controller can end the refresh
                    // display that onPreExecute started.
                    mainActivityViewController.setRefreshTask(loadRefresh, refreshBtn,
                            ((MainActivity) getActivity()).qrCode, ivQRImage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Creates the fragment with an empty argument bundle; no arguments are read anywhere in it.
     */
    public static MyAccountsFragment newInstance() {
        MyAccountsFragment fragment = new MyAccountsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Refreshes each time the tab resumes. Unlike the refresh row, this path has no connectivity
     * check and no click throttle.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshMenu();
    }

}
