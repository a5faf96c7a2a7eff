/*
 * Keeps one process-wide static string that HFKeyPreferences getters overwrite on each read.
 */
package uk.org.ixdetec.hfi.Volley;

public abstract class HFSecretModel {

    public static String ACCESS_TOKEN;

    public static String getAccessToken() {
        return ACCESS_TOKEN;
    }

    public static void setAccessToken(String requestId) {
        ACCESS_TOKEN = requestId;
    }
}
