/*
 * Keeps this device's Firebase Cloud Messaging token under "regId" in the "ah_firebase" shared
 * preferences and posts it, with device and app details, to a server as a form POST. The host
 * activity drives it: callOnCreate builds a local broadcast receiver and fetches a token when
 * notification permission is granted and none is stored, then callOnResume registers that receiver
 * and callOnPause unregisters it, so callOnCreate must run first. Logout blanks the stored id and
 * posts an empty token. A POST that throws a protocol or I/O error also blanks the stored id, so a
 * later displayFirebaseRegId call fetches and sends again.
 */
package uk.org.ixdetec.hfi.PushNotificationPanel;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import io.realm.Realm;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

import timber.log.Timber;

import uk.org.ixdetec.hfi.CustomClasses.MarshMallowPermission;
import uk.org.ixdetec.hfi.Home.MainActivity;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Volley.HFWatchDogServices;

// NotificationRegIDRegistering class is to send the registration id to the Server

public class NotificationRegIDRegistering {
    public static final String TAG = MainActivity.class.getSimpleName();

    /**
     * Supplies the context for the permission checks, the local broadcasts and the app version,
     * TRID and ANDROID_ID lookups in postPush.
     */
    public Activity activity;

    /**
     * Built only in callOnCreate, so it is null if callOnResume runs before callOnCreate.
     */
    public BroadcastReceiver mRegistrationBroadcastReceiver;

    public NotificationRegIDRegistering(Activity activity) {
        this.activity = activity;
    }


