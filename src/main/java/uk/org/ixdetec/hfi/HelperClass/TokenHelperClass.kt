/*
 * Calls the eChecklist token endpoint and stores the token it returns. A Retrofit APIService is
 * created lazily against the eChecklist base URL. refreshToken sends the saved refresh token plus
 * form fields and returns the raw response. storeTokenInPreferences is then given that response
 * and saves the access token and its type.
 */
package uk.org.ixdetec.hfi.HelperClass

import android.content.Context

import org.json.JSONObject

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData
import uk.org.ixdetec.hfi.Volley.HFKeyPreferences
import uk.org.ixdetec.hfi.Volley.HFWatchDogServices
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.retrofit_call.APIService

class TokenHelperClass {

    /**
     * Built on first access, so the base URL is read at that moment and not when the class is
     * constructed.
     */
    val apiService: APIService by lazy {
        Retrofit.Builder()
            .baseUrl(DownloadBaseData.read_eChecklistApiBaseURL())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(APIService::class.java)
    }

   suspend fun refreshToken(): Response<*> {
        val refreshToken = HFWatchDogServices.getTokenRefresh()
        // The !! throws NullPointerException when HFWatchDogServices has no refresh token.
        val response = apiService.refreshTokenForLocalBuild(refreshToken!!,
            hashMapOf(
                "username" to "YOUR_USERNAME",
                "password" to "YOUR_PASSWORD",
                "grant_type" to "password"
            ))
        return response
    }

    fun storeTokenInPreferences(tokenResponse: Response<*>, context: Context) {
        // Parses the body's string form as JSON; getString throws JSONException when access_token
        // or token_type is missing.
        val tokenJSONObject: JSONObject = JSONObject("${tokenResponse.body()}")
        val token = tokenJSONObject.getString("access_token")
        val tokenType = tokenJSONObject.getString("token_type")
        HFKeyPreferences.saveElabelAPIAccessToken(context, token)
        HFKeyPreferences.saveElabelAccessTokenType(context, tokenType)
    }


}
