/*
 * Holds the Compose state for an eFolder's asset list and its submissions in progress, and submits
 * the eFolder. `repo.checkIfFromMyTodo()` picks the source of the asset list: the server when
 * true, Realm when false. Each of the four methods that call the server first checks for a 401. On
 * a 401 it refreshes the token once, stores it and retries the same request once.
 * `autoSubmitEFolder` guards `submitEFolder` with completion checks and the `movingToDone` flag.
 * `updateSubmissionCountOnAppFirstUpdate` feeds fresh server counts into
 * `updateSubmissionCountInRealm`, which patches the Realm-loaded list in place.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.view_models

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Type
import kotlinx.coroutines.launch
import uk.org.ixdetec.hfi.Utils.App
import uk.org.ixdetec.hfi.Utils.Messages
import uk.org.ixdetec.hfi.Utils.PreferenceConnector
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model.GetDetailsDataClass
import uk.org.ixdetec.hfi.translation.ApiTranslation
import uk.org.ixdetec.hfi.translation.TranslationModel
import uk.org.ixdetec.hfi.updated_e_checklist.download_manager.ECheckListUploadManager
import uk.org.ixdetec.hfi.updated_e_checklist.eFolder_action.EFolderSubmitAction
import uk.org.ixdetec.hfi.updated_e_checklist.models.RemainingSubmissionModel
import uk.org.ixdetec.hfi.updated_e_checklist.models.downloadAssetsModels.EFolderAsset
import uk.org.ixdetec.hfi.updated_e_checklist.models.helper_classes.TokenHelperClass
import uk.org.ixdetec.hfi.updated_e_checklist.realm.RealmManager
import uk.org.ixdetec.hfi.updated_e_checklist.repo.EFolderAssetsRepo

/**
 * The repo supplies every server call, the Realm read and the source check. `translation` is used
 * only for asset titles; the submit message uses a new `ApiTranslation` built from the passed
 * context.
 */
class EFolderAssetsViewModel(val repo: EFolderAssetsRepo, var translation: ApiTranslation) : ViewModel() {
    /**
     * Compose only notifies observers when this reference is reassigned. Changing fields on its
     * elements, as `updateSubmissionCountInRealm` does, does not notify them.
     */
    var eFolderAssetsList by mutableStateOf(listOf<EFolderAsset>())
    var eFolderAssetsSubmissionsList by mutableStateOf(listOf<EFolderAsset>())
    var initialLoading by mutableStateOf(false)
    var initialLoadingSubmissions by mutableStateOf(false)
    var errorMessage by mutableStateOf("")
    var errorMessageSubmissions by mutableStateOf("")
    /**
     * This is a plain field, not Compose state, so changing it does not trigger recomposition.
     */
    var isAssetsTabSelected = true
    var refreshData by mutableStateOf(false)

    //initializing
    init {
        // Loading starts as soon as the ViewModel is constructed, with no call from the screen
        // needed.
        fetchData()
    }

    /**
     * Unlike `refreshDataList`, this does not clear `errorMessage` or set `initialLoading` before
     * loading. A message from an earlier attempt can therefore stay visible.
     */
    fun fetchData() {
        if (repo.checkIfFromMyTodo())
            getAssetsListFromApi()
        else getAssetsFromDataBase()
    }

    // Get assets from Realm
    fun getAssetsFromDataBase() {
        // This runs synchronously on the caller's thread and never touches `initialLoading` or
        // `errorMessage`.
        eFolderAssetsList = repo.getEFolderAssetsFromRealm()
    }

