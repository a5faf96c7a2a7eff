package uk.org.ixdetec.hfi.Services;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import uk.org.ixdetec.hfi.Utils.JSONParser;

/**
 * GET helpers for the e-Label services. The body comes back as text; a failed call or any status
 * other than 200 gives "".
 */
public class WebPostMethod {

    /**
     * Plain GET without a token. Spaces in the URL (the app version segment has them) are
     * percent-encoded.
     */
    public static String getStringFromURL_Elabel(String reqUrl) {
        String response = "";
        HttpURLConnection urlConnection = null;
        try {
            urlConnection = (HttpURLConnection) new URL(reqUrl.replace(" ", "%20")).openConnection();
            urlConnection.setRequestProperty("Accept", "application/json");
            if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(), "UTF-8"));
                StringBuilder buffer = new StringBuilder();
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    buffer.append(line).append('\n');
                }
                bufferedReader.close();
                response = buffer.toString();
            }
        } catch (Exception exception) {
            Log.e("getStringFromURL_Elabel", exception.toString());
            response = "";
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return response;
    }

    /**
     * GET with the stored e-Label access token; an expired token is refreshed and the call repeated.
     */
    public static String getStringFromURLElabelTokenBased(String reqUrl, Context context) {
        return JSONParser.getStringFromURLTokenBased(reqUrl, context);
    }
}
