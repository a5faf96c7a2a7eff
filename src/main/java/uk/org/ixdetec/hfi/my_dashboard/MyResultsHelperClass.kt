/*
 * Fetches a user's training results for either the system tab or the uploaded tab, parses them
 * into Realm model lists, caches them, and exports them as a spreadsheet. The constructor's
 * isSystemTabSelected flag picks the endpoint, the search parameter name, the JSON layout parsed,
 * and which list and Realm type are written, so one instance serves one tab.
 * getSystemUploadedTrainingResultsFromApi posts the request, and on success
 * handleResponseApiSystemUploaded parses into systemTrainingModels or uploadedTrainingModels. Any
 * parse failure is recorded in parseError, which then decides whether the callback receives the
 * list or the error text. Realm rows are replaced only when the search text is empty.
 */
package uk.org.ixdetec.hfi.my_dashboard

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import io.realm.Realm
import io.realm.RealmList
import org.json.JSONException
import org.json.JSONObject
import uk.org.ixdetec.hfi.Home.SystemTrainingModel
import uk.org.ixdetec.hfi.Home.UploadedTrainingModel
import uk.org.ixdetec.hfi.IntegratedSystem.DownloadManagerKotlin.PdfResponseDownloadManager
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISVolleyRequests
import uk.org.ixdetec.hfi.Utils.Constants
import uk.org.ixdetec.hfi.Utils.DateTimeHelper
import uk.org.ixdetec.hfi.Utils.FileStorage
import uk.org.ixdetec.hfi.Utils.Messages
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks
import uk.org.ixdetec.hfi.translation.ApiTranslation
import uk.org.ixdetec.hfi.translation.TranslationModel
import java.io.File

