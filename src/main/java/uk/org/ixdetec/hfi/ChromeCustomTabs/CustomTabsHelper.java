package uk.org.ixdetec.hfi.ChromeCustomTabs;

import android.content.Context;

import androidx.browser.customtabs.CustomTabsClient;

/**
 * Finds the browser that opens Custom Tabs for CustomTabActivityHelper.
 */
public abstract class CustomTabsHelper {

    /**
     * The default browser when it supports Custom Tabs, otherwise another installed browser that
     * does; null when none does (the caller then uses its fallback).
     */
    public static String getPackageNameToUse(Context context) {
        return CustomTabsClient.getPackageName(context, null);
    }
}
