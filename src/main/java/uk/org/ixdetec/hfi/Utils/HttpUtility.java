/*
 * Makes blocking HTTP calls with HttpURLConnection and returns each response body as a String.
 * Three methods send an Authorization header built from the token type and token that
 * HFKeyPreferences holds. On a 401 they ask APITokenClass.checkIfTokenExpired and call themselves
 * again when it answers "token refreshed". newJSONStringRequest picks the GET or POST path from a
 * Volley Request.Method constant. newJSONRequest and jsonobjstringrequesttokenbased pass failures
 * up as exceptions through sneakyThrow, while postRequestHttp and getRequestHttp log them and
 * return null. Every call waits on the network, so Android requires them to run off the main
 * thread.
 */
package uk.org.ixdetec.hfi.Utils;

import android.util.Log;

import com.android.volley.Request;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

import uk.org.ixdetec.hfi.Volley.APITokenClass;
import uk.org.ixdetec.hfi.Volley.HFKeyPreferences;

public abstract class HttpUtility {

    public static String newJSONRequest(String feedUrl, int methodtype, JSONObject jsonObject) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(feedUrl);
            connection = (HttpURLConnection) url.openConnection();
            // A request body is enabled only for POST. A methodtype that is neither GET nor POST
            // leaves the connection's default method, which is GET.
            connection.setDoOutput(methodtype == Request.Method.POST);
            connection.setUseCaches(false);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            connection.setRequestProperty("charset", "utf-8");
            if (methodtype == Request.Method.GET) {
                connection.setRequestMethod("GET");
            } else if (methodtype == Request.Method.POST) {
                connection.setRequestMethod("POST");
            }
            if (methodtype == Request.Method.POST && jsonObject != null) {
                OutputStream outputStream = connection.getOutputStream();
                outputStream.write(jsonObject.toString().getBytes("UTF-8"));
                outputStream.close();
            }
            // This call sends the request. For a status of 400 or above, getInputStream below
            // throws an IOException, which the catch rethrows.
            connection.getResponseCode();
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            StringBuilder resultBuilder = new StringBuilder();
            String line1;
            // readLine drops line terminators and nothing is appended here, so a body of "a\nb"
            // comes back as "ab".
            while ((line1 = reader.readLine()) != null) {
                resultBuilder.append(line1);
            }
            return resultBuilder.toString();
        } catch (IOException ex) {
            // sneakyThrow throws the original IOException itself; the throw keyword here only
            // satisfies the compiler's flow analysis.
            throw sneakyThrow(ex);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public static String jsonobjstringrequesttokenbased(String feedUrl, int methodtype, JSONObject jsonObject) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(feedUrl);
            connection = (HttpURLConnection) url.openConnection();
            // The method is always POST whatever methodtype holds. jsonObject must be non-null,
            // because its toString below would otherwise fail and be wrapped by the last catch.
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            connection.setDoInput(true);
            connection.setDoOutput(true);
            // 500000 ms gives the connect and the read 500 seconds each.
            connection.setConnectTimeout(500000);
            connection.setReadTimeout(500000);

            connection.setRequestProperty("Accept", "application/json");
            // The header value is the token type, one space and the token, for example "Bearer
            // abc".
            connection.setRequestProperty("Authorization", HFKeyPreferences.getElabelAccessTokenType(App.getContext()) + " " + HFKeyPreferences.getElabelAccessToken(App.getContext()));
            connection.setRequestProperty("Content-Type", "application/json");

            byte[] jsonDataByteArray = jsonObject.toString().getBytes(StandardCharsets.UTF_8);

            OutputStream outputStream = connection.getOutputStream();
            outputStream.write(jsonDataByteArray);

            // The first getResponseCode call sends the request; later calls return the same stored
            // status without a new request.
            System.out.println(connection.getResponseCode() + " " + connection.getResponseMessage());

            if (connection.getResponseCode() == 401) {
                APITokenClass apiTokenClass = new APITokenClass();
                String strResponse = apiTokenClass.checkIfTokenExpired("No authentication", App.getContext());
                // The "token error" thrown here is caught by the catch (Exception) below and
                // rethrown in a new wrapper.
                if (strResponse.equalsIgnoreCase("exception")) {
                    throw new Exception("token error", new Throwable("token error"));
                } else if (strResponse.equalsIgnoreCase("token refreshed")) {
                    // The retry opens a fresh connection and picks up the refreshed token from
                    // HFKeyPreferences. This frame's finally disconnects the old connection only
                    // after the retry returns.
                    return jsonobjstringrequesttokenbased(feedUrl, methodtype, jsonObject);
                } else {
                    // Any other answer from checkIfTokenExpired ends the call with null and no
                    // exception.
                    return null;
                }
            } else if (connection.getResponseCode() == 200) {
                InputStream inStream = connection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inStream));
                StringBuffer resultBuffer = new StringBuffer();
                String line1;
                while ((line1 = reader.readLine()) != null) {
                    resultBuffer.append(line1);
                    // Each line is followed by a carriage return, so "a\nb" comes back as
                    // "a\rb\r".
                    resultBuffer.append('\r');
                }
                return resultBuffer.toString();
            }
        } catch (SocketTimeoutException | UnknownHostException ex) {
            Log.e("strrequesttokenbased: ", ex.toString());
            throw sneakyThrow(new Exception(ex.getMessage(), new Throwable(ex.getMessage())));
        } catch (IOException ex) {
            throw sneakyThrow(new Exception(ex.getMessage(), new Throwable(ex.getMessage())));
        } catch (Exception ex) {
            Log.e("strrequesttokenbased: ", ex.toString());
            throw sneakyThrow(new Exception(ex.getMessage(), new Throwable(ex.getMessage())));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        // Reached only when the status is neither 401 nor 200.
        return null;
    }

    public static String newJSONStringRequest(String feedUrl, int methodtype, String postData) {
        if (methodtype == Request.Method.GET) {
            return getRequestHttp(methodtype, feedUrl);
        } else if (methodtype == Request.Method.POST) {
            return postRequestHttp(methodtype, feedUrl, postData);
        } else {
            // An unsupported method gives an empty string rather than null, so callers can tell it
            // apart from a failed request.
            return "";
        }
    }

    /**
     * Works like jsonobjstringrequesttokenbased but sends postData as given. Every failure ends in
     * null: timeouts, unknown hosts and IO errors return null from their catch, and other
     * exceptions fall through to the return null at the end.
     */
    public static String postRequestHttp(int methodtype, String feedUrl, String postData) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(feedUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setConnectTimeout(500000);
            connection.setReadTimeout(500000);

            connection.setRequestProperty("Accept", "application/json");
            connection.setRequestProperty("Authorization", HFKeyPreferences.getElabelAccessTokenType(App.getContext()) + " " + HFKeyPreferences.getElabelAccessToken(App.getContext()));
            connection.setRequestProperty("Content-Type", "application/json");

            byte[] jsonDataByteArray = postData.getBytes(StandardCharsets.UTF_8);

            OutputStream outputStream = connection.getOutputStream();
            outputStream.write(jsonDataByteArray);

            Log.e("postRequestHttp: ", connection.getResponseCode() + " " + connection.getResponseMessage());

            if (connection.getResponseCode() == 401) {
                APITokenClass apiTokenClass = new APITokenClass();
                String strResponse = apiTokenClass.checkIfTokenExpired("No authentication", App.getContext());
                if (strResponse.equalsIgnoreCase("exception")) {
                    // This "token error" lands in the catch (Exception) below, which logs it, so
                    // the caller gets null.
                    throw new Exception("token error", new Throwable("token error"));
                } else if (strResponse.equalsIgnoreCase("token refreshed")) {
                    return postRequestHttp(methodtype, feedUrl, postData);
                } else {
                    return null;
                }
            } else if (connection.getResponseCode() == 200) {
                InputStream inStream = connection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inStream));
                StringBuffer resultBuffer = new StringBuffer();
                String line1;
                while ((line1 = reader.readLine()) != null) {
                    resultBuffer.append(line1);
                    resultBuffer.append('\r');
                }
                return resultBuffer.toString();
            }
        } catch (SocketTimeoutException | UnknownHostException ex) {
            Log.e("strrequesttokenbased: ", ex.toString());
            return null;
        } catch (IOException ex) {
            Log.e("strrequesttokenbased: ", ex.toString());
            return null;
        } catch (Exception ex) {
            // Leaving this catch without returning runs finally and then the return null below.
            Log.e("strrequesttokenbased: ", ex.toString());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return null;
    }

    public static String getRequestHttp(int methodType, String feedUrl) {
        HttpsURLConnection httpConn = null;
        try {
            URL url = new URL(feedUrl);
            httpConn = (HttpsURLConnection) url.openConnection();
            httpConn.setRequestProperty("Accept", "application/json");
            httpConn.setRequestProperty("Authorization", HFKeyPreferences.getElabelAccessTokenType(App.getContext()) + " " + HFKeyPreferences.getElabelAccessToken(App.getContext()));
            httpConn.setConnectTimeout(500000);
            httpConn.setReadTimeout(500000);

            // This logging call is what sends the request and reads the status, which the checks
            // below reuse.
            Log.e("getRequestHttp: ", httpConn.getResponseCode() + " " + httpConn.getResponseMessage());

            if (httpConn.getResponseCode() == 401) {
                APITokenClass apiTokenClass = new APITokenClass();
                String strResponse = apiTokenClass.checkIfTokenExpired("No authentication", App.getContext());
                if (strResponse.equalsIgnoreCase("exception")) {
                    throw new Exception("token error", new Throwable("token error"));
                } else if (strResponse.equalsIgnoreCase("token refreshed")) {
                    // The retry reads the token again from HFKeyPreferences when it builds its
                    // header.
                    return getRequestHttp(methodType, feedUrl);
                } else {
                    return null;
                }
            } else if (httpConn.getResponseCode() == 200) {
                InputStream inStream = httpConn.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inStream));
                StringBuffer resultBuffer = new StringBuffer();
                String line1;
                while ((line1 = reader.readLine()) != null) {
                    resultBuffer.append(line1);
                    resultBuffer.append('\r');
                }
                return resultBuffer.toString();
            }
        } catch (SocketTimeoutException ex) {
            Log.e("requestHttp: ", ex.toString());
            return null;
        } catch (UnknownHostException ex) {
            Log.e("RequestHttp: ", ex.toString());
            return null;
        } catch (IOException ex) {
            Log.e("RequestHttp: ", ex.toString());
            return null;
        } catch (Exception ex) {
            Log.e("httpRequest: ", ex.toString());
        } finally {
            if (httpConn != null) {
                httpConn.disconnect();
            }
        }
        return null;
    }

    // Rethrows a checked exception without declaring it on the caller.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, and the cast is erased at runtime.
        // The checked exception therefore leaves the method unchanged. The RuntimeException return
        // type lets callers write "throw sneakyThrow(ex)" so the compiler sees the branch end.
        throw (T) thrown;
    }
}
