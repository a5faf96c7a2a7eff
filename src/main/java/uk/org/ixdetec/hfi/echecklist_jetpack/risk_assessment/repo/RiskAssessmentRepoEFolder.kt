/*
 * Sends paged, filtered risk assessment list requests and risk-level updates to the server, and
 * downloads the same filtered list as an Excel export. Each call builds an Authorization header as
 * "<token type> <token>" from the stored eLabel credentials. The list and export calls first
 * rebuild selectedFilters from the constructor's sort, organisation and user values plus the
 * current pageIndex, so callers set pageIndex before calling. The list and update calls return the
 * response on 200 or 401 and throw on any other code. The export posts directly through OkHttp and
 * streams the file into the public Downloads folder, reporting progress as it goes.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.repo

import com.google.gson.JsonElement
import android.os.Environment

import com.google.gson.Gson

import java.io.File
import java.io.FileOutputStream
import java.util.Calendar
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

import retrofit2.Response

import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices
import uk.org.ixdetec.hfi.Utils.App
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.Volley.HFKeyPreferences
import uk.org.ixdetec.hfi.echecklist_jetpack.filters.filter_models.SelectedFilters
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model.EChecklistDataClassToPost
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model.GetDetailsDataClass
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model.GetTaskList
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model.Task
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model.UpdateRiskLevelDataClass
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.retrofit_call.APIService
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.retrofit_call.RetrofitInstanceForRiskAssessment

class RiskAssessmentRepoEFolder(
    private val userId: String,
    private val organId: String,
    private val sortBy: String
) {
    private val apiService: APIService = RetrofitInstanceForRiskAssessment.api
    /**
     * setSelectedFilters reads this value each time it builds the request body, so a change only
     * takes effect on the next list or export call.
     */
    var pageIndex = 0
    /**
     * This class only ever sets this to false, once a response arrives, so any code that marks a
     * load as in progress must set it to true itself.
     */
    var isLoading = false
    /**
     * Reading this before setSelectedFilters has run throws UninitializedPropertyAccessException;
     * the list and export methods both set it first.
     */
    lateinit var selectedFilters: EChecklistDataClassToPost

    /**
     * The response is returned as raw JSON for the caller to parse.
     */
    suspend fun getRiskAssessmentList(filters: SelectedFilters): Response<JsonElement> {
        setSelectedFilters(filters)
        val authHeader = "${
            HFKeyPreferences.getElabelAccessTokenType(App.getContext())
        } ${HFKeyPreferences.getElabelAccessToken(App.getContext())}"
        val response = apiService.getRiskAssessmentEFolderList(
            authHeader, selectedFilters
        )
        isLoading = false
        // A 401 is returned rather than thrown, so callers must check the code; every other code,
        // including other 2xx codes, throws.
        when (response.code()) {
            200 -> {
                return response
            }

            401 -> {
                return response
            }

            else -> {
                throw Exception("Api error")
            }
        }
    }

    fun setSelectedFilters(filters: SelectedFilters) {
        // The paging and identity fields are joined with the caller's filter choices into one post
        // body.
        val getTaskList = GetTaskList(
            SortBy = sortBy,
            organID = organId,
            pageIndex = pageIndex,
            userID = userId
        )
        val dataClassToPost = EChecklistDataClassToPost(getTaskList, filters)
        selectedFilters = dataClassToPost
    }

    suspend fun updateRiskLevelFromAPI(updateRiskLevelDataClass: UpdateRiskLevelDataClass): Response<JsonElement> {
        val authHeader =
            "${HFKeyPreferences.getElabelAccessTokenType(App.getContext())} ${
                HFKeyPreferences.getElabelAccessToken(App.getContext())
            }"

        val response = apiService.updateRiskLevel(
            authHeader,
            updateRiskLevelDataClass
        )
        isLoading = false
        // As with the list call, 200 and 401 return the response and any other code throws.
        when (response.code()) {
            200 -> {
                return response
            }

            401 -> {
                return response
            }

            else -> {
                throw Exception("Api error")
            }
        }
    }

    /**
     * Builds the details request and returns it as a JSON string rather than an object. A null
     * TaskListID or OrgLogo becomes "", and ELabel_RID fills both the eLabelRid and eLableRID
     * fields.
     */
    fun setUpDataClassForRiskAssessmentDetails(task: Task): String {
        val getDetailsDataClass = GetDetailsDataClass(
            eLabelRid = task.ELabel_RID,
            eLabelId = task.ItemID,
            taskListId = task.TaskListID?.toString() ?: "",
            Migrated = getMigratedString(task.Migrated),
            eFolderTitle = task.translatedTaskTitle,
            eLableRID = task.ELabel_RID,
            assigneeUserID = task.AssigneeUserID,
            orgLogo = task.OrgLogo ?: ""
        )
        return Gson().toJson(getDetailsDataClass).toString()
    }

    /**
     * The task's current Score is sent as the previous level and the signed-in user as creator; a
     * null reason is passed through as a null comment.
     */
    fun setUpDataClassForUpdateUserLevel(
        reason: String?,
        task: Task,
        currentRiskLevel: String,
        color: String
    ): UpdateRiskLevelDataClass {
        return UpdateRiskLevelDataClass(
            Colour = color,
            Created_by = Ut.getUserID(App.getContext()),
            Current_RiskLevel = currentRiskLevel,
            Elabelid = task.ItemID,
            Previous_RiskLevel = task.Score,
            TasklistID = task.TaskListID ?: "",
            riskLevelComment = reason
        )
    }

    /**
     * Turns any value into its string form, e.g. true gives "true" and 3 gives "3", and null gives
     * "".
     */
    fun getMigratedString(migrated: Any?): String {
        return if (migrated != null) "" + migrated else ""
    }

    /**
     *
     * Api to download excel file
     *
     */

    suspend fun downloadFile(filters: SelectedFilters, onProgress: (Int, String) -> Unit): Boolean {
        val fileUrl =
            "${ISHFWatchDogServices.URLeCheckList}api/cbt/eChecklistExportDataV2"
        // The millisecond timestamp gives each export its own name,
        // RISKASSESSMENT_export_<millis>.xlsx, so earlier files are not overwritten.
        val timeStamp = Calendar.getInstance().timeInMillis.toString()
        val fileName = "RISKASSESSMENT_export_$timeStamp.xlsx"
        setSelectedFilters(filters)
        // The network call and the file writing run on the IO dispatcher, and the Boolean result
        // comes back to the caller's context.
        return withContext(Dispatchers.IO) {
            // A separate client with 30-minute timeouts is built for each export, so a large file
            // is not cut off by the shared Retrofit client's settings.
            val client = OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.MINUTES)
                .readTimeout(30, TimeUnit.MINUTES)
                .writeTimeout(30, TimeUnit.MINUTES)
                .build()
            // The body is the same filters object the list call posts, serialised with Gson.
            val rideJsonString: String = Gson().toJson(selectedFilters)
            val body = RequestBody.create(
                "application/json; charset=utf-8".toMediaTypeOrNull(),
                rideJsonString
            )
            val auth =
                "${HFKeyPreferences.getElabelAccessTokenType(App.getContext())} ${
                    HFKeyPreferences.getElabelAccessToken(
                        App.getContext()
                    )
                }"
            val request = Request.Builder()
                .url(fileUrl)
                .addHeader("Authorization", auth)
                .addHeader("Content-Type", "application/json; charset=utf-8")
                .post(body)
                .build()
            // use closes the response after the body has been read. A failed status returns false
            // before any directory or file is created.
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) return@withContext false

                // Create a directory in Downloads
                val downloadDir =
                    File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "MyAppDownloads")
                // mkdirs also creates any missing parent directories.
                if (!downloadDir.exists()) downloadDir.mkdirs()

                val file = File(downloadDir, fileName)

                response.body?.let { body ->
                    val progressBody = ProgressResponseBody(body) { bytesRead, contentLength, done ->

                        val percent = if (contentLength > 0) {
                            (bytesRead * 100 / contentLength).toInt()
                        } else if (done) 100 else 0
                        // When the length is known, percent is bytesRead * 100 / contentLength, e.g.
                        // 512 of 2048 bytes gives 25. The file path is passed with every update.
                        val filePath = file.absolutePath
                        // When the content length is unknown, percent stays 0 until the body
                        // reports it is done, and then it becomes 100.
                        onProgress(percent, filePath)
                    }
                    // Copying through the progress-wrapping stream fires progress updates as bytes
                    // are read. Both streams are closed by use, and an existing file with the same
                    // name is replaced.
                    FileOutputStream(file).use { fos ->
                        progressBody.byteStream().use { input ->
                            input.copyTo(fos)
                        }
                    }
                }

                return@withContext true
            }
        }
    }
}
