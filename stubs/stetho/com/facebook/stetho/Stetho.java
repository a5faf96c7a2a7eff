// Stand-in for com.facebook.stetho.Stetho (not served; a debug bridge to Chrome DevTools on a device):
// there is no DevTools to connect to here, so initialising does nothing.
package com.facebook.stetho;

import android.content.Context;

public final class Stetho {

    private Stetho() {
    }

    public static void initializeWithDefaults(Context context) {
    }
}
