/*
 * Recovers from an authorisation failure by posting stored user details to a token endpoint and
 * saving the returned bearer token. checkIfTokenExpired reads a failed request's error text and,
 * on an auth denial, calls refreshAccessToken, turning any thrown exception into the result
 * "exception". refreshAccessToken form-encodes its JSON with getPostDataString, posts it
 * synchronously and, on a usable reply, stores the token and its type through HFKeyPreferences.
 * Constants.preventRefreshingToken links the two: refreshAccessToken sets it when the server
 * rejects the credentials, and while it stays set checkIfTokenExpired returns "exception" without
 * refreshing.
 */
package uk.org.ixdetec.hfi.Volley;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Login.LoginActivity;
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Ut;

public class APITokenClass {


    public APITokenClass() {

    }

    public String checkIfTokenExpired(String error, Context context) {
        /* return values 1. token not expired
         * 2. token refreshed
         * 3. exception
         *
         * */

        if (Constants.preventRefreshingToken)// token refreshing is currently blocked
            return "exception";
        // Only these two phrases count as expiry; any other error text returns "token not
        // expired". A null error throws here, outside the try.
        if (error.contains("Authorization has been denied for this request") || error.contains("No authentication")) {
            try {
                //Now refresh the token because its been expired

                if (Ut.isLocalEnvBuild()) { // old token format
                    // Local-environment builds use the old endpoint (base URL plus "token") and
                    // old-format user info; other builds post to api/CBT/LoginV2.
                    String tokenURL = HFWatchDogServices.getTokenRefresh();
                    refreshAccessToken(Ut.getUserInfoJsonObjForOldToken(), tokenURL, context);
                } else { //for new ISHFI token
                    refreshAccessToken(Ut.getUserInfoJsonObj(""), DownloadBaseData.read_eChecklistApiBaseURL() + "api/CBT/LoginV2", context);

                }

                // Reached whenever refreshAccessToken returns without throwing.
                return "token refreshed";
            } catch (Exception e) {
                e.printStackTrace();
                return "exception";
            }
        } else
            return "token not expired";


    }

    /**
     * Does blocking network I/O on the calling thread, so on Android it must run off the main
     * thread. Every failure leaves as a new Exception carrying the message, because the last catch
     * also rewraps the exceptions thrown inside the try.
     */
    public final void refreshAccessToken(final JSONObject _tokenClass, String url, final Context context) throws Exception {
        String response = "token error";
        HttpURLConnection con = null;

        try {
            URL uri = new URL(url);
            con = (HttpURLConnection) uri.openConnection();
            // Connecting and reading each time out after 15 seconds, raising
            // SocketTimeoutException.
            con.setReadTimeout(15000);
            con.setConnectTimeout(15000);
            con.setRequestMethod("POST");
            con.setDoInput(true);
            con.setDoOutput(true);

            OutputStream os = con.getOutputStream();
            BufferedWriter writer = new BufferedWriter(
                    new OutputStreamWriter(os, "UTF-8"));
            // The body is written and the streams closed before getResponseCode, which sends the
            // request and waits for the reply.
            writer.write(getPostDataString(_tokenClass));

            writer.flush();
            writer.close();
            os.close();
            // A status other than 200 throws without saving anything.
            int responseCode = con.getResponseCode();

            if (responseCode == HttpURLConnection.HTTP_OK) {

                // only the first line of the response is read
                BufferedReader reader = new BufferedReader(new InputStreamReader(con.getInputStream()));
                StringBuffer stringBuffer = new StringBuffer("");
                String line;
                while ((line = reader.readLine()) != null) {
                    stringBuffer.append(line);
                    break;
                }

                reader.close();

                response = stringBuffer.toString();
                if (response.contains("token"))
                    response = stringBuffer.toString();
                else
                    throw new Exception("error", new Throwable("token error"));

                try {
                    // A first line that contains "token" but is not valid JSON ends in this catch,
                    // so the caller gets "exception".
                    JSONObject jsonObject = new JSONObject(response);
                    String res = Ut.getString("uuid", jsonObject).replace("\"", "");

                    // Credential words are checked first, then error markers, and only a reply
                    // matching neither saves the token; for example a uuid of "Fault: expired"
                    // takes the second branch, and a LoginActivity shows " expired".
                    if (res.contains("incorrect") || res.contains("login details") || res.contains("password")) {
                        Constants.preventRefreshingToken = true;
                        // context must be a BaseActivity here; any other type throws
                        // ClassCastException, which the outer catch rewraps.
                        if (((BaseActivity)context).isUserLogin())
                        {
                            Log.e("userIDD",res);
                            Ut.navigateToLoginActivity(context);
                        }

                    }else if (res.contains("Fault:") || res.contains("{") || res.contains("}") || res.contains("Message") || res.contains("message") || res.contains("error") || res.contains("Error") || res.contains("fault")) {
                        if(context instanceof LoginActivity){
                            ((LoginActivity) context).toastAndSnackBarshow(res.replace("Fault:", ""));
                        }
                        // Posted to the main looper because this method runs on a background
                        // thread.
                        new Handler(Looper.getMainLooper()).post(() -> {
                            Ut.hideISProgressBar();
                        });
                    }
                    else {
                        // The type is always stored as "Bearer", whatever the reply holds.
                        HFKeyPreferences.saveElabelAPIAccessToken(context, Ut.getString("token",jsonObject));
                        HFKeyPreferences.saveElabelAccessTokenType(context, "Bearer");
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                    throw new Exception(ex.getMessage(), ex);
                }

            } else
                throw new Exception("error", new Throwable("token error"));
        } catch (SocketTimeoutException |UnknownHostException e) {
            e.printStackTrace();
            throw new Exception(e.getMessage(), new Throwable(e.getMessage()));
        } catch (IOException e) {
            throw new Exception(e.getMessage(), new Throwable(e.getMessage()));
        } catch (Exception e) {
            e.printStackTrace();

            throw new Exception(e.getMessage(), new Throwable(e.getMessage()));
        } finally {

            if (con != null)
                con.disconnect();
        }

    }


    // builds a URL-encoded form body from the JSON object's keys and values
    public String getPostDataString(JSONObject params) throws Exception {

        StringBuilder result = new StringBuilder();
        boolean first = true;

        Iterator<String> itr = params.keys();

        while (itr.hasNext()) {

            String key = itr.next();
            Object value = params.get(key);

            // No & goes before the first pair, so {"a":"x y","b":1} gives a=x+y&b=1, and an empty
            // object gives an empty string.
            if (first)
                first = false;
            else
                result.append("&");

            result.append(URLEncoder.encode(key, "UTF-8"));
            result.append("=");
            result.append(URLEncoder.encode(value.toString(), "UTF-8"));

        }
        return result.toString();
    }

}
