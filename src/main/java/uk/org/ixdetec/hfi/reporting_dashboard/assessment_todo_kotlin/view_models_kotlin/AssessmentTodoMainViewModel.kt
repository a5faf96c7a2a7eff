/*
 * Holds the filters, paging position, loading flags and accumulated results for the assessment
 * to-do screen, delegating every value to one private AssessmentTodoHomeModel. Nullable filter
 * strings are exposed as "" so that ApiManager.createParams always has a value to put.
 * getAssessmentTodoDataFromApi clears the error flag and hands this instance to
 * ApiManager.fetchAssessmentTodo, which fills the list and advances the page. Calling
 * resetAllPreferences beforehand makes the next successful response replace the list instead of
 * appending to it. callWebAPIForExport is a separate suspend path that downloads an .xlsx export
 * into local storage and returns its path or false.
 */
package uk.org.ixdetec.hfi.reporting_dashboard.assessment_todo_kotlin.view_models_kotlin

import android.content.Context
import android.util.Log

import androidx.lifecycle.ViewModel

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

import org.json.JSONObject

import uk.org.ixdetec.hfi.Utils.FileStorage
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.Volley.HFWatchDogServices
import uk.org.ixdetec.hfi.reporting_dashboard.assessment_todo_kotlin.assessment_todo_views_kotlin.AssessmentToDoActivity
import uk.org.ixdetec.hfi.reporting_dashboard.assessment_todo_kotlin.models.AssessmentTodoHomeModel
import uk.org.ixdetec.hfi.reporting_dashboard.assessment_todo_kotlin.models.AssessmentTodoItemModel
import uk.org.ixdetec.hfi.reporting_dashboard.assessment_todo_kotlin.repo.ApiManager
import uk.org.ixdetec.hfi.reporting_dashboard.helper.HttpDownloadUtility

/**
 * ViewModel for the [uk.org.ixdetec.hfi.reporting_dashboard.assessment_todo_kotlin.assessment_todo_views_kotlin.AssessmentToDoActivity]
 * To store the filters, params and data for the Todo assessments
 */
class AssessmentTodoMainViewModel(homeModel: AssessmentTodoHomeModel) : ViewModel() {

    /**
     * Private, so within this class pageIndex changes only in incrementPageIndex and
     * resetAllPreferences.
     */
    private val model = homeModel

    val resultStatus: String
        get() = model.resultStatus

    /**
     * A null in the model reads as "", so a missing filter goes into the request as an empty
     * string.
     */
    val responseId: String
        get() = model.responseId ?: ""

    val username: String
        get() = model.userName ?: ""

    val searchedSiteLocation: String
        get() = model.siteLocation ?: ""

    val searchedDepartment: String
        get() = model.departments ?: ""

    val responseDateStart: String
        get() = model.responseDateStart ?: ""

    val responseDateEnd: String
        get() = model.responseDateEnd ?: ""

    val assessedDateStart: String
        get() = model.assessedDateStart ?: ""

    val assessedDateEnd: String
        get() = model.assessedDateEnd ?: ""

    val pageSize: Int
        get() = model.pageSize

    val pageIndex: Int
        get() = model.pageIndex

    var hasMoreData: Boolean
        get() = model.hasMoreData

        set(hasMore) {
            this.model.hasMoreData = hasMore

        }

    fun setIsFilterApplied(appliedFilter: Boolean) {
        this.model.isFilterApplied = appliedFilter
    }

    fun getIsFilterApplied(): Boolean {
        return model.isFilterApplied
    }

    fun setIsErrorOccured(error: Boolean) {
        model.isErrorOccured = error
    }

    var shouldClearData: Boolean
        get() = model.shouldClearData

        set(clear) {
            this.model.shouldClearData = clear

        }

    var filterParams: JSONObject
        get() = model.filterParams

        set(params) {
            this.model.filterParams = params

        }

    var dataDownloading: Boolean
        get() {
            return model.isDataDownloading
        }

        set(data) {
            model.isDataDownloading = data
        }

    fun getIsFromNVQAccessor(): Boolean {
        return model.isFromNVQAccessor
    }

    fun setIsFromNVQAccessor(value: Boolean) {
        model.isFromNVQAccessor = value
    }

    var showLoggedOrgan: Boolean
        get() {
            return model.showLoggedOrgan
        }

        set(value) {
            model.showLoggedOrgan = value
        }
    /**
     * The getter returns the model's live list, not a copy. For example, with 20 items held and 10
     * arriving, the setter leaves 30 items when shouldClearData is false, or 10 when it is true.
     */
    var assessmentTodoList: ArrayList<AssessmentTodoItemModel>
        get() {
            return model.assessmentModelsList
        }

