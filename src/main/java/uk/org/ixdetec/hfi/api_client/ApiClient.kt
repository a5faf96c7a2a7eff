/*
 * Sends HTTP requests through HttpURLConnection on the IO dispatcher and passes the response body
 * text or an error string to an ApiCallback on the main thread. The get, getWithNoAuth, post, put
 * and delete methods each launch performApiRequest. That method attaches the stored access token
 * unless told not to. On a 401 it refreshes the token through refreshToken or oldRefreshToken and
 * then reissues the same request. The latest job, the open connection and a retry counter are
 * shared mutable fields on the object, so cancelCoroutineByName stops only whichever request set
 * them most recently. Refreshed tokens are saved to HFKeyPreferences, and later requests read them
 * back for their Authorization header.
 */
package uk.org.ixdetec.hfi.api_client

import android.app.Activity
import android.content.Context
import android.util.Log
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData
import uk.org.ixdetec.hfi.Utils.App
import uk.org.ixdetec.hfi.Utils.Constants
import uk.org.ixdetec.hfi.Utils.Messages
import uk.org.ixdetec.hfi.Utils.PreferenceConnector
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.Volley.HFKeyPreferences
import uk.org.ixdetec.hfi.Volley.HFWatchDogServices

object ApiClient {

    /**
     * Holds only the job from the most recent performApiRequest call. Each call overwrites it, so
     * cancelling reaches that last request and not earlier ones still running.
     */
    @JvmField
    var apiRequestJob: Job? = null
    /**
     * Set when a request opens its connection and cleared in that request's finally block. With
     * overlapping requests it refers to whichever opened last, and any request that finishes
     * clears it.
     */
    @JvmField
    var currentConnection: HttpURLConnection? = null
    /**
     * Counts the token refreshes still allowed after 401 responses. It starts at 50 and drops by
     * one per refresh attempt. Any success or non-401 failure resets it to 2, so later chains of
     * 401s get at most two refreshes.
     */
    @JvmField
    var retryLimit = 50



    /**
     * On a 401 no call is made until the refresh finishes. A retried request may then deliver
     * onSuccess, and a refresh failure with an empty message produces no call at all.
     */
    interface ApiCallback {
        fun onSuccess(response: String)
        fun onError(error: String)
    }

    /**
     * Returns at once, because performApiRequest only starts a background job; the callback fires
     * later.
     */
    fun get(urlString: String, callback: ApiCallback, context: Context) {
        CoroutineScope(Dispatchers.Main).launch {
            performApiRequest("GET", urlString, null, context, callback)
        }
    }

    /**
     * Sends no Authorization header. A 401 still triggers a refresh, and the retry then uses the
     * default authRequired of true.
     */
    fun getWithNoAuth(urlString: String, callback: ApiCallback, context: Context) {
        CoroutineScope(Dispatchers.Main).launch {
            performApiRequest("GET", urlString, null, context, callback,false)
        }
    }

    /**
     * A null jsonBody sends no body; otherwise the text is written as UTF-8.
     */
    fun post(urlString: String, jsonBody: String?, callback: ApiCallback, context: Context) {
        CoroutineScope(Dispatchers.Main).launch {
            performApiRequest("POST", urlString, jsonBody, context, callback)
        }
    }

    /**
     * Body handling matches post.
     */
    fun put(urlString: String, jsonBody: String?, callback: ApiCallback, context: Context) {
        CoroutineScope(Dispatchers.Main).launch {
            performApiRequest("PUT", urlString, jsonBody, context, callback)
        }
    }

    /**
     * Never sends a body.
     */
    fun delete(urlString: String, callback: ApiCallback, context: Context) {
        CoroutineScope(Dispatchers.Main).launch {
            performApiRequest("DELETE", urlString, null, context, callback)
        }
    }

