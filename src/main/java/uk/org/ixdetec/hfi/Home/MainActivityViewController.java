/*
 * Runs the home screen's actions for its activity: confirming logout, declining terms, leaving the
 * app, starting image cropping, uploading a profile photo, checking for an app update and loading
 * a QR image. Each public method either shows a yes/no dialog or starts one of three inner
 * AsyncTasks through TaskHelper. A profile upload runs in this order: the user data is fetched,
 * UploadFilesTask uploads the file in the background, and on success it writes the photo URL to
 * the user record before updating the UI. The static Constants.StatusPhoto flag carries the
 * outcome between these steps, so every failure sets it false and a success resets it once shown.
 * The constructor casts the context to MainActivity, so only that activity can create this
 * controller.
 */
package uk.org.ixdetec.hfi.Home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;

import timber.log.Timber;

import uk.org.ixdetec.hfi.CropLib.CropImage;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.CustomClasses.MarshMallowPermission;
import uk.org.ixdetec.hfi.Dialogs.AlertDialogIxdeTec;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.HelperClass.UserDataHelperClass;
import uk.org.ixdetec.hfi.HelperClass.UserDataObject;
import uk.org.ixdetec.hfi.HelperClass.UserDataUpdateResponseObject;
import uk.org.ixdetec.hfi.Login.LoginActivity;
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.PushNotificationPanel.NotificationRegIDRegistering;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.App;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.JSONParser;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.ProfilePhotoUploader;
import uk.org.ixdetec.hfi.Utils.TaskHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.hisECheckList.DownloadEFolderServiceNew;

class MainActivityViewController {

    public final Context context;

    /**
     * Holds the same object as context, cast so that MainActivity members such as getUS_USER_ID
     * and showMessage can be called.
     */
    public MainActivity activity;

    public final MarshMallowPermission marshMallowPermission;


    /**
     * Throws ClassCastException if the context is not a MainActivity.
     */
    public MainActivityViewController(Context context) {
        this.context = context;
        this.activity = (MainActivity) context;
        marshMallowPermission = new MarshMallowPermission(activity);
    }


    /**
     * Asks for confirmation. On yes it ends the session: it clears the per-user drive flag and the
     * SSO deep-link flag, deregisters the push id, hides notifications, resets login details,
     * stops the folder download service and clears the static URL-scheme markers. Only then does
     * it start a fresh MainActivity and finish this one. No does nothing.
     */
    public void logoutApp() {
        CustomDialogs.showYesNoDialog(context,
                context.getString(R.string.logout_translated),
                new CustomDialogs.OnDialogYesNoClicked() {
                    @Override
                    public void onYesClicked() {
                        // The per-user drive flag is cleared only when auto drive was turned on
                        // from settings.
                        if (Ut.isAutoDriveStartedFromSetting(context)) {
                            Ut.saveStartDriveAgainstEachUser(context, false);
                        }
                        PreferenceConnector.writeBoolean(context, "isFromDeepLinkSSO", false);
                        NotificationRegIDRegistering notificationRegIDRegistering = new NotificationRegIDRegistering(activity);
                        notificationRegIDRegistering.displayFirebaseRegIdForLogout();
                        Ut.hideNotification(context);
                        ((BaseActivity) context).resetAllLoginDetail(context);
                        Intent serviceIntent = new Intent(context, DownloadEFolderServiceNew.class);
                        context.stopService(serviceIntent);
                        // These markers are static, so without clearing they would carry into the
                        // next login within the same process.
                        Constants.loginFromUrlScheme = "";
                        Constants.loginFromUrlSchemeToolKit = "";
                        Intent myIntent = new Intent(context, MainActivity.class);
                        activity.finish();
                        context.startActivity(myIntent);
                        App.cancelLogoutTimer();
                        Constants.hideSurveyFeedback = false;
                    }

                    @Override
                    public void onNoClicked() {

                    }
                }
        );
    }


    /**
     * On yes it posts finalNegativeValue through GDPRActivity.postGDPR, closes the terms dialog,
     * resets login details and restarts MainActivity. No leaves the terms dialog open and
     * unchanged.
     */
    public void rejectingTermAndCondition(Dialog dialogTermAndCondition, String finalNegativeValue) {
        CustomDialogs.showAllowDenyDialog(context, "Warning\n\nYou will not be able to use our services if you decline our Terms\nAre you sure you want to decline?", new CustomDialogs.OnDialogYesNoClicked() {
            @Override
            public void onYesClicked() {
                GDPRActivity.postGDPR(context, finalNegativeValue);
                dialogTermAndCondition.cancel();
                Ut.hideNotification(context);
                ((BaseActivity) context).resetAllLoginDetail(context);
                Intent myIntent = new Intent(context, MainActivity.class);
                // CLEAR_TOP removes any activities above an existing MainActivity instance, so the
                // user cannot navigate back into logged-in screens.
                myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(myIntent);
                activity.finish();
                // Clearing this static flag lets the terms dialog show again on the next login.
                Constants.isTermConditionShow = false;
            }

            @Override
            public void onNoClicked() {

            }
        });
    }


