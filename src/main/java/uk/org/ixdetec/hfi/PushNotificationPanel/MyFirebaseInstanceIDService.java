package uk.org.ixdetec.hfi.PushNotificationPanel;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import timber.log.Timber;

/**
 * Receives Firebase token refresh callbacks, saves the new token and announces it with a
 * "registrationComplete" broadcast.
 */
public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {


    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();

        String refreshedToken = FirebaseInstanceId.getInstance().getToken();

        // Saving reg id to shared preferences
        storeRegIdInPref(refreshedToken);



        sendRegistrationToServer(refreshedToken);

        // Notify that registration has completed
        Intent registrationComplete = new Intent("registrationComplete");
        registrationComplete.putExtra("token", refreshedToken);
        // The same intent goes to in-process receivers here and to this app's own receivers on the
        // next lines, so a receiver registered on either channel gets the token.
        LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);
        registrationComplete.setPackage(getPackageName());
        sendBroadcast(registrationComplete);
    }

    private void sendRegistrationToServer(final String token) {
        Timber.e("sendRegistrationToServer: "+ token);
    }

    private void storeRegIdInPref(String token) {
        SharedPreferences pref = getApplicationContext().getSharedPreferences("ah_firebase", 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("regId", token);
        // commit() writes synchronously, so the token is stored before the broadcasts fire.
        editor.commit();
    }

}