    /**
     * Returns as soon as the IO job is launched. The job runs in its own scope, not the caller's,
     * so cancelling the caller does not stop it; only cancelCoroutineByName can.
     */
    suspend fun performApiRequest(
        method: String,
        urlString: String,
        jsonBody: String?,
        context: Context,
        callback: ApiCallback, authRequired: Boolean = true, isSSO:Boolean = false
    ) {
        // Stored so cancelCoroutineByName can cancel this request while it is the latest one.
        apiRequestJob = CoroutineScope(Dispatchers.IO).launch {

            // Written inside the IO block and read afterwards on Main. A null result together with
            // this text is how a failure is told apart from success.
            var errorResponse: String? = null
            // Holds the joined body text on a 2xx status and null on every other path.
            val result = withContext(Dispatchers.IO) {
                var requestConnection: HttpURLConnection? = null
                try {
                    // Open the connection on a background thread
                    val url = URL(urlString)
                    val connection = url.openConnection() as HttpURLConnection
                    currentConnection = connection
                    requestConnection = connection
                    connection.requestMethod = method
                    // 5 * 60000 = 300000 ms, so a stalled connect or read can block for up to five
                    // minutes each.
                    connection.connectTimeout = 5 * 60000
                    connection.readTimeout =
                        5 * 60000 // Set read timeout to 5 minutes (in milliseconds)

                    // The header is the token type, a space, then the token, for example "Bearer
                    // abc" after saveUpdatedToken has run.
                    if (authRequired) {
                        connection.setRequestProperty(
                            "Authorization",
                            "${HFKeyPreferences.getElabelAccessTokenType(App.getContext())} ${HFKeyPreferences.getElabelAccessToken(App.getContext())}"
                        )

                        // The token is read a second time only to log whether it is empty; its
                        // value is never logged.
                        val token = HFKeyPreferences.getElabelAccessToken(App.getContext())

                        if (token.isEmpty()) {
                            Log.d("ApiClient", "Token is empty")
                        } else {
                            Log.d("ApiClient", "Token is not empty")
                        }
                    }

                    connection.setRequestProperty(
                        "Content-Type",
                        "application/json; charset=UTF-8"
                    )

                    // If there's JSON input, send it as the request body
                    jsonBody?.let {
                        // doOutput must be set before outputStream is opened, and the body must be
                        // written before responseCode is read.
                        connection.doOutput = true
                        connection.outputStream.use { os ->
                            os.write(it.toByteArray(Charsets.UTF_8))
                        }
                    }

                    // Reading responseCode sends the request and blocks until the server replies
                    // or a timeout throws.
                    val responseCode = connection.responseCode

                    // Lines are joined with no separator, so a body of "a\nb" becomes "ab".
                    if (responseCode in 200..299) {
                        BufferedReader(InputStreamReader(connection.inputStream)).useLines { lines ->
                            lines.joinToString("")
                        }
                    } else {
                        // The error body is closed unread, so only the status code reaches the
                        // caller.
                        connection.errorStream?.close()
                        // Handle token expiry or other errors
                        if (responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            // The "Unauthorized request" prefix is matched later to choose the
                            // refresh path, so changing this text disables refreshing.
                            errorResponse = "Unauthorized request: $responseCode"
                        } else {
                            errorResponse = "Error: $responseCode"
                        }
                        null
                    }
                } catch (e: Exception) {
                    // Keep the exception text as the error message
                    errorResponse = e.toString()
                    // A DNS lookup failure is replaced with the app's no-internet message; every
                    // other exception keeps its own text.
                    if (errorResponse != null && errorResponse!!.contains("No address associated with hostname"))
                        errorResponse = Messages.getNoInternet()
                    null
                } finally {
                    // Clean up the connection on the background thread
                    requestConnection?.disconnect()
                    // Cleared even if another request has set it in the meantime.
                    currentConnection = null
                }
            }

            // Handle UI update on the main thread
            withContext(Dispatchers.Main) {
                // Runs on Main, so callbacks may touch the UI.
                if (result != null) {
                    // Successful response, call success callback
                    retryLimit = 2
                    Log.d("ApiClient", "API response: $result")
                    callback.onSuccess(result)
                } else if (errorResponse?.contains("Unauthorized request") == true) {
                    // Handle token expiry
                    Log.d("ApiClient", "Token refresh initiated")
                    // Once the counter reaches 0, the 401 is reported as an error instead of
                    // refreshed.
                    if (retryLimit > 0) {
                        retryLimit--  // Decrement the retry limit before calling refresh

                        val isFromSSO: Boolean = PreferenceConnector.readBoolean(context,"isFromDeepLinkSSO",true)


                        // context must be an Activity here because it is cast, and a
                        // ClassCastException would escape this coroutine.
                        CoroutineScope(Dispatchers.Main).launch {
                            // Refresh token
                            val currentVersion = Ut.setCurrentVersion(context as Activity)

                            val refreshResult: Result<String>

                            // The old endpoint is used for local builds, for that exact version
                            // string, or when the SSO flag is set; every other case uses LoginV2.
                            if(Ut.isLocalEnvBuild() || currentVersion == "3.3380" || isFromSSO) {
                                Log.d("ApiClient", "OLD Token refreshed.")
                                refreshResult = oldRefreshToken(context)
                            } else {
                                Log.d("ApiClient", "New Token refreshed.")

                                refreshResult = refreshToken(context)
                            }

                            if (refreshResult.isSuccess) {
                                // Token refreshed successfully, retry the original request
                                val newToken = refreshResult.getOrThrow()
                                Log.d("ApiClient", "Token refreshed. Retrying API request.")
                                // The retry reuses the same callback and omits authRequired, so it
                                // always sends the header. It also overwrites apiRequestJob.
                                performApiRequest(
                                    method,
                                    urlString,
                                    jsonBody,
                                    context,
                                    callback
                                )
                            }

                            // A failure whose message is empty is logged but not forwarded to
                            // onError.
                            refreshResult.exceptionOrNull()?.let { exception ->
                                Log.e("ApiClient", "Token refresh failed: ${exception.message}")
                                if (exception.message!!.isNotEmpty()) {
                                    callback.onError(
                                        exception.message ?: "Unknown error"
                                    )
                                }
                            }
                        }
                    } else {
                        // errorResponse here reads "Unauthorized request: 401", so the caller sees
                        // "Unauthorized request: 401: Maximum retry count exceeded".
                        Log.e("ApiClient", "Max retry limit exceeded.")
                        callback.onError("$errorResponse: Maximum retry count exceeded")
                    }
                } else {
                    Log.e("ApiClient", "API call failed: $errorResponse")

                    // Resetting here means a non-401 failure also restores two refresh attempts.
                    retryLimit = 2
                    callback.onError(errorResponse
                        ?: "Unknown error")

                }
            }
        }

    }

