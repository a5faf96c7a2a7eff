/*
 * Performs blocking HTTP GETs that return the response body as a string. getResponseFromUrl sends
 * the stored token from HFKeyPreferences through App.getContext() and, on 401, lets APITokenClass
 * check the token, calling itself again when it reports "token refreshed".
 * getResponseFromUrlTastiAppleAuth uses OkHttp with Basic authentication built from
 * PostingHelper's tenant credentials through base64Encode, and passes I/O failures on through
 * rethrowUnchecked.
 */
package uk.org.ixdetec.hfi.Utils;

import android.util.Base64;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;


import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import uk.org.ixdetec.hfi.DriverBehavior.PostingHelper;
import uk.org.ixdetec.hfi.Volley.APITokenClass;
import uk.org.ixdetec.hfi.Volley.HFKeyPreferences;

public abstract class OkHttpHelper {

    /**
     * Returns the body on 200. Any other status, a failed refresh, or an exception returns null.
     */
    public static String getResponseFromUrl(String url) {
        java.net.HttpURLConnection urlConnection = null;
        try {
            URL testUrl = new URL(url);
            urlConnection = (java.net.HttpURLConnection) testUrl.openConnection(); // https or (the stand-in) http
            urlConnection.setRequestProperty("Accept", "application/json");
            urlConnection.setRequestProperty("Authorization", HFKeyPreferences.getElabelAccessTokenType(App.getContext()) +" " +HFKeyPreferences.getElabelAccessToken(App.getContext()));
            urlConnection.setConnectTimeout(500000);
            urlConnection.setReadTimeout(500000);
            int statusCode = urlConnection.getResponseCode();
            // A result of "exception" is thrown into the generic catch below and ends in null; any
            // result other than "token refreshed" falls through to the final return null.
            if (statusCode == 401) {
                String result = new APITokenClass().checkIfTokenExpired("No authentication", App.getContext());
                if (result.equalsIgnoreCase("exception"))
                    throw new Exception("token error", new Throwable("token error"));
                else if (result.equalsIgnoreCase("token refreshed")) {
                    // Each retry is a full new call that reads the token again; the finally block
                    // still disconnects this call's connection.
                    return getResponseFromUrl(url);
                }
            } else if (statusCode == 200) {
                InputStream inputStream = urlConnection.getInputStream();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                String line;
                StringBuffer buffer = new StringBuffer();
                while ((line = bufferedReader.readLine()) != null) {
                    // Lines are joined with '\r', so "a\nb" comes back as "a\rb\r".
                    buffer.append(line).append('\r');
                }
                return buffer.toString();
            }
        } catch(SocketTimeoutException socketTimeoutException){
            socketTimeoutException.printStackTrace();
        } catch (MalformedURLException malException) {
            Log.e("responseFromUrl: ", malException.toString());
        } catch (UnknownHostException unkownHostError) {
            Log.e("responseFromUrl: ", unkownHostError.toString());
        } catch (IOException ieException) {
            Log.e("getResponseUrl: ", ieException.toString());
        } catch (Exception exception) {
            Log.e("getResponseUrl: ", exception.toString());
        } finally {
            if (urlConnection != null)
                urlConnection.disconnect();
        }
        return null;
    }

    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");


    /**
     * Returns the body for any status code, not only 200; for user "u" and password "p" the header
     * is "Basic dTpw".
     */
    public static String getResponseFromUrlTastiAppleAuth(String url){
        String auth_token = PostingHelper.USER_NAME_TENANT;
        String auth_key = PostingHelper.PASSWORD_TENANT;
               OkHttpClient client = new OkHttpClient();

        Response response = null;
        try {

            Request getRequest = new Request.Builder().url(url).
                    addHeader("Authorization",  "Basic " + base64Encode(auth_token + ":" + auth_key)).
                    addHeader("Accept", "application/json").
                    addHeader("Content-type", "application/json")
                    .build();
            response = client.newCall(getRequest).execute();
            return response.body().string();

        } catch (IOException e) {
            // I/O failures reach the caller unchanged, without a checked declaration
            throw rethrowUnchecked(e);
        }
    }


    public static String base64Encode(String str){

        // getBytes uses the platform default charset; Base64.DEFAULT wraps its output with
        // newlines, and removing them keeps the header value on one line.
        return Base64.encodeToString(str.getBytes(), Base64.DEFAULT).replace("\n", "");

    }

    /**
     * T is inferred as RuntimeException at the call site, so no throws clause is needed; the cast
     * is erased, so the original exception is thrown unchanged and the method never returns. The
     * RuntimeException return type lets callers write throw rethrowUnchecked(e) so the compiler
     * sees that path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