    /**
     * Logs the stored Firebase registration id and fetches and sends a new one if none is stored
     */
    public final void displayFirebaseRegId() {
        // Read through the activity's application context, while the store and remove methods go
        // through Realm's application context; both open the same "ah_firebase" file.
        SharedPreferences pref = activity.getApplicationContext().getSharedPreferences("ah_firebase", Context.MODE_PRIVATE);
        // Logout and failed posts write an empty string, so an empty value is handled below the
        // same as a missing one.
        String regId = pref.getString("regId", null);

        Timber.e("Firebase reg id: " + regId);

        // only fetch and send a token when none is stored yet
        if (regId == null || regId.isEmpty()) {
            // The token arrives asynchronously, and the listener runs once the task finishes.
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override
                        public void onComplete(Task<String> task) {
                            // Nothing is stored or sent on failure, so regId stays empty and the
                            // next call tries again.
                            if (!task.isSuccessful()) {
                                Log.w("Tag", "Fetching FCM registration token failed", task.getException());
                                return;
                            }

                            // Get new FCM registration token
                            String DeviceToken = task.getResult();

                            // Store the regId in shared preferences
                            storeRegIdInPref(DeviceToken);

                            // The token is stored before the POST starts, and postPush blanks it
                            // again if the request throws. THREAD_POOL_EXECUTOR runs this task in
                            // parallel with other AsyncTasks instead of on the default serial
                            // executor.
                            new CallAPI(DeviceToken).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        }
                    });

        }
    }

    // On logout store the Reg Id as empty and send an empty token to the server
    public void displayFirebaseRegIdForLogout() {
        // Blanking the id first means a later displayFirebaseRegId call will fetch and send a
        // fresh token.
        removeRegIdInPrefAfterLogOut();
        // The empty string goes out as the DeviceToken field.
        new CallAPI("").executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    public void callOnCreate() {
        // One permission helper is shared by the receiver and the direct check at the end.
        final MarshMallowPermission marshMallowPermission = new MarshMallowPermission(activity);
        try {
            mRegistrationBroadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // checking for type intent filter
                    if (intent.getAction().equals("registrationComplete")) {
                        // The subscription result is not awaited or checked.
                        FirebaseMessaging.getInstance().subscribeToTopic("global");

                        // Because displayFirebaseRegId returns early when a non-empty id is
                        // stored, repeated broadcasts do not resend the token.
                        if (marshMallowPermission.checkPermissionForNotification()) {
                            displayFirebaseRegId();
                        }

                    } else if (intent.getAction().equals("pushNotification")) {
                        // incoming push notifications need no handling here
                    }
                }
            };
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This first attempt happens at creation, whether or not any broadcast arrives.
        if (marshMallowPermission.checkPermissionForNotification()) {
            displayFirebaseRegId();
        }
    }

    public void callOnPause() {
        try {
            // Pairs with callOnResume; any exception is printed and ignored.
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(mRegistrationBroadcastReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void callOnResume() {
        try {
            // The same receiver is registered twice with separate filters, and onReceive tells the
            // two apart by the intent action.
            LocalBroadcastManager.getInstance(activity).registerReceiver(mRegistrationBroadcastReceiver,
                    new IntentFilter("registrationComplete"));
            // registering the receiver for new notification
            LocalBroadcastManager.getInstance(activity).registerReceiver(mRegistrationBroadcastReceiver,
                    new IntentFilter("pushNotification"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public final void storeRegIdInPref(String token) {
        // If this gives null, the token is not stored, but displayFirebaseRegId still posts it.
        Context mContext = Realm.getApplicationContext();
        if(mContext == null) {
            return;
        }
        SharedPreferences pref = mContext.getSharedPreferences("ah_firebase", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("regId", token);
        Log.w("New token", token);
        // commit writes synchronously, so the value is saved before the caller starts CallAPI.
        editor.commit();
    }


    // Posts the device token and device details to the server
    public class CallAPI extends AsyncTask<String, String, String> {

        /**
         * Holds the token to post, which is empty on logout; the parameters passed to execute are
         * ignored.
         */
        public String DeviceTokenx;

        public CallAPI(String DeviceToken) {
            DeviceTokenx = DeviceToken;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        public String doInBackground(String... params) {
            // Runs on a background thread; the returned status line reaches onPostExecute, which
            // does nothing with it.
            return postPush();
        }

        public final String postPush() {
            HttpClient httpClient = new DefaultHttpClient();
            HttpPost post = new HttpPost(
                    HFWatchDogServices.baseUrlDrivingBehaviourLive());

            // Stays empty unless a response arrives, so the empty string marks a request that
            // failed.
            String mOutput="";

            try {
                String deviceVersion = "";
                try {
                    deviceVersion = String.valueOf(Build.VERSION.RELEASE);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                int sdk = Build.VERSION.SDK_INT;
                String sdkVersion = Build.VERSION.RELEASE;

                String strDeviceToken = DeviceTokenx;
                String strDeviceInfo = Build.MANUFACTURER + " " + Build.MODEL;
                // The release appears twice here: release "13" on SDK 33 gives "13 33 13".
                String strOSVersion = deviceVersion + " " + sdk + " " + sdkVersion;
                String strDeviceType = "Android";
                String strAppVersion = Ut.setCurrentVersion(activity);
                String strUserTRId = Ut.getTRID(activity);
                // ANDROID_ID from Settings.Secure identifies the device in the DeviceUDID field.
                String strDeviceUDID = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
                String strDateStamp = DateTimeHelper.getNewDateFormate();
                String strStatus;

                // Ut.isAIGApp decides which brand label goes in the Status field.
                if(Ut.isAIGApp()) {
                    strStatus = "Partner Edition";
                } else {
                    strStatus = "Sample Brand";
                }

                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
                nameValuePairs.add(new BasicNameValuePair("DeviceToken",
                        strDeviceToken));
                nameValuePairs.add(new BasicNameValuePair("DeviceInfo",
                        strDeviceInfo));
                nameValuePairs.add(new BasicNameValuePair("OSVersion",
                        strOSVersion));
                nameValuePairs.add(new BasicNameValuePair("DeviceType",
                        strDeviceType));
                nameValuePairs.add(new BasicNameValuePair("AppVersion",
                        strAppVersion));
                nameValuePairs.add(new BasicNameValuePair("UserTRID",
                        strUserTRId));
                nameValuePairs.add(new BasicNameValuePair("DeviceUDID",
                        strDeviceUDID));
                nameValuePairs.add(new BasicNameValuePair("DateStamp",
                        strDateStamp));
                nameValuePairs.add(new BasicNameValuePair("Status",
                        strStatus));

                post.setEntity(new UrlEncodedFormEntity(nameValuePairs));
                Log.i("NotificationData",nameValuePairs.toString());
                //making the post request and store the response in HttpResponse
                HttpResponse response = httpClient.execute(post);
                Timber.e("Post service",""+response);
                // Any status line counts as a response, for example "HTTP/1.1 500 Internal Server
                // Error", so an HTTP error status leaves the stored id in place.
                mOutput= String.valueOf(response.getStatusLine());
            } catch (ClientProtocolException e) {
                // request failed; the empty output is returned
                removeRegIdInPrefAfterLogOut();
            } catch (IOException e) {
                // request failed; the empty output is returned
                removeRegIdInPrefAfterLogOut();
            } finally {
                // Runs on both success and failure, so the client's connections are always
                // released.
                httpClient.getConnectionManager().shutdown();
            }
            return mOutput;
        }

        @Override
        public void onPostExecute(String outPut) {

        }
    }


    /**
     * Writes an empty string instead of removing the key, which displayFirebaseRegId's isEmpty
     * check treats the same as absent. It is called on the main thread for logout and on the
     * background thread from postPush's catch blocks; commit makes the write synchronous in both
     * cases.
     */
    public final void removeRegIdInPrefAfterLogOut() {
        Context mContext = Realm.getApplicationContext();
        SharedPreferences pref = mContext.getSharedPreferences("ah_firebase", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("regId", "");
        editor.commit();
    }


}
