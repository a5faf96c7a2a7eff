/*
 * Opens web pages in a Chrome Custom Tab through CustomTabActivityHelper, passing a
 * WebviewFallback. Every path casts the given Context to Activity, so callers must pass an
 * Activity.
 */
package uk.org.ixdetec.hfi.Utils;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

import uk.org.ixdetec.hfi.ChromeCustomTabs.CustomTabActivityHelper;
import uk.org.ixdetec.hfi.ChromeCustomTabs.WebviewFallback;

public abstract class WebUtils {

    /**
     * Same as showChromeCustomTab(mContext, url, false): the page opens in the Custom Tab.
     */
    public static void showChromeCustomTab(Context mContext, String url){
        showChromeCustomTab(mContext, url, false);
    }

    /**
     * The tab uses default builder settings, and canShare is passed straight through to
     * CustomTabActivityHelper.
     */
    public static void showChromeCustomTab(Context mContext, String url, boolean canShare){
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        CustomTabsIntent customTabsIntent = builder.build();
        CustomTabActivityHelper.openCustomTab((Activity) mContext,customTabsIntent, Uri.parse(url), new WebviewFallback(), canShare);
    }

    public static void showChromeCustomTabWithCustomizeOptions(Context mContext, String url, String docLink) {
        // The menu item shares docLink as plain text through a chooser, and docLink can differ
        // from the URL being shown.
        String shareTitle = "Share via";
        Intent actionIntent = new Intent(Intent.ACTION_SEND);
        actionIntent.setType("text/plain");
        actionIntent.putExtra(Intent.EXTRA_TEXT, docLink);
        // Request code 0 with FLAG_UPDATE_CURRENT means a later call replaces the extras of an
        // earlier pending share, while FLAG_IMMUTABLE stops the receiver from changing the intent.
        PendingIntent action = PendingIntent.getActivity(mContext,
                0, Intent.createChooser(actionIntent, shareTitle),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Add custom actions before invoking build()
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder()
                .addMenuItem("Share", action);

        CustomTabsIntent customTabsIntent = builder.build();
        // setFlags replaces any flags already on the intent with NO_HISTORY only, so the tab does
        // not stay in the back stack once left.
        customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

        CustomTabActivityHelper.openCustomTab((Activity) mContext,customTabsIntent, Uri.parse(url), new WebviewFallback(), false);
    }

}
