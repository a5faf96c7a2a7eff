// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (Firebase Remote Config, not
// served; values come from the Firebase console, here RemoteConfigConsole). Nothing is published there unless a test
// publishes it and the app sets no defaults, so every key reads as the static default (false, ""): no gate opens or
// closes by itself.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;
    public static final String DEFAULT_VALUE_FOR_STRING = "";

    private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private Map<String, String> fetched = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Fetches what the console has published and activates it: true when the active values changed. */
    public synchronized Task<Boolean> fetchAndActivate() {
        fetched = new HashMap<>(RemoteConfigConsole.published);
        return activate();
    }

    public synchronized Task<Boolean> activate() {
        boolean changed = !active.equals(fetched);
        active.clear();
        active.putAll(fetched);
        return Tasks.forResult(changed);
    }

    public synchronized boolean getBoolean(String key) {
        String value = active.get(key);
        return value == null ? DEFAULT_VALUE_FOR_BOOLEAN : value.equalsIgnoreCase("true") || value.equals("1");
    }

    public synchronized String getString(String key) {
        return active.getOrDefault(key, DEFAULT_VALUE_FOR_STRING);
    }

    /** Real-time updates are pushed by the Firebase server; none come here. */
    public ConfigUpdateListenerRegistration addOnConfigUpdateListener(ConfigUpdateListener listener) {
        return () -> { };
    }
}
