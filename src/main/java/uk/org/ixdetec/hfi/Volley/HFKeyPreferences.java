/*
 * Persists login tokens and the toolkit ID in the private "HF-Key" shared preferences, one key per
 * value. Saves use apply, which updates the in-memory store at once and writes to disk in the
 * background. Each getter reads its key, stores the result in HFSecretModel's single static field
 * and returns that field, so the field holds whichever value was read last.
 */
package uk.org.ixdetec.hfi.Volley;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class HFKeyPreferences {

    public static void saveHFAccessToken(Context context, String accessToken) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("HF-Key", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("hf-access-token", accessToken);
        editor.apply();
    }

    public static void saveElabelAPIAccessToken(Context context, String accessToken) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("HF-Key", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("ELabel-access-token", accessToken);
        editor.apply();
    }

    /**
     * Returns an empty string, not null, when no token was saved. This key differs in case from
     * the type key ("ELabel" against "Elabel"), so saves and reads must use these exact strings.
     */
    public static String getElabelAccessToken(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("HF-Key", Context.MODE_PRIVATE);
        HFSecretModel.setAccessToken(sharedPreferences.getString("ELabel-access-token", ""));
        return HFSecretModel.getAccessToken();
    }

    public static void saveHFAccessTokenType(Context context, String accessToken) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("HF-Key", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("hf-access-token-type", accessToken);
        editor.apply();
    }

    public static void saveElabelAccessTokenType(Context context, String accessToken) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("HF-Key", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("Elabel-access-token-type", accessToken);
        editor.apply();
    }

    public static String getElabelAccessTokenType(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("HF-Key", Context.MODE_PRIVATE);
        HFSecretModel.setAccessToken(sharedPreferences.getString("Elabel-access-token-type", ""));
        return HFSecretModel.getAccessToken();
    }

    public static void saveHFToolkitID(Context context, String accessToken) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("HF-Key", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("hf-toolkit-ID", accessToken);
        editor.apply();
    }
    /**
     * Defaults to null when unset; HFWatchDogServices passes the result to Integer.parseInt, which
     * then throws, so a numeric ID must be saved first.
     */
    public static String getHFToolkitID(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("HF-Key", Context.MODE_PRIVATE);
        HFSecretModel.setAccessToken(sharedPreferences.getString("hf-toolkit-ID", null));
        return HFSecretModel.getAccessToken();
    }

}