        set(assessmentsList) {
            if (shouldClearData)
                model.assessmentModelsList.clear()
            //Adds to existing list
            model.assessmentModelsList.addAll(assessmentsList)
        }

    /**
     * The new value is the argument plus one, not the stored value plus one; ApiManager passes the
     * current pageIndex, so 0 becomes 1.
     */
    fun incrementPageIndex(pageIndex: Int) {
        model.pageIndex = pageIndex + 1
    }

    /**
     * This function acts as a proxy to the api call in ApiManager
     * @param params Parameters
     * @param context Context
     * @param callBack Callback for success/error handling
     */
    fun getAssessmentTodoDataFromApi(params: JSONObject, context: Context, callBack: (Boolean) -> Unit) {
        // Cleared before every request so a previous failure does not linger; ApiManager sets it
        // again only if this request fails.
        setIsErrorOccured(false)
        ApiManager.fetchAssessmentTodo(context, params, this) { callBack(it) }
    }

    /**
     * The filters and filterParams are left as they are; only the paging position is reset, and
     * the next successful response replaces the list.
     */
    fun resetAllPreferences() {
        model.pageIndex = 0
        shouldClearData = true
    }

    /**
     * Call Api to create Export file
     * @return Result of saving the downloaded file, or false on error
     */
    suspend fun callWebAPIForExport(context: Context, params: JSONObject): Any {
        var currentApi = HFWatchDogServices.URLeCheckList + "api/cbt/GetManualAssessmentSubmissionsExport"
        try {
            // The export folder is created if it is missing. If it exists but holds no files, it
            // is deleted and made again.
            var sourceFileDir = File(FileStorage.MANUAL_ASSESSMENT_EXPORT)
            if (!sourceFileDir.exists()) {
                sourceFileDir.mkdirs()
            } else {
                val sourceFileDirOBJ = sourceFileDir.listFiles()
                if (sourceFileDirOBJ.size == 0) {
                    sourceFileDir.delete()
                    sourceFileDir = File(sourceFileDir.absolutePath)
                }
                if (!sourceFileDir.exists()) {
                    sourceFileDir.mkdirs()
                }
            }
            // The base name carries today's date in dd_MMM_yyyy form; when Ut.getFilesFromDir
            // reports existing matches, the count is added to the name, so a count of 2 gives
            // "ManualAssessmentExport_<date>(2).xlsx".
            val fileName = "ManualAssessmentExport_" + SimpleDateFormat("dd_MMM_yyyy").format(Date())
            val fileCount = Ut.getFilesFromDir(fileName, sourceFileDir)

            val downloadedFileName: String
            downloadedFileName = if (fileCount > 0) {
                "$fileName($fileCount).xlsx"
            } else {
                fileName + ".xlsx"
            }
            // Receives the export URL, the target folder, the file name, the context and the
            // caller's params.
            val responseFileSaved = HttpDownloadUtility.downloadExcelFileJSONParams(
                    currentApi,
                    sourceFileDir.absolutePath,
                    downloadedFileName, context, params
            )
            // The saved file's path when the download utility saved it (the screen takes a String as
            // success), else false.
            return if (responseFileSaved == true) File(sourceFileDir, downloadedFileName).absolutePath else false
        } catch (ex: Exception) {
            // Any exception is logged and execution falls through to the false return below, so
            // callers get either a path String or false.
            Log.e("callWebAPI: ", ex.toString())
        }

        return false
    }

    fun setAssessmentType(assessmentType: AssessmentToDoActivity.AssessmentType) {
        // Stored as the enum constant's toString() text, which is what getAssessmentType returns.
        model.assessmentType = assessmentType.toString()
    }

    fun getAssessmentType(): String {
        return model.assessmentType
    }



    // Property access for Kotlin callers; the accessor functions above stay for Java.
    @get:JvmName("isFilterAppliedProperty")
    @set:JvmName("isFilterAppliedProperty")
    var isFilterApplied: Boolean
        get() = getIsFilterApplied()
        set(value) = setIsFilterApplied(value)
    /**
     * Renamed for the same reason as isFilterAppliedProperty: the default JVM names would collide
     * with getIsFromNVQAccessor and setIsFromNVQAccessor.
     */
    @get:JvmName("isFromNVQAccessorProperty")
    @set:JvmName("isFromNVQAccessorProperty")
    var isFromNVQAccessor: Boolean
        get() = getIsFromNVQAccessor()
        set(value) = setIsFromNVQAccessor(value)
    @get:JvmName("assessmentTypeProperty")
    val assessmentType: String
        get() = getAssessmentType()
}