    // get assets list from API when downloaded from My todo
    fun getAssetsListFromApi() {
        // The coroutine belongs to `viewModelScope`, so it is cancelled if the ViewModel is
        // cleared mid-request.
        viewModelScope.launch {
            try {
                initialLoading = true
                var response = repo.downloadEFolderAssets()
                // A failed refresh, a non-200 reply, a null body, or a body whose text lacks
                // "access_token" leaves the original 401 response in place. That response then
                // reaches the else branch, and its reason phrase becomes `errorMessage`.
                if (response.code() == 401) {
                    val helperClass = TokenHelperClass()
                    // Two `TokenHelperClass` instances are made: this one only refreshes, and
                    // `helperClass` only stores the result.
                    val tokenResponse = TokenHelperClass().refreshToken()
                    if (tokenResponse.code() == 200 && tokenResponse.body() != null) {
                        val access_token = tokenResponse.body().toString().contains("access_token")
                        if (access_token) {
                            helperClass.storeTokenInPreferences(tokenResponse, App.getContext())
                            response = repo.downloadEFolderAssets()
                        }
                    }
                }
                if (response.isSuccessful) {
                    val responseBody = response.body()
                    // A successful response with a null body skips parsing entirely. Loading is
                    // still cleared, but the list and `errorMessage` stay unchanged.
                    responseBody?.let { JsonElement ->
                        val type: Type = object : TypeToken<List<EFolderAsset>>() {}.type
                        val jsonObject: JsonObject =
                            Gson().fromJson(JsonElement, JsonObject::class.java)
                        // The quota block is optional. Missing counts default to -1.
                        // `submittedAsset` is copied from the stored model, or 0 if none exists,
                        // so the local count survives a server refresh.
                        if (jsonObject.has("RemainingSubmission") && !jsonObject.get("RemainingSubmission").isJsonNull) {
                            val remainingSubmissionObject = jsonObject.getAsJsonObject("RemainingSubmission")
                            val remainingSubmissionModel = RemainingSubmissionModel()
                            remainingSubmissionModel.remainingSubmission = remainingSubmissionObject?.get("RemainingSubmission")?.asInt ?: -1
                            remainingSubmissionModel.remainingSubmissionPercentage = remainingSubmissionObject?.get("RemainingSubmissionPercentage")?.asInt ?: -1
                            remainingSubmissionModel.organID = Ut.getOrgID()
                            remainingSubmissionModel.submittedAsset = RealmManager.getRemainingSubmissionModel()?.submittedAsset ?: 0
                            RealmManager.saveRemainingSubmissionModel(remainingSubmissionModel)
                    }
                        val jsonArray = jsonObject.getAsJsonArray("eFolderAssets")
                        eFolderAssetsList = Gson().fromJson(jsonArray, type)
                        // Titles are the map keys, so duplicate titles collapse into one entry and
                        // a null title becomes the key "". For example, titles "Pump", "Pump" and
                        // null give two keys: "Pump" and "".
                        val stringToTranslate : HashMap<String, String> = HashMap()
                        eFolderAssetsList.forEach {
                            stringToTranslate[it.ELA_Title?:""] = ""
                        }
                        val translations = translation.getTranslations(stringToTranslate)
                        eFolderAssetsList.forEach {
                            it.translationModel = TranslationModel()
                            it.translationModel?.languageCode = Ut.getLanguageCode()
                            // The lookup uses the raw title, so a null title searches for a null
                            // key that was never added and falls back to "".
                            it.translationModel?.translatedText = translations[it.ELA_Title] ?: ""
                        }
                        // An empty result is shown as a no-records message rather than as an empty
                        // list with no text.
                        if (eFolderAssetsList.isEmpty()) errorMessage = Messages.getNoRecordFoundTranslated()
                    }
                    initialLoading = false
                } else {
                    initialLoading = false
                    // The HTTP reason phrase is shown as is; it may be empty.
                    errorMessage = response.message()
                }
            } catch (ex: IOException) {
                initialLoading = false
                errorMessage = Messages.getNoInternet()
                Log.e("getRiskAssessmentData: ", ex.toString())
            } catch (e: Exception) {
                initialLoading = false
                // Apart from I/O failures caught above, only exceptions whose text names an
                // unknown host, ignoring case, show the no-internet message. Any other exception's
                // raw `toString()` is shown.
                errorMessage = if (e.toString().contains("UnKnownHostException", true)) Messages.getNoInternet() else e.toString()
                Log.e("getRiskAssessmentData: ", e.toString())
            }

        }
    }

