/*
 * Fetches text from a URL with an HTTP GET and returns it as a string or a JSONObject, turning
 * every failure into a null or empty result rather than an exception. getJsonObject,
 * getStringFromURL and validatingElabelIFInValid use the Apache DefaultHttpClient, accept only
 * status 200, and rewrite the body the same way. getStringFromURLTokenBased uses HttpURLConnection
 * with an Authorization header from HFKeyPreferences and, on 401, lets APITokenClass check the
 * token before calling itself again. The methods share no state.
 */
package uk.org.ixdetec.hfi.Utils;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.Volley.APITokenClass;
import uk.org.ixdetec.hfi.Volley.HFKeyPreferences;

public abstract class JSONParser {

    /**
     * Returns the parsed body only for status 200; any other status, a network failure, or a body
     * that JSONObject cannot parse leaves the result null. Both timeouts are 99990000 ms, about
     * 27.8 hours.
     */
    public static JSONObject getJsonObject(String url) {
        JSONObject generalObject = null;
        try {
            final HttpParams httpParameters = new BasicHttpParams();
            HttpConnectionParams.setConnectionTimeout(httpParameters, 99990000);
            HttpConnectionParams.setSoTimeout(httpParameters, 99990000);
            HttpClient httpClient = new DefaultHttpClient(httpParameters);

            // Only spaces are percent-encoded here; a URL that HttpGet rejects throws, is caught
            // below and gives null.
            String finalurl = url.replace(" ", "%20");
            HttpGet httpget = new HttpGet(finalurl);
            HttpResponse response = httpClient.execute(httpget);

            if(response.getStatusLine().getStatusCode() == HttpStatus.SC_OK)
            {
                String newstring =  EntityUtils.toString(response.getEntity(),"UTF-8");
// Carriage returns and line feeds are removed outright, not escaped, so "a\r\nb" becomes "ab".
newstring=newstring.replace("\r", "").replace("\n", "");
                // Each listed character gets a backslash in front, e.g. "a&b" becomes "a\&b" and a
                // tab becomes the two characters backslash and t.
                newstring=newstring.replace("\t", "\\t").replace("\b","\\b").replace("\f","\\f").replace("&","\\&").replace("'","\\'").replace(";","\\;").replace("\uFFFD","\\\uFFFD").replace("*","\\*");

                generalObject = new JSONObject(newstring);
            }

        } catch (ClientProtocolException e) {

            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return generalObject;
    }

  /**
   * Returns the value under the key "Trainee AKA", or an empty string when the lookup throws
   * JSONException; a null argument throws NullPointerException, which is not caught.
   */
  public static String getNamefromJson(JSONObject jsonObject1){
      String Traineename = new String();

      try {
         Traineename = jsonObject1.getString("Trainee AKA");

      } catch (JSONException e) {
          e.printStackTrace();
      }
      return Traineename;
  }
    /**
     * Returns the rewritten body for status 200 and null for any other status or exception,
     * without parsing it.
     */
    public static String getStringFromURL(String url) {

        String generalObject =  null;
        try {

            DefaultHttpClient httpClient = new DefaultHttpClient();
            org.apache.http.conn.ssl.SSLSocketFactory sf = org.apache.http.conn.ssl.SSLSocketFactory.getSocketFactory();
            // Registers the library's default SSL socket factory on port 443 under the scheme name
            // "SSLSocketFactory"; the client picks a scheme by the name in the request URL.
            Scheme sch = new Scheme("SSLSocketFactory", sf, 443);
            httpClient.getConnectionManager().getSchemeRegistry()
                    .register(sch);

            // Spaces and pipes are percent-encoded, e.g. "a b|c" becomes "a%20b%7Cc".
            String finalurl = url.replace(" ", "%20").replace("|","%7C");
            HttpGet httpget = new HttpGet(finalurl);
            HttpResponse response = httpClient.execute(httpget);

            if(response.getStatusLine().getStatusCode() == HttpStatus.SC_OK)
            {
                String newstring =  EntityUtils.toString(response.getEntity(),"UTF-8");

                  newstring=newstring.replace("\r", "").replace("\n", "");
                newstring=newstring.replace("\t", "\\t").replace("\b","\\b").replace("\f","\\f").replace("&","\\&").replace("'","\\'").replace(";","\\;").replace("\uFFFD","\\\uFFFD").replace("*","\\*");
                 generalObject=  newstring;
            }

        } catch (ClientProtocolException e) {

            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return generalObject;
    }


    //Get json string from server using the stored access token
    public static String getStringFromURLTokenBased(String reqUrl, Context mContext) {
        // Stays empty for any status other than 200 or a refreshed 401, and is reset to empty when
        // an exception is caught.
        String response = "";

        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL(reqUrl);

            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setConnectTimeout(500000);
            urlConnection.setReadTimeout(500000);
            urlConnection.setRequestProperty("Accept", "application/json");
            // The value is the stored token type, a space, then the stored token, read fresh on
            // each call so a retry after a refresh sends the new token.
            urlConnection.setRequestProperty("Authorization", HFKeyPreferences.getElabelAccessTokenType(mContext) +" " +HFKeyPreferences.getElabelAccessToken(mContext));

            int statusCode = urlConnection.getResponseCode();


            if (statusCode == 401) {
                response = "";
                // Only "exception" and "token refreshed" are acted on, compared without case; any
                // other result returns the empty string.
                String result = new APITokenClass().checkIfTokenExpired("No authentication", mContext);
                if (result.equalsIgnoreCase("exception"))
                    throw new Exception("token error", new Throwable("token error"));
                else if (result.equalsIgnoreCase("token refreshed")) {

                    response = JSONParser.getStringFromURLTokenBased(reqUrl, mContext);
                }
            } else if (statusCode == 200) {

                InputStream inputStream = urlConnection.getInputStream();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                String line;
                StringBuffer buffer = new StringBuffer();
                while ((line = bufferedReader.readLine()) != null) {
                    // Each line is closed with '\r' whatever its original terminator, so a body
                    // "a\nb" comes back as "a\rb\r".
                    buffer.append(line).append('\r');
                }
                response = buffer.toString();

            }
        } catch (Exception exception) {
            Log.e("strFromURLTokenBased: ", exception.toString());
            response = "";

        } finally {
            // Runs after the recursive retry has returned too, so each call releases its own
            // connection.
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }

        return response;

    }

    /**
     * Returns null when the status is not 200, on an exception, or when the body contains
     * "invalid" in any letter case, e.g. "Invalid label"; otherwise returns the body rewritten as
     * in getStringFromURL.
     */
    public static String validatingElabelIFInValid(String url) {

        String generalObject =  null;
        try {

            DefaultHttpClient httpClient = new DefaultHttpClient();

            String finalurl = url.replace(" ", "%20").replace("|","%7C");
            HttpGet httpget = new HttpGet(finalurl);
            HttpResponse response = httpClient.execute(httpget);

            if(response.getStatusLine().getStatusCode() == HttpStatus.SC_OK)
            {
                String newstring =  EntityUtils.toString(response.getEntity(),"UTF-8");

                if(newstring.toLowerCase().contains("invalid"))
                {
                    generalObject = null;
                }else{
                    newstring=newstring.replace("\r", "").replace("\n", "");
                    newstring=newstring.replace("\t", "\\t").replace("\b","\\b").replace("\f","\\f").replace("&","\\&").replace("'","\\'").replace(";","\\;").replace("\uFFFD","\\\uFFFD").replace("*","\\*");
                    generalObject=  newstring;
                }
            }

        } catch (ClientProtocolException e) {

            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return generalObject;
    }
}
