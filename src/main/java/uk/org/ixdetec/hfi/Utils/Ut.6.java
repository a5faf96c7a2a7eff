package uk.org.ixdetec.hfi.Utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Home.UserProfileActivity;
import uk.org.ixdetec.hfi.IntegratedSystem.ExoVideoPlayerActivity;
import uk.org.ixdetec.hfi.IntegratedSystem.ISEnums;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISMediaUploadModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemOptionModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.TraineeReinforcement.ExoplayerActivity;
import uk.org.ixdetec.hfi.Volley.APITokenClass;
import uk.org.ixdetec.hfi.Volley.HFKeyPreferences;
import uk.org.ixdetec.hfi.WorkplaceReporting.ElabelHomeNew;
import uk.org.ixdetec.hfi.createVideo.ScormWebViewActivity;
import uk.org.ixdetec.hfi.eFolderTabController.eFolderRealmHelper;
import uk.org.ixdetec.hfi.hisECheckList.ProgramSubmissionForGroundService;

public abstract class Ut {

    /**
     * Only for items the user has not answered: branch items whose logicID matches
     * branchIsNotSelected, compared ignoring case, are flagged as viewed and appended.
     */
    public static void addNotSelectedQuestionsIfAny(ISModuleItemModel moduleItemModel, RealmList<ISModuleItemModel> moduleItemModelsList) {
        if (!moduleItemModel.realmGet$isUserHasSelection()) {
            for (ISModuleItemModel dummyModel : moduleItemModel.realmGet$isBranchesInsideItem()) {
                if (dummyModel.realmGet$logicID().equalsIgnoreCase(ISEnums.branchIsNotSelected)) {
                    dummyModel.realmSet$isViewedForBranchReveal(true);
                    moduleItemModelsList.add(dummyModel);
                }
            }
        }
    }

