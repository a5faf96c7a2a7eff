/*
 * Backs the e-folder and drafts screens with Compose state. It loads either the e-folder list or
 * the drafts of one parent e-folder from the repository, and falls back to lists stored through
 * RealmManager when a request fails or throws. It then merges local download state, offline draft
 * counts and translated titles into each Task. The init block loads drafts for the drafts tab and
 * loads filters for both tabs. E-folder fetches run in fetchJob, whose cancelled state also
 * decides whether the empty-list message is shown. Downloads are handed to
 * ECheckListDownloadManager together with this view model, the repository and the current filter
 * parameters.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.view_models

import android.content.Context
import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.IOException
import java.util.UUID
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel
import uk.org.ixdetec.hfi.Utils.App
import uk.org.ixdetec.hfi.Utils.DateTimeHelper
import uk.org.ixdetec.hfi.Utils.Messages
import uk.org.ixdetec.hfi.Utils.PreferenceConnector
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.echecklist_jetpack.filters.filter_models.SelectedFilters
import uk.org.ixdetec.hfi.translation.ApiTranslation
import uk.org.ixdetec.hfi.translation.TranslationModel
import uk.org.ixdetec.hfi.updated_e_checklist.download_manager.ECheckListDownloadManager.cancelCoroutine
import uk.org.ixdetec.hfi.updated_e_checklist.download_manager.ECheckListDownloadManager.createNamedCoroutineForDownloading
import uk.org.ixdetec.hfi.updated_e_checklist.download_manager.ECheckListDownloadManager.eFoldersToBeDownLoaded
import uk.org.ixdetec.hfi.updated_e_checklist.download_manager.ECheckListDownloadManager.getJobByIdentity
import uk.org.ixdetec.hfi.updated_e_checklist.download_manager.ECheckListDownloadManager.updateDownloadProgress
import uk.org.ixdetec.hfi.updated_e_checklist.download_manager.ECheckListDownloadManager.updateDraftsCount
import uk.org.ixdetec.hfi.updated_e_checklist.download_manager.Result
import uk.org.ixdetec.hfi.updated_e_checklist.filters.filter_models.FilterJsonPostModel
import uk.org.ixdetec.hfi.updated_e_checklist.models.EFolderDataClassToPost
import uk.org.ixdetec.hfi.updated_e_checklist.models.GetTaskList
import uk.org.ixdetec.hfi.updated_e_checklist.models.RemainingSubmissionModel
import uk.org.ixdetec.hfi.updated_e_checklist.models.Task
import uk.org.ixdetec.hfi.updated_e_checklist.models.downloadAssetsModels.EFolderAssetsDataParams
import uk.org.ixdetec.hfi.updated_e_checklist.models.helper_classes.EChecklistFiltersHelperClass
import uk.org.ixdetec.hfi.updated_e_checklist.models.helper_classes.TokenHelperClass
import uk.org.ixdetec.hfi.updated_e_checklist.multiple_drafts.drafts_actions_enum.EFolderClickActions
import uk.org.ixdetec.hfi.updated_e_checklist.realm.RealmManager
import uk.org.ixdetec.hfi.updated_e_checklist.repo.Repo

/**
 * tabType decides which list fetchData loads. taskListId is the parent e-folder whose drafts are
 * fetched, counted and cloned.
 */