    /**
     * The crop screen reads the source path from the "image-path" extra. Its result comes back
     * through the activity's onActivityResult with request code 3, which that handler must match.
     */
    public void startCropImage(File file) {
        Intent intent = new Intent(context, CropImage.class);
        intent.putExtra("image-path", file.getPath());
        activity.startActivityForResult(intent, 3);
    }


    public void showExitAlert() {
        CustomDialogs.showYesNoDialog(context, Dialogs.getExitIxdeTec(), new CustomDialogs.OnDialogYesNoClicked() {
            @Override
            public void onYesClicked() {
                Constants.hideSurveyFeedback = false;
                // finishAffinity closes this activity and every activity below it in the same
                // task.
                activity.finishAffinity();
            }

            @Override
            public void onNoClicked() {
            }
        });
    }


    /**
     * Called from UploadFilesTask.doInBackground, so it runs off the UI thread. It uploads
     * filePath under the current user id together with the fetched user-data JSON. On any
     * exception it marks StatusPhoto false and rethrows, and the caller's catch then sets the same
     * flag again.
     */
    public final void uploadProfilePicFile(String checkName, String filePath, Bitmap bitmap, JSONObject jsonObject) {

        ProfilePhotoUploader profilePhotoUploader = new ProfilePhotoUploader();
        PreferenceConnector.readString(context, "pass", "Pass");
        PreferenceConnector.readString(context, "user", "User");
        try {
            profilePhotoUploader.uploadFile(activity.getUS_USER_ID(), filePath, context, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
            Constants.StatusPhoto = false;
            throw e;
        }
    }

    /**
     * The version check runs only for a logged-in user. Otherwise no task starts, and the progress
     * bar and refresh button keep whatever visibility they had.
     */
    public void setRefreshTask(ProgressBar loadRefresh, ImageView refresh_btn, Bitmap QR_CODE, ImageView iv_QRImage) {
        if (((BaseActivity) context).isUserLogin())
            TaskHelper.execute(new VersionCheckMainActivity(loadRefresh, refresh_btn, QR_CODE, iv_QRImage));

    }

    /**
     * The bitmap passed in is only a starting value, because the task replaces it with the image
     * it loads.
     */
    public void setRefreshQRCode(Bitmap QR_CODE, ImageView iv_QRImage) {
        TaskHelper.execute(new DownloadQRCodeTask(QR_CODE, iv_QRImage));
    }

    /**
     * Shows a progress bar and then fetches the user's data asynchronously. Only a non-null result
     * starts the upload task, which needs that JSON for the upload call.
     */
    public void uploadFileImageTask(ImageView ivProfileImage, String checkName, MainActivity mainActivity, Bitmap bitmap) {
        Ut.showISProgressBar(mainActivity);
        UserDataHelperClass.INSTANCE.getUserData(mainActivity.getUS_USER_ID(), mainActivity, new UserDataObject() {
            @Override
            public void userData(JSONObject jsonObject) {
                if (jsonObject != null)
                    TaskHelper.execute(new UploadFilesTask(ivProfileImage, checkName, mainActivity, bitmap, jsonObject));
            }
        });
    }


    /**
     * Does nothing when Constants.Profile_Photo_Path is null. Otherwise it copies srcPath there,
     * shows the bitmap in the header view and passes it to
     * MainActivity.settingprofilePictureAfterUpload. The context argument must therefore be a
     * MainActivity. Exceptions are printed and not rethrown.
     */
    public void saveAndsetProfilrImage(String srcPath, ImageView ivHeaderImage, Context context, Bitmap bitmap) {
        String Profile_Dir;
        Profile_Dir = Constants.Profile_Photo_Path;
        if (Profile_Dir != null) {
            BaseActivity.copyFile(srcPath, Profile_Dir);
            try {
                File file = new File(Constants.Profile_Photo_Path);
                try {
                    ivHeaderImage.setImageBitmap(bitmap);
                    ((MainActivity) context).settingprofilePictureAfterUpload(bitmap);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fetches the latest version record in the background. On the UI thread it compares that
     * record with the installed version and may show an update dialog.
     */
    public class VersionCheckMainActivity extends AsyncTask<String, Void, Void> {
        /**
         * These fields are filled in doInBackground and read in onPostExecute. Any of them stays
         * null if the request or parsing fails.
         */
        public String checkVersionStatus;
        public String NotifyUser = null;
        public String appStoreVersion;
        public String mobAppVersion;
        public String criticalVersionCheck;
        public final ProgressBar loadRefresh;
        public final ImageView refresh_btn;
        public final Bitmap QR_CODE;
        public final ImageView iv_QRImage;

        public VersionCheckMainActivity(ProgressBar loadRefresh, ImageView refresh_btn, Bitmap QR_CODE, ImageView iv_QRImage) {
            this.loadRefresh = loadRefresh;
            this.refresh_btn = refresh_btn;
            this.QR_CODE = QR_CODE;
            this.iv_QRImage = iv_QRImage;
        }

        @Override
        public void onPreExecute() {

        }

        @Override
        public Void doInBackground(String... params) {

            try {
                // If the package is not found, mobAppVersion stays null and string concatenation
                // makes the URL end in "null".
                mobAppVersion = activity.getApplicationContext().getPackageManager().getPackageInfo(Constants.packageName, 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            try {
                String updateURL = DownloadBaseData.read_eChecklistApiBaseURL() + Constants.updateVersionNew + mobAppVersion;
                String url = JSONParser.getStringFromURLTokenBased(updateURL, context);
                JSONObject jsonObject = new JSONObject(url);
                Timber.d(Constants.TAG, jsonObject.toString());
                JSONArray jsonArray = jsonObject.getJSONArray("LatestAppVersion");
                // Each pass overwrites the fields, so only the last array entry counts: with two
                // entries, the second one's values are used.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject checkJsonObject = jsonArray.getJSONObject(i);
                    checkVersionStatus = checkJsonObject.getString("Version_Type");
                    NotifyUser = checkJsonObject.getString("NotifyUser");
                    appStoreVersion = checkJsonObject.getString("Version_Number");
                    criticalVersionCheck = checkJsonObject.getString("CriticalVersionCheck");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            try {
                // Versions are compared part by part as numbers, so "2.9" against "2.10" counts
                // as older. If the fetch failed, mobAppVersion or appStoreVersion is null,
                // the call throws, and the catch below skips the dialog.
                int code = LoginActivity.compareVersions(mobAppVersion, appStoreVersion);
                // The dialog appears only when NotifyUser equals "true" in any case and the
                // installed version is lower, for example "2.9" against "2.10" gives a negative
                // code.
                if (NotifyUser != null && NotifyUser.equalsIgnoreCase("True")) {
                    if (code < 0 && checkVersionStatus != null) {
                        final AlertDialogIxdeTec alertDialog = new AlertDialogIxdeTec(new ContextThemeWrapper(context, R.style.AppDialogTheme));
                        // An update counts as critical if Version_Type is exactly "Critical" or
                        // CriticalVersionCheck is "True" in any case. The critical dialog cannot
                        // be cancelled and offers only Update, so the user can only leave for the
                        // store.
                        if (checkVersionStatus.equals("Critical") || criticalVersionCheck.equalsIgnoreCase("True")) {
                            alertDialog.setMessage(Messages.getUpdateAvailableMesg()).setCancelable(false);
                            alertDialog.setPositiveButton(
                                    Messages.getUpdateButton(),
                                    v1 -> {
                                        // NEW_TASK opens the store in its own task, then this
                                        // activity finishes and the dialog is dismissed.
                                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + Constants.packageName));
                                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(i);
                                        activity.finish();
                                        alertDialog.dismiss();

                                    }
                            );
                        } else {
                            alertDialog.setMessage(Messages.getUpdateAvailableMesg()).setCancelable(false);
                            alertDialog.setPositiveButton(
                                    Messages.getUpdateButton(),
                                    v -> {
                                        Intent i = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + Constants.packageName));
                                        context.startActivity(i);
                                        activity.finish();
                                        alertDialog.dismiss();

                                    });

                            // Only the non-critical dialog offers "Not Now", which simply
                            // dismisses it.
                            alertDialog.setNegativeButton("Not Now",
                                    view -> alertDialog.dismiss());
                        }
                        // Showing a dialog on a finishing activity can throw a window error, so
                        // the dialog is skipped in that case.
                        if (activity.isFinishing()) return;
                        alertDialog.show();
                    }
                }
            } catch (Exception ex) {
                Log.e("onPostExecute: ", "");
            }

            // Runs whether or not the check succeeded, swapping the spinner back to the refresh
            // button when both views were given.
            if (loadRefresh != null && refresh_btn != null) {
                loadRefresh.setVisibility(View.GONE);
                refresh_btn.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Uploads the profile photo in the background. On the UI thread it either records the new
     * photo URL on the server or reports failure, and both paths end in
     * updateUIAfterProfileUpdate.
     */
    public class UploadFilesTask extends AsyncTask<String, Void, Void> {

        public final ImageView ivProfileImage;
        public final String checkName;
        public final Context mainActivity;
        public JSONObject jsonObject;
        public Bitmap bitmap;

        public UploadFilesTask(ImageView ivProfileImage, String checkName, Context mainActivity, Bitmap bitmap, JSONObject jsonObject) {
            this.ivProfileImage = ivProfileImage;
            this.checkName = checkName;
            this.mainActivity = mainActivity;
            this.bitmap = bitmap;
            this.jsonObject = jsonObject;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The loader is shown on the UI thread before work starts. updateUIAfterProfileUpdate
            // hides it on both outcomes.
            Ut.showLoader(context);
        }

        @Override
        public Void doInBackground(String... params) {
            try {
                uploadProfilePicFile(checkName, Constants.Profile_Photo_Path, bitmap, jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
                Constants.StatusPhoto = false;
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            // StatusPhoto is true here only if the file upload reported success. Only then is the
            // photo URL written to the user record.
            if (Constants.StatusPhoto) {
                postToServer();
            } else {
                updateUIAfterProfileUpdate();
            }
        }

        public final void postToServer() {

            // Joins the server folder and file name, for example "base" and "abc" give
            // "base/abc.jpg".
            String photoUrl = Constants.Profile_Server_Path + "/" + Constants.Profile_File_Name + ".jpg";
            // The other fields are passed as empty strings. The callback copies the update result
            // into StatusPhoto, so a failed record update is shown as a failure even though the
            // file was uploaded.
            UserDataHelperClass.INSTANCE.updateUserData("", context, photoUrl, "", "", "", new UserDataUpdateResponseObject() {
                @Override
                public void updateDataResult(boolean dataUpdated, String message) {
                    Constants.StatusPhoto = dataUpdated;
                    updateUIAfterProfileUpdate();
                }
            });
        }

        /**
         * On success it shows a message, resets StatusPhoto so the next upload starts false, and
         * refreshes the home screen. On failure it shows the no-internet message and restores the
         * stored photo for the user, or the placeholder if none exists. isPhotoRemoved records
         * which of the two is now shown.
         */
        public final void updateUIAfterProfileUpdate() {
            Ut.hideLoader();
            if (Constants.StatusPhoto) {
                activity.showMessage(Messages.getSuccessfullyUploaded());
                Constants.StatusPhoto = false;
                ((MainActivity) mainActivity).updateHomeScreen();
                Constants.isPhotoRemoved = false;
            } else {
                activity.showMessage(Messages.getNoInternet());
                try {
                    Bitmap bitmap = activity.getPhotographbyID(activity.getUS_USER_ID());
                    if (bitmap != null) {
                        ivProfileImage.setImageBitmap(bitmap);
                        Constants.isPhotoRemoved = false;
                    } else {


                        Drawable placeholder = Ut.getDrawable(context, R.drawable.profile_pic);
                        ivProfileImage.setImageDrawable(placeholder);
                        Constants.isPhotoRemoved = true;
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Loads the QR image in the background and on the UI thread shows it, or hides the view and
     * reports an error.
     */
    public class DownloadQRCodeTask extends AsyncTask<String, Void, Void> {

        public Bitmap QR_CODE;
        public final ImageView iv_QRImage;

        public DownloadQRCodeTask(Bitmap QR_CODE, ImageView iv_QRImage) {
            this.QR_CODE = QR_CODE;
            this.iv_QRImage = iv_QRImage;
        }

        @Override
        public void onPreExecute() {

        }

        @Override
        public Void doInBackground(String... params) {
            QR_CODE = activity.getQR_Image();
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            try {
                if (iv_QRImage != null) {
                    if (QR_CODE != null) {
                        iv_QRImage.setVisibility(View.VISIBLE);
                        iv_QRImage.setImageBitmap(QR_CODE);
                    } else {
                        // INVISIBLE, unlike GONE, keeps the view's space in the layout, so the
                        // screen does not shift when the image is missing.
                        iv_QRImage.setVisibility(View.INVISIBLE);
                        activity.showMessage(Messages.getQrCodeCreationError());
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
