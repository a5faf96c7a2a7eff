/*
 * Two static logging calls, loge and logd, both with empty bodies.
 */
package dk.taltaren.filepicker.utils;

public abstract class Logger {
    public static void loge(String TAG, String msg) {
    }

    public static void logd(String TAG, String msg) {
    }
}
