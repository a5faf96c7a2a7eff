/*
 * Runs eFolder downloads in the background and exposes their progress and job handles to UI code
 * through shared state. createNamedCoroutineForDownloading registers a lazily started IO coroutine
 * for each download identity. That coroutine calls downloadAssetsAndPrograms to fetch the folder's
 * asset list, translate titles, check each asset's section status, fetch its program and save
 * everything to Realm. Progress flows through updateDownloadProgress into a Compose state map that
 * getDownloadProgress reads. Errors go through updateEFolderOnError, which cancels the job, resets
 * the task's flags, persists it and drops it from the queue. The job map, progress map and
 * download queue are shared across concurrent downloads and guarded by synchronized or
 * copy-on-write containers.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.download_manager

import android.content.Context
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import io.realm.RealmList
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISPRogrammeNameValueModel
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.App
import uk.org.ixdetec.hfi.Utils.Constants
import uk.org.ixdetec.hfi.Utils.DateFormatManager
import uk.org.ixdetec.hfi.Utils.DateTimeHelper
import uk.org.ixdetec.hfi.Utils.Messages
import uk.org.ixdetec.hfi.Utils.ReportStatus
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.translation.ApiTranslation
import uk.org.ixdetec.hfi.translation.TranslationModel
import uk.org.ixdetec.hfi.updated_e_checklist.models.EFolderDataClassToPost
import uk.org.ixdetec.hfi.updated_e_checklist.models.RemainingSubmissionModel
import uk.org.ixdetec.hfi.updated_e_checklist.models.Task
import uk.org.ixdetec.hfi.updated_e_checklist.models.downloadAssetsModels.EFolderAsset
import uk.org.ixdetec.hfi.updated_e_checklist.models.helper_classes.TokenHelperClass
import uk.org.ixdetec.hfi.updated_e_checklist.multiple_drafts.models.ProgramDownloadDataModel
import uk.org.ixdetec.hfi.updated_e_checklist.realm.RealmManager
import uk.org.ixdetec.hfi.updated_e_checklist.repo.Repo
import uk.org.ixdetec.hfi.updated_e_checklist.view_models.EFolderViewModel

object ECheckListDownloadManager {

    /**
     * Download jobs keyed by the task's downloadIdentity. Callers add jobs while IO threads cancel
     * and remove them, so the map is wrapped in a synchronized map.
     */
    val coroutineMap = Collections.synchronizedMap(mutableMapOf<String, Job>())
    var openedTask: Task? = null

    //region For downloading
    private val _downloadProgressMap = mutableStateOf<Map<String, Float>>(emptyMap())

    /**
     * Queue of tasks waiting or in progress. This object only removes from it; the copy-on-write
     * list lets removal run while other threads iterate it.
     */
    val eFoldersToBeDownLoaded: MutableList<Task> = CopyOnWriteArrayList()
    private val _draftsCount = mutableStateOf<Map<String, Int>>(emptyMap())//To show drafts single
    /**
     * Cleared by a successful download whose task ELabel_RID equals this value; otherwise it is
     * left as set.
     */
    var parentEFolderRidToBeDownloaded: String = ""

    /**
     * Starts one background download for eFolder and registers its job under
     * eFolder.downloadIdentity so cancelCoroutine and getJobByIdentity can find it. The success
     * message is shown only when showMessage is true.
     */
    fun createNamedCoroutineForDownloading(
        eFolder: Task,
        eFolderViewModel: EFolderViewModel,
        repository: Repo,
        showMessage: Boolean,
        dataClass: EFolderDataClassToPost,
        context: Context
    ) {
        var errorMessage: String
        Log.e("downloadIdentity", eFolder.downloadIdentity)
        // Each download gets its own scope on the IO dispatcher, named by the download identity.
        // LAZY start means the body cannot run before the job is stored in coroutineMap below.
        val job = CoroutineScope(Dispatchers.IO + CoroutineName(eFolder.downloadIdentity)).launch(start = CoroutineStart.LAZY) {
            try {
                // A small nonzero value marks the download as started, which keeps it apart from
                // the 0 that getDownloadProgress returns for identities it does not know.
                updateDownloadProgress(eFolder.downloadIdentity, 0.01f)
                val downloadProgrammeResults = downloadAssetsAndPrograms(
                    context, eFolder, repository, eFolderViewModel
                )
                // On failure, downloadAssetsAndPrograms has already called updateEFolderOnError,
                // so this branch only persists the flags again and logs the message.
                when (downloadProgrammeResults) {
                    is Result.Success -> {
                        if (ECheckListDownloadManager.parentEFolderRidToBeDownloaded == eFolder.ELabel_RID) {
                            parentEFolderRidToBeDownloaded = "" //reset this value
                        }
                        if (showMessage) {
                            val message =
                                "${eFolder.translatedTaskTitle} ${context.getString(R.string.downloaded_successfully)}"
                            Ut.showSuccessMessageInHandler(message)
                        }
                        updateDownloadProgress(eFolder.downloadIdentity, 1f)
                        // Clears areAssetsDownloading and downloadIdentity only after the final
                        // progress of 1 has been written under the old identity.
                        updateEFolderStatusInRealm(eFolder)
                    }

                    is Result.Failure -> {
                        errorMessage = downloadProgrammeResults.errorMessage
                        val message = errorMessage.lowercase()

                        if (message.contains("cancelled")) {

                        }
                        updateEFolderStatusInRealm(eFolder)
                        updateDownloadProgress(eFolder.downloadIdentity, 0f)
                        Log.e("downloading exception", errorMessage)
                    }
                }
            } catch (e: Exception) {
                Log.e("error downloadingggg", "${e.message}")
                Ut.showErrorMessageInHandler(
                    Messages.getRequestError()
                )
            }
        }
        // The job is stored before it is started, so the download is in the map before it runs.
        coroutineMap[eFolder.downloadIdentity] = job
        job.start()
    }

    /**
     * Marks the task as no longer downloading and detaches it from its download identity before
     * saving it to Realm.
     */
    fun updateEFolderStatusInRealm(task: Task) {
        task.areAssetsDownloading = false
        task.downloadIdentity = ""
        RealmManager.saveSingleEFolderToRealm(task)
    }

    /**
     * Downloads a task's asset list and then, one asset at a time, its section status and program.
     * It returns the built programs, or Failure as soon as any step fails. Assets and programs are
     * written to Realm only after every asset succeeds, so a failure part way through saves none
     * of them.
     */
    private suspend fun downloadAssetsAndPrograms(
        context: Context,
        task: Task,
        repo: Repo,
        parentViewModel: EFolderViewModel
    ): Result<MutableList<ISProgrammeModel>> {
        var downloadedAssetsList = listOf<EFolderAsset>()
        val programsList = mutableListOf<ISProgrammeModel>()
        var assetStatusFound = false
        var totalAssetsToBeDownloaded = 0
        var downloadedAssetsCount = 0

        try {
            // Both flags are set and persisted before any network call, so the task shows as
            // downloading straight away. On error, updateTaskDownloadingStatusOnError clears
            // isEFolderDownloaded again only when the task has no downloadTime.
            task.apply {
                areAssetsDownloading = true
                isEFolderDownloaded = true
            }
            RealmManager.saveSingleEFolderToRealm(task)
            val dataClassToPost =
                parentViewModel.getDataClassForAssets(
                    task
                )
            val result = repo.downloadEFolderAssets(dataClassToPost)
            if (result.isSuccessful) {
                val json = result.body()
                json?.let {
                    // The TypeToken keeps the generic List<EFolderAsset> type for Gson, which
                    // plain class literals lose to erasure.
                    val listType = object : TypeToken<List<EFolderAsset>>() {}.type
                    val jsonObject = Gson().fromJson(json, JsonObject::class.java)
                    val arrayOfSubFolder = jsonObject.getAsJsonArray("eFolderAssets")
                    downloadedAssetsList =
                        Gson().fromJson<List<EFolderAsset>>(arrayOfSubFolder, listType)
                    totalAssetsToBeDownloaded = downloadedAssetsList.size

                    // RemainingSubmission is optional in the response. When present, each inner
                    // field that is missing is stored as -1, and the submitted count starts at 0.
                    if (jsonObject.has("RemainingSubmission") &&
                        !jsonObject.get("RemainingSubmission").isJsonNull
                    ) {
                        val jsonRemainingSubmissionObject =
                            jsonObject.getAsJsonObject("RemainingSubmission")

                        val remainingSubmissionModel = RemainingSubmissionModel().apply {
                            remainingSubmission = jsonRemainingSubmissionObject?.get("RemainingSubmission")?.asInt ?: -1
                            remainingSubmissionPercentage = jsonRemainingSubmissionObject?.get("RemainingSubmissionPercentage")?.asInt ?: -1
                            organID = Ut.getOrgID()
                            submittedAsset = 0
                        }
                        RealmManager.saveRemainingSubmissionModel(remainingSubmissionModel)
                    }

                    // Titles are used as map keys, so each distinct title is sent for translation
                    // once. An asset whose title is missing or untranslated gets an empty
                    // translatedText.
                    val titlesMap = HashMap<String, String>()
                    for (asset in downloadedAssetsList) {
                        val title = asset.ELA_Title ?: ""
                        titlesMap[title] = ""
                    }
                    val translations =
                        ApiTranslation(context).getTranslations(titlesMap)
                    for (asset in downloadedAssetsList) {
                        asset.translationModel = TranslationModel().apply {
                            languageCode = Ut.getLanguageCode()
                            translatedText = translations[asset.ELA_Title] ?: ""
                        }
                    }
                    for (asset in downloadedAssetsList) {
                        //eChecklistSubmissionUsagePercent is turned into actual value exclusive of orgs count by dividing with 100
                        //then we further add the program payloads stored in realm for the same assetCode.
                        //then turned the value back into a percentage to save in realm by multiplying with 100
                        val draftsAlreadyDownloadedCount =
                            ECheckListUploadManager.getProgramPayloadsCountFromRealm(asset.assetCode)
                        val totalAllowedSubmissions = asset.totalAllowedSubmissions
                        val actualValueCalculated =
                            kotlin.math.round((totalAllowedSubmissions.times(asset.eChecklistSubmissionUsagePercent) / 100.00)).toInt()
                                .plus(draftsAlreadyDownloadedCount)
                        // Example: totalAllowedSubmissions 20, usage 25 percent and 3 drafts in
                        // Realm gives round(20*25/100)=5, plus 3 is 8, and 8/20*100 stores 40.
                        // toInt truncates any fraction.
                        val percentageCalculated =
                            (actualValueCalculated.toDouble() / totalAllowedSubmissions).times(100).toInt()
                        asset.eChecklistSubmissionUsagePercent = percentageCalculated

                        try {
                            var sectionCompleteResult = repo.getEFolderContentSectionComplete(asset)
                            //Handling logout state, when trying to download eFolder.
                            if (sectionCompleteResult.code() == 401) {
                                val tokenHelperClass = TokenHelperClass()
                                //Refreshing token
                                val tokenHelperClassNew = TokenHelperClass()
                                val responseNew = tokenHelperClassNew.refreshToken()
                                // The request is retried once, and only if the refresh returns 200
                                // with a body containing access_token. Otherwise the original 401
                                // response is kept and is treated as unsuccessful below.
                                if (responseNew.code() == 200 && responseNew.body() != null) {
                                    val responseNewData = responseNew.body().toString()
                                    if (responseNewData.contains("access_token")) {
                                        tokenHelperClass.storeTokenInPreferences(
                                            responseNew,
                                            App.getContext()
                                        )
                                        sectionCompleteResult =
                                            repo.getEFolderContentSectionComplete(asset)
                                    }
                                }
                            }
                            if (sectionCompleteResult.isSuccessful) {
                                val sectionCompleteJson = sectionCompleteResult.body()
                                if (sectionCompleteJson != null) {
                                    val jsonObject = sectionCompleteJson.asJsonObject
                                    val nextStepEFolderArray =
                                        jsonObject.getAsJsonArray("NextStepeFolder")
                                    // Only the first NextStepeFolder entry is read. An Allowed of
                                    // false clears isEachSectionComplete, and true leaves it as it
                                    // was. An empty array or missing field throws, and the catch
                                    // below turns that into Failure.
                                    val firstItemOfNextStepEFolder = nextStepEFolderArray[0].asJsonObject

                                    val isAllowed = firstItemOfNextStepEFolder.get("Allowed").asBoolean
                                    if (isAllowed == false) {
                                        asset.isEachSectionComplete = false
                                    }
                                }
                            }

                            asset.taskListId = task.taskListID

                            // This is built before the drafts suffix is added below, so the
                            // program request carries the unsuffixed assetCode.
                            val dataClassToPostProgram =
                                ProgramDownloadDataModel(
                                    asset.assetCode,
                                    Ut.getOrgID(),
                                    task.taskListID,
                                    task.userId,
                                    asset.eLabelID
                                )


                            // In a drafts folder the asset code gets "_eFolder_" and the task list
                            // id appended. This gives the same asset a separate code in each
                            // drafts folder; for example "A1" in task list "7" becomes
                            // "A1_eFolder_7".
                            if (task.isDraftsEFolder) {
                                Log.e("Draftsssss", "  yes")
                                asset.draftsTitle = task.taskTitle!!.trim().toString()
                                asset.assetCode =
                                    asset.assetCode + "_eFolder_" + task.taskListID.trim().toString()
                            }
                            // The time in nanoseconds serves as a per-download id and is copied
                            // into the program model further down.
                            asset.uniqueIdForSubmissionStatus =
                                System.nanoTime().toString() //For submission status checking.

                            var programmeDownloadResult =
                                repo.downloadProgramList(dataClassToPostProgram)

                            //Handling logout state, when trying to download eChecklist.
                            if (programmeDownloadResult.code() == 401) {
                                val tokenHelperClass = TokenHelperClass()
                                //Refreshing token
                                val tokenHelperClassNew = TokenHelperClass()
                                val responseNew = tokenHelperClassNew.refreshToken()
                                if (responseNew.code() == 200 && responseNew.body() != null) {
                                    val responseNewData = responseNew.body().toString()
                                    if (responseNewData.contains("access_token")) {
                                        tokenHelperClass.storeTokenInPreferences(
                                            responseNew,
                                            App.getContext()
                                        )
                                        programmeDownloadResult =
                                            repo.downloadProgramList(dataClassToPostProgram)
                                    }
                                }
                            }

                            Log.e("AssetStatus=> ", asset.eChecklistStatus.toString())
                            // A status other than "To Do", in any letter case, on any asset makes
                            // the whole folder "In Progress" at the end.
                            if (!asset.eChecklistStatus.equals("To Do", true)) {
                                assetStatusFound = true
                            }

                            if (programmeDownloadResult.isSuccessful) {
                                val programJson = programmeDownloadResult.body()
                                if (programJson != null) {
                                    val programModel: ISProgrammeModel =
                                        repo.setUpProgramme(
                                            programJson.toString(),
                                            App.getContext(),
                                            asset
                                        )
                                    // setSummaryModelsInArrayListFromJsonArrayUpdated returns the
                                    // model that the apply block then fills with display pairs,
                                    // submission state and task details.
                                    val finalModel = programModel.run {
                                        setSummaryModelsInArrayListFromJsonArrayUpdated(
                                            context,
                                            programJson.toString(),
                                            asset.assetCode,
                                            asset.ELA_Title,
                                            programModel
                                        ).apply {
                                            nameValuePair = getProgramNameValuePair(context, this)
                                            isSubmitted =
                                                asset.eChecklistStatus.equals("COMPLETED", true)
                                            // Modules are checked in order. Each one before the
                                            // first module that is NOT_VIEWED or has a blank
                                            // status is marked submitted offline. That first
                                            // module becomes CurrentModule and clears the global
                                            // isAllViewed. If no module matches, every module is
                                            // marked submitted offline and isAllViewed is left
                                            // unchanged.
                                            for (model in ISModuleModelsList) {
                                                if (model.moduleStatus
                                                        .equals(ReportStatus.NOT_VIEWED, true) ||
                                                    model.moduleStatus
                                                        .equals("", true)
                                                ) {
                                                    CurrentModule = model
                                                    Constants.isAllViewed = false
                                                    break
                                                } else {
                                                    model.isModuleSubmittedOffline = true
                                                }
                                            }
                                            if (task.isDraftsEFolder) {
                                                programId = asset.assetCode
                                                Log.e(
                                                    "loadingProgramCode: ", programId
                                                )
                                                draftsName = task.taskTitle
                                            }

                                            // "1" when actioned equals "yes" in any letter case,
                                            // otherwise "0".
                                            MultipleSubmission =
                                                if (asset.actioned.equals(
                                                        "yes",
                                                        true
                                                    )
                                                ) "1" else "0"
                                            taskListId = task.taskListID
                                            taskListTitle = task.taskTitle
                                            userTRID = Ut.getTRID(App.getContext())
                                            uniqueIdForSubmissionStatus = asset.uniqueIdForSubmissionStatus
                                        }
                                    }

                                    programsList.add(finalModel)
                                }
                            } else {
                                // One failed program download ends the whole folder download.
                                // Programs already built for earlier assets are discarded, not
                                // saved.
                                val errorBody = programmeDownloadResult.errorBody()?.string()
                                updateEFolderOnError(task)
                                return Result.Failure(errorBody.toString())
                            }
                        } catch (e: Exception) {
                            updateEFolderOnError(task)
                            return Result.Failure("${e.message}")
                        }
                        // Example with 3 assets: 1/3 formats to "0.3", 2/3 to "0.7", and the last
                        // becomes "1.0". Locale.US keeps the decimal point a dot so toFloat can
                        // parse it.
                        downloadedAssetsCount++
                        val progress = downloadedAssetsCount / totalAssetsToBeDownloaded.toDouble()
                        val formattedProgress = if (progress == 1.0) "1.0" else {
                            String.format(Locale.US, "%.1f", progress)
                        }
                        task.formattedProgress = formattedProgress.toFloat()
                        updateDownloadProgress(task.downloadIdentity, task.formattedProgress)
                        Log.e("formattedProgress", "$formattedProgress")
                    }
                }
            } else {
                val errorBody = result.errorBody()?.string()
                updateEFolderOnError(task)
                return Result.Failure(errorBody.toString())
            }

            // Formatted with the app's date-and-time pattern and stored as the task's
            // downloadTime. A non-empty downloadTime later stops an error from clearing
            // isEFolderDownloaded.
            val downloadDate =
                SimpleDateFormat(DateFormatManager.getDateAndTimeFormat())
                    .format(Date())

            task.apply {
                taskStatus = if (assetStatusFound) "In Progress" else "To Do"
                downloadTime = downloadDate
                isEFolderDownloaded = true
                areAssetsDownloading = false
            }

            // Task, assets and programs are saved in one call after every asset has succeeded.
            // Only then is the task removed from the queue.
            RealmManager.saveEFolderDataInRealm(
                task,
                downloadedAssetsList,
                programsList,
            )

            Log.e("data saved", "Yes")
            Log.e("downloadTime::", task.downloadTime)

            removeEFolderFromDownloadingQueue(task)
            return Result.Success(programsList)

        } catch (e: IOException) {
            updateEFolderOnError(task)
            return Result.Failure(Messages.getNoInternet())
        } catch (e: Exception) {
            Log.e("errorrrrr", "${e.message}")
            updateEFolderOnError(task)
            return Result.Failure("${e.message}")
        }
    }

    /**
     * Builds the display rows for a program: the code, then the total section count. When StateID
     * is "2", the previous response date is inserted after the code and the last section's title
     * is added at the end, giving four rows instead of two.
     */
    fun getProgramNameValuePair(
        context: Context, isProgrammeModel: ISProgrammeModel
    ): RealmList<ISPRogrammeNameValueModel> {
        val section =
            isProgrammeModel.getModuleTitleGivenNextContentModuleID(
                isProgrammeModel.NextContentModuleId
            )
        val model = ISPRogrammeNameValueModel()
        val realmList = RealmList<ISPRogrammeNameValueModel>()
        model.name = context.getString(R.string.echecklist_code)
        model.value = isProgrammeModel.programmeId
        realmList.add(model)
        if (isProgrammeModel.StateID.equals("2", ignoreCase = true)) {
            val model = ISPRogrammeNameValueModel()
            model.name = context.getString(R.string.previous_initial_date_time)
            model.value = DateTimeHelper.setFormattedDate(isProgrammeModel.ResponseDate)
            realmList.add(model)
        }
        val model1 = ISPRogrammeNameValueModel()
        model1.name = context.getString(R.string.total_sections)
        model1.value = isProgrammeModel.NoOfModules
        realmList.add(model1)
        if (isProgrammeModel.StateID.equals("2", ignoreCase = true)) {
            val model = ISPRogrammeNameValueModel()
            model.name = context.getString(R.string.last_section)
            model.value = section
            realmList.add(model)
        }
        return realmList
    }

    /**
     * Cancels the job registered under the task's identity, resets and persists the task's flags,
     * removes it from the queue and sets its progress to 0. The last step writes back the progress
     * entry that updateTaskDownloadingStatusOnError removed.
     */
    fun updateEFolderOnError(task: Task) {
        cancelCoroutine(task.downloadIdentity)
        updateTaskDownloadingStatusOnError(task)
        RealmManager.saveSingleEFolderToRealm(task)
        removeEFolderFromDownloadingQueue(task)
        updateDownloadProgress(task.downloadIdentity, 0f)
    }

    /**
     * Matches by downloadIdentity ignoring case and removes only the first match.
     */
    fun removeEFolderFromDownloadingQueue(task: Task) {
        val taskToRemove: Task? = eFoldersToBeDownLoaded.find {
            it.downloadIdentity.equals(task.downloadIdentity, true)
        }
        taskToRemove?.let {
            eFoldersToBeDownLoaded.remove(taskToRemove)
        }
    }

    private fun updateTaskDownloadingStatusOnError(task: Task) {
        task.areAssetsDownloading = false
        task.formattedProgress = 0f
        //If anyhow previously download, it will have download time stored in realm - this check is to make sure
        //any previously downloaded task will not have it lost download properties on cancel, and non downloaded one loss
        if (task.downloadTime.isEmpty()) {
            task.isEFolderDownloaded = false
        }
        // Drops this download's entry from the shared progress map.
        removeGlobalProgress(task.downloadIdentity)
    }

    //endregion

    //region For reusability Global variables for UI/ViewModel Connection
    fun cancelCoroutine(coroutineName: String) {
        // cancel is skipped when no job is registered, and the entry is removed either way so the
        // identity can be registered again.
        coroutineMap[coroutineName]?.cancel()
        coroutineMap.remove(coroutineName)
    }

    /**
     * Reads the Compose state, so composables that call this recompose when progress changes.
     * Unknown identities read as 0.
     */
    fun getDownloadProgress(name: String): Float {
        return _downloadProgressMap.value[name] ?: 0f
    }

    fun updateDownloadProgress(name: String, progress: Float) {
        synchronized(_downloadProgressMap) {
            _downloadProgressMap.value = _downloadProgressMap.value.toMutableMap().apply {
                put(name, progress)
            }
        }
    }

    /**
     * Replaces the whole map so that readers of the draft-count state see a new value.
     */
    fun updateDraftsCount(taskListId: String, count: Int) {
        _draftsCount.value = _draftsCount.value.toMutableMap().apply {
            put(taskListId, count)
        }
    }

    /**
     * Returns 0 for task lists that have no recorded count.
     */
    fun getDraftsCount(taskListId: String): Int {
        return _draftsCount.value[taskListId] ?: 0
    }

    fun removeGlobalProgress(name: String) {
        // The lock makes the read-copy-write step atomic, so concurrent downloads do not overwrite
        // each other's entries.
        synchronized(_downloadProgressMap) {
            _downloadProgressMap.value = _downloadProgressMap.value.toMutableMap().apply {
                remove(name)
            }
        }
    }

    /**
     * Returns null when no job is registered under the name, including after cancelCoroutine has
     * removed it.
     */
    fun getJobByIdentity(coroutineName: String): Job? {
        return coroutineMap[coroutineName]
    }
    //endregion
}
