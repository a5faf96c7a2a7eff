// Stand-in for com.pushbots.push.Pushbots (PushBots SDK, not served; a push service): remembers that
// the app initialised it. Analytics is off until the PushBots server turns it on, and none does here.
package com.pushbots.push;

import android.content.Context;
import android.util.Log;

public class Pushbots {
    private static final Pushbots instance = new Pushbots();
    private Context context;
    private boolean analyticsEnabled;

    public static Pushbots sharedInstance() {
        return instance;
    }

    public boolean isInitialized() {
        return context != null;
    }

    public void init(Context context) {
        this.context = context;
    }

    public boolean isAnalyticsEnabled() {
        return analyticsEnabled;
    }

    public void reportPushOpened(String pushAnalytics) {
        Log.d("Pushbots", "push opened " + pushAnalytics);
    }
}