       /**
        * This follows the same request, retry and error pattern as `getAssetsListFromApi`, but
        * writes the separate submissions state. No titles are translated here.
        */
       fun getSubmissionsInProgressFromApi() {
        viewModelScope.launch {
            try {
                initialLoadingSubmissions = true
                var response = repo.getSubmissionsInProgress()
                if (response.code() == 401) {
                    val helperClass = TokenHelperClass()
                    val tokenResponse = TokenHelperClass().refreshToken()
                    if (tokenResponse.code() == 200 && tokenResponse.body() != null) {
                        val access_token = tokenResponse.body().toString().contains("access_token")
                        if (access_token) {
                            helperClass.storeTokenInPreferences(tokenResponse, App.getContext())
                            response = repo.getSubmissionsInProgress()
                        }
                    }
                }
                if (response.isSuccessful) {
                    val responseBody = response.body()
                    responseBody?.let { JsonElement ->
                        val type: Type = object : TypeToken<List<EFolderAsset>>() {}.type
                        val jsonObject =
                            Gson().fromJson(JsonElement, JsonObject::class.java)
                        val jsonArray = jsonObject.getAsJsonArray("eFolderAssets")
                        val assetsResponse: List<EFolderAsset> =
                            Gson().fromJson(jsonArray, type)
                        val filteredAssets = ArrayList<EFolderAsset>()
                        for (eFolderAsset in assetsResponse) {
                            // The match ignores case, and a null `actioned` fails it. For example,
                            // values "Yes", null and "no" keep only the first asset.
                            if (eFolderAsset.actioned?.equals("yes", true) == true)
                                filteredAssets.add(eFolderAsset)
                        }
                        // The list is cleared first because `setEFolderAssetSubmissionsList`
                        // ignores an empty input. Without this, an empty filter result would leave
                        // the previous submissions on screen and the check below would never fire.
                        eFolderAssetsSubmissionsList = emptyList()
                        setEFolderAssetSubmissionsList(filteredAssets)
                        if (eFolderAssetsSubmissionsList.isEmpty()) errorMessageSubmissions = Messages.getNoRecordFoundTranslated()
                    }
                    initialLoadingSubmissions = false
                } else {
                    initialLoadingSubmissions = false
                    errorMessageSubmissions = response.message()
                }
            } catch (ex: IOException) {
                initialLoadingSubmissions = false
                errorMessageSubmissions = Messages.getNoInternet()
                Log.e("getRiskAssessmentData: ", ex.toString())
            } catch (e: Exception) {
                initialLoadingSubmissions = false
                errorMessageSubmissions = if (e.toString().contains("UnKnownHostException", true)) Messages.getNoInternet() else e.toString()
                Log.e("getRiskAssessmentData: ", e.toString())
            }

        }
    }

    /**
     * A null or empty input leaves the current list untouched, so callers that need it emptied
     * must clear it themselves.
     */
    fun setEFolderAssetSubmissionsList(filteredList: List<EFolderAsset>?) {
        if (!filteredList.isNullOrEmpty()) {
            eFolderAssetsSubmissionsList = emptyList()
            eFolderAssetsSubmissionsList = filteredList
        }
    }

    /**
     * This passes straight through to the repo; the repo defines what the position indexes.
     */
    fun getQRBitmap(qPosition: Int): Bitmap {
        return repo.getQrCodeBitmap(qPosition)
    }

    fun checkIfFromMyTodo(): Boolean {
        return repo.checkIfFromMyTodo()
    }

    /**
     * The database path is synchronous, so the flag is cleared straight away. On the API path, the
     * launched coroutine clears it when the request ends.
     */
    fun refreshDataList() {
        initialLoading = true
        errorMessage = ""
        if (repo.checkIfFromMyTodo())
            getAssetsListFromApi()
        else {
            getAssetsFromDataBase()
            initialLoading = false
        }
    }

