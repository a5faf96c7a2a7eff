/*
 * Performs a blocking GET on the given URL, sending the stored token type and token joined by a
 * space as the Authorization header, then reports through the listener: the body text on a 2xx
 * status, the status message otherwise, or an error string if anything throws.
 */
package uk.org.ixdetec.hfi.apiManager

import android.content.Context
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request
import uk.org.ixdetec.hfi.Volley.HFKeyPreferences

abstract class ApiManager {

    companion object {
        @JvmStatic
        fun getApiResponse(url: String, context: Context, listener: ApiResponseCallBack) {
            val newEAccessToken = HFKeyPreferences.getElabelAccessTokenType(context) + " " +
                HFKeyPreferences.getElabelAccessToken(context)

            try {
                val okHttpClient = OkHttpClient()
                val request = Request.Builder()
                    .url(url)
                    .addHeader("Authorization", newEAccessToken)
                    .build()
                // execute() blocks the calling thread, which therefore must not be the main
                // thread.
                val response = okHttpClient.newCall(request).execute()
                if (response.isSuccessful) {
                    val responseText = response.body?.string() ?: ""
                    listener.onApiRequestSuccess(responseText)
                } else {
                    response.close()
                    listener.onApiRequestError(response.message)
                }
            } catch (e: IOException) {
                e.printStackTrace()
                listener.onApiRequestError("Network Error")
            } catch (e: Exception) {
                e.printStackTrace()
                // A null exception message becomes the literal text "null" here.
                listener.onApiRequestError(e.message.toString())
            }
        }
    }
}
