// Stand-in for com.google.android.libraries.places.api.Places (Places SDK, not served; its lookups are
// a Google API service): remembers that the app initialised it.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    private static volatile boolean sInitialized;

    private Places() {
    }

    public static void initialize(Context context, String apiKey) {
        sInitialized = true;
    }

    public static boolean isInitialized() {
        return sInitialized;
    }
}