    // submit eFolder
    fun submitEFolder(context: Context, eFolderSubmitCallBack: (EFolderSubmitAction) -> Unit) {
        var status = false
        var message = ""
        // The loader is shown before the coroutine starts. Each path that ends the coroutine
        // normally hides it again, including a successful response with a null body. In that case
        // the callback is never invoked.
        Ut.showLoader(context)
        viewModelScope.launch {
            try {
                var response = repo.submitEFolder()
                // Here the refreshed token is stored with the passed `context`, not the
                // application context used by the other three requests.
                if (response.code() == 401) {
                    val helperClass = TokenHelperClass()
                    val tokenResponse = TokenHelperClass().refreshToken()
                    if (tokenResponse.code() == 200 && tokenResponse.body() != null) {
                        val access_token = tokenResponse.body().toString().contains("access_token")
                        if (access_token) {
                            helperClass.storeTokenInPreferences(tokenResponse, context)
                            response = repo.submitEFolder()
                        }
                    }
                }
                if (response.isSuccessful) {
                    val responseBody = response.body()
                    Ut.hideLoader()
                    responseBody?.let { JsonElement ->
                        val jsonObject =
                            Gson().fromJson(JsonElement, JsonObject::class.java)
                        // If "Status" or "MoveElabelToDone" is missing, `get` returns null and the
                        // property access throws. The generic catch below then shows "Something
                        // went wrong".
                        status =
                            jsonObject.get("Status").asBoolean
                        message =
                            jsonObject.get("MoveElabelToDone").asString
                        val stringToTranslate : HashMap<String, String> = HashMap()
                        stringToTranslate[message ?: ""] = message ?: ""
                        // Only the single server message is translated. The map maps it to itself
                        // so the lookup below has an entry to replace.
                        val translations = ApiTranslation(context).getTranslations(stringToTranslate)
                        if (status) {
                            // Local Realm data for this eFolder is deleted before the callback
                            // runs, and only when the server reports success.
                            RealmManager.deleteRelevantEFolderAndAssetsFromRealm(ECheckListUploadManager.updatedTaskListId, repo.taskListId)
                            eFolderSubmitCallBack(
                                EFolderSubmitAction.SUCCESS.apply {
                                    // The message is written onto the `SUCCESS` value itself
                                    // before it is handed to the callback. The lookup falls back
                                    // to the untranslated text when no translation is returned.
                                    this.message = translations[message]?:message
                                },
                            )
                        } else {
                            // the unknown host error is matched by substring
                            if (message.contains("unknownHost", true)) message = Messages.getNoInternetTranslated()
                            eFolderSubmitCallBack(
                                EFolderSubmitAction.FAILURE.apply {
                                    this.message = translations[message]?:message
                                },
                            )
                        }
                    }
                } else {
                    Ut.hideLoader()
                    // Clearing the flag lets a later `autoSubmitEFolder` call try again. HTTP
                    // errors and exceptions report through `Ut` and never invoke the callback, so
                    // the callback's own FAILURE branch cannot reset it.
                    movingToDone = false
                    if (response.message().isNotEmpty()) {
                        Ut.showErrorMessageInHandler(response.message())
                        Log.e("downloading exception1", response.message())
                    } else {
                        Ut.showErrorMessageInHandler("Something went wrong")
                        Log.e("downloading exception2", response.message())
                    }
                }
            } catch (e: Exception) {
                Ut.hideLoader()
                movingToDone = false
                Log.e("getRiskAssessmentData: ", e.toString())
                // the unknown host error is matched by substring
                if (e.toString().contains("unknownHost", true)) Ut.showErrorMessageInHandler(Messages.getNoInternet())
                else Ut.showErrorMessageInHandler("Something went wrong")
            }
        }
    }

    /** Set once the move to done is sent, so the compositions that call autoSubmitEFolder again do not send it again; a refusal clears it. */
    private var movingToDone = false

    /**
     * The early return blocks repeat sends while one is pending or after success. Without
     * `skipCompletionCheck`, it submits only if every asset is "Completed", ignoring case, and
     * none has `multipleSubmission` "1". For example, statuses Completed and Pending stop it. An
     * empty list passes both loops and submits.
     */
    fun autoSubmitEFolder(context: Context, skipCompletionCheck: Boolean, eFolderAssetsDataParams: GetDetailsDataClass) {
        if (movingToDone) return
        if (!skipCompletionCheck){
            eFolderAssetsList.forEach {
                if (!it.eChecklistStatus.equals("Completed", true)) {
                    return
                }
            }
            eFolderAssetsList.forEach {
                if (it.multipleSubmission.equals("1", true)) {
                    return
                }
            }
        }
        // The flag is set before the request is launched, so a second call arriving while the
        // request runs returns at the first check.
        movingToDone = true
        submitEFolder(context) {
            when(it) {
                EFolderSubmitAction.SUCCESS -> {
                    Ut.showSuccessMessageInHandler(it.message)
                    // Only downloaded eFolders have their label ID queued in preferences.
                    if (eFolderAssetsDataParams.isDownloaded) saveElabelRID(eFolderAssetsDataParams.eLabelRid)
                    (context as? Activity)?.let { a ->
                        a.setResult(Activity.RESULT_OK, Intent().apply {
                            putExtra("message", it.message)
                            // The caller receives the translated message and a flag asking it to
                            // delete its offline data.
                            putExtra("shouldDeleteOfflineData", true)
                        })
                        a.finish()
                    }
                }
                EFolderSubmitAction.FAILURE -> {
                    // The flag is cleared so the completion checks can trigger a fresh attempt
                    // later.
                    movingToDone = false
                    Ut.showErrorMessageInHandler(it.message)
                }
            }
        }
    }

