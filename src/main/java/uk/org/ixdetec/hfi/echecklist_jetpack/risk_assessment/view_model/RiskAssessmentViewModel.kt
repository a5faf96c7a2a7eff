/*
 * Loads a paged list of risk-assessment tasks with a summary for Compose screens, attaches a
 * translated title to each task of the first page, updates one task's risk level, and downloads an
 * export file with progress. The init block starts a filter load and the first page fetch. A full
 * fetch cancels the previous one, clears state, builds a new repo and loads; loadNewRecords then
 * advances the repo's pageIndex and appends. Every request is retried once after a 401 if a token
 * refresh succeeds. Methods that use repo rely on a full fetch having assigned it first.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.view_model

import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import uk.org.ixdetec.hfi.HelperClass.TokenHelperClass
import uk.org.ixdetec.hfi.Utils.App
import uk.org.ixdetec.hfi.Utils.Messages
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.echecklist_jetpack.filters.filter_models.SelectedFilters
import uk.org.ixdetec.hfi.echecklist_jetpack.helper_classes.EChecklistFiltersHelperClass
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model.Task
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model.TaskInstanceCreator
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model.TaskSummary
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model.UpdateRiskLevelDataClass
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.repo.RiskAssessmentRepoEFolder
import uk.org.ixdetec.hfi.translation.ApiTranslation
import uk.org.ixdetec.hfi.translation.TranslationModel
import uk.org.ixdetec.hfi.updated_e_checklist.filters.filter_models.FilterJsonPostModel

/**
 * sortBy is mutable and read only when getRiskAssessmentData builds a new repo, so a change takes
 * effect on the next full reload, not on the next page.
 */
