package uk.org.ixdetec.hfi.Utils;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.lifecycle.MutableLiveData;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import io.realm.RealmList;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.HelperClass.LocaleHelper;
import uk.org.ixdetec.hfi.Home.OrganUserDetails;
import uk.org.ixdetec.hfi.Home.kotlineClasses.LanguagePreferences;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISVolleyRequests;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks;
import uk.org.ixdetec.hfi.reporting_dashboard.helper.HttpDownloadUtility;
import uk.org.ixdetec.hfi.reporting_dashboard.helper.ZipFiles;
import uk.org.ixdetec.hfi.reporting_dashboard.interfaces.UserCertificatesDownloadCallBack;
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.CertificateModel;
import uk.org.ixdetec.hfi.reporting_dashboard.rd_repository.RDHFWatchDogServices;

/**
 * Holds only static helpers; it is declared abstract so it is not instantiated directly.
 */
public abstract class Ut {

    public static int getTimeZoneOffset() {
        return 0;
    }

    @SuppressLint("ObsoleteSdkInt")
    public static Context setLocalLanguage(Context context) {

        // Below Android 13 the locale is applied by hand: through LocaleHelper, as the JVM
        // default, and on a new configuration context. From Android 13 on, the context is returned
        // unchanged. Callers must use the returned context, because createConfigurationContext
        // leaves the original one as it was.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            String localSelectedLanguage = getLocalSelectedLanguage(context);
            LocaleHelper lp = new LocaleHelper();
            lp.setLocale(context, localSelectedLanguage);
            Locale locale = new Locale(localSelectedLanguage);
            Locale.setDefault(locale);
            // Set locale for API level Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU.
            Configuration config = new Configuration();
            config.setLocale(locale);
            context = context.createConfigurationContext(config);
        }
        return context;
    }

    // Map the stored language name to its language code, English by default
    public static String getLocalSelectedLanguage(Context context) {
        // Names are matched ignoring case; any unlisted name falls back to "en".
        String language = LanguagePreferences.INSTANCE.getLanguage(context);
        if (language.equalsIgnoreCase("Dutch")) return "nl";
        else if (language.equalsIgnoreCase("French")) return "fr";
        else if (language.equalsIgnoreCase("German")) return "de";
        else if (language.equalsIgnoreCase("Hungarian")) return "hu";
        else if (language.equalsIgnoreCase("Italian")) return "it";
        else if (language.equalsIgnoreCase("Latvian")) return "lv";
        else if (language.equalsIgnoreCase("Polish")) return "pl";
        else if (language.equalsIgnoreCase("Portuguese")) return "pt";
        else if (language.equalsIgnoreCase("Romanian")) return "ro";
        else if (language.equalsIgnoreCase("Russian")) return "ru";
        else if (language.equalsIgnoreCase("Spanish")) return "es";
        else if (language.equalsIgnoreCase("Ukrainian")) return "uk";
        else return "en";
    }

    public static void backPressedOreo(Activity activity) {
    }

    /**
     * The request completes asynchronously. The returned LiveData is the one passed in, and it
     * receives its list only later, when the response succeeds.
     */
    public static MutableLiveData getUserCertificatesList(
            Context context, String uuserId, String courseStatus, String organizationID, UserCertificatesDownloadCallBack callBack,
            MutableLiveData<List<CertificateModel>> realmListMutableLiveDataForUserCertificates) {
        showLoader(context);
        requestForListForCertificates(context, organizationID, uuserId, courseStatus, callBack, realmListMutableLiveDataForUserCertificates);
        return realmListMutableLiveDataForUserCertificates;

    }

    /**
     * One task is started per certificate. A failed download is caught in doInBackground, so
     * onPostExecute still runs and still counts it. The last task to finish zips and shares
     * whatever the folder holds.
     */
    public static class DownloadCertificateFileAsyncTask extends AsyncTask<String, String, Void> {

        /**
         * Shared by every task instance and guarded by the class lock in onPostExecute. All tasks
         * of one batch must be given the same totalCertificates, because the zip fires only when
         * the count equals it exactly. The counter is then set back to 0 for the next batch.
         */
        public static int completedDownloads; // Counter for tracking completed downloads
        public Context context;
        public int totalCertificates; // Total number of certificates

        public CertificateModel certificateModel;

        public DownloadCertificateFileAsyncTask(CertificateModel certificateModel, Context context, int totalCertificates) {
            this.certificateModel = certificateModel;
            this.context = context;
            this.totalCertificates = totalCertificates;
        }

        @Override
        public Void doInBackground(String... strings) {
            try {
                File downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                // The leading and trailing slashes still resolve to Downloads/Certificates. This
                // is the same folder that zipAndShareCertificates archives and
                // deleteExistingCertificates clears.
                File targetDir = new File(downloadDir, "/Certificates/");

                if (!targetDir.exists()) {
                    targetDir.mkdirs(); // Create directories if they do not exist
                }

                // Download the file
                HttpDownloadUtility.downloadFile(certificateModel, targetDir.getAbsolutePath(), context);
            } catch (Exception e) {
                Log.e("doInBackground: ", e.getMessage());
            }
            return null;
        }

        @Override
        public void onPostExecute(Void unused) {
            // Increment completed downloads
            synchronized (DownloadCertificateFileAsyncTask.class) {
                completedDownloads++;

                // Check if all downloads are completed
                if (completedDownloads == totalCertificates) {
                    completedDownloads = 0; // Reset counter
                    zipAndShareCertificates(context);
                }
            }
        }

        public static void zipAndShareCertificates(Context context) {
            File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            File certificatesDir = new File(downloadsDir, "Certificates");
            File zipFile = new File(downloadsDir, "Certificates.zip");

            // Ensure unique zip filename
            int count = 1;
            while (zipFile.exists()) {
                String baseName = "Certificates (" + count + ").zip";
                zipFile = new File(downloadsDir, baseName);
                count++;
            }

            if (certificatesDir.exists()) {
                // The downloaded files are deleted only after the archive is confirmed on disk, so
                // a failed zip leaves them in place.
                try {
                    // Zip the certificates folder
                    new ZipFiles().zipDirectory(certificatesDir, zipFile.getAbsolutePath());

                    // Check if the zip file exists
                    if (zipFile.exists()) {
                        // Delete the original folder (Certificates)
                        deleteFolderRecursively(certificatesDir);
                        Log.d("zipAndShareCertificates", "Original folder deleted: " + certificatesDir.getAbsolutePath());
                    }

                    // Hide progress bar
                    hideProgressBarHandler();

                    // Share the zip file
                    Ut.showShareOptionForFile(zipFile, context);
                } catch (Exception e) {
                    Log.e("zipAndShareCertificates", "Error zipping files: " + e.getMessage());
                }
            } else {
                Log.e("zipAndShareCertificates", "Certificate folder does not exist: " + certificatesDir.getAbsolutePath());
            }
        }

        public static void deleteFolderRecursively(File folder) {
            try {
                // Children are removed before their parent because File.delete fails on a
                // non-empty directory. listFiles gives null on an I/O error, and delete results
                // are not checked.
                if (folder.isDirectory()) {
                    File[] files = folder.listFiles();
                    if (files != null) {
                        for (File file : files) {
                            deleteFolderRecursively(file); // Recursively delete files and subfolders
                        }
                    }
                }
                folder.delete(); // Delete the empty folder or file
            } catch (Exception ignored) {
                Log.e("errorOccured",""+ignored.getMessage());
            }
        }


    }

    /**
     * On token expiry the token is refreshed. Once it is refreshed, the same request is sent again
     * with the same arguments and is handled by this same callback.
     */
    public static void requestForListForCertificates(Context activity, String OID,
                                                     String UUID, String courseStatus,
                                                     UserCertificatesDownloadCallBack callBack,
                                                     MutableLiveData<List<CertificateModel>> realmListMutableLiveDataForUserCertificates) {

        ISVolleyRequests rdVolleyRequests = new ISVolleyRequests();
        RDHFWatchDogServices.getRequestForUserCertificatesList(rdVolleyRequests, activity, UUID, courseStatus, OID);
        rdVolleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onSuccess(String response) {
                // setValue must run on the main thread. The LiveData is updated before the
                // callback is told, so both see the same list.
                CertificateModel certificateModel = new CertificateModel();
                List<CertificateModel> viewAllCertificateList = certificateModel.getViewHistoryListFromJsonResponse(response);
                // Update the LiveData
                realmListMutableLiveDataForUserCertificates.setValue(viewAllCertificateList);
                callBack.onUserCertificateModelsListFetched(viewAllCertificateList);

            }

            @Override
            public void onTokenExpire(String error) {
                rdVolleyRequests.refreshHISTokenWithUpdatedURL(activity, "RefreshToken");
            }

            @Override
            public void onTokenRefreshed(String response) {
                RDHFWatchDogServices.getRequestForUserCertificatesList(rdVolleyRequests, activity, UUID, courseStatus, OID);
            }

            @Override
            public void onError(String error) {
                callBack.onError(error,false);
                Log.e("Error", "onError: " + error);
            }
        });
    }


    /**
     * Only plain files in Downloads/Certificates are removed; subfolders stay.
     * zipAndShareCertificates archives the whole folder, so any file left here ends up in the next
     * archive.
     */
    public static void deleteExistingCertificates() {
        try {
            File downloadDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            File certificateFolder = new File(downloadDirectory, "/Certificates/");
            if (certificateFolder.isDirectory()) {
                File[] items = certificateFolder.listFiles();
                if (items != null) {
                    for (File item : items) {
                        if (item.isFile()) {
                            item.delete(); // Delete only files, not folders
                        }
                    }
                }
            }

        } catch (Exception e) {
            Log.e("deleteCertificates: ", e.toString());
        }
    }

    // Function to get the translated text
    public static String getTranslatedText(Map<String, String> translationsMap, String key) {
        if (translationsMap.get(key) != null) {
            return translationsMap.get(key);
        }
        return key;
    }

    public static boolean checkAllModulesViewed(ISProgrammeModel iSProgrammeModels) {
        for (ISModuleModel moduleModel : (RealmList<ISModuleModel>) iSProgrammeModels.realmGet$ISModuleModelsList()) {
            if (moduleModel.realmGet$moduleStatus().equalsIgnoreCase(ReportStatus.NOT_VIEWED) || moduleModel.realmGet$moduleStatus().equalsIgnoreCase("")) {
                return false;
            }
        }
        return true;
    }

    public static boolean isValidImageUrl(String urlString) {
        if (urlString == null || urlString.isEmpty()) {
            return false;
        }

        List<String> imageExtensions = Arrays.asList(
                "jpg", "jpeg", "png", "gif", "webp", "bmp", "svg"
        );
        String lowercaseUrl = urlString.toLowerCase(Locale.ROOT);

        // Check if the URL is valid and contains an image extension
        if (URLUtil.isValidUrl(urlString)) {
            for (String extension : imageExtensions) {
                if (lowercaseUrl.contains("." + extension)) {
                    return true;
                }
            }
            return false;
        } else {
            // Check for local file path
            File file = new File(urlString);
            if (file.exists() && file.isFile()) {
                for (String extension : imageExtensions) {
                    if (lowercaseUrl.contains("." + extension)) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    // Map titles to translated keys
    public static String getTranslatedTitle(Context context, String title) {
        // Titles are compared ignoring case.
        if (title.equalsIgnoreCase("eFolder(s)")) return context.getString(R.string.e_folders);
        else if (title.equalsIgnoreCase("Training(s)"))
            return context.getString(R.string.trainings_translated);
        else if (title.equalsIgnoreCase("Site Location"))
            return context.getString(R.string.site_location_translated);
        else if (title.equalsIgnoreCase("Department"))
            return context.getString(R.string.department);
        else if (title.equalsIgnoreCase("Shift"))
            return context.getString(R.string.shift);
        else if (title.equalsIgnoreCase("Job Role"))
            return context.getString(R.string.job_role);
        else if (title.equalsIgnoreCase("Job Title"))
            return context.getString(R.string.job_title);
        else if (title.equalsIgnoreCase("User Group"))
            return context.getString(R.string.user_group_translated);
        else if (title.equalsIgnoreCase("User Status"))
            return context.getString(R.string.user_status);
        else if (title.equalsIgnoreCase("Organisation"))
            return context.getString(R.string.organisation_translated);
        else if (title.equalsIgnoreCase("Training Status"))
            return context.getString(R.string.training_status);
        else return title; // fallback to the given title
    }

    public static String maskEmail(String email) {
        if (email == null || !email.contains("@")) {
            return "";
        }
        String[] parts = email.split("@");

        String local = parts[0];
        String domain = parts[1];

        // Split domain into domain name and TLD
        String domainName = domain.split("\\.")[0];
        String tld = domain.substring(domainName.length());

        String maskedLocal = local.substring(0, 1) + new String(new char[Math.max(0, local.length() - 1)]).replace("\0", "*");
        String maskedDomain = domainName.substring(0, 1) + new String(new char[Math.max(0, domainName.length() - 1)]).replace("\0", "*");

        return maskedLocal + "@" + maskedDomain + tld;
    }

    /**
     * Keeps the last three characters and, when the number starts with '+', the first three;
     * everything between becomes '*'. Null input or input shorter than four characters comes back
     * unchanged. Example: "+447700900123" gives "+44", then 7 asterisks, then "123".
     */
    public static String maskPhoneNumber(String phone) {
        if (phone == null || phone.length() < 4) return phone;

        String lastDigit = phone.substring(phone.length() - 3);
        String countryCode = "";
        if (phone.startsWith("+")) {
            countryCode = phone.substring(0, Math.min(3, phone.length())); // Keep the '+' and up to two following characters
            phone = phone.substring(countryCode.length());
        }
        int middleLength = phone.length() - 3;
        // After the country code is cut, fewer than three characters may remain; "+123" leaves
        // "3". Clamping avoids a negative array size.
        if (middleLength < 0) middleLength = 0;
        // A char array of length n holds n '\0' characters, so replacing them yields n asterisks.
        String maskedNumber = new String(new char[middleLength]).replace("\0", "*");
        return countryCode + maskedNumber + lastDigit;
    }

    public static String getUUID(Context context) {
        return getUS_USER_ID(context);
    }

    /**
     * A user id containing error or fault text or braces is rejected, as is any decode array of
     * more than one part. The progress bar is hidden through a main-thread Handler, so this can be
     * called from a background thread.
     */
    public static boolean checkUserIdNotHaveAnyFault(String userId, String[] decode) {
        if (userId.contains("Fault:") || userId.contains("{") || userId.contains("}") || userId.contains("Message") || userId.contains("message") || userId.contains("error") || userId.contains("Error") || userId.contains("fault") || decode.length > 1) {
            // Hide progress bar when token is invalid
            new Handler(Looper.getMainLooper()).post(Ut::hideISProgressBar);
            return false;
        } else {
            return true;
        }
    }

    public static int getVideoDuration(Context context, String url) {
        int durationInSeconds = 0;
        if (url == null || url.trim().isEmpty()) return 0;

        Uri videoUri = Uri.parse(url.trim());

        MediaMetadataRetriever retriever = new MediaMetadataRetriever();

        try {
            if (url.startsWith("content://")) {
                retriever.setDataSource(context, videoUri);
            } else {
                retriever.setDataSource(url);
            }
            // The duration metadata is milliseconds as text. A missing value makes parseLong
            // throw, which is caught and leaves 0.
            long duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            // Integer division truncates, so 90500 ms gives 90 seconds. toIntExact throws above
            // Integer.MAX_VALUE ms, about 24.8 days, and that case also returns 0.
            durationInSeconds = Math.toIntExact(duration) / 1000;

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Released in finally so the native retriever is freed on success and failure alike.
            try {
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return durationInSeconds;
    }

    public static void loadImageViaGLide(Context context, String url, ImageView imageView, ProgressBar progressBar) {
        Glide.with(context)
                .load(url)
                .listener(new RequestListener<String, GlideDrawable>() {
                    // Both outcomes reveal the image and hide the spinner, so a failed load never
                    // leaves the spinner showing. Returning false lets Glide still apply its own
                    // result or error handling to the view.
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        try {
                            imageView.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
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
                        return false;
                    }
                })
                .crossFade(1000)
                .into(imageView);
    }

    public static String getTranslatedBottomSheetTitle(Context context, String title) {
        if (title.equalsIgnoreCase("Choose Photo")) return context.getString(R.string.choose_photo_translated);
        else if (title.equalsIgnoreCase("Capture Photo"))
            return context.getString(R.string.capture_photo_translated);
        else if (title.equalsIgnoreCase("Remove Photo"))
            return context.getString(R.string.remove_photo);
        else return title; // fallback to the given title
    }

    // Get the translated login time period
    public static String getTranslatedLoginTimePeriod(String period) {
        // A switch matches exactly and case-sensitively, unlike the title mappers that ignore
        // case.
        switch (period) {
            case "30 Mins":
                return Dialogs.getThirtyMinButton();
            case "1 Hour":
                return Dialogs.getOneHour();
            case "1 Day":
                return Dialogs.getOneDay();
            case "1 Week":
                return Dialogs.getOneWeek();
            case "Never":
                return Dialogs.getNeverOpt();
            default:
                return period; // fallback to the original period if not found
        }
    }

    /**
     * Only a BaseActivity context shows anything. Other contexts, or a user without a stored
     * photograph, return without a dialog.
     */
    public static void showFullScreenProfile(Context context) {
        BaseActivity baseActivity;
        if (context instanceof BaseActivity) {
            baseActivity = (BaseActivity) context;
        } else return;

        Bitmap bitmap = baseActivity.getPhotographbyID(baseActivity.getUS_USER_ID());
        if (bitmap != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);

            View dialogView = baseActivity.getLayoutInflater().inflate(R.layout.dialog_full_image, null);
            ImageView imageView = dialogView.findViewById(R.id.dialog_imageview);
            ImageButton btnClose = dialogView.findViewById(R.id.dialog_btn_close);

            imageView.setImageBitmap(bitmap);

            AlertDialog dialog = builder.setView(dialogView).create();

            // Dim behind the dialog and use the standard dialog animation
            if (dialog.getWindow() != null) {
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                dialog.getWindow().getAttributes().dimAmount = 0.9f;
                dialog.getWindow().getAttributes().windowAnimations = android.R.style.Animation_Dialog;
            }

            btnClose.setOnClickListener(v -> {
                dialog.dismiss();
            });

            // Dismiss on image tap
            imageView.setOnClickListener(v -> {
                dialog.dismiss();
            });

            dialog.show();
        }
    }

    public static void setStyledTitle(TextView textView, String mainTitle, String subtitle) {
        // A subtitle made only of whitespace is treated as absent.
        if (subtitle != null && !subtitle.trim().isEmpty()) {
            String fullText = mainTitle + "\n" + subtitle;
            SpannableString spannable = new SpannableString(fullText);

            // The +1 skips the newline so the spans cover only the subtitle; "Title" and "Sub"
            // give start 6 and end 9.
            int start = mainTitle.length() + 1;
            int end = fullText.length();

            // Set color to grey for the subtitle
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Slightly smaller text for the subtitle
            spannable.setSpan(new RelativeSizeSpan(0.85f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            textView.setText(spannable);
        } else {
            // If subtitle is null or empty, just set the main title
            textView.setText(mainTitle);
        }
    }

    public static void showGenericBottomSheet(Context context,String title,String html) {
        // Inflate the layout
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetDialogTheme);
        View bottomSheetView = LayoutInflater.from(context).inflate(R.layout.layout_generic_sheet, null);

        // Find views

        TextView textViewTitle = bottomSheetView.findViewById(R.id.tvBottomSheetTitle);
        TextView textViewContent = bottomSheetView.findViewById(R.id.tvBottomSheetMessage);
        textViewContent.setTextIsSelectable(true);
        // Html.FROM_HTML_MODE_COMPACT needs API 24 or later. Selectable text lets the user copy
        // the content.
        textViewContent.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT));
        // Set text
        textViewTitle.setText(title);

        // Set content view and show
        bottomSheetDialog.setContentView(bottomSheetView);
        bottomSheetDialog.show();
    }

    public static void showEChecklistSubmissionDialog(Context context) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
        // The cast requires an Activity context.
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_submission_license_required, null);
        MaterialButton btnCancel = dialogView.findViewById(R.id.btnCancel);

        builder.setView(dialogView);
        // Not cancelable, so the Cancel button is the only way to close it.
        builder.setCancelable(false);

        androidx.appcompat.app.AlertDialog dialog = builder.create();
        dialog.show();

        btnCancel.setOnClickListener(v -> dialog.dismiss());
    }
    public static String getBaseUrlForChat() {
        // The chat host follows the eCheckList base URL: a URL containing "CBT_API/" selects the
        // first host, any other URL the second.
        if (ISHFWatchDogServices.URLeCheckList.contains("CBT_API/"))
            return "https://chat-api.example";
        else return "https://chat-api-dev.example";
    }


    /**
     * Returns false for a null object or key, a missing key, JSON null, or any value that is not a
     * boolean, string or number. Strings follow Boolean.parseBoolean, so only "true" in any case
     * counts, and "1" or "yes" give false. Numbers are truncated to int first, so 1 and -2 are
     * true but 0.5 is false.
     */
    public static boolean getBoolean(String key, JSONObject obj) {
        if (obj == null || key == null) return false;
        try {
            if (obj.isNull(key)) return false;
            if (obj.has(key)) {
                Object value = obj.get(key);
                if (value instanceof Boolean) {
                    return (Boolean) value;
                } else if (value instanceof String) {
                    return Boolean.parseBoolean((String) value);
                } else if (value instanceof Number) {
                    return ((Number) value).intValue() != 0;
                }
            }
        } catch (Exception ignored) {}
        return false;
    }

    /**
     * Stores the two minimum-length values and the MFA flag under fixed keys; code reading them
     * must use the same key names.
     */
    public static void savePasswordLimitValueInPreferences(Context context,OrganUserDetails organUserDetails)
    {
        PreferenceConnector.writeString(context, "passwordMinLengthMFA", organUserDetails.getPasswordMinLengthMFA());
        PreferenceConnector.writeString(context, "passwordMinLengthNonMFA", organUserDetails.getPasswordMinLengthNonMFA());
        PreferenceConnector.writeBoolean(context, "isMFAEnabled", organUserDetails.getIsMultifactorAuth());
    }

    public static String getCombinedTranslationAPIKey(Context context) {
        // The key is the three resource strings joined in order 1, 2, 3 with no separator.
        return context.getResources().getString(R.string.TRANSLATE_API_KEY_PART_1)
                + context.getResources().getString(R.string.TRANSLATE_API_KEY_PART_2)
                + context.getResources().getString(R.string.TRANSLATE_API_KEY_PART_3);
    }
}