    /**
     * The parameter holds the whole login response JSON, not a user ID. The token is saved only if
     * its uuid field passes the checks below.
     */
    fun saveUpdatedToken(userID: String) {
        try {
            val obj = JSONObject(userID)

            val userTokenValue = Ut.getString("uuid", obj)

            // Quotes are stripped and surrounding whitespace trimmed before validation.
            var userID = userTokenValue!!.replace("\"", "")

            userID = userID.trim { it <= ' ' }

            // Splitting on spaces means any interior space marks the value invalid, for example
            // "bad value" gives two parts.
            val str = userID.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()

            if (userID.contains("Fault:") || userID.contains("{") || userID.contains("}") || userID.contains(
                    "Message"
                )
                || userID.contains("message") || userID.contains("error") || userID.contains("Error")
                || userID.contains("fault") || str.size > 1
            ) {
                // Invalid userId
                Ut.hideLoader()

            } else {
                //save token
                val token = Ut.getString("token", obj)
                // The token type is always stored as "Bearer", whatever the response says.
                HFKeyPreferences.saveElabelAPIAccessToken(App.getContext(), token)
                HFKeyPreferences.saveElabelAccessTokenType(App.getContext(), "Bearer")

            }

        } catch (e: JSONException) {
            // A parse failure is only logged, and the stored token is left unchanged.
            Log.e("JSONException", e.message!!)
        }
    }

    /**
     * Disconnecting unblocks a read that is in progress, because blocking I/O does not observe
     * coroutine cancellation on its own.
     */
    fun cancelCoroutineByName() {
        apiRequestJob?.cancel()
        currentConnection?.disconnect()
        currentConnection = null
        Log.d("ApiClient", "Previous request canceled")
    }

