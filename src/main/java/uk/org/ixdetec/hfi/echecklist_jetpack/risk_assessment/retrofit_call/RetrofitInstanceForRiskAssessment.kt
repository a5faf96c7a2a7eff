/*
 * Builds one shared APIService lazily, on first access of api. Its client has connect, write and
 * read timeouts of five minutes each. The base URL is read once at that point, so later changes to
 * it do not reach this instance.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.retrofit_call

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData

object RetrofitInstanceForRiskAssessment {



    val api: APIService by lazy {
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.MINUTES)
            .writeTimeout(5, TimeUnit.MINUTES)
            .readTimeout(5, TimeUnit.MINUTES)
            .build()
        Retrofit.Builder()
            .baseUrl(DownloadBaseData.read_eChecklistApiBaseURL())
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
            .create(APIService::class.java)

    }

}
