/*
 * Fetches risk-assessment e-folder data for one e-label task and draws QR codes. Both fetch
 * methods build the Authorization header from stored preferences and call the shared APIService
 * with fields from the detailsDataClass given at construction. They return the raw JSON response
 * only on status 200. getQrCodeBitmap makes no network call and needs no earlier call.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.repo

import android.graphics.Bitmap

import com.google.gson.JsonElement
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

import retrofit2.Response

import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData
import uk.org.ixdetec.hfi.Utils.App
import uk.org.ixdetec.hfi.Volley.HFKeyPreferences
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model.GetDetailsDataClass
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.retrofit_call.APIService
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.retrofit_call.RetrofitInstanceForRiskAssessment

class RiskAssessmentRepoEFolderAssets(val detailsDataClass: GetDetailsDataClass) {
    private val apiService = RetrofitInstanceForRiskAssessment.api
    private var isLoading = false


    /**
     * The header is the stored token type and token joined by one space. Both are read on every
     * call, so a refreshed token is used without a new repo.
     */
    suspend fun getRiskAssessmentDetailsList(): Response<JsonElement> {
        val accessToken =
            HFKeyPreferences.getElabelAccessTokenType(App.getContext()) + " " + HFKeyPreferences.getElabelAccessToken(
                App.getContext()
            )
        val httpResponse = apiService.getRiskAssessmentEFolderDetailsList(
            accessToken,
            detailsDataClass
        )
        if (httpResponse.code() == 200) {
            isLoading = true
        } else {
            // Non-200 responses are reported as an error to the caller.
            throw Exception("Api error")
        }
        isLoading = !isLoading
        return httpResponse

    }


    suspend fun getViewStatusHistoryList(): Response<JsonElement> {

        // The full URL goes through @Url. eLabelId and taskListId become path segments here
        // instead of being sent in a body.
        val url =
            "${DownloadBaseData.read_eChecklistApiBaseURL()}api/cbt/GetEFolderRiskLevelHistory/${detailsDataClass.eLabelId}/${detailsDataClass.taskListId}"
        val accessToken =
            HFKeyPreferences.getElabelAccessTokenType(App.getContext()) + " " + HFKeyPreferences.getElabelAccessToken(
                App.getContext()
            )
        val httpResponse = apiService.getViewStatusHistory(url, accessToken)
        if (httpResponse.code() == 200) {
            isLoading = true
        } else {
            // Non-200 responses are reported as an error to the caller.
            throw Exception("Api error")
        }
        isLoading = !isLoading
        return httpResponse

    }

    fun getQrCodeBitmap(size: Int, url: String): Bitmap {
        val hints = hashMapOf<EncodeHintType, Int>().also { it[EncodeHintType.MARGIN] = 1 } // Make the QR code buffer border narrower
        // The matrix is requested at size by size, so each cell maps to one bitmap pixel.
        val bits = QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, size, size, hints)
        return Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565).also {
            for (x in 0 until size) {
                for (y in 0 until size) {
                    // Set cells become black (0) and clear cells white (0xFFFFFF). RGB_565 has no
                    // alpha, so the bitmap is opaque. Filling it takes size squared setPixel
                    // calls, for example 250,000 for size 500.
                    it.setPixel(x, y, if (bits[x, y]) 0 else 0xFFFFFF)
                }
            }
        }
    }


}
