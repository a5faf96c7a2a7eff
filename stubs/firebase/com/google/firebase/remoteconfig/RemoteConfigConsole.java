// Stand-in for the Firebase console's side of Remote Config: the parameter values published for the app. Nothing is
// published unless the side that plays the console (a test) publishes it, so by default every key keeps its default
// and no gate opens or closes by itself. FirebaseRemoteConfig.fetchAndActivate() takes what is published here.
package com.google.firebase.remoteconfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class RemoteConfigConsole {

    static final Map<String, String> published = new ConcurrentHashMap<>();

    private RemoteConfigConsole() {
    }

    /** Publishes a parameter value; the app sees it after its next fetch and activate. */
    public static void publish(String key, String value) {
        published.put(key, value);
    }

    /** Takes every published parameter back (the app keeps what it activated until it fetches again). */
    public static void unpublishAll() {
        published.clear();
    }
}
