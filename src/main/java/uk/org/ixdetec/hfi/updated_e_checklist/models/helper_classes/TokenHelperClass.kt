/*
 * Refreshes the e-checklist API access token and saves it. apiService is built lazily on first
 * use, with its base URL read from DownloadBaseData at that moment, and that URL stays for the
 * instance. refreshToken sends the stored refresh token along with fixed form values.
 * storeTokenInPreferences then parses the response body text as JSON and saves the access token
 * and token type.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.models.helper_classes

import android.content.Context

import java.util.HashMap

import org.json.JSONObject

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData
import uk.org.ixdetec.hfi.Volley.HFKeyPreferences
import uk.org.ixdetec.hfi.Volley.HFWatchDogServices
import uk.org.ixdetec.hfi.updated_e_checklist.api_manager.ApiService

class TokenHelperClass {
    val apiService: ApiService by lazy {
        Retrofit.Builder()
            .baseUrl(DownloadBaseData.read_eChecklistApiBaseURL()) // Base URL
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }

    suspend fun refreshToken(): Response<*> {
        val refreshToken = HFWatchDogServices.getTokenRefresh()
        val map = HashMap<String, String>()
        map["username"] = "api-user"
        map["password"] = "YOUR_PASSWORD"
        map["grant_type"] = "password"
        return apiService.refreshTokenForLocalBuild(refreshToken!!, map)
    }


    /**
     * Both keys are read before either is saved, so a body that is not JSON or lacks a key throws
     * a JSONException and saves nothing.
     */
    fun storeTokenInPreferences(tokenResponse: Response<*>, context: Context) {
        val tokenResult = JSONObject("${tokenResponse.body()}")
        val accessToken = tokenResult.getString("access_token")
        val tokenType = tokenResult.getString("token_type")
        HFKeyPreferences.saveElabelAPIAccessToken(context, accessToken)
        HFKeyPreferences.saveElabelAccessTokenType(context, tokenType)
    }
}
