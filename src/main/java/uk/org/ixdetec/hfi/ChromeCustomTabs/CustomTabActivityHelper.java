package uk.org.ixdetec.hfi.ChromeCustomTabs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;

/**
 * This is a helper class to open URLs in a Custom Tab.
 */
public abstract class CustomTabActivityHelper {

    /**
     * Opens the URL on a Custom Tab if possible.
     *
     * @param activity The host activity.
     * @param customTabsIntent a CustomTabsIntent to be used if Custom Tabs is available.
     * @param uri the Uri to be opened.
     * @param fallback a CustomTabFallback to be used if Custom Tabs is not available.
     * @param isOpenIntent if true, the Uri is opened with a plain VIEW intent instead of the Custom Tab.
     */
    public static void openCustomTab(Activity activity,
                                     CustomTabsIntent customTabsIntent,
                                     Uri uri,
                                     CustomTabFallback fallback,
                                     boolean isOpenIntent) {
        // A null result means no browser supporting Custom Tabs was found. In that case even an
        // isOpenIntent request goes only to the fallback.
        String packageName = CustomTabsHelper.getPackageNameToUse(activity);

        //If we cant find a package name, it means theres no browser that supports
        //Chrome Custom Tabs installed. So, we use the fallback
        if (packageName == null) {
            // With no fallback, the call does nothing and shows no message.
            if (fallback != null) {
                fallback.openUri(activity, uri);
            }
        } else {
            try
            {
                if (isOpenIntent) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(uri);
                    activity.startActivity(intent);
                }else {
                    // Pins the tab to the chosen browser instead of leaving the choice to the
                    // system.
                    customTabsIntent.intent.setPackage(packageName);
                    customTabsIntent.launchUrl(activity, uri);
                }
            }catch(Exception ex)
            {
                // Launch failures, such as no app handling the Uri, show a message instead of
                // crashing the activity.
                ex.printStackTrace();
                Ut.showMessage(activity, Messages.getLoadRequestError());
            }

        }
    }

    /**
     * To be used as a fallback to open the Uri when Custom Tabs is not available.
     */
    public interface CustomTabFallback {
        /**
         * @param activity The Activity that wants to open the Uri.
         * @param uri The uri to be opened by the fallback.
         */
        void openUri(Activity activity, Uri uri);
    }

}
