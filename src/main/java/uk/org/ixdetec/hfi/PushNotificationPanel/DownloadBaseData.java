package uk.org.ixdetec.hfi.PushNotificationPanel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.App;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Volley.HFWatchDogServices;
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks;
import uk.org.ixdetec.hfi.Volley.VolleyRequests;

/**
 * Base URLs of the backend. The root URL of the web API is the one setting (R.string.server_root_url, or the system
 * property "hfi.server.root" when it is set); api/CRM/getBaseURLForApp under it answers every base URL of the
 * environment that the app version belongs to, and downloadBaseURL keeps them in preferences. Until then each URL
 * reads as the root URL.
 */
public abstract class DownloadBaseData {

    public static final String ROOT_PROPERTY = "hfi.server.root";

    /** Answer field of getBaseURLForApp and the preference it is kept in; the URLs fall back to the root URL. */
    private static final String[][] URL_FIELDS = {
            {"CBTWebAPIURL", PreferenceConnector.CBTWebAPIModeURL},
            {"CBTURL", PreferenceConnector.CBTModeURL},
            {"eLabelURL", PreferenceConnector.ElabelModeURL},
            {"CMSURL", PreferenceConnector.CMSModeURL},
            {"SaaSURL", PreferenceConnector.SaaSModeURL},
            {"MaximoURL", PreferenceConnector.MaximoModeURL}};
    private static final String[] VALUE_FIELDS = {"EChecklistEnvironment", "TenantID", "TenantUserName",
            "TenantPassword", "MaxAdminKey", "MaxAdminPassword"};

    public static String rootURL() {
        String root = System.getProperty(ROOT_PROPERTY);
        if (root == null && App.getContext() != null) {
            root = App.getContext().getString(R.string.server_root_url);
        }
        return root == null ? "" : root;
    }

    private static String read(String key, String defValue) {
        Context context = App.getContext();
        return context == null ? defValue : PreferenceConnector.readString(context, key, defValue);
    }

    /** Prefix of the REST API (api/CBT/..., api/eLabel/..., api/CRM/..., token). */
    public static String read_eChecklistApiBaseURL() {
        return read(PreferenceConnector.CBTWebAPIModeURL, rootURL());
    }

    /** Prefix of the *.ashx handlers and *.aspx pages. */
    public static String read_CBT_HF_URL() {
        return read(PreferenceConnector.CBTModeURL, rootURL());
    }

    public static String read_eLabel_URL() {
        return read(PreferenceConnector.ElabelModeURL, rootURL());
    }

    public static String read_CMS_URL() {
        return read(PreferenceConnector.CMSModeURL, rootURL());
    }

    public static String getSAASURL() {
        return read(PreferenceConnector.SaaSModeURL, rootURL());
    }

    public static String getMaximoURL() {
        return read(PreferenceConnector.MaximoModeURL, rootURL());
    }

    public static String readEChecklistEnvironment() {
        return read("EChecklistEnvironment", "");
    }

    public static String getTenantID() {
        return read("TenantID", "");
    }

    public static String getTenantUserName() {
        return read("TenantUserName", "");
    }

    public static String getTenantPassword() {
        return read("TenantPassword", "");
    }

    public static String getMaxAdminkey() {
        return read("MaxAdminKey", "");
    }

    public static String getMaxAdminPassword() {
        return read("MaxAdminPassword", "");
    }

    /**
     * Asks the server for the base URLs of this app version and keeps them. When they differ from the ones kept
     * before (the environment was switched), the user is told with message (and buttonText on a dialog).
     */
    public static void downloadBaseURL(final Context context, final String message, final String buttonText) {
        final VolleyRequests volleyRequests = new VolleyRequests();
        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onSuccess(String result) {
                saveBaseURLs(context, result, message, buttonText);
            }

            @Override
            public void onError(String result) {
                Log.e("DownloadBaseData", result);
            }

            @Override
            public void onTokenRefreshed(String response) {
            }

            @Override
            public void onTokenExpire(String error) {
            }
        });
        HFWatchDogServices.getBaseURL(volleyRequests, getVersionName(context), context);
    }

    public static void saveBaseURLs(Context context, String response, String message, String buttonText) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (!jsonObject.optBoolean("Status")) {
                Log.e("DownloadBaseData", jsonObject.optString("Message"));
                return;
            }
            String oldURL = PreferenceConnector.readString(context, PreferenceConnector.CBTWebAPIModeURL, null);
            for (String[] field : URL_FIELDS) {
                PreferenceConnector.writeString(context, field[1], jsonObject.getString(field[0]));
            }
            for (String field : VALUE_FIELDS) {
                PreferenceConnector.writeString(context, field, jsonObject.optString(field));
            }
            if (oldURL != null && !oldURL.equals(jsonObject.getString("CBTWebAPIURL"))) {
                showEnvironmentUpdated(context, message, buttonText);
            }
        } catch (JSONException e) {
            Log.e("DownloadBaseData", e.toString());
        }
    }

    private static void showEnvironmentUpdated(Context context, String message, String buttonText) {
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            new AlertDialog.Builder(context).setMessage(message).setPositiveButton(buttonText, null).show();
        } else {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }

    private static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
