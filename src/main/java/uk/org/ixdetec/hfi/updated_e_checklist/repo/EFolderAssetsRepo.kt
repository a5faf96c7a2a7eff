/*
 * Builds requests for one e-folder from the task list id, e-label id and related fields of the
 * wrapped GetDetailsDataClass. It sends them through a Retrofit ApiService that is created on
 * first use with the three-minute OkHttp client. It also reads the cached assets from Realm and
 * renders the e-folder link as a QR code bitmap. The API token is read from Ut on each call rather
 * than stored.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.repo

import android.graphics.Bitmap

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.eFolderTabController.eFolderEnums
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model.GetDetailsDataClass
import uk.org.ixdetec.hfi.updated_e_checklist.api_manager.ApiService
import uk.org.ixdetec.hfi.updated_e_checklist.download_manager.ECheckListUploadManager
import uk.org.ixdetec.hfi.updated_e_checklist.models.downloadAssetsModels.EFolderAssetsDataParams
import uk.org.ixdetec.hfi.updated_e_checklist.realm.RealmManager

class EFolderAssetsRepo(val detailsDataClass: GetDetailsDataClass) {

    /**
     * This is lazy, so `client` is already set by the time the builder reads it, even though
     * `client` is declared below. The base URL is read once, on first access, and changes to it
     * afterwards are not picked up.
     */
    val apiService: ApiService by lazy {
        Retrofit.Builder()
            .baseUrl(DownloadBaseData.read_eChecklistApiBaseURL())
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
            .create(ApiService::class.java)
    }

    /**
     * Connect, write and read each allow three minutes.
     */
    var client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(3, TimeUnit.MINUTES)
        .writeTimeout(3, TimeUnit.MINUTES)
        .readTimeout(3, TimeUnit.MINUTES)
        .build()

    /**
     * Only this request sends the organisation id alongside the task list and e-label ids.
     */
    suspend fun downloadEFolderAssets() = apiService.getEFoldersAssets(
        EFolderAssetsDataParams(taskListId = detailsDataClass.taskListId, eLabelId = detailsDataClass.eLabelId, organId = Ut.getOrgID()), Ut.getApiToken()
    )

    suspend fun getSubmissionsInProgress() = apiService.getSubmissionsInProgress(
        requestData = EFolderAssetsDataParams(taskListId = detailsDataClass.taskListId, eLabelId = detailsDataClass.eLabelId),
        userAuth = Ut.getApiToken()
    )

    /**
     * The full URL is built here and overrides the base URL. Its path ends in
     * ECheckListUploadManager.updatedTaskListId, not in this repo's taskListId.
     */
    suspend fun submitEFolder() = apiService.submitEFolder(
        userAuth = Ut.getApiToken(),
        url = DownloadBaseData.read_eChecklistApiBaseURL() + "api/cbt/MoveElabelToDone/${ECheckListUploadManager.updatedTaskListId}"
    )

    fun getEFolderAssetsFromRealm() =
        RealmManager.getEFolderAssetsFromRealm(detailsDataClass.taskListId, detailsDataClass.draftsTitle, false)

    /**
     * True only when the tab name equals eFolderEnums.sMyToDO exactly.
     */
    fun checkIfFromMyTodo(): Boolean = detailsDataClass.stabName == eFolderEnums.sMyToDO

    val taskListId: String
        get() = detailsDataClass.taskListId


    /**
     * Encodes the CBT base URL + "efolder.aspx?" + eLabelId into a square QR code with a
     * one-module margin. Each matrix cell becomes one pixel, so size 300 makes 90,000 setPixel
     * calls. Set cells are painted 0 and unset cells 0xFFFFFF.
     */
    fun getQrCodeBitmap(size: Int): Bitmap {
        val url = DownloadBaseData.read_CBT_HF_URL()
            .toString() + "efolder.aspx?" +
                detailsDataClass.eLabelId
        val hints = HashMap<EncodeHintType, Any>()
        hints[EncodeHintType.MARGIN] = 1
        val writer = QRCodeWriter()
        val bitMatrix: BitMatrix = writer.encode(url, BarcodeFormat.QR_CODE, size, size, hints)
        val bmp = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565)
        for (x in 0 until size) {
            for (y in 0 until size) {
                bmp.setPixel(x, y, if (bitMatrix.get(x, y)) 0 else 0xFFFFFF)
            }
        }
        return bmp
    }

}
