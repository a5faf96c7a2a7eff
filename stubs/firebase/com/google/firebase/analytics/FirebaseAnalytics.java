// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (Firebase Analytics, not served; it
// reports to Google's servers): writes the events and user properties the app logs to the log,
// while collection is enabled.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static final FirebaseAnalytics instance = new FirebaseAnalytics();
    private boolean collectionEnabled = true;

    public static FirebaseAnalytics getInstance(Context context) {
        return instance;
    }

    /**
     * Only writes to the log; the library queues the event and sends it to Google Analytics.
     */
    public void logEvent(String name, Bundle params) {
        if (collectionEnabled) {
            Log.d(TAG, "event " + name + " " + params);
        }
    }

    public void setUserProperty(String name, String value) {
        if (collectionEnabled) {
            Log.d(TAG, "user property " + name + "=" + value);
        }
    }

    public void setUserId(String id) {
        if (collectionEnabled) {
            Log.d(TAG, "user id " + id);
        }
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public static class Event {
        public static final String APP_OPEN = "app_open";
        public static final String SELECT_CONTENT = "select_content";
    }

    public static class Param {
        public static final String CONTENT_TYPE = "content_type";
        public static final String GROUP_ID = "group_id";
        public static final String ITEM_NAME = "item_name";
    }
}
