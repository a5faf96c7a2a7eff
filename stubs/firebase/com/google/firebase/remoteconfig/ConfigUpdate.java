// Stand-in for com.google.firebase.remoteconfig.ConfigUpdate (Firebase Remote Config, not served): the
// keys a real-time update changed.
package com.google.firebase.remoteconfig;

import java.util.Set;

public abstract class ConfigUpdate {
    public abstract Set<String> getUpdatedKeys();
}