    /**
     * Posts the user info JSON to LoginV2 and saves the new token. On success the Result carries
     * the raw response text.
     */
    suspend fun refreshToken(context: Context): Result<String> {
        return withContext(Dispatchers.IO) {
            try {
                val url =
                    URL("${DownloadBaseData.read_eChecklistApiBaseURL()}api/CBT/LoginV2")
                val urlConnection = url.openConnection() as HttpURLConnection

                urlConnection.requestMethod = "POST"
                urlConnection.setRequestProperty(
                    "Content-Type",
                    "application/json; charset=UTF-8"
                )

                val jsonObject = Ut.getUserInfoJsonObj("")

                // Send the request body
                urlConnection.doOutput = true
                urlConnection.outputStream.use { os ->
                    os.write(jsonObject.toString().toByteArray(Charsets.UTF_8))
                }

                val responseCode = urlConnection.responseCode
                if (responseCode !in 200..299) {
                    // On a non-2xx status the error body is read and included in the failure
                    // message.
                    val response = BufferedReader(InputStreamReader(urlConnection.errorStream)).useLines { it.joinToString("") }
                    return@withContext Result.failure(Exception("Error: $responseCode, $response"))
                } else {
                    val response = BufferedReader(InputStreamReader(urlConnection.inputStream)).useLines { it.joinToString("") }

                    // Prevent refreshing the token if the condition is met
                    if (Constants.preventRefreshingToken) {
                        Log.d("newRefreshToken", "refreshToken: token calling")
                        return@withContext Result.failure(Exception(""))
                    } else {
                        // This is a substring check before parsing, so a response without "token"
                        // fails without any JSON parsing.
                        if (response.contains("token")) {
                            // Check for valid token (or success response)
                            val obj = JSONObject(response)
                            val userTokenValue = Ut.getString("uuid", obj)
                            val userID = userTokenValue!!.replace("\"", "")

                            // A uuid containing these words is treated as rejected credentials.
                            if (userID.contains("incorrect") || userID.contains("login details") || userID.contains(
                                    "password"
                                )
                            ) {
                                Constants.preventRefreshingToken = true

                                // Navigate to login if the user is logged in
                                if ((context as BaseActivity).isUserLogin()) {
                                    Log.e("userIDD:", userID)
                                    Ut.navigateToLoginActivity(context)
                                }

                                // Cancel the pending API request
                                cancelCoroutineByName()

                                return@withContext Result.failure(Exception(""))
                            } else {
                                // The full response is passed on, and saveUpdatedToken extracts
                                // uuid and token from it.
                                saveUpdatedToken(response)
                                return@withContext Result.success(response) // Return the new token (or success response)

                            }
                        } else {
                            return@withContext Result.failure(Exception("Failed to refresh token: $response"))
                        }
                    }
                }

            } catch (e: Exception) {
                return@withContext Result.failure(Exception("Token refresh failed: ${e.message}", e))
            }
        }
    }


    /**
     * Posts a form-encoded body to the token refresh URL. It saves the returned token and type
     * under both the HF keys and the Elabel keys.
     */
    suspend fun oldRefreshToken(context: Context): Result<String> {
        return withContext(Dispatchers.IO) {
            try {
                val url = URL(HFWatchDogServices.getTokenRefresh())
                val urlConnection = url.openConnection() as HttpURLConnection

                urlConnection.requestMethod = "POST"
                urlConnection.setRequestProperty(
                    "Content-Type",
                    "application/x-www-form-urlencoded; charset=UTF-8"
                )
                urlConnection.setRequestProperty(
                    "Accept",
                    "application/json"
                )


                val jsonString = Ut.jsonStringForOldToken()
                // Send the request body
                urlConnection.doOutput = true
                urlConnection.outputStream.use { os ->
                    os.write(jsonString!!.toByteArray(Charsets.UTF_8))
                }

                val responseCode = urlConnection.responseCode
                if (responseCode !in 200..299) {
                    val response = BufferedReader(InputStreamReader(urlConnection.errorStream)).useLines { it.joinToString("") }
                    return@withContext Result.failure(Exception("Error: $responseCode, $response"))
                } else {
                    val response = BufferedReader(InputStreamReader(urlConnection.inputStream)).useLines { it.joinToString("") }
                    // If parsing fails after this check, the exception is only printed and success
                    // is still returned, so the retry runs with the previously stored token.
                    if (response.contains("access_token")) {
                        try {
                            val jsonObject = JSONObject(response)
                            val accessToken = jsonObject.getString("access_token")
                            val tokenType = jsonObject.getString("token_type")
                            HFKeyPreferences.saveHFAccessToken(context, accessToken)
                            HFKeyPreferences.saveHFAccessTokenType(context, tokenType)

                            // These Elabel keys are the ones performApiRequest reads to build the
                            // Authorization header.
                            HFKeyPreferences.saveElabelAPIAccessToken(context, accessToken)
                            HFKeyPreferences.saveElabelAccessTokenType(context, tokenType)
                            Log.d("tek response:", "access token received")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        return@withContext Result.success(response) // Return the new token (or success response)
                    } else {
                        return@withContext Result.failure(Exception("Failed to refresh token: $response"))
                    }
                }
            } catch (e: Exception) {
                return@withContext Result.failure(Exception("Token refresh failed: ${e.message}", e))
            }
        }
    }


}