class RiskAssessmentViewModel(
    val userId: String,
    val organId: String,
    var sortBy: String,
    private var translation: ApiTranslation
) : ViewModel() {

    /**
     * Replaced by a new instance on every full fetch; loadNewRecords increments its pageIndex to
     * request later pages.
     */
    lateinit var repo: RiskAssessmentRepoEFolder
    /**
     * Full fetches and pagination assign a new list, while updateRiskLevelFromApi changes matching
     * elements in place without reassigning it.
     */
    var taskList by mutableStateOf(emptyList<Task>())
    var taskSummary by mutableStateOf<TaskSummary?>(TaskSummary())
    var initialLoading by mutableStateOf(false)
    var loadingPaginatedData by mutableStateOf(false)
    /**
     * Set true when a page is short, empty, failed or threw; only setInitialObservableData resets
     * it to false.
     */
    var allDataFetched by mutableStateOf(false)
    /**
     * Holds "No Records Found", an "Error <code>: <message>" string, a no-internet message or an
     * exception's text.
     */
    var errorMessage by mutableStateOf("")
    private var initialDataLoaded by mutableStateOf("")
    /**
     * Tracks the current full-fetch coroutine so a new fetch or cancelFetch can cancel it;
     * pagination and update coroutines are not stored here.
     */
    private var fetchJob: Job? = null
    lateinit var filtersHelper: EChecklistFiltersHelperClass
    var showFilters by mutableStateOf(false)
    /**
     * Passed to every list page request and to the download, so filter changes apply to whichever
     * request runs next.
     */
    var selectedFilter: SelectedFilters = SelectedFilters()
    var updateRiskLevelModel by mutableStateOf(Task())
    var updatedPriority by mutableStateOf("")
    var riskLevel by mutableStateOf("")
    /**
     * Every outcome of updateRiskLevelFromApi (success, HTTP error or exception) sets this back to
     * false.
     */
    var updateSpecificCell by mutableStateOf(false)
    var taskListIdForUpdateRiskLevel = ""

    // Initialize download-related states
    var isDownloading by mutableStateOf(false)
    var downloadProgress by mutableIntStateOf(0)
    /**
     * Filled from the downloader callback whenever it reports progress other than 0.
     */
    var filePath = ""

    // StateFlow to manage and observe the progress of the file download.
    private val _progress = MutableStateFlow(0)
    /**
     * Read-only view of _progress, written only through updateProgress.
     */
    val progress: StateFlow<Int> = _progress

    // Holds user comments related to the risk assessment.
    var comment by mutableStateOf("")

    /**
     * Filters are requested before the first page; both calls launch coroutines, so neither waits
     * for the other.
     */
    init {
        fetchFilters()
        getRiskAssessmentData()
    }

    /**
     * Builds a request model for the "RISKASSESSMENT" filter set with this organisation and user,
     * replaces filtersHelper, and sets showFilters to whatever getFilterData returns.
     */
    fun fetchFilters() {
        val data = FilterJsonPostModel("RISKASSESSMENT", organId, userId)
        filtersHelper = EChecklistFiltersHelperClass(data)

        // Fetch filter data and update the UI state
        viewModelScope.launch {
            showFilters = filtersHelper.getFilterData()
        }
    }

    fun getRiskAssessmentData() {
        fetchJob?.cancel()
        // Runs before the launch so the old list, summary, error and paging flag are cleared at
        // once, even while the new request is pending.
        setInitialObservableData()
        val tag = "getRiskAssessmentData: "
        fetchJob = viewModelScope.launch {
            try {
                initialLoading = true
                // A fresh repo carries the current sortBy into this and all following page
                // requests.
                repo = RiskAssessmentRepoEFolder(
                    userId = userId, organId = organId, sortBy = sortBy
                )
                // Fetch initial risk assessment list
                var response = repo.getRiskAssessmentList(selectedFilter)

                // Handle token expiry and API unauthorized error by fetching new token and retrying
                if (response.code() == 401) {
                    val tokenHelperClass = TokenHelperClass()
                    val tokenHelperClass1 = TokenHelperClass()
                    val refreshResponse = tokenHelperClass1.refreshToken()
                    // A refresh counts only when the code is 200, the body is non-null and its
                    // text contains "access_token"; otherwise the original 401 response stays and
                    // is reported below as an error.
                    if (refreshResponse.code() == 200 && refreshResponse.body() != null && refreshResponse.body()
                            .toString().contains("access_token")
                    ) {
                        tokenHelperClass.storeTokenInPreferences(
                            refreshResponse, App.getContext()
                        )
                        // Retried exactly once; a second 401 is not refreshed again.
                        response = repo.getRiskAssessmentList(selectedFilter)
                    }
                }

                // Process the response
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        // The anonymous TypeToken keeps the generic List<Task> type so Gson can
                        // build a typed list.
                        val responseObjectDataClass = object : TypeToken<List<Task>>() {}.type
                        // Task instances are created through TaskInstanceCreator during parsing.
                        val gson = GsonBuilder().registerTypeAdapter(
                            Task::class.java, TaskInstanceCreator()
                        ).create()

                        // The body is parsed into a JsonObject, then its TaskList array and
                        // TaskSummary object are decoded separately.
                        val mainObject = gson.fromJson(
                            response.body(), JsonObject::class.java
                        )
                        val taskListArray = mainObject.getAsJsonArray("TaskList")
                        val taskSummaryObject = mainObject.getAsJsonObject("TaskSummary")
                        taskList = gson.fromJson(taskListArray, responseObjectDataClass)
                        taskSummary = gson.fromJson(
                            taskSummaryObject, TaskSummary::class.java
                        )
                        // Page size is 25: a first page of 12 ends paging, while a page of exactly
                        // 25 leaves it open for loadNewRecords.
                        if (taskList.size < 25 || taskList.size % 25 != 0) allDataFetched = true
                        if (taskList.isEmpty()) errorMessage = "No Records Found"

                        // Prepare translations for the task titles
                        val hashMap = HashMap<String, String>()
                        taskList.forEach {
                            hashMap[it.TaskTitle ?: ""] = ""
                        }

                        // Translate the task titles
                        val translatedTitles = translation.getTranslations(hashMap)

                        // Each task gets a new TranslationModel; a title with no returned
                        // translation gets an empty translatedText.
                        taskList.forEach { task ->
                            task.translationModel = TranslationModel()
                            task.translationModel!!.languageCode = Ut.getLanguageCode()
                            task.translationModel!!.translatedText =
                                translatedTitles[task.TaskTitle] ?: ""
                        }
                    }
                    // Reached both with a body and with a null body, so a successful empty
                    // response clears loading without setting an error.
                    initialLoading = false
                } else {
                    // For example, a 500 response gives a message such as "Error 500: Internal
                    // Server Error".
                    errorMessage = "Error ${response.code()}: ${response.message()}"
                    initialLoading = false
                }
            } catch (e: Exception) {
                // The kotlinx coroutine cancellation exception is this java.util.concurrent type,
                // so cancelFetch lands here. Cancellation only clears the loading flag, when this
                // job is still the current one, and sets no error message.
                if (e is CancellationException) {
                    if (fetchJob === coroutineContext[Job]) initialLoading = false
                } else {
                    errorMessage =
                        if (e.toString().contains("UnKnownHostException", ignoreCase = true)) {
                            Messages.getNoInternet()
                        } else {
                            e.toString()
                        }
                    initialLoading = false
                    Log.e(tag, e.toString())
                }
            }
        }
    }

    /**
     * Sends the update and, when the response Status is true, copies the new level and comment
     * onto every task whose TaskListID equals taskListID case-sensitively; a null taskListID
     * matches no task.
     */
    fun updateRiskLevelFromApi(
        riskLevelDataClass: UpdateRiskLevelDataClass, taskListID: String?
    ) {
        val tag = "getRiskAssessmentData: "
        viewModelScope.launch {
            try {
                var response = repo.updateRiskLevelFromAPI(riskLevelDataClass)

                // Handle token expiry and API unauthorized error by fetching new token and retrying
                if (response.code() == 401) {
                    val tokenHelperClass = TokenHelperClass()
                    val tokenHelperClass1 = TokenHelperClass()
                    val refreshResponse = tokenHelperClass1.refreshToken()
                    if (refreshResponse.code() == 200 && refreshResponse.body() != null && refreshResponse.body()
                            .toString().contains("access_token")
                    ) {
                        tokenHelperClass.storeTokenInPreferences(
                            refreshResponse, App.getContext()
                        )
                        response = repo.updateRiskLevelFromAPI(riskLevelDataClass)
                    }
                }

                // Process the response
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        val gson = Gson()
                        val mainObject = gson.fromJson(
                            response.body(), JsonObject::class.java
                        )
                        // A body without Status throws here and is handled by the catch below as
                        // an error message.
                        val status = mainObject["Status"].asBoolean
                        if (status) {
                            // Update the score for the task in the taskList
                            taskList.forEach { task ->
                                if (task.TaskListID != null && task.TaskListID.equals(
                                        taskListID, ignoreCase = false
                                    )
                                ) {
                                    // Score takes Current_RiskLevel from the same data class that
                                    // was sent, not a value from the response.
                                    task.Score = riskLevelDataClass.Current_RiskLevel
                                    task.RiskLevelComment = riskLevelDataClass.riskLevelComment
                                }
                            }
                        }
                    }
                    updateSpecificCell = false
                } else {
                    updateSpecificCell = false
                    errorMessage = "Error ${response.code()}: ${response.message()}"
                }
            } catch (e: Exception) {
                updateSpecificCell = false
                errorMessage =
                    if (e.toString().contains("UnKnownHostException", ignoreCase = true)) {
                        Messages.getNoInternet()
                    } else {
                        e.toString()
                    }
                Log.e(tag, e.toString())
            }
        }
    }

    /**
     * Leaves initialLoading and loadingPaginatedData alone; the fetch coroutines manage those
     * flags.
     */
    private fun setInitialObservableData() {
        taskList = ArrayList<Task>()
        taskSummary = TaskSummary()
        allDataFetched = false
        errorMessage = ""
    }

    fun loadNewRecords() {
        // Incremented before the request, and not decremented when the request fails or throws.
        repo.pageIndex += 1
        val tag = "getRiskAssessmentData: "
        viewModelScope.launch {
            try {
                loadingPaginatedData = true
                var response = repo.getRiskAssessmentList(selectedFilter)

                // Handle token expiry and API unauthorized error by fetching new token and retrying
                if (response.code() == 401) {
                    val tokenHelperClass = TokenHelperClass()
                    val tokenHelperClass1 = TokenHelperClass()
                    val refreshResponse = tokenHelperClass1.refreshToken()
                    if (refreshResponse.code() == 200 && refreshResponse.body() != null && refreshResponse.body()
                            .toString().contains("access_token")
                    ) {
                        tokenHelperClass.storeTokenInPreferences(
                            refreshResponse, App.getContext()
                        )
                        response = repo.getRiskAssessmentList(selectedFilter)
                    }
                }

                // Process the response
                if (response.isSuccessful && response.body() != null) {
                    var taskListNewRecords = emptyList<Task>()
                    val responseObjectDataClass = object : TypeToken<List<Task>>() {}.type
                    val gson = GsonBuilder().registerTypeAdapter(
                        Task::class.java, TaskInstanceCreator()
                    ).create()
                    val mainObject = gson.fromJson(
                        response.body(), JsonObject::class.java
                    )
                    val taskListArray = mainObject.getAsJsonArray("TaskList")
                    val taskSummaryObject = mainObject.getAsJsonObject("TaskSummary")
                    taskListNewRecords = gson.fromJson(taskListArray, responseObjectDataClass)
                    // New records are appended into a new list; translations are not assigned to
                    // them here.
                    taskList = taskList + taskListNewRecords
                    // The summary is replaced by the one from the latest page.
                    taskSummary = gson.fromJson(
                        taskSummaryObject, TaskSummary::class.java
                    )
                    loadingPaginatedData = false
                    // The running total is checked, so any short page ends paging, and so does an
                    // empty page. For example, 25 + 12 = 37 is not a multiple of 25, so the data
                    // is complete; 25 + 25 = 50 keeps paging open until a page comes back empty.
                    if (taskListNewRecords.isEmpty() || taskList.size % 25 != 0) allDataFetched = true

                } else {
                    // A failed page ends paging until a full reload, rather than being asked for
                    // again on every recomposition of the last row.
                    loadingPaginatedData = false
                    allDataFetched = true
                }
            } catch (e: Exception) {
                // An exception also ends paging, and unlike the full fetch it sets no error
                // message.
                loadingPaginatedData = false
                allDataFetched = true
                Log.e(tag, e.toString())
            }
        }
    }

    /**
     * Returns the current value of the Compose state, not a copy.
     */
    fun getRiskAssessmentTaskList() = taskList

    /**
     * May hold null when a successful response had no TaskSummary object, since Gson decodes a
     * missing element to null.
     */
    fun getRiskAssessmentTaskSummary() = taskSummary

    /**
     * Delegates to the repo, so it needs repo to have been assigned by a full fetch.
     */
    fun setUpDataClass(task: Task) = repo.setUpDataClassForRiskAssessmentDetails(task)


    fun setUpDataClassUpdateRiskLevel(
        commentText: String?, task: Task, updateRiskLevel: String, colorUpdateRiskLevel: String
    ): UpdateRiskLevelDataClass {
        // The repo builds the request body sent later by updateRiskLevelFromApi.
        return repo.setUpDataClassForUpdateUserLevel(
            commentText, task, updateRiskLevel, colorUpdateRiskLevel
        )
    }

    // Cancels the ongoing data fetch job if active.
    fun cancelFetch() {
        // Only the full fetch is cancelled; pagination, risk-level updates and downloads keep
        // running.
        fetchJob?.cancel()
    }

    // Downloads the risk assessment file and updates the progress.
    fun downloadFile() {
        // Set before the coroutine starts so the UI can show the download state at once.
        isDownloading = true

        // Launched on the Main dispatcher; the callback writes Compose state and the progress
        // flow.
        viewModelScope.launch(Dispatchers.Main) {
            repo.downloadFile(
                selectedFilter, onProgress = { progress, filePathFromDownloader ->
                    // Record the file path and progress while the download is running
                    if (progress != 0 && progress != 100) {
                        filePath = filePathFromDownloader
                        updateProgress(progress)
                    }
                    if (progress >= 100) {
                        filePath = filePathFromDownloader // a file read in one go reports 100 only
                        updateProgress(100)
                        isDownloading = false
                    }
                })
        }
    }

    /**
     * StateFlow drops equal values, so collectors see a reported progress only once until it
     * changes.
     */
    fun updateProgress(progress: Int) {
        _progress.value = progress
    }

    /**
     * Resets only the progress flow; isDownloading and filePath keep their values.
     */
    fun resetProgress() {
        updateProgress(0)
    }

    // Property access for Kotlin callers; the accessor functions above stay for Java.
    @get:JvmName("riskAssessmentTaskListProperty")
    val riskAssessmentTaskList
        get() = getRiskAssessmentTaskList()
    /**
     * The JvmName avoids a JVM signature clash between this property's getter and the
     * getRiskAssessmentTaskSummary function, which would otherwise both compile to the same method
     * name.
     */
    @get:JvmName("riskAssessmentTaskSummaryProperty")
    val riskAssessmentTaskSummary
        get() = getRiskAssessmentTaskSummary()
}
