/*
 * Refreshes the access token through a Retrofit ApiService and stores the returned access token
 * and token type in preferences. refreshToken returns the raw response, so callers check it before
 * calling storeTokenInPreferences, as getFilterData does.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.helper_classes

import android.content.Context

import com.google.gson.JsonElement
import org.json.JSONObject

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData
import uk.org.ixdetec.hfi.Volley.HFKeyPreferences
import uk.org.ixdetec.hfi.Volley.HFWatchDogServices
import uk.org.ixdetec.hfi.echecklist_jetpack.filters.service.ApiService

class TokenHelperClass {
    /**
     * Created on first use for each TokenHelperClass instance, and the base URL is read at that
     * moment.
     */
    val apiService: ApiService by lazy {
        Retrofit.Builder().baseUrl(DownloadBaseData.read_eChecklistApiBaseURL())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }
    suspend fun refreshToken(): Response<JsonElement> {
       // Sends a password grant with fixed form fields. The !! throws NullPointerException before
       // any request if getTokenRefresh() returns null.
       return  apiService.refreshTokenForLocalBuild(HFWatchDogServices.getTokenRefresh()!!,hashMapOf("username" to "<USERNAME>", "password" to "<PASSWORD>", "grant_type" to "password"))
    }
    fun storeTokenInPreferences(tokenResponse: Response<JsonElement>,context: Context){
        // getString throws JSONException if access_token or token_type is missing, so nothing is
        // saved unless both are present.
        val tokenJsonObject = JSONObject("${tokenResponse.body()}")
        val accessToken = tokenJsonObject.getString("access_token")
        val tokenType = tokenJsonObject.getString("token_type",)
        HFKeyPreferences.saveElabelAPIAccessToken(context, accessToken)
        HFKeyPreferences.saveElabelAccessTokenType(context, tokenType)
    }
}