class EFolderViewModel(
    val repository: Repo,
    val tabType: EFolderTabType,
    var taskListId: String,
    var translation: ApiTranslation
) : ViewModel() {
    var selectedEFolder: Task? = null
    /**
     * Changes are published by assigning a new list. That is why the delete and update helpers
     * below copy the list, edit the copy and assign it back.
     */
    var eFolders by mutableStateOf<List<Task>>(emptyList())
    /**
     * Starts true so the screen shows loading before the first fetch finishes.
     */
    var isLoading by mutableStateOf(true)
    var draftsList by mutableStateOf<List<Task>>(emptyList())
    /**
     * An empty string means there is nothing to show. Otherwise it holds the no-records text or a
     * server error message.
     */
    var errorMessage by mutableStateOf("")
    /**
     * The server clone sends this value trimmed, while the local clone uses it exactly as typed.
     */
    var newDraftTitle by mutableStateOf("")
    var searchTitle by mutableStateOf("")
    var isSearchVisible by mutableStateOf(false)
    var refreshList by mutableStateOf(false)
    var isConnected by mutableStateOf(false)
    /**
     * Tracks only the e-folder fetch, not the drafts fetch. Its isCancelled state also suppresses
     * the no-records message in updateErrorMessage.
     */
    var fetchJob: Job? = null
    /**
     * Values may use '|' as a separator. getTasksParamsDataClass turns these into commas on a
     * copy, so this object keeps its pipes.
     */
    var selectedFilter = SelectedFilters()
    /**
     * Assigned in fetchFilters, which init calls, so it is set once construction finishes.
     */
    lateinit var filtersHelper: EChecklistFiltersHelperClass

    var showFilters by mutableStateOf(false)

    /**
     * Only the flip matters: handleActivityResult inverts it so observers see a state change,
     * whatever the value.
     */
    var filterRefresh by mutableStateOf(false)

    /**
     * One-shot marker. updateDownloadedFlagForTask flags the matching task as needing download,
     * then clears this field.
     */
    var elabelRidToRefresh = ""

    /**
     * Set from response.isSuccessful, and only inside the branch where the body is non-null, so it
     * becomes true after a successful fetch that returned data.
     */
    var showSubmissionView by mutableStateOf(false)

    /**
     * The drafts tab loads right away. The e-folder tab waits until a caller invokes fetchData or
     * getEFolderList. Filters are requested for both tabs.
     */
    init {
        if (tabType == EFolderTabType.DraftEFolders) {
            fetchData()
        }
        fetchFilters()
    }

    fun handleActivityResult() {
        filterRefresh = !filterRefresh
    }


    fun fetchFilters() {
        // The filter request is keyed by the fixed "MYGENERAL" value plus the repository's organ
        // and user ids.
        val filterPostDataClass = FilterJsonPostModel(
            "MYGENERAL",
            repository.organId,
            repository.userId

        )
        filtersHelper = EChecklistFiltersHelperClass(filterPostDataClass)
        // Runs in viewModelScope, so it is cancelled when the view model is cleared. Until
        // getFilterData returns, showFilters keeps its previous value.
        viewModelScope.launch {
            showFilters = filtersHelper.getFilterData()
        }
    }

    fun fetchData() {
        if (tabType == EFolderTabType.EFolders)
            getEFolderList()
        else
            getEFolderDraftsList()
    }

    /**
     * Fetches e-folders with the current filters and retries once after a token refresh on 401. On
     * success it parses TaskList, stores RemainingSubmission, attaches translations and merges
     * local state. On failure or any exception it shows the e-folders already stored locally for
     * the user.
     */
    suspend fun fetchItems() {

        try {
            isLoading = true
            var response = repository.fetchEFolders(getTasksParamsDataClass())
            // Token expired: refresh it and retry the request once
            if (response.code() == 401) {
                // If the refresh does not return 200 with a body containing "access_token", the
                // original 401 response is kept. It then falls through to the offline-list branch
                // below.
                val tokenHelper = TokenHelperClass()
                val newTokenHelper = TokenHelperClass()
                val tokenResponse = newTokenHelper.refreshToken()
                if (tokenResponse.code() == 200 && tokenResponse.body() != null && tokenResponse.body()
                        .toString().contains("access_token")
                ) {
                    tokenHelper.storeTokenInPreferences(
                        tokenResponse,
                        App.getContext()
                    )
                    // The parameters are rebuilt, so the retry uses the filters as they are now.
                    response = repository.fetchEFolders(getTasksParamsDataClass())
                }
            }
            if (response.isSuccessful) {
                val data = response.body()
                if (data != null) {
                    // A TypeToken is needed because the element type of List<Task> is erased at
                    // runtime.
                    val listType = object : TypeToken<List<Task>>() {}.type

                    val jsonObject =
                        Gson().fromJson(data, JsonObject::class.java)

                    val taskListArray = jsonObject.getAsJsonArray("TaskList")
                    eFolders = Gson().fromJson(taskListArray,listType)
                    // The nested object is read only when the key is present and not JSON null. A
                    // missing inner field is stored as -1. For example, {"RemainingSubmission":5}
                    // yields remainingSubmission 5 and remainingSubmissionPercentage -1.
                    if (jsonObject.has("RemainingSubmission")) {
                        if (!jsonObject.get("RemainingSubmission").isJsonNull) {
                            val jsonObject = jsonObject.getAsJsonObject("RemainingSubmission")
                            val remainingSubmissionModel = RemainingSubmissionModel()
                            remainingSubmissionModel.remainingSubmission = jsonObject?.get("RemainingSubmission")?.asInt ?: -1
                            remainingSubmissionModel.remainingSubmissionPercentage =
                                jsonObject?.get("RemainingSubmissionPercentage")?.asInt ?: -1
                            remainingSubmissionModel.organID = Ut.getOrgID()
                            // Carries submittedAsset over from the stored model, so saving the new
                            // counts does not reset it. It becomes 0 when no model is stored.
                            remainingSubmissionModel.submittedAsset = RealmManager.getRemainingSubmissionModel()?.submittedAsset ?: 0
                            RealmManager.saveRemainingSubmissionModel(remainingSubmissionModel)
                        }
                    }

                    showSubmissionView = response.isSuccessful
                    // Titles are the keys and the values start empty. Duplicate titles collapse
                    // into one key, and a null title is sent as "".
                    val map = hashMapOf<String, String>()
                    for (e in eFolders) {
                        map[e.taskTitle ?: ""] = ""
                    }
                    val map2 = translation.getTranslations(map)
                    // Each task gets a fresh TranslationModel. Its text is looked up by title and
                    // falls back to "" when the returned map has no entry.
                    for (e in eFolders) {
                        e.translationModel = TranslationModel()
                        e.translationModel?.let {
                            it.languageCode = Ut.getLanguageCode()
                            it.translatedText = map2[e.taskTitle] ?: ""
                        }
                    }
                }
                // These run for every successful response, even one with a null body. In that case
                // they work on whatever eFolders already held.
                checkIfEFolderIsDeletedFromWeb(eFolders)
                updateDownloadedFlagForTask(eFolders)
            } else {
                // Filters are hidden while the offline list is shown.
                showFilters = false
                eFolders =
                    RealmManager.fetchAlreadyDownloadedEFoldersList(
                        Ut.getUserID(
                            App.getContext()
                        )
                    )
            }
            isLoading = false
            updateErrorMessage()

        } catch (e: Exception) {
            eFolders =
                RealmManager.fetchAlreadyDownloadedEFoldersList(Ut.getUserID(App.getContext()))
            isLoading = false
            updateErrorMessage()
        }
    }

    /**
     * A null fetchJob counts as not cancelled, so an empty list then shows the no-records text.
     */
    private fun updateErrorMessage() {
        if (eFolders.isEmpty() && fetchJob?.isCancelled != true) {
            errorMessage = Messages.getNoRecordFoundTranslated()
        } else
            errorMessage = ""
    }

    /**
     * Mutates each Task in place. It adds local draft counts, copies stored download state and
     * sets downloadRequired.
     */
    private fun updateDownloadedFlagForTask(taskList: List<Task>) {
        for (task in taskList) {
            // Local drafts are added to the server count. For example, a server draftCount of 2
            // with 3 local drafts gives draftCount 5 and draftCountOffline 3.
            if (task.isAllowDrafts) {
                val list: List<Task> =
                    RealmManager.getLocalCreatedDraftsCount(
                        Ut.getUserID(
                            App.getContext()
                        ), task.taskListID
                    )
                task.draftCount += list.size
                task.draftCountOffline = list.size
            }
            // Stored download state overrides the server values. areAssetsDownloading is copied
            // only when the stored record is not a drafts e-folder.
            val eFolder = RealmManager.checkIfEFolderDownloaded(task)
            if (eFolder != null) {
                task.parentTaskListId = eFolder.parentTaskListId
                task.isEFolderDownloaded = eFolder.isEFolderDownloaded
                if (!eFolder.isDraftsEFolder)
                    task.areAssetsDownloading = eFolder.areAssetsDownloading
                task.downloadTime = eFolder.downloadTime
                task.taskStatus = eFolder.taskStatus
                task.isDownloadingCancelled = eFolder.isDownloadingCancelled
                task.downloadIdentity = eFolder.downloadIdentity
            }
            // The preference list is checked first, and that check consumes the RID. Otherwise the
            // task is flagged only when it matches elabelRidToRefresh.
            if (checkIfDownloadRequired(task.ELabel_RID)) {
                task.downloadRequired = true
                continue

            } else if (task.ELabel_RID.equals(elabelRidToRefresh)) {
                // The field is cleared once it matches, so a later call does not flag this RID
                // again.
                task.downloadRequired = true
                elabelRidToRefresh = ""
            } else
                task.downloadRequired = false
        }

    }

    /**
     * Treats the "elabelToBeRefshed" preference as a comma-separated set of RIDs and consumes
     * eLabelRid from it. For example, stored "a,b,c" with "b" writes "a,c" and returns true, and a
     * second call with "b" returns false. With stored "a", asking for "a" writes "" and returns
     * true. list.remove drops only the first occurrence, so "b,b" becomes "b".
     */
    private fun checkIfDownloadRequired(eLabelRid: String?): Boolean {
        if (eLabelRid.isNullOrEmpty())
            return false
        else {
            val context: Context = App.getContext()
            //Read string from shared preference
            val elabelRidStored: String = PreferenceConnector.readString(
                context,
                "elabelToBeRefshed",
                ""
            )!!
            //string from this preference is comma separated string. So, converting it into array list
            if (elabelRidStored.isNotEmpty()) {
                if (elabelRidStored.contains(",")) {
                    val list = elabelRidStored.split(",").toMutableList()
                    if (list.contains(eLabelRid)) {
                        //remove from list as we now need to set it to false
                        list.remove(eLabelRid)
                        //Set this string to shared prefernce
                        PreferenceConnector.writeString(
                            context,
                            "elabelToBeRefshed",
                            list.joinToString(separator = ",")
                        )
                        return true
                    }
                } else {
                    //elabelRIDStored is single value, not array. So, checking if its value is equals to eLabelRid
                    if (elabelRidStored == eLabelRid) {
                        PreferenceConnector.writeString(context, "elabelToBeRefshed", "")
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Combines organ and user ids with a copy of selectedFilter whose '|' separators become
     * commas. For example, region "North|South" is sent as "North,South".
     */
    private fun getTasksParamsDataClass(): EFolderDataClassToPost {
        val dataClass = GetTaskList(
            organID = repository.organId,
            userID = repository.userId
        )
        val filteredFilters = selectedFilter.copy().apply {
            eChecklistText = eChecklistText.replace("|", ",")
            eFolderSiteLocation = eFolderSiteLocation.replace("|", ",")
            organisation = organisation.replace("|", ",")
            region = region.replace("|", ",")
        }
        return EFolderDataClassToPost(dataClass, filteredFilters)
    }

    /**
     * item.ItemID must be non-null; the !! throws otherwise.
     */
    fun getDataClassForAssets(item: Task): EFolderAssetsDataParams {
        return EFolderAssetsDataParams(
            organId = Ut.getOrgID(),
            taskListId = item.taskListID,
            eLabelId = item.ItemID!!
        )
    }

    /**
     * An identity is assigned before the job is created, so the job can later be found through
     * getJobByIdentity and stopped through cancelCoroutine. The cancelled flag is cleared first so
     * the new job does not start out marked as cancelled.
     */
    fun performAssetsDownload(item: Task, context: Context) {
        if (item.downloadIdentity.isEmpty()) {
            item.downloadIdentity = System.currentTimeMillis().toString()
        }
        item.isDownloadingCancelled = false
        createNamedCoroutineForDownloading(
            item, this,
            repository, true, getTasksParamsDataClass(), context
        )
    }


    fun performAssetsDownloadWithParent(context: Context) {
        // Restart queued e-folder downloads that have no active job
        if (eFoldersToBeDownLoaded.isNotEmpty()) {
            for (e in eFoldersToBeDownLoaded) {
                // Skips entries already flagged as downloading. An entry is restarted only when no
                // job exists for its identity, or when that job has completed or been cancelled,
                // so one identity never gets two live jobs.
                if (!e.areAssetsDownloading) {
                    if (e.downloadIdentity.isEmpty()) {
                        e.downloadIdentity = UUID.randomUUID().toString()
                    }
                    val currentJob = getJobByIdentity(e.downloadIdentity)
                    if(currentJob == null || currentJob.isCompleted || currentJob.isCancelled){
                        e.isDownloadingCancelled = false
                        createNamedCoroutineForDownloading(
                            e,
                            this, repository,
                            e.isDraftsEFolder, getTasksParamsDataClass(), context
                        )
                    }
                }
            }
        }
    }

    fun getEFolderList() {
        // Cancelling the previous job first means only the latest fetch goes on to load its
        // results. The cancelled one ends in fetchItems' catch block.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            fetchItems()
        }
    }

    /**
     * After this call, an empty e-folder list shows no message, because updateErrorMessage checks
     * isCancelled.
     */
    fun cancelFetch() {
        fetchJob?.cancel()
    }

    fun getEFolderDraftsList() {
        // This job is not stored, so repeated calls run side by side and the last one to finish
        // sets draftsList.
        viewModelScope.launch {
            fetchDraftsItems()
        }
    }

    private suspend fun fetchDraftsItems() {

        try {
            isLoading = true
            val result = repository.fetchDraftsEFolders(taskListId)
            when (result) {
                is Result.Success<*> -> {
                    // Unchecked cast: the repository is expected to return a List<Task> in
                    // Success.
                    val taskList = result.data as List<Task>
                    Log.e("drafts", taskList.size.toString() + "")
                    // Local flags are merged first. Stored drafts under this parent whose ids are
                    // missing from the server list are then deleted through RealmManager.
                    updateDownloadedFlagForTask(taskList)
                    isLoading = false
                    val taskListIds = getTaskListIds(taskList)
                    RealmManager.deleteNonExistingOnlineDraftsFromRealm(
                        Ut.getUserID(
                            App.getContext()
                        ),
                        taskListId,
                        taskListIds
                    )
                    //we should add the drafts e-folder which are created offline
                    val localDraftsList =
                        RealmManager.getLocalCreatedDraftsCount(
                            Ut.getUserID(
                                App.getContext()
                            ), taskListId
                        )
                    //drafts count needs to be calculated from offline and online drafts
                    draftsList = taskList + localDraftsList
                    updateDraftsCount(taskListId, draftsList.size)
                    checkIfDraftsListIsEmpty()
                }

                is Result.Failure -> {
                    isLoading = false
                    errorMessage = result.errorMessage
                    Log.e("error downloading", errorMessage)
                    // checkIfDraftsListIsEmpty then replaces errorMessage, so the final message
                    // depends only on whether the stored list is empty.
                    draftsList = RealmManager.fetchAlreadyDownloadedDraftEFoldersList(
                        Ut.getUserID(App.getContext()),
                        taskListId,
                        false
                    )
                    checkIfDraftsListIsEmpty()
                }
            }

        } catch (e: Exception) {
            isLoading = false
            val offlineDrafts = RealmManager.fetchAlreadyDownloadedDraftEFoldersList(
                Ut.getUserID(App.getContext()),
                taskListId,
                false
            )
            if (offlineDrafts.isEmpty())
                checkIfDraftsListIsEmpty()
            else
                draftsList = offlineDrafts
        }
    }

    /**
     * Every element must be a Task, or the cast throws. Empty ids are skipped, so the result can
     * be shorter than the input.
     */
    private fun getTaskListIds(taskList: List<*>): ArrayList<String> {
        val taskListIds = ArrayList<String>()
        for (task in taskList) {
            val offlinetask = task as Task
            if (offlinetask.taskListID.isNotEmpty())
                taskListIds.add(offlinetask.taskListID)
        }
        return taskListIds
    }

    /**
     * Asks the server to clone taskListId under the trimmed newDraftTitle. When openDraftsScreen
     * is true, the caller is sent to the drafts screen. Otherwise the returned Task is appended to
     * draftsList, flagged to open its assets. Every branch ends with the same hideLoader call, and
     * an exception is only logged, leaving errorMessage untouched.
     */
    fun makeApiRequestForCloningEFolder(
        taskListId: String, openDraftsScreen: Boolean,
        onButtonClick: (EFolderClickActions) -> Unit
    ) {
        viewModelScope.launch {
            try {
                val result =
                    repository.apiRequestForCloningEFolder(
                        taskListId,
                        newDraftTitle.trim()
                    )
                when (result) {
                    is Result.Success<*> -> {
                        if (openDraftsScreen)
                            onButtonClick(EFolderClickActions.OPEN_DRAFTS)
                        else {
                            val list = result.data as Task
                            list.navigateToAssetsScreen = true
                            isLoading = false
                            draftsList = draftsList + list
                        }
                        Ut.hideLoader()
                        errorMessage = ""
                    }

                    is Result.Failure -> {
                        isLoading = false
                        errorMessage = result.errorMessage
                        Log.e("error downloading", errorMessage)
                        Ut.hideLoader()
                    }
                }

            } catch (e: Exception) {
                Ut.hideLoader()
                Log.e("error :", e.toString())
            }
        }

    }

    /**
     * An e-folder whose id was never synced is removed locally, with no request and no loader. A
     * synced one is removed locally only after the server delete succeeds.
     */
    fun deleteRequestEFolder(
        efolder: Task, context: Context
    ) {
        //Non-synced efolder still needs to be deleted
        if (!efolder.isTaskListIdSynced) {
            deleteEFolderFromLocalDraftList(efolder)
        } else {
            Ut.showLoader(context)
            viewModelScope.launch {
                try {
                    val result =
                        repository.deleteDraftsEFolder(
                            efolder.taskListID,
                        )
                    when (result) {
                        is Result.Success<*> -> {
                            deleteEFolderFromLocalDraftList(efolder)
                            Ut.showSuccessMessageInHandler(context.getString(R.string.e_folder_removed_successfully))
                            Ut.hideLoader()
                        }

                        is Result.Failure -> {
                            isLoading = false
                            errorMessage = result.errorMessage
                            Ut.showErrorMessageInHandler(errorMessage)
                            Ut.hideLoader()
                        }
                    }

                } catch (e: IOException) {
                    // IOException is caught before the general Exception, so network errors show
                    // the no-internet text instead of the exception message.
                    Ut.hideLoader()
                    Ut.showErrorMessageInHandler(Messages.getNoInternet())
                } catch (e: Exception) {
                    Ut.hideLoader()
                    errorMessage = e.message.toString()
                    Ut.showErrorMessageInHandler(errorMessage)
                }
            }
        }
    }

    /**
     * A synced, downloaded draft is matched by id and title, which removes every copy. Other
     * drafts must also match downloadIdentity, so local drafts that share an id and title are told
     * apart.
     */
    fun deleteEFolderFromLocalDraftList(efolder: Task) {
        draftsList = draftsList.toMutableList().apply {
            if (efolder.isTaskListIdSynced && efolder.isEFolderDownloaded)
                removeAll { it.taskListID == efolder.taskListID && it.taskTitle == efolder.taskTitle }
            else
                removeAll {
                    it.taskListID == efolder.taskListID && it.taskTitle == efolder.taskTitle && it.downloadIdentity == efolder.downloadIdentity
                }
        }
        RealmManager.deleteLocalDraftAndRelevantAssets(efolder, true, false)
        checkIfDraftsListIsEmpty()
    }

    /**
     * Unlike the drafts version, this uses updateErrorMessage, so a cancelled fetch still
     * suppresses the empty message.
     */
    fun deleteEFolderFromLocalList(efolder: Task) {
        eFolders = eFolders.toMutableList().apply {
            removeAll { it.taskListID == efolder.taskListID && it.taskTitle == efolder.taskTitle }
        }

        RealmManager.deleteLocalDraftAndRelevantAssets(efolder, true, false)
        updateErrorMessage()
    }

    fun checkIfDraftsListIsEmpty() {
        errorMessage = if (draftsList.isEmpty())
            Messages.getNoRecordFoundTranslated()
        else ""
    }

    /**
     * Builds an unsynced draft entirely in local storage from the stored e-folder taskListId. Here
     * taskListId is the parameter, which shadows the class property. If the e-folder is not
     * stored, nothing happens and the callback is not called.
     */
    fun makeLocalCloneOfEFolderAndAssets(
        context: Context, taskListId: String,
        onButtonClick: (EFolderClickActions) -> Unit
    ) {
        val eFolder = RealmManager.getEFolder(taskListId)
        eFolder?.let {
            val assetsList =
                RealmManager.getEFolderAssetsFromRealm(it.taskListID, "", false)
            var eFolderProgramsList = listOf<ISProgrammeModel>()
            // One timestamp is shared by the new e-folder id and every asset code. For example,
            // with timestamp 1000, id "123" becomes "123_eFolder_1000" and asset code "A1" becomes
            // "A1_eFolder_1000".
            val timestamp = System.currentTimeMillis()
            for (e in assetsList) {
                // Every asset is reset to "To Do". The remaining changes apply only to assets that
                // have a programme model.
                e.eChecklistStatus = "To Do"
                //getting sub-assets of each asset
                val subAssets =
                    Ut.getProgramModel(e.assetCode, "")
                subAssets?.let {
                    it.isTaskListIdNeedToBeUpdated = true
                    val clonedProgram =
                        Ut.makeLocalCloneOfProgram(
                            it,
                            newDraftTitle,
                            context,
                            timestamp.toString(),
                            true
                        )
                    clonedProgram.draftsName = newDraftTitle
                    // The cloned programme keeps the source id, not the new suffixed e-folder id.
                    clonedProgram.taskListId = taskListId
                    clonedProgram.oldTaskListId = taskListId
                    clonedProgram.responseID = ""
                    eFolderProgramsList = eFolderProgramsList + clonedProgram
                    // nanoTime gives each asset its own id, and that id is shared with its cloned
                    // programme.
                    e.uniqueIdForSubmissionStatus = System.nanoTime().toString()
                    clonedProgram.uniqueIdForSubmissionStatus = e.uniqueIdForSubmissionStatus
                    e.assetCode = "${e.assetCode}_eFolder_$timestamp"
                    // When the source is itself a clone, the suffix is stripped back to the base
                    // id. For example, "123_eFolder_1000" becomes "123".
                    if (eFolder.taskListID.contains("_eFolder_")) {
                        e.taskListId = eFolder.taskListID.split("_eFolder_")[0]
                    } else e.taskListId = eFolder.taskListID
                    e.draftsTitle = newDraftTitle
                }
            }
            // The loaded e-folder is turned into the draft: it gets the suffixed id and the new
            // title, is marked unsynced and downloaded, and its parent is the source id.
            eFolder.apply {
                this.taskListID = "${eFolder.taskListID}_eFolder_$timestamp"
                this.taskTitle = newDraftTitle
                isDraftsEFolder = true
                isAllowDrafts = false
                isEFolderDownloaded = true
                areAssetsDownloading = false
                shouldShowAssetsOffline = true
                isTaskListIdSynced = false
                parentTaskListId = taskListId
                date_Created = DateTimeHelper.getCurrentDateFormatted()
                navigateToAssetsScreen = true
                downloadIdentity = System.currentTimeMillis().toString()
                taskStatus = "To Do"
            }

            // Programmes and the e-folder are saved first, then the cloned assets.
            RealmManager.saveEFolderAndProgramsListToRealm(eFolderProgramsList, eFolder)
            RealmManager.saveEFolderAssetsDataToRealm(assetsList)

            draftsList = draftsList + eFolder
            //updating drafts count
            eFolder.draftCount = draftsList.size
            onButtonClick(EFolderClickActions.OPEN_DRAFTS)
            errorMessage = ""
        }
    }

    /**
     * Joins the ids and RIDs of the online list into comma-separated strings, e.g. "10,11" and
     * "r1,r2". It passes them to RealmManager with the user id so local drafts not needed for
     * these e-folders can be removed. An empty list sends two empty strings.
     */
    fun checkIfEFolderIsDeletedFromWeb(onlineEFoldersList: List<Task>) {
        var taskListIds = ""
        var eLabelIds = ""
        for (e in onlineEFoldersList) {
            if (taskListIds.isEmpty()) {
                taskListIds += "${e.taskListID}"
            } else {
                taskListIds += ",${e.taskListID}"
            }
            if (eLabelIds.isEmpty()) {
                eLabelIds += "${e.ELabel_RID}"
            } else {
                eLabelIds += ",${e.ELabel_RID}"
            }
        }

        RealmManager.deleteOfflineDraftsNotRequired(
            taskListIds = taskListIds,
            folderRids = eLabelIds,
            userId = Ut.getUserID(App.getContext())
        )
    }

    /**
     * Returns the same list as eFolders, with no filtering.
     */
    val displayedEFolders: List<Task> get() = eFolders


    /**
     * Marks the e-folder as cancelled and stops its job by identity. It is marked not downloaded
     * only if it never finished a download (downloadTime is empty). Progress is reset to 0 and the
     * state is saved so later reads see the cancellation.
     */
    fun cancelDownload(eFolder: Task) {
        eFolder.areAssetsDownloading = false
        eFolder.isDownloadingCancelled = true
        cancelCoroutine(eFolder.downloadIdentity)
        if (eFolder.downloadTime.isEmpty())
            eFolder.isEFolderDownloaded = false
        updateDownloadProgress(eFolder.downloadIdentity, 0f)
        RealmManager.saveSingleEFolderToRealm(eFolder)
    }

    /**
     * Reloads the draft from local storage by user, title and id, and swaps it into draftsList.
     * Nothing changes when task is null or no stored draft matches.
     */
    fun updateDraftStatus(task: Task?) {
        task?.let {
            val userID = Ut.getUserID(App.getContext())
            val updatedItem = RealmManager.getSpecificDraftTask(
                userID, it.taskTitle ?: "", it.taskListID
            )
            updatedItem?.let { updateDraftInList(it) }
        }
    }

    private fun updateDraftInList(task: Task) {
        // The last entry matching id and title is replaced at the same position. The new list is
        // assigned so observers see the change.
        val index = draftsList.indexOfLast { it.taskListID == task.taskListID && it.taskTitle == task.taskTitle }
        if (index != -1) {
            draftsList = draftsList.toMutableList().apply {
                removeAt(index)
                add(index, task)
            }
        }
    }


}
