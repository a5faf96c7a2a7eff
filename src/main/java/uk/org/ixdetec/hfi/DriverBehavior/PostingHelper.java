/*
 * Static helpers that send trip probe data and asset records to remote services and report success
 * as a boolean. Probe data goes either to the tenant SaaS endpoint with Basic authentication or
 * through HttpUtility to the driving-behaviour server. postAssetToMaximo posts an asset record
 * built from the IMEI and stores the outcome in preferences. Each posting method catches its own
 * exceptions and returns false on failure.
 */
package uk.org.ixdetec.hfi.DriverBehavior;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.ParseException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.Utils.HttpUtility;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Volley.HFWatchDogServices;

public abstract class PostingHelper {
    /**
     * Read once when the class is first loaded, so these final fields keep the values
     * DownloadBaseData returned at that moment.
     */
    public final static String USER_NAME_TENANT = DownloadBaseData.getTenantUserName();
    public final static String PASSWORD_TENANT = DownloadBaseData.getTenantPassword();

    public static String getTenantID() {
        return DownloadBaseData.getTenantID();
    }

    /**
     * Flag 0 is Base64.DEFAULT, which wraps output into lines; removing the newlines keeps the
     * Authorization header on one line. Example: "a:b" encodes to "YTpi". The bytes come from the
     * platform default charset.
     */
    public static String base64Encode(String stringToEncode) {
        return Base64.encodeToString(stringToEncode.getBytes(), 0).replace("\n", "");
    }

    /**
     * Returns true only when the status line contains "200"; the body is then read and logged, and
     * a read error does not change the result. Any exception returns false, and the connection
     * manager is shut down in every case.
     */
    public static boolean postCarProbeDataWithrespectToTenantID(String json) {

        HttpClient httpClient = new DefaultHttpClient();
        try {
            String url = DownloadBaseData.getSAASURL() + "vehicle/carProbeList?tenant_id=" + getTenantID();
            HttpPost httpPost = new HttpPost(url);

            String auth = base64Encode(USER_NAME_TENANT + ":" + PASSWORD_TENANT);

            httpPost.addHeader("Authorization", "Basic " + auth);
            httpPost.addHeader("content-type", "application/json");
            httpPost.addHeader("accept", "application/json");

            HttpEntity httpEntity = new StringEntity(json);
            httpPost.setEntity(httpEntity);
            HttpResponse response = httpClient.execute(httpPost);
            Log.e("IBMObjectResponse 3", response.getStatusLine().toString());

            if (response.getStatusLine().toString().contains("200")) {
                try {
                    String result = EntityUtils.toString(response.getEntity(), "UTF-8");
                    Log.e("IBM RESULT", result);
                } catch (IOException e1) {
                    e1.printStackTrace();
                } catch (ParseException e1) {
                    e1.printStackTrace();
                }

                return true;
            } else {


                return false;
            }
        } catch (Exception e) {
            Log.e("CarDatawrtTenantID: ", e.toString());
        } finally {
            httpClient.getConnectionManager().shutdown();
        }
        return false;
    }


    public static boolean postCarProbeDataToLocalServer(String json) {
        try {
            String result = "";
            result = HttpUtility.newJSONStringRequest(HFWatchDogServices


                    .baseUrlDrivingBehaviour() + "PostTripDataSAAS", 1, json);
            try {
                // Success is judged from the body text alone: true when it contains 1, 2 or 3
                // anywhere, so "12" and "3" both count. A null result throws inside this try and
                // returns false.
                if (result.contains("1") || result.contains("2") || result.contains("3")) {

                    Log.e("postDataToLocalServer", "result true");
                    return true;
                } else {
                    Log.e("postDataToLocalServer", "result false");
                    return false;
                }
            } catch (Exception e) {
                Log.e("CarDataToLocalServer", e.toString());
            }

        } catch (Exception e) {
            Log.e("CarDataToLocalServer", e.toString());
        }
        return false;
    }

    /**
     * Returns true only for a 200 status. A 400 whose body says "already exists" also records the
     * asset as sent but still returns false; any other 400 leaves the preference unchanged, and
     * other statuses record false. Exceptions leave the preference as it was. The flag is kept per
     * TRID by appending Ut.getTRID to the oneTimeMaximus key.
     */
    public static boolean postAssetToMaximo(String imei, Context context) {
        HttpClient httpClient = new DefaultHttpClient();
        try {
            JSONObject imeiObj = new JSONObject();
            imeiObj.put("siteid", "TESTREG");
            imeiObj.put("assettype", "CV");
            imeiObj.put("assetnum", imei);
            imeiObj.put("iotcvrefreshdata", true);
            imeiObj.put("status", "OPERATING");
            imeiObj.put("iotcvusealtid", true);
            imeiObj.put("iotcvaltmoid", imei);
            imeiObj.put("pluspcustomer", PostingHelper.getTenantID());

            String url = DownloadBaseData.getMaximoURL() + "?lean=1&_lid=" + DownloadBaseData
                    .getMaxAdminkey() + "&_lpwd=" + DownloadBaseData.getMaxAdminPassword();
            HttpPost httpPost = new HttpPost(url);

            HttpEntity httpEntity = new StringEntity(imeiObj.toString());
            httpPost.setEntity(httpEntity);
            HttpResponse response = httpClient.execute(httpPost);
            Log.e("IBMObjectResponse 4", response.getStatusLine().toString());

            if (response.getStatusLine().toString().contains("200")) {

                //save status of maximo
                PreferenceConnector.writeBoolean(context, PreferenceConnector.oneTimeMaximus +
                        Ut.getTRID(context), true);
                return true;

            } else if (response.getStatusLine().toString().contains("400")) {
                try {
                    String result = EntityUtils.toString(response.getEntity(), "UTF-8");
                    Log.e("IBM RESULT", result);

                    if(result.contains("already exists")) {
                        //save status of maximo
                        PreferenceConnector.writeBoolean(context, PreferenceConnector
                                .oneTimeMaximus +
                                Ut.getTRID(context), true);
                    }
                } catch (IOException e1) {
                    e1.printStackTrace();
                } catch (ParseException e1) {
                    e1.printStackTrace();
                }
            } else {
                PreferenceConnector.writeBoolean(context, PreferenceConnector.oneTimeMaximus +
                        Ut.getTRID(context), false);
            }
        } catch (Exception e) {
            Log.e("postAssetToMaximo: ", e.toString());
        } finally {
            httpClient.getConnectionManager().shutdown();
        }
        return false;
    }
}
