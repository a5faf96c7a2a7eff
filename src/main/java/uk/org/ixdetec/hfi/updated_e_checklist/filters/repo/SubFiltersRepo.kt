/*
 * Fetches eChecklist data for one eLabel and user lists for an organisation through a Retrofit
 * ApiService. Each call builds its full endpoint URL from the configured base URL and reads a
 * fresh API token before calling the service.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.filters.repo

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.echecklist_jetpack.filters.filter_models.OrganIdDataClass
import uk.org.ixdetec.hfi.echecklist_jetpack.filters.service.ApiService

class SubFiltersRepo(val elabelID: String) {

    /**
     * Five-minute connect, write and read timeouts, so slow responses wait instead of failing
     * quickly.
     */
    var client: OkHttpClient = OkHttpClient.Builder().connectTimeout(5, TimeUnit.MINUTES)
        .writeTimeout(5, TimeUnit.MINUTES).readTimeout(5, TimeUnit.MINUTES).build()

    /**
     * Built on first use, so the base URL is read at that moment and later changes to it are not
     * picked up.
     */
    val apiService: ApiService by lazy {
        val retrofit = Retrofit.Builder()
            .baseUrl(DownloadBaseData.read_eChecklistApiBaseURL())
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
        retrofit.create(ApiService::class.java)
    }

    suspend fun getEChecklistByElabelID() = run {
        // elabelID is appended as the last path segment, for example
        // "…GeteChecklistByeLabelId/42".
        val URL =
            DownloadBaseData.read_eChecklistApiBaseURL() + "api/cbt/GeteChecklistByeLabelId/" + elabelID
        val token = Ut.getApiToken()

        apiService.getEChecklistAccordingToEFolder(URL, token)
    }


    suspend fun getUsersByOrganId(oidc: OrganIdDataClass) = run {
        val URL =
            DownloadBaseData.read_eChecklistApiBaseURL() + "api/cbt/GetUsersListByOrganIDAndUserKeyword"
        val token = Ut.getApiToken()

        // oidc is passed to the service as the request argument, while the URL itself carries no
        // parameters.
        apiService.getUsersAccordingToOrganId(URL, oidc, token)
    }


}
