/*
 * A Compose-observed view model that loads, over the network, the asset list and the risk-level
 * history for one risk assessment and exposes them as state. Creating the view model starts the
 * asset load. Each load builds a new repository from detailsDataClass. If the server answers 401,
 * it refreshes the token once and retries. The JSON body is then parsed with Gson into model
 * lists. Asset titles are sent for translation, and each result is attached to its asset. The
 * remaining members read fields of detailsDataClass or turn an asset into a JSON action payload.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.view_model

import android.content.Context
import android.graphics.Bitmap
import android.util.Log

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.launch

import uk.org.ixdetec.hfi.HelperClass.TokenHelperClass
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData
import uk.org.ixdetec.hfi.Utils.App
import uk.org.ixdetec.hfi.Utils.Messages
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model.ActionDataClass
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model.EFolderAsset
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model.EFolderInstanceCreator
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model.GetDetailsDataClass
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model.RiskLevelHistory
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model.RiskLevelHistoryInstanceCreator
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.repo.RiskAssessmentRepoEFolderAssets
import uk.org.ixdetec.hfi.translation.ApiTranslation
import uk.org.ixdetec.hfi.translation.TranslationModel

class RiskAssessmentDetailsViewModel (val detailsDataClass: GetDetailsDataClass,
                                      var translation: ApiTranslation) : ViewModel() {
    /**
     * Assigned only inside the two load coroutines, and replaced on every call. getQRBitmap uses
     * whichever instance is current, so a load must have assigned it first.
     */
    lateinit var repo: RiskAssessmentRepoEFolderAssets
    /**
     * Always replaced with a whole new list rather than changed in place, because reassigning the
     * state reference is what Compose observes.
     */
    var assetList by mutableStateOf(listOf<EFolderAsset>())
    var riskLevelHistoryList by mutableStateOf(listOf<RiskLevelHistory>())
    var isLoadingData by mutableStateOf(false)

    var isLoadingViewHistory by mutableStateOf(false)
    /**
     * Set true after every history attempt, whether it succeeds or fails, and never reset in this
     * class.
     */
    var isViewHistoryUpdate by mutableStateOf(false)
    var refreshPreviousActivity=false

    /**
     * Empty means no error. Otherwise it holds "No Records Found.", the no-internet message or the
     * raw exception text.
     */
    var errorMessage by mutableStateOf("")
    var errorMessageViewStatusHistory by mutableStateOf("")

    /**
     * The asset load starts at construction, so screens do not have to call it themselves.
     */
    init {
        getRiskAssessmentDetailsData()
    }

    //This function will return QR code bitmap image
    fun getQRBitmap(size:Int):Bitmap{
        // The QR payload is the base URL followed by "efolder.aspx?" and the bare eLabelId, with
        // no parameter name. For example, a base ending in "/" gives
        // ".../efolder.aspx?<eLabelId>".
        return repo.getQrCodeBitmap(size,DownloadBaseData.read_CBT_HF_URL()+"efolder.aspx?"+ detailsDataClass.eLabelId)
    }
    fun getRiskAssessmentDetailsData(){
        // Clears the old list and error before the coroutine starts, so stale results are not
        // shown during a reload.
        setInitialObservableData()
        viewModelScope.launch {
            try {
                isLoadingData=true
                repo= RiskAssessmentRepoEFolderAssets(detailsDataClass)
                var response=repo.getRiskAssessmentDetailsList()
                // Token expired: refresh it and retry the request
                if (response.code() == 401) {
                    val tokenHelperClass = TokenHelperClass()
                    val resp = TokenHelperClass().refreshToken()
                    if (resp.code() == 200) {             // do for success
                        if (resp.body() != null) {
                            // A refreshed token is stored only when the body's string form
                            // contains "access_token". Otherwise response stays the 401,
                            // isSuccessful is false, and the check after the parse block reports
                            // "No Records Found.".
                            if (resp.body().toString()
                                    .contains("access_token")
                            ) {
                                val data = resp
                                tokenHelperClass.storeTokenInPreferences(
                                    data,
                                    App.getContext()
                                )

                                // Retry RA list
                                val responseAfterRetry = repo.getRiskAssessmentDetailsList()
                                // Only one retry is made, so a second 401 falls through as an
                                // unsuccessful response.
                                response =  responseAfterRetry
                            }
                        }
                    }
                }
                if (response.isSuccessful){
                    val jsonResponse = response.body()
                    jsonResponse?.let {
                        // The anonymous TypeToken subclass keeps the generic List<EFolderAsset>
                        // type, which erasure would otherwise lose when Gson parses the array.
                        val listTypeEFolderAsset= object : TypeToken<List<EFolderAsset>>() {}.type
                        val gson = GsonBuilder()
                            .registerTypeAdapter(
                                EFolderAsset::class.java,
                                EFolderInstanceCreator()
                            )
                            .create()
                        // The body is first read as a generic JsonObject so that only its
                        // "eFolderAssets" array is mapped to assets.
                        val mainTemplateJsonObject = gson.fromJson(
                            jsonResponse,
                            JsonObject::class.java
                        )
                        val eFolderTemplatesJsonArray =
                            mainTemplateJsonObject.getAsJsonArray("eFolderAssets")
                        assetList = gson.fromJson(eFolderTemplatesJsonArray, listTypeEFolderAsset)
                        // Keys are asset titles and the values start empty. Duplicate titles
                        // collapse into one key, and a null title becomes the key "". For example,
                        // titles Fire, Fire and null give the keys {"Fire", ""}.
                        val entries: MutableMap<String, String> = HashMap()


                        assetList.forEach {
                            entries[it.ELA_Title?:""] = ""
                        }
                        val translatedEntries=translation.getTranslations(entries)
                        assetList.forEach {
                            it.translationModel= TranslationModel()
                            it.translationModel!!.languageCode= Ut.getLanguageCode()
                            // A title with no entry in the returned map gets "" as its translated
                            // text.
                            it.translationModel!!.translatedText= translatedEntries[it.ELA_Title]?:""
                        }

                        if (assetList.isEmpty()) errorMessage="No Records Found."
                    }

                }
                // Also covers an unsuccessful response or a null body, where the parse block never
                // ran.
                if (assetList.isEmpty()) errorMessage="No Records Found."

            }catch (e:Exception){
                // The exception text is matched case-insensitively, so
                // java.net.UnknownHostException maps to the no-internet message. Any other
                // exception is shown as its raw text.
                if (e.toString()
                        .contains("UnKnownHostException", ignoreCase = true)
                ) {
                    errorMessage = Messages.getNoInternet()
                }else{
                    errorMessage=e.toString()
                }
                Log.e("getRiskAssessmentData: ", e.toString())
            }
            // Runs after both the success path and the catch, so the loading flag is cleared once
            // the attempt ends.
            isLoadingData=false
        }
    }
    fun getViewStatusHistory(context: Context){
        viewModelScope.launch {
            try {
                Ut.showLoader(context)
                isLoadingViewHistory=true
                // Clears the previous history error. riskLevelHistoryList is not cleared, so it
                // keeps its last value until a successful parse replaces it.
                errorMessageViewStatusHistory=""
                // Replaces the repository that getQRBitmap also uses.
                repo= RiskAssessmentRepoEFolderAssets(detailsDataClass)
                var response=repo.getViewStatusHistoryList()
                //view history
                if (response.code() == 401) {
                    val tokenHelperClass = TokenHelperClass()
                    val resp = TokenHelperClass().refreshToken()
                    if (resp.code() == 200) {             // do for success
                        if (resp.body() != null) {
                            if (resp.body().toString()
                                    .contains("access_token")
                            ) {
                                val data = resp
                                tokenHelperClass.storeTokenInPreferences(
                                    data,
                                    App.getContext()
                                )

                                // Retry View history
                                val responseAfterRetry = repo.getViewStatusHistoryList()
                                response =  responseAfterRetry
                            }
                        }
                    }
                }
                if (response.isSuccessful){
                    val jsonResponse = response.body()
                    jsonResponse?.let {
                        // Holds the List<RiskLevelHistory> type used to parse the
                        // "lstRiskLevelHistory" array below.
                        val listTypeEFolderAsset= object : TypeToken<List<RiskLevelHistory>>() {}.type
                        val gson = GsonBuilder()
                            .registerTypeAdapter(
                                RiskLevelHistory::class.java,
                                RiskLevelHistoryInstanceCreator()
                            )
                            .create()
                        val mainTemplateJsonObject = gson.fromJson(
                            jsonResponse,
                            JsonObject::class.java
                        )
                        val eFolderTemplatesJsonArray =
                            mainTemplateJsonObject.getAsJsonArray("lstRiskLevelHistory")
                        riskLevelHistoryList = gson.fromJson(eFolderTemplatesJsonArray, listTypeEFolderAsset)
                        // An empty but successful result sets this message, and the list stays
                        // empty.
                        if (riskLevelHistoryList.isEmpty()) errorMessageViewStatusHistory="No History Found."
                    }
                    // Runs after any successful response, including one whose body was null.
                    Ut.hideProgressBar()
                }

            }catch (e:Exception){
                if (e.toString()
                        .contains("UnKnownHostException", ignoreCase = true)
                ) {
                    errorMessageViewStatusHistory = Messages.getNoInternet()
                }else{
                    errorMessageViewStatusHistory=e.toString()
                }
                Ut.hideProgressBar()
                Log.e("getRiskAssessmentData: ", e.toString())
            }
            isLoadingViewHistory=false
            // Set on every completion so that the screen can react once per request.
            isViewHistoryUpdate=true
        }
    }
    private fun setInitialObservableData(){
        assetList=ArrayList()
        errorMessage=""
    }
    fun getOrgLogo(): String {
        return detailsDataClass.orgLogo
    }
    fun getEFolderTitle(): String {
        return detailsDataClass.eFolderTitle
    }
    fun getAssigneeUserId(): String {
        // assigneeUserID is converted with toString, which is the same form setUpDataClass sends.
        return detailsDataClass.assigneeUserID.toString()
    }
    fun getTaskListId(): String {
        return detailsDataClass.taskListId
    }
    fun setUpDataClass(eFolderAsset: EFolderAsset):String{
        // Combines the asset's code and response id with the assignee and task list of this
        // assessment. Gson turns the result into a string that can be passed on as a single value.
        val dataClass=ActionDataClass(eFolderAsset.AssetCode, detailsDataClass.assigneeUserID.toString(), "-1",eFolderAsset.ResponseID,detailsDataClass.taskListId)
        return Gson().toJson(dataClass).toString()
    }

    // Property access for Kotlin callers; the accessor functions above stay for Java.
    @get:JvmName("orgLogoProperty")
    val orgLogo: String
        get() = getOrgLogo()
    /**
     * Each getter is renamed because its default JVM name, such as getEFolderTitle, would clash
     * with the function of the same signature above.
     */
    @get:JvmName("eFolderTitleProperty")
    val eFolderTitle: String
        get() = getEFolderTitle()
    @get:JvmName("assigneeUserIdProperty")
    val assigneeUserId: String
        get() = getAssigneeUserId()
    @get:JvmName("taskListIdProperty")
    val taskListId: String
        get() = getTaskListId()
}
