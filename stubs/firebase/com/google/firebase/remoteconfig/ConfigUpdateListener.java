// Stand-in for com.google.firebase.remoteconfig.ConfigUpdateListener (Firebase Remote Config, not
// served): told of real-time config updates.
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListener {
    void onUpdate(ConfigUpdate configUpdate);

    void onError(FirebaseRemoteConfigException error);
}
