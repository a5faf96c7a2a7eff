/*
 * Fetches credential settings for a job code and stores them in the single RealmConfigCognito row.
 * updateCognitoSettings builds the address from the base URL, a config key and the job code, and
 * on success passes the response body to updateDataToRealm. That method gets or creates the row,
 * parses the body as JSON and copies six string values into it inside one transaction. Errors are
 * logged in the request callback and ignored during storage.
 */
package uk.org.ixdetec.hfi.RealmObjects;

import android.content.Context;
import android.util.Log;

import io.realm.Realm;

import org.json.JSONObject;

import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.Utils.App;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.api_client.ApiClient;

public class CredentialsSettings {
    public Context context;

    public CredentialsSettings(Context context) {
        this.context = context;
    }

    public void updateCognitoSettings(String jobCode) {
        String endpoint = DownloadBaseData.read_CBT_HF_URL()+Constants.CONFIG_KEY+jobCode;
        ApiClient.INSTANCE.get(endpoint, new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(String response) {
                // The response carries credentials, so its body is not logged
                Log.d("GET Response", "Cognito settings received");
                // Runs in the request callback with the raw body, which must be a JSON object
                // holding all six keys read below.
                updateDataToRealm(response);
            }

            @Override
            public void onError(String error) {
                Log.e("GET Error", error);
            }
        }, context);
    }

    public void updateDataToRealm(String response) {
        Realm realm = null;
        try {
            RealmConfigCognito configCognitoRealm = getCognitoRealmObject();
            JSONObject jsonObject = new JSONObject(response);

            realm = RealmSaveRestoreHelper.initRealm(context);
            // Any open transaction is cancelled first, because beginTransaction cannot be called
            // while another is open.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            realm.beginTransaction();

            // getString throws if a key is missing or null; the exception is swallowed, and the
            // finally block then cancels the open transaction instead of committing it.
            configCognitoRealm.setKey(jsonObject.getString("Key"));
            configCognitoRealm.setPass(jsonObject.getString("Pass"));
            configCognitoRealm.setAWS_ACCOUNT_ID(jsonObject.getString("AndroidAWSAccountID"));
            configCognitoRealm.setCOGNITO_POOL_ID(jsonObject.getString("AndroidCognitoPoolID"));
            configCognitoRealm.setCOGNITO_ROLE_AUTH(jsonObject.getString("AndroidCognitoRoleAuth"));
            configCognitoRealm.setCOGNITO_ROLE_UNAUTH(jsonObject.getString("AndroidCognitoRoleUnauth"));

            realm.commitTransaction();
        } catch (Exception e) {
        } finally {
            // Runs on success and failure alike, so the Realm opened here is always closed, with
            // any unfinished transaction cancelled first.
            if (realm != null) {
                if (realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
                realm.close();
            }
        }
    }

    /**
     * Returns the first stored row, creating and committing an empty one when none exists, so the
     * caller never receives null.
     */
    public RealmConfigCognito getCognitoRealmObject() {
        Realm realm = RealmSaveRestoreHelper.initRealm(App.getContext());
        RealmConfigCognito configCognitoRealm = realm.where(RealmConfigCognito.class).findFirst();
        if (configCognitoRealm == null) {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            realm.beginTransaction();
            configCognitoRealm = realm.createObject(RealmConfigCognito.class);
            realm.commitTransaction();
        }
        return configCognitoRealm;
    }
}