    /**
     * Checks the copy saved in Realm, not the model passed in. A missing saved copy, or any
     * exception, yields false unless a selection was already found.
     */
    public static boolean checkIfUserHasSelection(ISProgrammeModel iProgrammeModel, Context context) {
        boolean isUserHasSome = false;
        try {
            ISProgrammeModel dummyProgramModel = getProgramModelFromRealm(iProgrammeModel.getProgrammeId(), iProgrammeModel.realmGet$draftsName(), context);
            if (dummyProgramModel == null) {
                return false;
            } else {
                for (ISModuleModel iModuleModel : dummyProgramModel.realmGet$ISModuleModelsList()) {
                    for (ISModuleItemModel iModuleItemModel : iModuleModel.realmGet$allItemModels()) {
                        // Media or actions on any item count as a selection at once, before
                        // options are looked at.
                        if (!iModuleItemModel.realmGet$isMediaAttachments().isEmpty()) {
                            return true;
                        }
                        if (!iModuleItemModel.realmGet$actionsList().isEmpty()) {
                            return true;
                        }
                        // Comments only count when the context is ElabelHomeNew. Otherwise the
                        // options of this item are checked.
                        if (context instanceof ElabelHomeNew && ((ElabelHomeNew) context).hasComment(iModuleItemModel)) {
                            return true;
                        } else {
                            for (ISModuleItemOptionModel iModuleItemOptionModel : iModuleItemModel.realmGet$OptionModels()) {
                                if (iModuleItemOptionModel.realmGet$IsUserSelected().equalsIgnoreCase("True")) {
                                    isUserHasSome = true;
                                    // Ends only the option loop; the remaining items are still
                                    // scanned for an early return.
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isUserHasSome;
    }

    /**
     * Works on the in-memory model. Unlike checkIfUserHasSelection, it also counts option media
     * and a non-empty UserValue as a selection.
     */
    public static boolean userHasSelection(ISProgrammeModel iProgrammeModel) {
        boolean isUserHasSome = false;
        for (ISModuleModel iModuleModel : iProgrammeModel.realmGet$ISModuleModelsList()) {
            for (ISModuleItemModel iModuleItemModel : iModuleModel.realmGet$allItemModels()) {
                if (iModuleItemModel.realmGet$isMediaAttachments().isEmpty() && iModuleItemModel.realmGet$actionsList().isEmpty()) {
                    for (ISModuleItemOptionModel iModuleItemOptionModel : iModuleItemModel.realmGet$OptionModels()) {
                        // An option counts when it has media, is marked "True" in any case, or has
                        // a user value.
                        if (iModuleItemOptionModel.realmGet$isMediaUploadModel().isEmpty() && !iModuleItemOptionModel.realmGet$IsUserSelected().equalsIgnoreCase("True") && iModuleItemOptionModel.realmGet$UserValue().isEmpty()) {
                        } else {
                            isUserHasSome = true;
                            break;
                        }
                    }
                } else {
                    return true;
                }
            }
        }
        return isUserHasSome;
    }

    /**
     * A new helper is opened and closed for each call.
     */
    public static ISProgrammeModel getProgramModelFromRealm(String programID, String isDraftName, Context context) {
        ISProgrammeModel iProgrammeModel;
        eFolderRealmHelper eFolderRealmHelper = new eFolderRealmHelper(context);
        iProgrammeModel = eFolderRealmHelper.retrieveProgramModel(programID, isDraftName);
        eFolderRealmHelper.closeDB();
        return iProgrammeModel;
    }

    public static String getResponseFromAssetFolderApi(String submitRequest, String urlString) {
        try {
            String value = "";
            HttpURLConnection urlConnection = null;
            try {
                URL url = new URL(urlString);
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("POST");
                urlConnection.setDoOutput(true);
                urlConnection.setUseCaches(false);
                urlConnection.setDoInput(true);
                urlConnection.setDoOutput(true);
                // Both timeouts are in milliseconds: 500000 ms is 500 seconds, about 8 minutes 20
                // seconds.
                urlConnection.setConnectTimeout(500000);
                urlConnection.setReadTimeout(500000);
                urlConnection.setRequestProperty("Accept", "application/json");
                // The header value is the stored token type, a space, then the stored token, e.g.
                // "Bearer abc123".
                urlConnection.setRequestProperty("Authorization", HFKeyPreferences.getElabelAccessTokenType(App.getContext()) + " " + HFKeyPreferences.getElabelAccessToken(App.getContext()));
                urlConnection.setRequestProperty("Content-Type", "application/json");
                byte[] outputInBytes = submitRequest.getBytes(StandardCharsets.UTF_8);

                OutputStream os = urlConnection.getOutputStream();
                os.write(outputInBytes);
                // A 401 defers to APITokenClass: "token refreshed" resends the same body through a
                // fresh call, "exception" becomes a thrown "token error", and any other result
                // returns an empty string.
                if (urlConnection.getResponseCode() == 401) {
                    String result = new APITokenClass().checkIfTokenExpired("No authentication", App.getContext());
                    if (result.equalsIgnoreCase("exception")) {
                        throw new Exception("token error", new Throwable("token error"));
                    } else if (result.equalsIgnoreCase("token refreshed")) {
                        return getResponseFromAssetFolderApi(submitRequest, urlString);
                    }
                    return "";
                } else if (urlConnection.getResponseCode() == 200) {
                    InputStream is = urlConnection.getInputStream();
                    BufferedReader rd = new BufferedReader(new InputStreamReader(is));
                    String line;
                    StringBuffer response = new StringBuffer();
                    // Each line is followed by '\r', so the original line breaks become '\r' and
                    // the result always ends with one when the body has at least one line.
                    while ((line = rd.readLine()) != null) {
                        response.append(line);
                        response.append('\r');
                    }
                    value = response.toString();
                }
            } catch (SocketTimeoutException | UnknownHostException e2) {
                e2.printStackTrace();
                throw new Exception(e2.getMessage(), new Throwable(e2.getMessage()));
            } catch (IOException e) {
                throw new Exception(e.getMessage(), new Throwable(e.getMessage()));
            } catch (Exception e) {
                e.printStackTrace();
                throw new Exception(e.getMessage(), new Throwable(e.getMessage()));
            } finally {
                // Wrapped in its own try so that a null connection, left when the URL fails to
                // parse before openConnection, cannot replace the exception already being thrown.
                try {
                    urlConnection.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return value;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Audio failures are only logged, so a missing tone never stops the caller. 150 ms at volume
     * 100, the top of ToneGenerator's 0–100 range.
     */
    public static void playBeepSound() {
        int tone = 92;
        int duration = 150;
        int volume = 100;
        try {
            ToneGenerator toneGen1 = new ToneGenerator(AudioManager.STREAM_MUSIC, volume);
            toneGen1.startTone(tone, duration);
        } catch (Exception e) {
            Log.e("Exception", e.toString());
        }
    }

    public static void stopRecordingBeepSound() {
        int tone = 42;
        int duration = 150;
        int volume = 100;
        try {
            ToneGenerator toneGen1 = new ToneGenerator(AudioManager.STREAM_MUSIC, volume);
            toneGen1.startTone(tone, duration);
        } catch (Exception e) {
            Log.e("Exception", e.toString());
        }
    }

    /**
     * Sets isUserHasSelection to whether any option is marked "True". Items without options keep
     * their current flag.
     */
    public static void updateItemModelForMultipleOptions(ISModuleItemModel iModuleItemModel) {
        if (!iModuleItemModel.realmGet$OptionModels().isEmpty()) {
            boolean isAnyItemSelectedByUser = false;
            for (ISModuleItemOptionModel optionModel : iModuleItemModel.realmGet$OptionModels()) {
                if (optionModel.realmGet$IsUserSelected().equalsIgnoreCase("True")) {
                    isAnyItemSelectedByUser = true;
                    break;
                }
            }
            if (!isAnyItemSelectedByUser && !iModuleItemModel.realmGet$IsMandatory().equalsIgnoreCase("false")) {
                iModuleItemModel.realmSet$isUserHasSelection(isAnyItemSelectedByUser);
            } else {
                iModuleItemModel.realmSet$isUserHasSelection(isAnyItemSelectedByUser);
            }
        }
    }

    public static boolean isTablet(Context context) {
        return context.getResources().getBoolean(R.bool.isTablet);
    }

    /**
     * function to fetch bitmap image while selecting from Gallery ,It would check for the bitmapSDK version
     * if sdk version gt 27 then It will create ImageDecoder createBitmapObject else It would create
     * it by MediaStore.Images.Media.getBitmap
     *
     * @param data   , Intent containing URL
     * @param global , global context of HFI
     * @return a Bitmap Object which is fetched from the user selection
     */
    public static Bitmap getImageBitmapWithOutRotation(Intent data, Context global) {
        Uri mediaUri = data.getData();
        Bitmap bitmap = null;
        try {
            // ImageDecoder exists from API 28, so SDK > 27 selects it. Older devices use
            // MediaStore.
            if (android.os.Build.VERSION.SDK_INT > 27) {
                // on newer versions of Android, use the new decodeBitmap method
                ImageDecoder.Source source = ImageDecoder.createSource(global.getContentResolver(), mediaUri);
                bitmap = ImageDecoder.decodeBitmap(source);

            } else {
                // support older versions of Android by using getBitmap
                bitmap = MediaStore.Images.Media.getBitmap(global.getContentResolver(), mediaUri);
            }
        } catch (IOException e) {
            // On an IOException the method returns null, so callers must handle a null bitmap.
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * function to fetch bitmap image while selecting from Gallery ,It would check for the bitmapSDK version
     * if sdk version gt 27 then It will create ImageDecoder createBitmapObject else It would create
     * it by MediaStore.Images.Media.getBitmap
     *
     * @param mediaUri , Intent containing URL via Uri
     * @param global   , global context of HFI
     * @return a Bitmap Object which is fetched from the user selection
     */
    public static Bitmap getImageBitmapWithImagePath(Uri mediaUri, Context global) {
        Bitmap bitmap = null;
        try {
            if (Build.VERSION.SDK_INT > 27) {
                // on newer versions of Android, use the new decodeBitmap method
                ImageDecoder.Source source = ImageDecoder.createSource(global.getContentResolver(), mediaUri);
                bitmap = ImageDecoder.decodeBitmap(source);
            } else {
                // support older versions of Android by using getBitmap
                bitmap = MediaStore.Images.Media.getBitmap(global.getContentResolver(), mediaUri);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * function to play video on exoplayer activity ,Pass signedUrl and headerTitle
     *
     * @param context
     * @param _signedURL
     * @param headerTitle
     */
    public static void playVideo(Context context, String _signedURL, String headerTitle) {
        Intent intent = new Intent(context, ExoVideoPlayerActivity.class);
        // These extra keys must match the ones ExoVideoPlayerActivity reads.
        intent.putExtra("_signedURL", _signedURL);
        intent.putExtra("headerTitle", headerTitle);
        context.startActivity(intent);
    }

    /**
     * function to get folder Path from the private videos directory and add file name to it
     *
     * @param path
     * @param context
     * @return
     */
    public static File getOutPutDirectoryPathTRE(String path, Context context) {
        String privatePath = FileStorage.PRIVATE_TRE_VIDEOS;
        File privatePathDir = new File(privatePath);
        if (!privatePathDir.exists()) {
            privatePathDir.mkdirs();
        }
        // Any query string is removed from the file name, e.g. "clip.mp4?sig=x" becomes
        // "clip.mp4".
        String videoFileName = new File(path).getName();
        if (videoFileName.contains("?")) {
            String[] videoFileNames = videoFileName.split("\\?");
            videoFileName = videoFileNames[0];
        }
        File videoFilePath = new File(privatePathDir, videoFileName);
        // From API 30 the file goes in the app's external Downloads directory. The private
        // directory is still created above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            videoFilePath = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator + videoFilePath.getName());
        }
        return videoFilePath;
    }

    public static void playVideoViaExoplayer(Context context, String videoLink, boolean isFromTrainee) {
        Intent intent = new Intent(context, ExoplayerActivity.class);
        intent.putExtra("videoLink", videoLink);
        // isFromTrainee is sent under the key "isFromReviewTechnique".
        intent.putExtra("isFromReviewTechnique", isFromTrainee);
        context.startActivity(intent);
    }

    /**
     * Any transaction left open on this instance is cancelled first, because beginTransaction
     * cannot nest.
     */
    public static ISModuleModel getProgramModelOnNextContentModuleId(ISModuleModel selectedContentModule, String taskListId, Context context) {
        Realm realm = RealmSaveRestoreHelper.initRealm(context);
        if (realm.isInTransaction()) {
            realm.cancelTransaction();
        }
        realm.beginTransaction();
        // Matches on module ID, task list and the current TRID together.
        ISModuleModel iAssetModuleModel = realm.where(ISModuleModel.class).equalTo("ModuleID", selectedContentModule.getModuleID()).equalTo("taskListId", taskListId)
                .equalTo("userID", getTRID(context)).findFirst();
        if (iAssetModuleModel != null)
            iAssetModuleModel = realm.copyFromRealm(iAssetModuleModel);
        realm.commitTransaction();
        closeRealmInstance(realm);
        return iAssetModuleModel;
    }

    /**
     * Only modules for the current TRID and this asset code that are not from eFolder are removed.
     */
    public static void deleteSpecificSavedModules(Context context, String assetCode) {
        Realm mRealm = RealmSaveRestoreHelper.initRealm(context);
        try {
            if (mRealm.isInTransaction()) {
                mRealm.cancelTransaction();
            }
            mRealm.executeTransaction(realm -> {
                RealmResults<ISModuleModel> realmResultModules = realm.where(ISModuleModel.class).equalTo("isFromEFolder", false)
                        .equalTo("userID", getTRID(context)).equalTo("assetCode", assetCode).findAll();
                //delete the media first
                deleteMediaAttachmentsFromModules(realmResultModules);
                //delete the modules
                if (realmResultModules != null && !realmResultModules.isEmpty()) {
                    realmResultModules.deleteAllFromRealm();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        closeRealmInstance(mRealm);

    }

    /**
     * Only a JsonSyntaxException counts as invalid JSON.
     */
    public static boolean isJSONValid(String test) {
        try {
            new Gson().fromJson(test, Object.class);
        } catch (JsonSyntaxException ex) {

            return false;
        }
        return true;
    }

    /**
     * A missing file is ignored. Whether the delete worked is only logged.
     */
    public static void deleteFile(String path) {
        File file = new File(path);
        if (file.exists()) {
            if (file.delete()) {
                Log.e("file Deleted :", path);
            } else {
                Log.e("file not Deleted :", path);
            }
        }
    }


    //delete the media files attached to the questions and options of each questionnaire in the list
    public static void deleteMediaAttachmentsFromModules(RealmResults<ISModuleModel> realmResultModules) {
        // Walks itemModels, deleting option media and then item media for each item.
        for (ISModuleModel iModuleModel : realmResultModules) {
            for (ISModuleItemModel itemModel : iModuleModel.realmGet$itemModels()) {
                for (ISModuleItemOptionModel optionModel : itemModel.realmGet$OptionModels()) {
                    for (ISMediaUploadModel mediaUploadModel : optionModel.realmGet$isMediaUploadModel()) {
                        deleteFile(mediaUploadModel.realmGet$isMediaLocalPath());
                    }
                }
                for (ISMediaUploadModel mediaUploadModel : itemModel.realmGet$isMediaAttachments()) {
                    deleteFile(mediaUploadModel.realmGet$isMediaLocalPath());
                }
            }
        }
    }

    /**
     * Returns "" when the key is absent or reading it fails.
     */
    public static String hasString(String str, JSONObject jsonObject) {
        String result = "";
        try {
            if (jsonObject.has(str)) {
                result = jsonObject.getString(str);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Close failures are logged and never reach the caller.
     */
    public static void closeRealmInstance(Realm realm) {
        try {
            realm.close();
        } catch (Exception e) {
            Log.e("closeRealmInstance: ", e.toString());
        }
    }

    /**
     * Stored under "<countryCode>:_". getReportingDashboardPermission reads "<TRID>:_", so a value
     * is only read back when countryCode is the TRID.
     */
    public static void saveReportingDashboardPermission(boolean status, Context context, String countryCode) {
        PreferenceConnector.writeBoolean(context, countryCode + ":_", status);
    }

    public static void saveSurveyFeedbackAvailable(String value, Context context) {
        // Keyed per user ID, so each user has a separate flag. A missing value reads as "".
        PreferenceConnector.writeString(context, "allowFeedbackSurvey_" + getUserID(context), value);
    }

    public static String getSurveyFeedbackAvailable(Context context) {
        return PreferenceConnector.readString(context, "allowFeedbackSurvey_" + getUserID(context),"");
    }

    public static boolean getReportingDashboardPermission(Context context) {
        return PreferenceConnector.readBoolean(context, getTRID(context) + ":_", false);
    }

    /**
     * Returns the value unchanged only when the language code is "en", ignoring case. For any
     * other language it returns "".
     */
    public static String getValueAccordingToLanguage(String object) {
        String currentLanguage = "";
        if (getLanguageCode().equalsIgnoreCase("en")) {
            currentLanguage = object;
        } else {
            currentLanguage = "";
        }
        return currentLanguage;
    }

    /**
     * Returns the saved task list ID only when a program with the same ContentID, UserID and
     * draftsName exists and is not flagged for a task list update. Otherwise it returns "".
     */
    public static String getTaskListIdIfAlreadyUpdated(ISProgrammeModel iProgrammeModel, Context context) {
        Realm realm = RealmSaveRestoreHelper.initRealm(context);
        if (realm.isInTransaction()) {
            realm.cancelTransaction();
        }
        realm.beginTransaction();
        ISProgrammeModel savedProgramModel = realm.where(ISProgrammeModel.class).equalTo("ContentID", iProgrammeModel.getContentID())
                .equalTo("UserID", iProgrammeModel.getUserID()).equalTo("draftsName", iProgrammeModel.realmGet$draftsName()).findFirst();
        if (savedProgramModel != null && !savedProgramModel.realmGet$isTaskListIdNeedToBeUpdated()) {
            String taskListId = savedProgramModel.realmGet$taskListId();
            realm.commitTransaction();
            closeRealmInstance(realm);
            return taskListId;
        }
        realm.commitTransaction();
        closeRealmInstance(realm);
        return "";
    }

    public static String getMaxPastDate(int year) {
        Calendar calendar = Calendar.getInstance();
        Date todaysDate = calendar.getTime();
        @SuppressLint("SimpleDateFormat") DateFormat dateFormat = new SimpleDateFormat("EEE dd MMM yyyy");
        try {
            todaysDate = dateFormat.parse(todaysDate + "");
            calendar.setTime(todaysDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A negative year moves back in time: -18 gives the date 18 years before today, formatted
        // like "Mon 01 Jan 2007".
        calendar.add(Calendar.YEAR, year);
        Date minDateNew = new Date(calendar.getTimeInMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("EEE dd MMM yyyy");
        return sdf.format(minDateNew);
    }

    public static void openUrlInWebView(Activity activity, String assetPackageUrl, String launchType) {
        Intent intent = new Intent(activity, ScormWebViewActivity.class);
        intent.putExtra("scormUrl", assetPackageUrl);
        intent.putExtra("launchType", launchType);
        activity.startActivity(intent);
    }

    //Generate the uniq id for the object


    public static String generateUniqueIdForAssetModel(RealmObject object) {
        String uniqueID = "";
        try {
            // Each call returns a new random UUID, or "" if generation throws.
            uniqueID = UUID.randomUUID().toString();
        } catch (Exception e) {
            BaseActivity.printLog(e.getMessage());
        }
        return uniqueID;
    }

    public static void openUpdateProfileActivity(Context context, boolean isValidationRequired) {
        Intent intent = new Intent(context, UserProfileActivity.class);
        intent.putExtra("isValidationRequired", isValidationRequired);
        context.startActivity(intent);
    }

    public static void openUpdateProfileActivityFromV2(Context context, boolean isValidationRequired,String profilePath) {
        Intent intent = new Intent(context, UserProfileActivity.class);
        intent.putExtra("isValidationRequired", isValidationRequired);
        intent.putExtra("profilePath",profilePath);
        // An Activity gets the result back under request code 1160.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent,1160);
        } else {
            // A context that is not an Activity must add FLAG_ACTIVITY_NEW_TASK before it can
            // start an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public static void showNotificationMessageOnSnackBarWithCrossButton(String toastMessage, Activity context, boolean isErrorMessage, boolean isPermanent) {
        try {
            Snackbar snackbar = null;
            // The snackbar is anchored on the first child of the content view, so the activity
            // must have set its layout.
            ViewGroup contentViewGroup = ((ViewGroup) context.findViewById(android.R.id.content));
            ViewGroup rootView = (ViewGroup) contentViewGroup.getChildAt(0);
            if (isPermanent) {
                // A permanent snackbar stays until the close icon is tapped. Otherwise it uses
                // LENGTH_LONG.
                snackbar = Snackbar.make(rootView, "", BaseTransientBottomBar.LENGTH_INDEFINITE);
            } else {
                snackbar = Snackbar.make(rootView, "", BaseTransientBottomBar.LENGTH_LONG);
            }
            View snackbarView = snackbar.getView();
            if (isErrorMessage) {
                snackbarView.setBackgroundColor(context.getResources().getColor(R.color.error_color_border));
            } else {
                snackbarView.setBackgroundColor(context.getResources().getColor(R.color.info_color));
            }

            Snackbar.SnackbarLayout snackBarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View snackView = inflater.inflate(R.layout.info_snack_bar, null);
            TextView textViewTop = (TextView) snackView.findViewById(R.id.text_snack);

            ImageView ivSnackClose = snackView.findViewById(R.id.ivClose);
            Snackbar finalSnackbar = snackbar;
            ivSnackClose.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    finalSnackbar.dismiss();
                }
            });
            textViewTop.setText(toastMessage);
            // The custom view is placed at index 0, in front of the snackbar's own empty text.
            snackBarLayout.addView(snackView, 0);
            snackbar.show();
        } catch (Resources.NotFoundException e) {
            BaseActivity.printLog(e.getMessage());
        }
    }

    public static void hideProgressBar() {
        // Posting to the main looper lets this be called from background threads.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                hideISProgressBar();
            }
        });
    }

    public static void startOfflineSubmissionOfProgram(ISProgrammeModel iProgrammeModel, Context context) {
        ProgramSubmissionForGroundService programSubmissionForGroundService = new ProgramSubmissionForGroundService();
        programSubmissionForGroundService.submitPogram(iProgrammeModel.getProgrammeId(), iProgrammeModel.realmGet$ResponseID(),
                false, context, iProgrammeModel.realmGet$draftsName());
    }

}
