package uk.org.ixdetec.hfi.Utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.snackbar.Snackbar;
import com.michael.easydialog.EasyDialog;

import io.realm.Realm;
import io.realm.RealmResults;
import java.io.File;
import java.util.Calendar;
import java.util.TimeZone;
import org.json.JSONException;
import org.json.JSONObject;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Home.kotlineClasses.LanguagePreferences;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.Login.LoginDatabaseHandler;
import uk.org.ixdetec.hfi.Login.LoginDetailsViewModel;
import uk.org.ixdetec.hfi.Login.LoginModel;
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.Volley.HFKeyPreferences;
import uk.org.ixdetec.hfi.WorkplaceReporting.RealmElabelHomeAssetModel;
import uk.org.ixdetec.hfi.eFolderTabController.eFolderRealmHelper;
import uk.org.ixdetec.hfi.hisECheckList.DownloadEFolderServiceNew;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.utils.Utility;
import uk.org.ixdetec.hfi.updated_e_checklist.models.ProgrammePayload;

/**
 * Contains All util msgs which are used across app.
 */

public abstract class Ut {

    /**
     * Shared loader used by showLoader and hideLoader. Non-null means a loader is on screen.
     */
    public static AlertDialog alertDialog;
    /**
     * Holds only the most recent error toast, so a new error can cancel the previous one. The
     * success toast uses its own local variable and does not touch this field.
     */
    public static Toast customToast;

    public static void showEasyDialogOnClickListner(Context context, View v, String message) {
        // The context must be a BaseActivity, or the cast throws.
        BaseActivity baseActivity = (BaseActivity) context;

        View dialogView = baseActivity.getLayoutInflater().inflate(baseActivity.getResources()
                .getLayout(R.layout.easy_dialog_home_fragment), null);

        EasyDialog easyDialog = new EasyDialog(context);
        easyDialog.setLayout(dialogView);

        TextView easyDialogText = (TextView) dialogView.findViewById(R.id.easy_dialog_text);
        easyDialogText.setText(message);
        easyDialogText.setTextColor(context.getResources().getColor(R.color.black));

        easyDialog.setBackgroundColor(context.getResources().getColor(R.color.white));
        easyDialog.setLocationByAttachedView(v);
        easyDialog.setGravity(EasyDialog.GRAVITY_TOP);
        // Tapping outside closes the bubble. It is anchored above the given view.
        easyDialog.setTouchOutsideDismiss(true);
        easyDialog.setMatchParent(false);
        easyDialog.setOutsideColor(baseActivity.getResources().getColor(R.color.outside_color_gray));
        easyDialog.show();
    }

    public static void showAlertMessageWithTitle(String msg, final Context ctx, String title, String positiveButton) {
        androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder =
                new androidx.appcompat.app.AlertDialog.Builder(ctx, R.style.AlertDialogThemeNeutral);
        // Not cancelable, so the positive button is the only way to close it.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setMessage(msg);
        alertDialogBuilder.setTitle(title);
        alertDialogBuilder.setPositiveButton(positiveButton,
                (dialog, id) -> dialog.cancel());
        alertDialogBuilder.show();
    }

    public static int getFilesFromDir(String extension, File fileToCheck) {
        int count = 0;
        File files[] = fileToCheck.listFiles();
        if (files != null && files.length > 0) {
            for (File file : files) {
                if (!file.isDirectory()) {
                    String fileName = file.getName();
                    // Matches the extension anywhere in the name, so ".pdf" also counts
                    // "a.pdf.bak". Subdirectories are not searched. A missing path or a
                    // non-directory gives 0 because listFiles returns null.
                    if (fileName.contains(extension)) {
                        count++;
                    }
                }
            }
        }
        return count;
    }

    /**
     * Shows a success toast, not a snackbar.
     */
    public static void showSuccessMessageOnSnackBarLong(String msg, Activity activity) {
        showSuccessCustomToast(activity, msg);
    }