class MyResultsHelperClass(var context: Context, var isSystemTabSelected: Boolean
                           , var userId: String, var organId: String, var searchedText: String) {
    /**
     * Set from the response's TotalRecords while parsing, and set to 0 when that string is not an
     * integer; it keeps its previous value if parsing fails before TotalRecords is read.
     */
    var totalRecordsSystem = 0
    var totalRecordsUploaded = 0
    /**
     * Replaced as a whole on each system-tab parse; this is the list handed to the callback and
     * inserted into Realm.
     */
    var systemTrainingModels = RealmList<SystemTrainingModel>()
    var uploadedTrainingModels = RealmList<UploadedTrainingModel>()
    /**
     * Holds the text of the last parse exception; it is reset to null at the start of each handled
     * response so an earlier error does not mask a good one.
     */
    private var parseError: String? = null

    /**
     * Posts the search request and reports the outcome to callBack as (list, true) or (error text,
     * false). On an expired token it refreshes, and once onTokenRefreshed fires it reposts the
     * same url and params, so the retry carries the search text captured at the first call.
     */
    fun getSystemUploadedTrainingResultsFromApi(callBack: (Any?, Boolean) -> Unit) {
        val url = getResultUrl()
        val isRequest = ISVolleyRequests()
        val params = getParams(searchedText)
        isRequest.postRequestGeneral(context,url,params)
        isRequest.setVolleyResponseCallback(object :VolleyCallbacks{
            override fun onTokenExpire(byVolleyError: String) {
                isRequest.refreshHISTokenWithUpdatedURL(context,"RefreshToken")
            }

            override fun onTokenRefreshed(msg: String) {
                isRequest.postRequestGeneral(context,url,params)
            }

            override fun onSuccess(response: String) {
                Ut.hideProgressBar()
                // Parsing runs synchronously here and sets parseError, so it must finish before
                // the check below reads it.
                handleResponseApiSystemUploaded(response)
                val error = parseError
                if (error != null)
                    // A parse failure is reported as failure even though the HTTP call succeeded;
                    // the list field still holds whatever was parsed before the exception.
                    callBack(error, false)
                else if (isSystemTabSelected)
                    callBack(systemTrainingModels, true)
                else {
                    callBack(uploadedTrainingModels, true)
                }
            }

            override fun onError(error: String) {
                Ut.hideProgressBar()
                // The error is reported before the offline check, so the caller sees the failure
                // even when the offline fallback below also runs.
                callBack(error, false)
                if (!Ut.isDeviceConnectedToInternet(context)) {
                    Toast.makeText(context, Messages.getNoInternet(), Toast.LENGTH_SHORT).show()
                    showListFromRealm()
                }
            }
        })
    }

    /**
     * Only the list matching the selected tab is rebuilt; the other list keeps its earlier
     * contents.
     */
    fun handleResponseApiSystemUploaded(s: String) {
        Ut.hideProgressBar()
        parseError = null
        if (isSystemTabSelected)
            systemTrainingModels = handleResponseSystemTraining(s)
        else {
            uploadedTrainingModels = handleResponseUploadedTraining(s)
        }
        // A response that failed to parse is not written to Realm, so the cache keeps its previous
        // rows rather than being replaced by a partial list.
        if (parseError == null)
            storeSystemUploadedTrainingModelInRealm()
        Log.e("Sys training response", s)
    }

    /**
     * The write runs as an asynchronous Realm transaction that calls handleTransaction with the
     * transaction's own Realm instance. Any exception from opening Realm or queuing the
     * transaction is caught here and dropped, so caching failures never reach the caller.
     */
    fun storeSystemUploadedTrainingModelInRealm() {
        try {
            val realm = RealmSaveRestoreHelper.initRealm(context)
            realm.executeTransactionAsync(Realm.Transaction { realm2 ->
                handleTransaction(realm2)
            })
            realm.close()
        } catch (e: Exception) {
        }
    }

    /**
     * A searched response leaves the cache untouched. Otherwise every cached row of the current
     * tab's type is deleted first, so an empty response clears the cache and inserts nothing.
     */
    fun handleTransaction(realm2: Realm) {
        // Any non-empty search text, even a single space, skips the whole transaction, so filtered
        // results never replace the full cached list.
        if (!searchedText.equals("", ignoreCase = true)) return
        if (isSystemTabSelected) {
            val realmObj =
                realm2.where(SystemTrainingModel::class.java).findAll()
            realmObj.deleteAllFromRealm()
        } else {
            val realmObj =
                realm2.where(UploadedTrainingModel::class.java).findAll()
            realmObj.deleteAllFromRealm()
        }

        // Only the unfiltered list is cached
        if (isSystemTabSelected) {
            if (systemTrainingModels.isNotEmpty()) {
                if (searchedText.equals("", ignoreCase = true)) {
                    realm2.insert(systemTrainingModels)
                }
            }
        } else {
            if (uploadedTrainingModels.isNotEmpty()) {
                if (searchedText.equals("", ignoreCase = true)) {
                    realm2.insert(uploadedTrainingModels)
                }
            }
        }
    }

    /**
     * Builds the request body for the first page of up to 25 rows. The search field name differs
     * by tab: SearchedText for system results and SearchText for uploaded ones. PageSize is sent
     * as a string while PageIndex is a number, and TrainingStatus comes from the shared
     * Constants.selectedStatusValue, so the status filter is whatever was last stored there. A
     * JSONException still returns the object with the fields put before it.
     */
    fun getParams(s: String): JSONObject {
        val parameters = JSONObject()
        try {
            parameters.put("UserID", userId)
            if (isSystemTabSelected) {
                parameters.put("SearchedText", s)
            } else {
                parameters.put("SearchText", s)
            }
            parameters.put("PageIndex", 0)
            parameters.put("PageSize", "25")
            parameters.put("TrainingStatus", Constants.selectedStatusValue)
            parameters.put("OrganID", organId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return parameters
    }

    /**
     * The instance opened here is closed in both the success and the error callbacks, so it is
     * released whichever way the asynchronous transaction ends.
     */
    fun showListFromRealm() {
        val realm = RealmSaveRestoreHelper.initRealm(context)
        realm.executeTransactionAsync({ _ ->
        }, {
            realm.close()
        }) { _ ->
            realm.close()
        }
    }

    /**
     * Parses Result.TrainingResultsList into SystemTrainingModel objects. Each title is stored in
     * translationsMap with the value from Ut.getValueAccordingToLanguage for that title. After the
     * loop, ApiTranslation.getTranslations is called once with the whole map, and each model gets
     * a TranslationModel holding the language code and the text found for its cbtTitle, or an
     * empty string when none is found. Duplicate titles collapse to one map key and share one
     * translation.
     */
    fun handleResponseSystemTraining(response: String): RealmList<SystemTrainingModel> {
        val trainingEventModelRealmList = RealmList<SystemTrainingModel>()
        val translationsMap = HashMap<String, String>()
        try {
            val result = JSONObject(response).getJSONObject("Result")
            val trainingResultArray = result.getJSONArray("TrainingResultsList")
            val totalRecords = result.getString("TotalRecords")
            try {
                // For example, TotalRecords "42" gives 42, while "abc" gives 0.
                totalRecordsSystem = totalRecords.toInt()
            } catch (e: NumberFormatException) {
                totalRecordsSystem = 0
            }
            for (i in 0 until trainingResultArray.length()) {
                val singleObject = SystemTrainingModel()
                val object1 = trainingResultArray.getJSONObject(i)
                singleObject.userId = Ut.hasString("UserID", object1)
                singleObject.cbtIdent = Ut.hasString("CBTIdent", object1)
                singleObject.cbtTitle = Ut.hasString("CBTTitle", object1)
                translationsMap[singleObject.cbtTitle] =
                    Ut.getValueAccordingToLanguage(singleObject.cbtTitle)
                singleObject.cbtType = Ut.hasString("CbtType", object1)
                singleObject.quizType = Ut.hasString("QuizType", object1)
                singleObject.resTrainLastNo = Ut.hasString("ResTrainLastNo", object1)
                singleObject.resultOutcome = Ut.hasString("ResultOutcome", object1)
                singleObject.haveOutcome = Ut.hasString("HaveOutcome", object1)
                singleObject.initialDate = Ut.hasString("InitialDate", object1)
                singleObject.resultDate = Ut.hasString("ResultDate", object1)
                singleObject.expiryDate = Ut.hasString("ExpiryDate", object1)
                singleObject.resultScore = Ut.hasString("ResultScore", object1)
                singleObject.haveScore = Ut.hasString("HaveScore", object1)
                singleObject.resultItemNo = Ut.hasString("ResultItemNo", object1)
                singleObject.rtCertImageUrl = Ut.hasString("RT_CertImageURL", object1)
                singleObject.s3Path = Ut.hasString("S3Path", object1)
                singleObject.showCertificate = Ut.hasString("ShowCertificate", object1)
                singleObject.validDuration = Ut.hasString("ValidDuration", object1)
                singleObject.isNewSystem = Ut.hasString("IsNewSystem", object1)
                singleObject.responseID = Ut.hasString("ResponseID", object1)
                singleObject.resultStatus = Ut.hasString("ResultStatus", object1)
                singleObject.endTestLink = Ut.hasString("EndTestLink", object1)
                singleObject.certificateLink = Ut.hasString("CertificateLink", object1)
                singleObject.colorClass = Ut.hasString("ColorClass", object1)
                singleObject.haveResponse = Ut.hasString("HaveResponse", object1)
                singleObject.haveCertificate = Ut.hasString("HaveCertificate", object1)
                singleObject.isMigrated = Ut.getBoolean("IsMigrated", object1)
                singleObject.toolkitLogo = Ut.hasString("ToolkitLogo", object1)
                singleObject.assignmentDate = Ut.hasString("AssignmentDate", object1)
                trainingEventModelRealmList.add(singleObject)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            parseError = e.toString()
        }
        val apiTranslation = ApiTranslation(context)
        val translatedTitles = apiTranslation.getTranslations(translationsMap)
        trainingEventModelRealmList.forEach {
            it.translationModel = TranslationModel()
            it.translationModel.languageCode = Ut.getLanguageCode()
            it.translationModel.translatedText = translatedTitles[it.cbtTitle] ?: ""
        }

        return trainingEventModelRealmList
    }

    /**
     * Does the same for the uploaded tab: it reads GetUploadedTrainingResponse.UploadedTrainings,
     * keys translations by trainingTitle, and updates totalRecordsUploaded instead of
     * totalRecordsSystem.
     */
    fun handleResponseUploadedTraining(response: String): RealmList<UploadedTrainingModel> {
        val uploadedTrainingModelRealmList = RealmList<UploadedTrainingModel>()
        val translationsMap = HashMap<String, String>()
        try {

            val object1 = JSONObject(response).getJSONObject("GetUploadedTrainingResponse")
            val trainingResultArray = object1.getJSONArray("UploadedTrainings")
            val totalRecords = object1.getString("TotalRecords")
            try {
                totalRecordsUploaded = totalRecords.toInt()
            } catch (e: NumberFormatException) {
                totalRecordsUploaded = 0
            }

            for (i in 0 until trainingResultArray.length()) {
                val aSingleModel = UploadedTrainingModel()
                val object2 = trainingResultArray.getJSONObject(i)
                aSingleModel.userId = Ut.hasString("UserID", object2)
                aSingleModel.organId = Ut.hasString("OrganID", object2)
                aSingleModel.providerID = Ut.hasString("ProviderID", object2)
                aSingleModel.trainingID = Ut.hasString("TrainingID", object2)
                aSingleModel.trainingTitle = Ut.hasString("TrainingTitle", object2)
                translationsMap[aSingleModel.trainingTitle] =
                    Ut.getValueAccordingToLanguage(aSingleModel.trainingTitle)
                aSingleModel.providerName = Ut.hasString("ProviderName", object2)
                aSingleModel.certImageURL = Ut.hasString("CertImageURL", object2)
                aSingleModel.completionDate = Ut.hasString("CompletionDate", object2)
                aSingleModel.validityDuration = Ut.hasString("ValidityDuration", object2)
                aSingleModel.competencyGroupId = Ut.hasString("CompetencyGroupId", object2)
                aSingleModel.runNo = Ut.hasString("RunNo", object2)
                aSingleModel.expiry = Ut.hasString("Expiry", object2)
                aSingleModel.status = Ut.hasString("Status", object2)
                aSingleModel.cssClass = Ut.hasString("CssClass", object2)
                aSingleModel.certficateUploaded =
                    Ut.hasString("CertficateUploaded", object2)
                aSingleModel.customExpireDate = Ut.hasString("CustomExpirDate", object2)
                uploadedTrainingModelRealmList.add(aSingleModel)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            parseError = e.toString()
        }
        val apiTranslation = ApiTranslation(context)
        val translatedTitles = apiTranslation.getTranslations(translationsMap)
        uploadedTrainingModelRealmList.forEach {
            it.translationModel = TranslationModel()
            it.translationModel.languageCode = Ut.getLanguageCode()
            it.translationModel.translatedText = translatedTitles[it.trainingTitle] ?: ""
        }
        return uploadedTrainingModelRealmList
    }

    /**
     * Both endpoints share the same base URL; only the path differs between system and uploaded
     * results.
     */
    fun getResultUrl(): String {
        if (isSystemTabSelected)
            return ISHFWatchDogServices.URLeCheckList + "api/cbt/GetSystemTrainingResults"
        return ISHFWatchDogServices.URLeCheckList + "api/cbt/GetUploadedTrainingsByUser"

    }

    /**
     * Downloads the result set as an .xlsx file whose name joins a tab prefix with the current
     * date, for example SystemTrainingResults followed by DateTimeHelper's date string. Both
     * search field names are sent empty, and both userID and UserID carry the same id, while
     * TrainingStatus still uses the shared status filter. Constants.isFileDownloading is set to
     * true and rlDownload is made visible before the download starts.
     */
    fun callExportToExcelApi(rlDownload:RelativeLayout) {
        // When offline, nothing is requested and no flag is set; only the snackbar message
        // appears.
        if (Ut.isDeviceConnectedToInternet(context)) {
            Constants.isFileDownloading = true
            var url = ISHFWatchDogServices.URLeCheckList + "api/cbt/GetSystemTrainingResultsExport"
            var fileName = "SystemTrainingResults" + DateTimeHelper.getCurrentDateOnly()
            if (!isSystemTabSelected) {
                fileName = "UploadedTrainingResults" + DateTimeHelper.getCurrentDateOnly()
                url = ISHFWatchDogServices.URLeCheckList + "api/cbt/GetUploadedTrainingResultsExport"
            }
            val fileLocation = getSaveFileLocation(fileName)
            val parameters = JSONObject()
            parameters.put("OrganID", organId)
            parameters.put("userID", userId)
            parameters.put("PageSize", "0")
            parameters.put("SearchText", "")
            parameters.put("SearchedText", "")
            parameters.put("TrainingStatus", Constants.selectedStatusValue)
            parameters.put("UserID", userId)
            parameters.put("PageIndex", "-1")

            rlDownload.visibility = View.VISIBLE
            PdfResponseDownloadManager.downloadFileFromUrl(
                context,
                url,
                fileLocation.absolutePath,
                parameters,
                fileName,
                rlDownload
            )
        } else
            Ut.showErrorMessageOnSnackBar(Messages.getNoInternet(), context)
    }

    /**
     * Creates the results directory, along with any missing parents, if it is absent, then returns
     * the .xlsx path inside it without creating the file itself.
     */
    fun getSaveFileLocation(fileName: String): File {
        val downloadedFilesDir = File(FileStorage.EXCEL_SHEET_DIR_RESULTS)
        if (!downloadedFilesDir.exists()) {
            downloadedFilesDir.mkdirs()
        }
        return File(downloadedFilesDir, "$fileName.xlsx")
    }
}
