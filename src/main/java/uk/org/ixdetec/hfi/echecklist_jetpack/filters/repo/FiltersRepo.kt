/*
 * Fetches filter definitions for one FilterJsonPostModel. getFiltersList posts that model through
 * a Retrofit ApiService and returns the raw JSON response.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.filters.repo

import com.google.gson.JsonElement
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.echecklist_jetpack.filters.service.ApiService
import uk.org.ixdetec.hfi.updated_e_checklist.filters.filter_models.FilterJsonPostModel

class FiltersRepo(private val filterJsonPostModel: FilterJsonPostModel) {

    /**
     * Connect, write and read timeouts are each five minutes, so a slow server can hold the
     * calling coroutine that long per phase.
     */
    private var client = OkHttpClient.Builder().connectTimeout(5, TimeUnit.MINUTES).writeTimeout(5, TimeUnit.MINUTES).readTimeout(5, TimeUnit.MINUTES).build()

    /**
     * Built on first access. The base URL is read from DownloadBaseData at that moment and kept
     * for this instance.
     */
    val apiService : ApiService by lazy {
        Retrofit.Builder()
            .baseUrl(DownloadBaseData.read_eChecklistApiBaseURL())
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build().create(ApiService::class.java)
    }
    /**
     * HTTP errors come back as unsuccessful Responses for the caller to check, while network
     * failures throw.
     */
    suspend fun getFiltersList() : Response<JsonElement> {
        return apiService.getFilters(filterJsonPostModel, Ut.getApiToken())
    }
}