    public static void loadImageAndHideProgressElearning(Context context, String url, final ImageView imageView, final ProgressBar progressBar) {
        // A null URL shows the placeholder background right away and skips loading.
        if (url == null) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setBackgroundResource(R.drawable.programme);
            progressBar.setVisibility(View.GONE);
        } else {
            //show hide loader
            Glide.with(context)
                    .load(url)
                    .listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            try {
                                imageView.setVisibility(View.VISIBLE);
                                imageView.setBackgroundResource(R.drawable.programme);
                                progressBar.setVisibility(View.GONE);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            // Returning false lets Glide go on with its normal failure handling
                            // after the placeholder is shown.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            try {
                                imageView.setVisibility(View.VISIBLE);
                                progressBar.setVisibility(View.GONE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // Returning false lets Glide still put the image into the view. The
                            // background placeholder, if set earlier, stays behind the image.
                            return false;
                        }
                    })
                    .crossFade(1000)
                    .into(imageView);
        }
    }

    public static String getLocalTimezone() {
        // Returns the device's zone ID, for example "Europe/London".
        TimeZone timeZone = Calendar.getInstance().getTimeZone();
        return timeZone.getID();
    }

    /**
     * Use it to update login password on changing or resetting it
     */
    public static void setLoginPassword(String oldPass, Context context) {
        LoginModel loginModel = LoginDetailsViewModel.openDBForModelUpdateProfile(context);
        try {
            loginModel.password = oldPass;
            LoginDatabaseHandler loginDatabaseHandler = new LoginDatabaseHandler(context);
            // Updates the row if the current user ID already exists, otherwise inserts it. On any
            // exception the error is logged and the progress bar is hidden.
            if (loginDatabaseHandler.Exists(getUS_USER_ID(context))) {
                loginDatabaseHandler.updateLogin(loginModel);
                loginDatabaseHandler.closeDB();
            } else {
                loginDatabaseHandler.inserLogin(loginModel);
                loginDatabaseHandler.closeDB();
            }

        } catch (Exception e) {
            BaseActivity.printLog(e.getMessage());
            hideProgressBar();
        }
    }

    public static void deleteRecursive(File fileOrDirectory) {
        try {
            if (fileOrDirectory.exists()) {
                fileOrDirectory.delete();
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showLoader(Context context) {
        View dialogLayout = LayoutInflater.from(context).inflate(R.layout.custom_progress_dialog, null);
        // Only one loader dialog exists at a time, held in the static field. It is cleared only by
        // hideLoader. The context must be an Activity or the cast throws. The layout is inflated
        // even when no dialog is built.
        if (alertDialog == null && !((Activity) context).isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.RoundedAlertDialog);
            builder.setView(dialogLayout);
            builder.setCancelable(false);
            alertDialog = builder.show();
        }
    }

    public static void hideLoader() {
        try {
            if (alertDialog != null) {
                alertDialog.dismiss();
                // Clearing the field lets the next showLoader create a new dialog. Without it,
                // later loaders would never appear.
                alertDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getCompsiteKeyForRememberPhone(String MetaId, String countryCode) {
        // Builds a key like REMEMBER_PHONE + "_12_44" for MetaId "12" and countryCode "44", so
        // each meta ID and country pair has its own entry.
        return PreferenceConnector.REMEMBER_PHONE + "_" + MetaId + "_" + countryCode;
    }

    public static void showISProgressBar(Context context) {
        Ut.showLoader(context);
    }

    public static void showErrorCustomToast(Context context, String message) {
        // Error toasts replace each other instead of queueing. Warning and info toasts are not
        // cancelled this way.
        if(customToast != null){
            customToast.cancel();
        }
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customToastLayout = inflater.inflate(R.layout.error_custom_toast_layout, null);
        TextView customToastText = customToastLayout.findViewById(R.id.customToastText);
        customToastText.setText(message);
        customToast = new Toast(context);
        customToast.setView(customToastLayout);
        customToast.setDuration(Toast.LENGTH_LONG);
        customToast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.BOTTOM, 0, 0);
        customToast.show();
    }

    public static void showWarningCustomToast(Context context, String message) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customToastLayout = inflater.inflate(R.layout.warning_custom_toast_layout, null);
        TextView customToastText = customToastLayout.findViewById(R.id.customToastText);
        customToastText.setText(message);
        Toast toast = new Toast(context);
        toast.setView(customToastLayout);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.BOTTOM, 0, 0);
        toast.show();
    }

    public static void showInfoCustomToast(Context context, String message) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customToastLayout = inflater.inflate(R.layout.warning_custom_toast_layout, null);
        // Reuses the warning layout and recolours the background.
        customToastLayout.setBackgroundColor(context.getResources().getColor(R.color.info_color));
        TextView customToastText = customToastLayout.findViewById(R.id.customToastText);
        customToastText.setText(message);
        Toast toast = new Toast(context);
        toast.setView(customToastLayout);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.BOTTOM, 0, 0);
        toast.show();
    }

    public static String getUserLevel(Context context) {
        // If no login model is found, the resulting exception is caught and "" is returned.
        LoginModel loginModel = LoginDetailsViewModel.openDBForModel(context);
        try {
            return loginModel.super_User_Name;
        } catch (Exception e) {
            BaseActivity.printLog(e.getMessage());
            return "";
        }
    }

    /**
     * The match is exact and case-sensitive. Null or an unknown name gives "-1". Both "Admin" and
     * "Administrator" map to "9".
     */
    public static String getSuperUserType(String superUserName) {
        if (superUserName == null) {
            return "-1";
        }
        String superUserType;
        switch (superUserName) {

            case "Archived":
                superUserType = "0";
                break;

            case "Normal":
                superUserType = "1";
                break;

            case "Blocked":
                superUserType = "2";
                break;

            case "Admin":
            case "Administrator":
                superUserType = "9";
                break;
            case "Champion":
                superUserType = "4";
                break;
            case "Supervisor":
                superUserType = "5";
                break;

            case "Sub-Manager":
                superUserType = "6";
                break;
            case "Manager":
                superUserType = "7";
                break;
            case "Impersonator":
                superUserType = "8";
                break;
            case "Contractor":
                superUserType = "3";
                break;

            default:
                superUserType = "-1";
        }
        return superUserType;
    }

    public static String getLanguageCode() {
        return LanguagePreferences.INSTANCE.getLanguageCode(App.getContext());
    }


    public static void showCustomSnackbar(View rootLayout, String message, Context context) {

        // The bar is indefinite and only the close icon dismisses it. Padding is cleared so the
        // custom view fills the bar. The custom view is added at index 0, ahead of the bar's own
        // empty text.
        Snackbar snackbar = Snackbar.make(rootLayout, "", Snackbar.LENGTH_INDEFINITE);
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();

        LayoutInflater inflater = LayoutInflater.from(context);

        View customView = inflater.inflate(R.layout.custom_snackbar, null);

        snackbarLayout.setPadding(0, 0, 0, 0);

        TextView snackbarText = customView.findViewById(R.id.snackbar_text);
        snackbarText.setText(message);

        ImageView snackbarClose = customView.findViewById(R.id.snackbar_close);
        snackbarClose.setOnClickListener(v -> snackbar.dismiss());

        snackbarLayout.addView(customView, 0);
        snackbar.show();
    }

    /**
     * Changes the given model in place and returns the same object. The program ID toggles: "P12"
     * with eFolderId "7" becomes "P12_eFolder_7", and a second call turns it back into "P12".
     * Every module ID, item ID and two levels of branch IDs get "_" + date appended, and the first
     * module becomes the current one. Exceptions are only printed, so a partly changed model can
     * still be returned.
     */
    public static ISProgrammeModel makeLocalCloneOfProgram(ISProgrammeModel ISModuleModelD, String date, Context context, String eFolderId, boolean setFirstModuleAsSelected) {
        try {
            resetAllSelection(ISModuleModelD, context, false, setFirstModuleAsSelected);

            ISModuleModelD.realmSet$userTRID(getTRID(App.getContext()));
            if (ISModuleModelD.realmGet$programId().split("_eFolder_").length > 1) {
                ISModuleModelD.realmSet$programId(ISModuleModelD.realmGet$programId().split("_eFolder_")[0]);
            } else {
                ISModuleModelD.realmSet$programId(ISModuleModelD.realmGet$programId() + "_eFolder_" + eFolderId);
            }
            for (ISModuleModel isModuleModel : ISModuleModelD.realmGet$ISModuleModelsList()) {
                // indexOf relies on equals, so only the element that matches the list's first
                // entry is set as CurrentModule.
                if (ISModuleModelD.realmGet$ISModuleModelsList().indexOf(isModuleModel) == 0) {
                    ISModuleModelD.realmSet$CurrentModule(isModuleModel);
                }

                isModuleModel.realmSet$ModuleID(isModuleModel.realmGet$ModuleID() + "_" + date);
                for (ISModuleItemModel isModuleItemModel : isModuleModel.realmGet$allItemModels()) {
                    for (ISModuleItemModel branch : isModuleItemModel.realmGet$isBranchesInsideItem()) {
                        branch.realmSet$ModuleItemID(branch.realmGet$ModuleItemID() + "_" + date);
                        for (ISModuleItemModel branch2 : branch.realmGet$isBranchesInsideItem()) {
                            branch2.realmSet$ModuleItemID(branch2.realmGet$ModuleItemID() + "_" + date);
                        }
                    }

                    isModuleItemModel.realmSet$ModuleItemID(isModuleItemModel.realmGet$ModuleItemID() + "_" + date);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return ISModuleModelD;
    }

    public static void showErrorMessageInHandler(String msg) {
        Handler handler = new Handler(Looper.getMainLooper());
        // Posting to the main looper lets these messages be called from background threads. They
        // use the application context.
        handler.post(() -> showErrorCustomToast(App.getContext(), msg));
    }

    public static void showWarningMessageInHandler(String msg) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> showWarningCustomToast(App.getContext(), msg));
    }

    public static void showSuccessMessageInHandler(String msg) {
        // Empty messages are dropped. A null message throws here.
        if(msg.isEmpty()){
            return;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> showSuccessCustomToast(App.getContext(), msg));
    }

    public static void showSuccessCustomToast(Context context, String message) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customToastLayout = inflater.inflate(R.layout.success_custom_toast_layout, null);
        TextView customToastText = customToastLayout.findViewById(R.id.customToastText);
        Toast customToast = new Toast(context);
        customToast.setView(customToastLayout);
        customToast.setDuration(Toast.LENGTH_SHORT);
        customToast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.BOTTOM, 0, 0);
        customToast.show();
        customToastText.setText(message);
    }

    public static boolean canUserNavigate() {
        // The flag is stored per TRID and is false until setUserNavigation writes true for that
        // TRID. Nothing here sets it back to false.
        return PreferenceConnector.readBoolean(App.getContext(), "CAN_NAVIGATE_" + getTRID(App.getContext()), false);
    }

    public static void setUserNavigation(String trid) {
        PreferenceConnector.writeBoolean(App.getContext(), "CAN_NAVIGATE_" + trid, true);
    }

    public static ISProgrammeModel getProgramModel(String programId, String trid) {
        eFolderRealmHelper eFolderRealmHelper = new eFolderRealmHelper(App.getContext());
        ISProgrammeModel ISProgrammeModel = eFolderRealmHelper.retrieveProgramModel(programId, trid);
        if (ISProgrammeModel != null) {
            // Programs with one module are returned as stored. With more modules, the first module
            // whose status is NOT_VIEWED becomes current and the program is written back. If none
            // is found, nothing is saved.
            if (ISProgrammeModel.realmGet$ISModuleModelsList().size() > 1) {
                boolean nonViewedModuleFound = false;
                for (ISModuleModel moduleModel : ISProgrammeModel.realmGet$ISModuleModelsList()) {
                    if (moduleModel.realmGet$moduleStatus().equalsIgnoreCase(ReportStatus.NOT_VIEWED)) {
                        nonViewedModuleFound = true;
                        ISProgrammeModel.realmSet$CurrentModule(moduleModel);
                        break;
                    }
                }
                if (nonViewedModuleFound) {
                    Ut.insertProgramModelToRealm(ISProgrammeModel, App.getContext());
                }
            }
        }
        eFolderRealmHelper.closeDB();
        return ISProgrammeModel;
    }

    public static int getQueuedPayloads() {
        // A one-element array, because the anonymous Transaction cannot assign to a local int.
        final int[] count = {0};
        Realm realm = RealmSaveRestoreHelper.initRealm(App.getContext());
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Counts the current user's payloads whose payLoadStatus is anything but
                // "Completed". When none match, the result stays 0.
                RealmResults<ProgrammePayload> payloadsList = realm.where(ProgrammePayload.class)
                        .not().equalTo("payLoadStatus", "Completed")
                        .equalTo("UserID", Ut.getUserID(App.getContext()))
                        .findAll();
                if (payloadsList != null && !payloadsList.isEmpty()) {
                    count[0] = payloadsList.size();
                }
            }
        });
        return count[0];
    }

    public static void checkIfContentSectionHasData(Context context, RealmElabelHomeAssetModel homeAssetModel) {
        String eChecklistUrl = DownloadBaseData.read_eChecklistApiBaseURL() + "api/cbt/CheckNextStepeFolder/" +
                "0/" + getUserID(context) + "/" + getOrgID() + "/" + "3" + "/" +
                homeAssetModel.getAssetCode() + "/" + "false";
        String response = null;
        try {
            try {
                response = DownloadEFolderServiceNew.downloadAssetModulesOrItems(eChecklistUrl);
                // Only the first entry of NextStepeFolder is read. If Status is false or the JSON
                // is malformed, eachSectionHasData keeps its old value. Other exceptions are
                // rethrown unchecked.
                if (Utility.Companion.getBooleanFromJsonObj(new JSONObject(response), "Status")) {
                    homeAssetModel.realmSet$eachSectionHasData(new JSONObject(response).getJSONArray("NextStepeFolder").getJSONObject(0).getBoolean("Allowed"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static String getApiToken() {
        // Gives "<token type> <token>", for example "Bearer abc".
        String apiToke = HFKeyPreferences.getElabelAccessTokenType(App.getContext()) + " " + HFKeyPreferences.getElabelAccessToken(App.getContext());
        return apiToke;
    }

    public static String addZeroInFront(int item) {
        String finalItem = String.valueOf(item);
        // Any value below 10 gets the prefix: 5 gives "05", 12 gives "12", and -3 gives "0-3".
        if (item < 10) {
            finalItem = "0" + item;
        }
        return finalItem;
    }

    /**
     * Comparison ignores case. Status strings with no match are returned untranslated. A null
     * status throws.
     */
    public static String getStatusToShowOnScreen(String status, Context context) {

        if (status.equalsIgnoreCase("All")) {
            return context.getString(R.string.all);
        } else if (status.equalsIgnoreCase("In Progress")) {
            return context.getString(R.string.inprogress);
        } else if (status.equalsIgnoreCase("InProgress")) {
            return context.getString(R.string.inprogress);
        } else if (status.equalsIgnoreCase("To Do")) {
            return context.getString(R.string.to_do_translated);
        } else if (status.equalsIgnoreCase("ToDo")) {
            return context.getString(R.string.to_do_translated);
        } else if (status.equalsIgnoreCase("Expired")) {
            return context.getString(R.string.expired);
        } else if (status.equalsIgnoreCase("Expiring")) {
            return context.getString(R.string.expiring);
        } else if (status.equalsIgnoreCase("Passed")) {
            return context.getString(R.string.passed);
        } else if (status.equalsIgnoreCase("Failed")) {
            return context.getString(R.string.failed);
        } else if (status.equalsIgnoreCase("Pending")) {
            return context.getString(R.string.pending);
        } else if (status.equalsIgnoreCase("Completed")) {
            return context.getString(R.string.status_completed_translated);
        } else if (status.equalsIgnoreCase("Not Done")) {
            return context.getString(R.string.not_done);
        } else if (status.equalsIgnoreCase("Can't Do")) {
            return context.getString(R.string.cant_do);
        }else if (status.equalsIgnoreCase("Cant Do")) {
            return context.getString(R.string.cant_do);
        } else if (status.equalsIgnoreCase("High Risk")) {
            return context.getString(R.string.high_risk_translated);
        } else if (status.equalsIgnoreCase("Low Risk")) {
            return context.getString(R.string.low_risk_translated);
        } else if (status.equalsIgnoreCase("Medium Risk")) {
            return context.getString(R.string.medium_risk_translated);
        } else if (status.equalsIgnoreCase("No Risk")) {
            return context.getString(R.string.no_risk_translated);
        } else if (status.equalsIgnoreCase("High")) {
            return context.getString(R.string.high);
        } else if (status.equalsIgnoreCase("Low")) {
            return context.getString(R.string.low);
        } else if (status.equalsIgnoreCase("Medium")) {
            return context.getString(R.string.medium);
        } else if (status.equalsIgnoreCase("None")) {
            return context.getString(R.string.none);
        } else if (status.equalsIgnoreCase("Viewed")) {
            return context.getString(R.string.viewed);
        } else if (status.equalsIgnoreCase("Not Viewed")) {
            return context.getString(R.string.not_viewed);
        } else if (status.equalsIgnoreCase("Not Done")) {
            return context.getString(R.string.not_done);
        } else if (status.equalsIgnoreCase("Sent")) {
            return context.getString(R.string.sent);
        } else if (status.equalsIgnoreCase("Resolved")) {
            return context.getString(R.string.resolved);
        } else if (status.equalsIgnoreCase("Submitted")) {
            return context.getString(R.string.submitted_translated);
        } else if (status.equalsIgnoreCase("Not Submitted")) {
            return context.getString(R.string.not_submitted_translated);
        } else if (status.equalsIgnoreCase("Mandatory")) {
            return context.getString(R.string.mandatory_translated);
        } else if (status.equalsIgnoreCase("Viewed")) {
            return context.getString(R.string.viewed);
        } else if (status.equalsIgnoreCase("Not Viewed")) {
            return context.getString(R.string.not_viewed);
        } else if (status.equalsIgnoreCase("Pending Retake")) {
            return context.getString(R.string.pending_retake);
        } else if (status.equalsIgnoreCase("Normal")) {
            return context.getString(R.string.normal);
        }

        return status;

    }

    public static void navigateToLoginActivity(Context context) {
        // The loader is dismissed and the credentials-changed flag is set before login details are
        // reset and navigation starts. The context must be a BaseActivity.
        Ut.hideLoader();
        Constants.isLoginCredentialsChange = true;
        Ut.resetAllLoginDetail(context);
        ((BaseActivity) context).navigateToLoginActivity(false,"");
    }

    /**
     * Shows a success toast. No snackbar or cross button is used.
     */
    public static void showSuccessMessageOnSnackBarWithCrossButton(final String msg, Activity activity) {
        showSuccessCustomToast(activity, msg);
    }

}