    // check if all assets are submitted
    fun checkIfAllAssetsSubmittedForToDo(): Boolean {
        // An empty list returns true. Unlike `autoSubmitEFolder`, the "1" comparison here is
        // case-sensitive.
        if (eFolderAssetsList.isNotEmpty()) {
            eFolderAssetsList.forEach {
                if (it.multipleSubmission.equals("1") || !it.eChecklistStatus.equals("Completed", true))
                    return false
            }
        }
        return true
    }

    /**
     * Preferences are read and written through `App.getContext()`, so this works without a passed
     * context.
     */
    fun saveElabelRID(eLabelRid: String) {
        val elabelIds =
            PreferenceConnector.readString(App.getContext(), "elabelToBeRefshed", "")
        // Ids are stored as one comma-joined string. For example, "" then A gives "A", and adding
        // B gives "A,B". The contains check tests separate entries, not the whole string.
        if (elabelIds.isNotEmpty()) {
            if (!elabelIds.split(",").contains(eLabelRid)) {
                PreferenceConnector.writeString(
                    App.getContext(), "elabelToBeRefshed",
                    "$elabelIds,$eLabelRid"
                )
            }
        } else {
            PreferenceConnector.writeString(
                App.getContext(), "elabelToBeRefshed",
                eLabelRid
            )
        }
    }

    /**
     * This uses the same request and single 401 retry as `getAssetsListFromApi`, but touches no
     * loading or error state, and failures are only logged. A non-success response is dropped
     * silently.
     */
    fun updateSubmissionCountOnAppFirstUpdate() {
        viewModelScope.launch {
            try {
                var response = repo.downloadEFolderAssets()
                if (response.code() == 401) {
                    val helperClass = TokenHelperClass()
                    val tokenResponse = TokenHelperClass().refreshToken()
                    if (tokenResponse.code() == 200 && tokenResponse.body() != null) {
                        val access_token = tokenResponse.body().toString().contains("access_token")
                        if (access_token) {
                            helperClass.storeTokenInPreferences(tokenResponse, App.getContext())
                            response = repo.downloadEFolderAssets()
                        }
                    }
                }
                if (response.isSuccessful) {
                    val responseBody = response.body()
                    responseBody?.let { JsonElement ->
                        val type: Type = object : TypeToken<List<EFolderAsset>>() {}.type
                        val jsonObject: JsonObject =
                            Gson().fromJson(JsonElement, JsonObject::class.java)
                            val jsonArray = jsonObject.getAsJsonArray("eFolderAssets")
                            // The "RemainingSubmission" block is ignored here; only the asset
                            // array is used to update counts.
                            val list: List<EFolderAsset> = Gson().fromJson(jsonArray, type)
                            updateSubmissionCountInRealm(list)
                    }
                }
            } catch (ex: IOException) {
                Log.e("getRiskAssessmentData: ", ex.toString())
            } catch (e: Exception) {
                Log.e("getRiskAssessmentData: ", e.toString())
            }

        }
    }

    /**
     * This acts only on a Realm-loaded list that is not empty. For each server asset, it finds the
     * first local asset whose `assetCode` matches ignoring case. It then copies the two submission
     * fields and saves that one asset to Realm. Local assets with no server match keep their old
     * values.
     */
    fun updateSubmissionCountInRealm(list: List<EFolderAsset>) {
        if (!repo.checkIfFromMyTodo()){
            if (eFolderAssetsList.isNotEmpty()) {
                list.forEach {
                    val recentAssetFromList = it
                    eFSSAL@ for (i in eFolderAssetsList.indices) {
                        if (recentAssetFromList.assetCode.equals(eFolderAssetsList[i].assetCode, true)) {
                            eFolderAssetsList[i].totalAllowedSubmissions = recentAssetFromList.totalAllowedSubmissions
                            eFolderAssetsList[i].eChecklistSubmissionUsagePercent = recentAssetFromList.eChecklistSubmissionUsagePercent
                            RealmManager.saveSingleEFolderAsset(eFolderAssetsList[i])
                            // The labelled break leaves only the inner loop. If two local assets
                            // share a code, only the first is updated, and the outer loop moves on
                            // to the next server asset.
                            break@eFSSAL
                        }
                    }
                }
            }
        }
    }
}
