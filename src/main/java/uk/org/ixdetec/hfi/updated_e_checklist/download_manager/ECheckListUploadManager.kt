/*
 * Uploads e-checklist submissions that were stored offline as ProgrammePayload rows in Realm.
 * Media attachments go up first, then the payload itself, and stored data is cleaned up only after
 * the server accepts it. launchSyncAndUploadAssets starts setUpCoroutineForUploadingAssets. That
 * function groups payloads under e-folders whose task list id is not yet synced and submits each
 * group in its own coroutine; the remaining payloads go through processPayloadsSequentially. Each
 * submission registers its Job in coroutineMap under the payload's ContentID, so media helpers can
 * cancel it with cancelCoroutine when an upload fails. Per-asset progress and status live in
 * Compose state maps that the UI reads through the getters; totalSize and uploadSize feed the
 * progress fraction.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.download_manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.webkit.URLUtil
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmResults
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import uk.org.ixdetec.hfi.IntegratedSystem.ISEnums
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISProgrammeRepository
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.App
import uk.org.ixdetec.hfi.Utils.Constants
import uk.org.ixdetec.hfi.Utils.Messages
import uk.org.ixdetec.hfi.Utils.PreferenceConnector
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper
import uk.org.ixdetec.hfi.Utils.ReportStatus
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.hisECheckList.InformationLogs
import uk.org.ixdetec.hfi.hisECheckList.TransparentActivityAlert
import uk.org.ixdetec.hfi.updated_e_checklist.models.AssetModel
import uk.org.ixdetec.hfi.updated_e_checklist.models.MediaModelUserValue
import uk.org.ixdetec.hfi.updated_e_checklist.models.ProgrammePayload
import uk.org.ixdetec.hfi.updated_e_checklist.models.Task
import uk.org.ixdetec.hfi.updated_e_checklist.models.downloadAssetsModels.EFolderAsset
import uk.org.ixdetec.hfi.updated_e_checklist.realm.RealmManager
import uk.org.ixdetec.hfi.updated_e_checklist.repo.Repo

/**
 * Singleton, so coroutineMap, the status and progress maps, repo and the selected e-folder are
 * shared by every caller and every concurrent submission.
 */
object ECheckListUploadManager {

    /**
     * Keyed by payload ContentID; the value is the Job of the coroutineScope opened in
     * submitProgramPayload. cancelCoroutine cancels that job and removes the entry.
     */
    val coroutineMap = LinkedHashMap<String, Job>()
    /**
     * Maps an asset code to an upload fraction. The whole map is replaced on each change, never
     * mutated, so Compose sees a new value and recomposes.
     */
    private val uploadedProgress = mutableStateOf(mapOf<String, Float>())

    /**
     * Maps a name (a model's uniqueIdForSubmissionStatus or an asset code) to a status text such
     * as "Sending", "Waiting For Internet", "Failed", "Completed" or "In Progress".
     */
    private var currentStatus = mutableStateOf(mapOf<String, String>())
    /**
     * Replaced with a new Repo for the first stored payload in setUpCoroutineForUploadingAssets
     * and again for every payload in submitProgramPayload, so it always carries the user and
     * organisation of the latest submission.
     */
    var repo: Repo? = null
    /**
     * Numerator of the progress fraction uploadSize / totalSize computed after each media upload.
     */
    var uploadSize = 0f
    /**
     * The JvmName keeps the generated accessors from clashing with the explicit
     * getUpdatedTaskListId/setUpdatedTaskListId functions, which have the same JVM signatures. A
     * non-empty value makes grouped payloads be re-keyed to this id before they are submitted.
     */
    @get:JvmName("updatedTaskListIdField") @set:JvmName("updatedTaskListIdField") var updatedTaskListId = ""

    /**
     * Starts at 1 rather than 0, so uploadSize / totalSize stays a finite number before any file
     * size has been added.
     */
    var totalSize = 1f
    /**
     * Same JvmName arrangement as updatedTaskListId, for getSelectedEFolder/setSelectedEFolder.
     * updateTaskListIDInPayloadAndProgrammeModel updates its taskListID after a re-key.
     */
    @get:JvmName("selectedEFolderField") @set:JvmName("selectedEFolderField") var selectedEFolder = Task()

    /**
     * Compose-observable flag, set to true after processPayloadsSequentially finishes every
     * payload without cancellation.
     */
    var refreshAssetList by mutableStateOf(false)


    /**
     * Adds to totalSize, without resetting it first, the byte length of every local file
     * referenced by the payload. It covers three sources: action assets, question media in
     * ContentResponseList and attribute media in UploadMediaAttrValue actions. File.length() gives
     * 0 for a missing path, so absent files add nothing.
     */
    fun getTotalMediaAttachmentFileSizes(payload: ProgrammePayload) {
        val actionAssets = getActionsAssetList(payload)
        for (item in actionAssets) {
            // Only links that are not valid URLs are treated as local paths and measured.
            val isRemote = URLUtil.isValidUrl(item.ActionAssetLink)
            if (!isRemote) {
                val fileUri = Uri.parse(item.ActionAssetLink).toString().trim()
                val file = File(fileUri)
                val fileSize = file.length().toInt()
                totalSize += fileSize.toFloat()
            }

        }

        for (item in payload.ContentResponseCompleteList) {
            for (q in item.ContentResponseList) {
                // Only values that contain the text "key" are parsed as a JSON list of
                // MediaModelUserValue; any other answer is ignored.
                val key = q.UserValue.contains("key")
                if (key) {
                    val listType = object : TypeToken<List<MediaModelUserValue>>() {}.type
                    // The value may be the media array wrapped as a JSON string, for example
                    // "\"[...]\"". In that case the first parse unwraps it to the array text and
                    // the second parse builds the list.
                    val modifiedString = q.UserValue.trim().startsWith("\"")
                    val updatedList: List<MediaModelUserValue> = if (modifiedString) {
                        // If it starts with a double quote, assume it's a JSON-encoded string and unescape it
                        val jsonEscapedString =
                            Gson().fromJson<String>(q.UserValue, String::class.java)
                        Gson().fromJson(jsonEscapedString, listType)
                    } else {
                        // If it doesn't start with a double quote, assume it's a regular JSON string
                        Gson().fromJson(q.UserValue, listType)
                    }
                    for (i in updatedList) {
                        val isRemote = URLUtil.isValidUrl(i.value)
                        // Values that contain "content-dev/" are skipped just like valid URLs, so
                        // they never count toward totalSize.
                        if (!(isRemote || i.value.contains("content-dev/"))) {
                            val fileUri = Uri.parse(i.value).toString().trim()
                            val file = File(fileUri)
                            val fileSize = file.length().toInt()
                            totalSize += fileSize.toFloat()
                        }

                    }
                }
            }
        }
        // Attribute media come from actions of type UploadMediaAttrValue (case-insensitive). Their
        // ActionText is parsed directly, without the unwrapping step used for question values.
        for (item in payload.AddContentResponseActionList) {
            for (model in item.AddContentResponseAction) {
                if (model.ActionType.equals("UploadMediaAttrValue", true)) {
                    val key = model.ActionText.contains("key")
                    if (key) {
                        val listType = object : TypeToken<List<MediaModelUserValue>>() {}.type
                        val list: List<MediaModelUserValue> =
                            Gson().fromJson(model.ActionText, listType)
                        for (media in list) {
                            val isRemote = (URLUtil.isValidUrl(media.value))
                            if (!(isRemote || media.value.contains("content-dev/"))) {
                                val fileUri = Uri.parse(media.value).toString().trim()
                                val fileSize = File(fileUri).length().toInt()
                                totalSize += fileSize.toFloat()
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * Fire-and-forget: the coroutine runs on a new IO scope not bound to any lifecycle, and the
     * caller does not wait for it.
     */
    fun launchSyncAndUploadAssets(context: Context) {
        CoroutineScope(Dispatchers.IO).launch {
            setUpCoroutineForUploadingAssets(context)
        }
    }

    /**
     * Reads the current user's e-folders with unsynced task list ids and all stored payloads.
     * Payloads matching an e-folder are submitted per e-folder in separate coroutines. This
     * function does not wait for those coroutines and goes straight on to submit the rest one by
     * one.
     */
    suspend fun setUpCoroutineForUploadingAssets(
        context: Context
    ) {
        val taskList: List<Task> = getEFoldersWithTaskListIdNotUpdated()

        val realmPayloadItems = getProgramPayLoadsFromRealm()
        val payloadItems = ArrayList<ProgrammePayload>()
        payloadItems.addAll(realmPayloadItems)

        // With no stored payloads, repo keeps its earlier value, and the loops below have nothing
        // to submit.
        if (payloadItems.isEmpty().not()) {
            repo = Repo(payloadItems[0].UserID, payloadItems[0].OrganID)
        }

        for (item in taskList) {
            val taskListId = item.taskListID
            // A local id such as "abc_eFolder_123" yields suffix[1] = "123". Any payload whose
            // ContentID contains "123" joins this e-folder's group.
            val suffix =
                taskListId.split("_eFolder_")
            if (suffix.size > 1) {
                var taskListId = suffix[1]
                val payloads = ArrayList<ProgrammePayload>()
                for (payload in payloadItems) {
                    if (payload.ContentID.contains(taskListId)) {

                        val moduleModel: ISProgrammeModel? =
                            getPayloadRelevantProgrammeModelFromRealm(
                                payload
                            )
                        // The payload is grouped and later submitted whether or not a connection
                        // exists; the check below only chooses the status shown and whether the
                        // offline alert appears.
                        payloads.add(payload)
                        if (Ut.isDeviceConnectedToInternet(App.getContext())) {
                            updateAssetStatus(payload, "Sending")
                            moduleModel?.let {
                                setProgrammeCurrentStatus(
                                    it.uniqueIdForSubmissionStatus, "Sending"
                                )
                            }
                        } else {
                            updateAssetStatus(payload, "Waiting For Internet")
                            moduleModel?.let {
                                setProgrammeCurrentStatus(
                                    it.uniqueIdForSubmissionStatus, "Waiting For Internet"
                                )
                            }
                            // The alert activity is started only when the given context is an
                            // Activity; for a service or application context just the status is
                            // set.
                            if (context is Activity) {
                                val transparentIntent =
                                    Intent(App.getContext(), TransparentActivityAlert::class.java)
                                transparentIntent.putExtra(
                                    "ContentTitle", moduleModel?.ContentTitle
                                )
                                transparentIntent.putExtra("isOffline", true)
                                transparentIntent.putExtra("isFeedbackFromResultScreen", false)

                                context.startActivity(transparentIntent)
                            }
                        }

                    }
                }
                // Grouped payloads are removed here so processPayloadsSequentially does not submit
                // them a second time.
                payloadItems.removeAll(payloads.toSet())

                if (payloads.isNotEmpty()) {
                    // One coroutine per e-folder, named after its suffix. Its payloads are
                    // submitted in order, and "refreshEfolderList" is broadcast after the loop
                    // ends.
                    CoroutineScope(Dispatchers.IO + CoroutineName(taskListId)).launch {
                        for (payload in payloads) {
                            // Payloads stored offline still carry the local task list id
                            if (updatedTaskListId.isNotEmpty()) {
                                // This rewrites payload.ContentID and the related Realm records to
                                // the new id, so submitProgramPayload below sends the re-keyed
                                // payload.
                                updateTaskListIDInPayloadAndProgrammeModel(updatedTaskListId, payload, item)
                                taskListId = updatedTaskListId
                            }
                            submitProgramPayload(payload)
                        }
                        context.sendBroadcast(Intent("refreshEfolderList"))
                    }
                }
            }
        }

        processPayloadsSequentially(payloadItems, context)
    }

    /**
     * Submits each payload in its own job and joins it before starting the next, so only one runs
     * at a time. The extra tidy-up steps run only when every job reached its increment.
     */
    suspend fun processPayloadsSequentially(
        payloadItems: List<ProgrammePayload>, context: Context
    ) {
        val payloadsCount = payloadItems.size
        val processedCount = AtomicInteger(0)
        Log.e("LoopStatus", "Loop started with $payloadsCount items.")

        payloadItems.forEach { payload ->
            Log.e("Processing", "Starting processing for ${payload.ContentID}")
            // A fresh scope per payload keeps a cancelled submission from cancelling this loop;
            // join simply returns and the loop moves on.
            val job = CoroutineScope(Dispatchers.IO).launch {
                submitProgramPayload(payload)
                // Reached only when submitProgramPayload returns normally. A payload the server
                // rejects also returns normally and is counted; only a cancelled submission is
                // left out. For example, 3 payloads with one cancelled leaves processedCount at 2,
                // and the else branch logs.
                processedCount.incrementAndGet()
            }

            // Wait for the job to complete before continuing to the next payload
            job.join()
        }

        if (processedCount.get() == payloadsCount) {
            Log.e("LoopStatus", "All completed")
            refreshAssetList = true
            context.sendBroadcast(Intent("refreshEfolderList"))
            RealmManager.updateSubmittedAssetValueZero()
        } else {
            Log.e(
                "LoopStatus",
                "Some items were not processed. Processed: $processedCount, Expected: $payloadsCount."
            )
        }
    }

    /**
     * Order matters. Question media, attribute media and action assets are uploaded first. The
     * payload is then submitted; it is deleted and success shown only when the server accepts it.
     * A failed upload cancels this scope before the delete, so the payload stays in Realm and is
     * read again by the next sync run.
     */
    suspend fun submitProgramPayload(payload: ProgrammePayload) {
        // A detached copy of the matching programme model, or null. It is used for status updates
        // and logs while the payload is submitted.
        val moduleModel: ISProgrammeModel? = getPayloadRelevantProgrammeModelFromRealm(payload)
        repo = Repo(payload.UserID, payload.OrganID)
        coroutineScope {
            // Registers this scope's Job under the payload's ContentID, so
            // cancelCoroutine(payload.ContentID) from the media helpers cancels this submission
            // before the delete step.
            coroutineMap[payload.ContentID] = coroutineContext[Job]!!
            getQuestionMediaAttachments(payload, moduleModel)
            getAttributeMediaAttachments(payload, moduleModel)
            // Only action assets without a signed link are returned, and they are uploaded one
            // after another.
            for (asset in getActionsAssetList(payload)) {
                uploadImageAsync(asset, true, payload.ContentID)
            }
            // The payload itself goes to the server once its media are up. It stays stored for
            // the next sync unless the server answers Status true (as in SubmitProgramPayloadJob).
            val response = try {
                // Only IOException is turned into a null response, which is treated as a failure;
                // other exceptions leave the function.
                repo!!.submitSection(payload)
            } catch (e: IOException) {
                null
            }
            // A null response, a missing body, a missing Status or Status false all count as
            // failure.
            if (response?.body()?.asJsonObject?.get("Status")?.asBoolean != true) {
                updateAssetStatus(payload, "Failed")
                moduleModel?.let {
                    setProgrammeCurrentStatus(it.uniqueIdForSubmissionStatus, "Failed") // the list shows this over the stored status
                    // the failed e-checklist's dialog shows this log and Report to Support Team sends it (as SubmitProgramPayloadJob keeps its message)
                    InformationLogs().createLogTextFile(it, payload.ContentID + " submission failed: " + (response?.body() ?: Messages.getNoInternet()) + "\n")
                    // Writes the detached model copy back, so the log and the Failed state
                    // persist.
                    Ut.insertProgramModelToRealm(it, App.getContext())
                }
                return@coroutineScope
            }
            // Runs before showSuccess because deleteProgramPayLoadFromRealm writes the asset's
            // eChecklistStatus, which checkIfAllAssetCompleted reads afterwards.
            deleteProgramPayLoadFromRealm(payload, moduleModel)
            showSuccess(payload)
        }
    }

    /**
     * Shows the message once for each entry whose UserAction is "Submit" (case-insensitive); a
     * payload without such an entry shows nothing.
     */
    fun showError(programPayload: ProgrammePayload, errorMessage: String) {
        programPayload.ContentResponseCompleteList.forEach { model ->
            if (model.UserAction.equals("Submit", true))
                Ut.showErrorMessageInHandler(errorMessage)
        }
    }

    /**
     * Acts only on the first Submit entry (note the break). Unless MultipleSubmission is "1", it
     * records the e-folder's eLabel in the "elabelToBeRefshed" preference once every asset is
     * Completed. For example, a stored "A" and a new label "B" become "A,B"; an empty stored value
     * is replaced with the new label.
     */
    fun showSuccess(payload: ProgrammePayload) {
        for (model in payload.ContentResponseCompleteList) {
            if (model.UserAction.equals("Submit", true)) {
                Ut.showSuccessMessageInHandler("e-Checklist submitted successfully.")
                if (payload.MultipleSubmission != "1") {
                    val eLabelToBeUpdated = checkIfAllAssetCompleted(model.TaskListID)

                    val alreadyRefresher =
                        PreferenceConnector.readString(
                            App.getContext(), "elabelToBeRefshed", ""
                        )!!

                    if (alreadyRefresher.isNotEmpty() && alreadyRefresher.contains(
                            eLabelToBeUpdated
                        ).not()
                    ) {
                        PreferenceConnector.writeString(
                            App.getContext(),
                            "elabelToBeRefshed",
                            "$alreadyRefresher,$eLabelToBeUpdated"
                        )
                    } else {
                        PreferenceConnector.writeString(
                            App.getContext(), "elabelToBeRefshed", eLabelToBeUpdated
                        )
                    }
                }
                break
            }

        }
    }

    /**
     * Returns the first asset's eLabel_RID only when the list is non-empty and every asset whose
     * multipleSubmission is not "1" has status "Completed"; otherwise it returns "". For example,
     * statuses [Completed, In Progress] give "", and [Completed, Completed] give
     * list[0].eLabel_RID.
     */
    private fun checkIfAllAssetCompleted(taskListId: String): String {
        val list = RealmManager.getEFolderAssetsFromRealm(taskListId, "", false)
        var isEfolderUpdated = true // Initialize as true
        if (list.isNotEmpty())
            for (task in list) {
                if (task.multipleSubmission != "1" && task.eChecklistStatus != "Completed") {
                    isEfolderUpdated = false
                }
            }
        return if (isEfolderUpdated && list.isNotEmpty()) {
            list[0].eLabel_RID ?: "" // Return eLabel_RID or empty string if null
        } else {
            ""
        }
    }

    /**
     * Finds the ISProgrammeModel whose programId equals the payload's ContentID and whose UserID
     * matches, and returns a detached copy or null. Both branches run the query inside a
     * transaction committed before returning; when one is already open on this Realm, that open
     * transaction is the one committed.
     */
    fun getPayloadRelevantProgrammeModelFromRealm(programmePayload: ProgrammePayload): ISProgrammeModel? {
        var moduleModel: ISProgrammeModel? = null
        val tempRealm = RealmSaveRestoreHelper.initRealm(App.getContext())
        return if (tempRealm.isInTransaction) {
            val result = tempRealm.where(
                ISProgrammeModel::class.java
            ).equalTo("programId", programmePayload.ContentID)
                .equalTo("UserID", programmePayload.UserID).findFirst()
            if (result != null) moduleModel =
                tempRealm.copyFromRealm(result)
            tempRealm.commitTransaction()
            moduleModel
        } else {
            tempRealm.beginTransaction()
            val result = tempRealm.where(
                ISProgrammeModel::class.java
            ).equalTo("programId", programmePayload.ContentID)
                .equalTo("UserID", programmePayload.UserID).findFirst()
            if (result != null) moduleModel =
                tempRealm.copyFromRealm(result)
            tempRealm.commitTransaction()
            moduleModel
        }
    }

    /**
     * For each attribute-media action, uploads all items at once and replaces each item's value
     * with the returned key ("" on failure). The action's ActionText is then rewritten as JSON so
     * the submitted payload carries the keys.
     */
    suspend fun getAttributeMediaAttachments(
        payload: ProgrammePayload, moduleModel: ISProgrammeModel?
    ) {
        for (list in payload.AddContentResponseActionList) {
            for (model in list.AddContentResponseAction) {
                if (model.ActionType.equals("UploadMediaAttrValue", true)) {
                    val key = model.ActionText.contains("key")
                    if (key) {
                        val listType = object : TypeToken<List<MediaModelUserValue>>() {}.type
                        val list: List<MediaModelUserValue> =
                            Gson().fromJson(model.ActionText, listType)
                        // One Boolean per item, true when a non-empty key came back.
                        val mediaItemsSubmissionStatus = uploadItemMediaAttachments(
                            list, payload.ContentID
                        )

                        var index = 1
                        for (success in mediaItemsSubmissionStatus) {
                            val message =
                                if (success) "Upload successful" else "Upload failed"
                            Log.e("results: ${list[index - 1].value}", "Image $index: $message")
                            // On a failed item, ActionText is rewritten first, so the payload copy
                            // stored by updateAssetStatus holds the values returned so far. The
                            // asset and programme are then marked Failed, and the submission scope
                            // registered under ContentID is cancelled.
                            if (!success) {
                                model.ActionText = Gson().toJson(list)
                                updateAssetStatus(payload, "Failed")
                                moduleModel?.let {
                                    setProgrammeCurrentStatus(
                                        it.uniqueIdForSubmissionStatus, "Failed"
                                    )
                                }
                                cancelCoroutine(payload.ContentID)
                            }
                            index++
                        }

                        model.ActionText = Gson().toJson(list)
                    }
                }
            }
        }
    }

    /**
     * Uploads the media in each question's UserValue and writes the returned keys back into that
     * UserValue. A failure marks the asset and programme Failed and cancels the submission. The
     * returned list is always empty; callers use the in-place changes to the payload instead.
     */
    suspend fun getQuestionMediaAttachments(
        payload: ProgrammePayload, moduleModel: ISProgrammeModel?
    ): List<Any> {
        for (summaryModel in payload.ContentResponseCompleteList) for (q in summaryModel.ContentResponseList) {
            val key = q.UserValue.contains("key")
            if (key) {
                val listType = object : TypeToken<List<MediaModelUserValue>>() {}.type
                val modifiedString = q.UserValue.trim().startsWith("\"")
                val updatedList: List<MediaModelUserValue> = if (modifiedString) {
                    // If it starts with a double quote, assume it's a JSON-encoded string and unescape it
                    val jsonEscapedString =
                        Gson().fromJson<String>(q.UserValue, String::class.java)
                    Gson().fromJson(jsonEscapedString, listType)
                } else {
                    // If it doesn't start with a double quote, assume it's a regular JSON string
                    Gson().fromJson(q.UserValue, listType)
                }
                // Results list one Boolean per media item; any false triggers the failure path
                // below.
                val status = uploadItemMediaAttachments(updatedList, payload.ContentID)
                for (item in status) {
                    if (!item) {
                        q.UserValue = Gson().toJson(updatedList)
                        updateAssetStatus(payload, "Failed")
                        moduleModel?.let {
                            setProgrammeCurrentStatus(
                                it.uniqueIdForSubmissionStatus, "Failed"
                            )
                        }
                        cancelCoroutine(payload.ContentID)
                    }
                }
                var updatedUserValue = Gson().toJson(updatedList)
                // For a signature question, UserValue becomes the first item's value (the returned
                // key) and QuestionType is cleared. Every other question gets the JSON of the
                // updated list.
                if (q.QuestionType == ISEnums.ISModuleItemTypeSignature) {
                    if (updatedList.isNotEmpty()) {
                        q.UserValue = updatedList[0].value
                        q.QuestionType = ""
                    }
                } else {
                    q.UserValue = updatedUserValue
                    q.UserValue = q.UserValue.trimIndent()
                }

            }
        }
        return emptyList()
    }

    /**
     * Collects assets with an empty ActionSignedLink across all action-required models into a new,
     * unmanaged RealmList. Assets that already have a link are left out, so they are neither
     * measured nor uploaded again.
     */
    fun getActionsAssetList(payload: ProgrammePayload): RealmList<AssetModel> {
        val actionRequiredAssets = RealmList<AssetModel>()

        for (item in payload.lstActionRequiredModel) {
            for (i in item.assetModel) {
                if (i.ActionSignedLink.isEmpty()) {
                    actionRequiredAssets.add(i)
                }
            }
        }
        return actionRequiredAssets
    }

    /**
     * Returns detached copies of every payload stored for the current user. The result is an empty
     * list when there are none or when the query throws; the exception is only printed.
     */
    private fun getProgramPayLoadsFromRealm(): List<ProgrammePayload> {
        var payloads: List<ProgrammePayload> = RealmList<ProgrammePayload>()
        val realm = RealmSaveRestoreHelper.initRealm(App.getContext())
        realm.executeTransaction {
            val listToUpdate: RealmResults<ProgrammePayload>
            try {
                listToUpdate =
                    realm.where(ProgrammePayload::class.java)
                        .equalTo("UserID", Ut.getUserID(App.getContext())).findAll()
                if (listToUpdate.isNotEmpty()) {
                    payloads = realm.copyFromRealm(listToUpdate)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return payloads
    }

    /**
     * Counts the current user's stored payloads whose ContentID equals the given asset code; the
     * count is 0 when the query throws.
     */
    fun getProgramPayloadsCountFromRealm(assetCode: String): Int {
        var payloads: List<ProgrammePayload> = RealmList<ProgrammePayload>()
        val realm = RealmSaveRestoreHelper.initRealm(App.getContext())
        realm.executeTransaction {
            val listToUpdate: RealmResults<ProgrammePayload>
            try {
                listToUpdate =
                    realm.where(ProgrammePayload::class.java)
                        .equalTo("UserID", Ut.getUserID(App.getContext())).equalTo("ContentID", assetCode).findAll()
                if (listToUpdate.isNotEmpty()) {
                    payloads = realm.copyFromRealm(listToUpdate)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return payloads.size
    }

    /**
     * Returns detached copies of the current user's Task e-folders whose isTaskListIdSynced is
     * false; these are the groups setUpCoroutineForUploadingAssets works through.
     */
    private fun getEFoldersWithTaskListIdNotUpdated(): List<Task> {
        var payLoadsNotUpdated: List<Task> = RealmList<Task>()
        val realm = RealmSaveRestoreHelper.initRealm(App.getContext())
        realm.executeTransaction {
            val listToUpdate: RealmResults<Task>
            try {
                listToUpdate =
                    realm.where(Task::class.java).equalTo("isTaskListIdSynced", false)
                        .equalTo("userId", Ut.getUserID(App.getContext())).findAll()
                if (listToUpdate.isNotEmpty()) {
                    payLoadsNotUpdated = realm.copyFromRealm(listToUpdate)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return payLoadsNotUpdated
    }


    /**
     * In one transaction after a successful submission, it updates the programme model, sets the
     * asset's status, deletes the payload rows and removes the draft e-folder. The exception is
     * caught inside the block, so the transaction still commits any steps that ran before a
     * failure.
     */
    fun deleteProgramPayLoadFromRealm(
        payload: ProgrammePayload, moduleModel: ISProgrammeModel?
    ) {
        val realm = RealmSaveRestoreHelper.initRealm(App.getContext())
        realm.executeTransaction {
            try {
                val programmeModel =
                    realm.where(ISProgrammeModel::class.java).equalTo("programId", payload.ContentID)
                        .findFirst()
                var isSummarySubmit = false
                payload.ContentResponseCompleteList.forEach { model ->
                    if (model.UserAction.equals("Submit", true)) {
                        isSummarySubmit = true
                    }

                }
                if (programmeModel != null) {
                    // A payload with a Submit entry resets the whole programme; otherwise only
                    // modules that appear in the payload are flagged as submitted offline.
                    if (isSummarySubmit) {
                        resetProgramme(programmeModel)
                    } else {
                        for (module in programmeModel.ISModuleModelsList) {
                            // Check if payload has a matching module
                            for (summaryModel in payload.ContentResponseCompleteList) {
                                if (module.ModuleID.equals(summaryModel.ModuleID)) {
                                    module.isModuleSubmittedOffline = true
                                    break
                                }
                            }
                        }

                    }
                    realm.insertOrUpdate(programmeModel)
                }
                val asset = realm.where(EFolderAsset::class.java).equalTo(
                    "AssetCode", payload.ContentID
                ).findFirst()
                asset?.let {
                    // getStatus gives "Completed" when the payload has a Submit entry and "In
                    // Progress" otherwise, for both the stored asset and the status map.
                    it.eChecklistStatus = getStatus(payload)
                    moduleModel?.let { model ->
                        setProgrammeCurrentStatus(
                            model.uniqueIdForSubmissionStatus,
                            getStatus(payload)
                        )
                    }
                    realm.insertOrUpdate(it)
                }
                val results1 = realm.where(ProgrammePayload::class.java).equalTo(
                    "ContentID", payload.ContentID
                )
                // RealmQuery.equalTo narrows the same query object, so this unassigned call still
                // restricts the delete to the one ModifiedContentID when MultipleSubmission is
                // "1". Otherwise every payload with this ContentID is deleted.
                if (payload.MultipleSubmission == "1")
                    results1.equalTo("ModifiedContentID", payload.ModifiedContentID)
                val results = results1.findAll()
                results?.deleteAllFromRealm()
                // Runs inside this transaction, after the programme model was reset or flagged but
                // not deleted, so the draft lookup by programId still finds it.
                deleteRelevantDraft(payload.ContentID, realm)

            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("deleteProgramPayLoad: ", e.toString())
            }
        }
    }

    /**
     * Sets the status on the e-folder asset and on the payload, and mirrors it into the status map
     * under the asset code. Nothing changes when no asset matches.
     */
    fun updateAssetStatus(
        programmePayload: ProgrammePayload, status: String
    ) {
        val realm = RealmSaveRestoreHelper.initRealm(App.getContext())
        realm.executeTransaction {
            try {
                var assetCode = programmePayload.ContentID
                // A ContentID such as "A12_eFolder_77" is cut to "A12" to match the asset's
                // AssetCode.
                if (assetCode.contains("_eFolder_")) {
                    val ids = assetCode.split("_eFolder_")
                    assetCode = ids[0]
                }
                val result =
                    realm.where(EFolderAsset::class.java).equalTo("AssetCode", assetCode).findFirst()
                if (result != null) {
                    result.eChecklistStatus = status
                    programmePayload.payLoadStatus = status

                    setProgrammeCurrentStatus(result.assetCode, result.eChecklistStatus!!)
                    realm.insertOrUpdate(result)
                    // insertOrUpdate stores the payload as it is now in memory, including any
                    // media values rewritten before a failure.
                    realm.insertOrUpdate(programmePayload)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("updateAssetStatus: ", e.toString())
            }
        }
    }

    /**
     * Re-keys records made under a local e-folder id to the server's task list id. This covers
     * programme models, e-folder assets, the Task e-folder and the stored payloads. Key fields are
     * changed on a detached copy, the copy is inserted and the managed original is deleted.
     */
    fun updateTaskListIDInPayloadAndProgrammeModel(
        newTaskListId: String
    ,
        payload: ProgrammePayload,
        task: Task
    ) {
        val realm = RealmSaveRestoreHelper.initRealm(App.getContext())
        realm.executeTransaction {
            try {
                val moduleModel =
                    realm.where(ISProgrammeModel::class.java).equalTo("programId", payload.ContentID)
                        .findFirst()
                moduleModel?.let {
                    val draftsName = moduleModel.draftsName.trim()
                    val suffix = it.programId.split("_eFolder_")
                    if (suffix.size > 1) {
                        val taskListId = suffix[1]
                        // For a programId "P_eFolder_7" and a model taskListId "X", this builds
                        // "X_eFolder_7", the TaskListID looked up below.
                        val oldTaskListId = it.taskListId + "_eFolder_" + taskListId
                        val resultEFolders =
                            realm.where(EFolderAsset::class.java)
                                .equalTo("taskListId", moduleModel.taskListId)
                                .equalTo("draftsTitle", draftsName)
                                .equalTo("userId", Ut.getUserID(App.getContext())).findAll()
                        if (resultEFolders.isNotEmpty()) {
                            for (item in resultEFolders) {
                                val assetCodeSuffix = item.assetCode.split("_eFolder_")
                                val updatedAssetCode = assetCodeSuffix[0]
                                // An asset code "A12_eFolder_7" with new id "S55" becomes
                                // "A12_eFolder_S55".
                                val newAssetCode = "$updatedAssetCode" + "_eFolder_" + newTaskListId
                                val module =
                                    realm.where(ISProgrammeModel::class.java)
                                        .equalTo("programId", item.assetCode).findFirst()
                                module?.let {
                                    module.taskListId = newTaskListId
                                    module.isTaskListIdNeedToBeUpdated = false
                                    // The copy is taken after taskListId and the flag are set on
                                    // the managed model, so the inserted copy carries both.
                                    val copiedModule = realm.copyFromRealm(module)
                                    copiedModule.programId = newAssetCode
                                    realm.insertOrUpdate(copiedModule)
                                    module.deleteFromRealm()
                                }



                                item.taskListId = newTaskListId
                                val copiedAsset = realm.copyFromRealm(item)
                                copiedAsset.assetCode = newAssetCode
                                realm.insertOrUpdate(copiedAsset)
                                item.deleteFromRealm()
                            }
                            val eFolder =
                                realm.where(Task::class.java).equalTo("TaskListID", oldTaskListId)
                                    .findFirst()
                            eFolder?.let {
                                val copiedEFolder = realm.copyFromRealm(eFolder)
                                eFolder.deleteFromRealm()
                                copiedEFolder.taskListID = newTaskListId
                                // Marking it synced keeps getEFoldersWithTaskListIdNotUpdated from
                                // returning this e-folder on the next run.
                                copiedEFolder.isTaskListIdSynced = true
                                realm.insertOrUpdate(copiedEFolder)
                                try {
                                    // Keeps the selected e-folder pointing at the new id; any
                                    // exception is printed and the transaction continues.
                                    getSelectedEFolder().taskListID =
                                        copiedEFolder.taskListID
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                            }
                        }
                    }

                }

                val results = realm.where(ProgrammePayload::class.java).equalTo(
                    "ContentID", payload.ContentID
                ).findAll()
                if (results != null && results.isNotEmpty()) {
                    for (item in results) {
                        for (i in item.ContentResponseCompleteList) {
                            i.TaskListID = newTaskListId
                        }
                        for (action in item.lstActionRequiredModel) {
                            action.TaskListID = newTaskListId
                        }
                        val updatedContentID = item.ContentID.split("_eFolder_")[0]
                        val newContentID = updatedContentID + "_eFolder_" + newTaskListId
                        val copied = realm.copyFromRealm(item)
                        copied.ContentID = newContentID
                        // Changing the caller's payload object lets the submission that follows
                        // use the new ContentID.
                        payload.ContentID = newContentID
                        realm.insertOrUpdate(copied)
                        item.deleteFromRealm()
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("deleteProgramPayLoad: ", e.toString())
            }
        }
    }

    /**
     * Runs inside the caller's transaction on the Realm it is given. It deletes the Task e-folder
     * built from the model's taskListId and programId suffix, but only when that e-folder is a
     * drafts e-folder and matching assets exist.
     */
    private fun deleteRelevantDraft(
    draftName: String
    ,
        realm: Realm
    ) {
        try {
            val moduleModel = realm.where(ISProgrammeModel::class.java)
                .equalTo("programId", draftName).findFirst()
            moduleModel?.let {
                val suffix = it.programId.split("_eFolder_")
                if (suffix.size > 1) {
                    val taskListId = suffix[1]
                    val oldTaskListId = it.taskListId + "_eFolder_" + taskListId
                    val resultEFolders =
                        realm.where(EFolderAsset::class.java)
                            .equalTo("taskListId", moduleModel.taskListId)
                            .equalTo("draftsTitle", moduleModel.draftsName.trim())
                            .equalTo("userId", Ut.getUserID(App.getContext())).findAll()
                    if (resultEFolders.isNotEmpty()) {
                        val eFolder =
                            realm.where(Task::class.java).equalTo("TaskListID", oldTaskListId)
                                .findFirst()
                        if (eFolder != null && eFolder.isDraftsEFolder) {
                            eFolder.deleteFromRealm()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("deleteProgramPayLoad: ", e.toString())
        }
    }


    /**
     * Clears the answers of a managed programme in place (updatedProgramme is the same object).
     * Items are reset across three levels of branch questions, each module is returned to
     * NOT_VIEWED and not submitted offline, and the programme goes back to "OFFLINE" with no
     * selection.
     */
    private fun resetProgramme(currentProgramme: ISProgrammeModel?) {
        if (currentProgramme == null) {
            return
        }
        // Initializing updatedProgramme
        val updatedProgramme = currentProgramme
        val isProgrammeRepository = ISProgrammeRepository()
        // Going through modules
        for (module in updatedProgramme.ISModuleModelsList) {
            for (model in module.allItemModels) {
                val arrAllQuestions = Ut.getBranchQuestions(model) as RealmList<ISModuleItemModel>
                for (model2 in arrAllQuestions) {
                    val arrAllStartItems = Ut.getBranchQuestions(model2) as RealmList<ISModuleItemModel>
                    for (model3 in arrAllStartItems) {
                        Ut.resetSingleItem(model3, false)
                    }
                    Ut.resetSingleItem(model2, false)
                }
                Ut.resetSingleItem(model, false)
            }
            isProgrammeRepository.addIsNotSelectedBranchQuestionsInsideItems(module.allItemModels)
            module.moduleStatus = ReportStatus.NOT_VIEWED
            module.isModuleSubmittedOffline = false
        }
        updatedProgramme.ViewedContentModuleIDs = ""
        updatedProgramme.programStatus = "OFFLINE"
        updatedProgramme.isUserHasSelection = false
        // Constants.isAllViewed is shared state, so this change is seen outside this programme as
        // well.
        Constants.isAllViewed = false
    }

    /**
     * Cancels the job only if it is still active, and always removes the entry. An unknown id does
     * nothing, and exceptions are logged rather than thrown.
     */
    fun cancelCoroutine(id: String) {
        try {
            val job = coroutineMap[id]
            if (job != null && job.isActive) {
                job.cancel()
            }
            coroutineMap.remove(id)
        } catch (e: CancellationException) {
            Log.e("downloading exception", "${e.message}")
        } catch (e: Exception) {
            Log.e("downloading exception", "${e.message}")
        }

    }

    /**
     * Gives 0 for an asset code that has no recorded progress.
     */
    fun getUploadProgress(name: String): Float {
        return uploadedProgress.value[name] ?: 0f
    }

    /**
     * Adding the pair to the map builds a new map that replaces any earlier value for the key;
     * assigning it triggers Compose.
     */
    fun updateUploadProgress(assetCode: String, size: Float) {
        uploadedProgress.value = uploadedProgress.value + (assetCode to size)
    }

    /**
     * Falls back to defaultStatus when no status has been recorded, or after removeObject has
     * removed it.
     */
    fun getProgrammeCurrentStatus(name: String, defaultStatus: String): String {
        return currentStatus.value[name] ?: defaultStatus

    }

    fun getUpdatedTaskListId(): String {
        return updatedTaskListId
    }

    fun setUpdatedTaskListId(updatedTaskId: String) {
        updatedTaskListId = updatedTaskId
    }

    /**
     * A status of "Failed" (case-insensitive) also resets the progress under the same name to 0,
     * so the UI no longer shows partial progress.
     */
    fun setProgrammeCurrentStatus(name: String, status: String) {
        if (status.equals("Failed", true)) {
            updateUploadProgress(name, 0f)
        }
        currentStatus.value += name to status

    }

    /**
     * Removes the name from a copy and assigns a new map, so Compose notices the change.
     */
    fun removeObject(name: String) {
        val objects = currentStatus.value
        val mutableObjects = objects.toMutableMap()
        mutableObjects.remove(name)
        val immutableObjects: Map<String, String> = mutableObjects.toMap()
        currentStatus.value = immutableObjects
    }

    /**
     * Uploads one asset with AssetModel.uploadImageFile and returns its signed link, or "" on
     * failure.
     */
    suspend fun uploadImageAsync(
        modal: AssetModel,
        isActionImageUpload: Boolean,
        assetCode: String
    ): String {
        return if (modal.uploadImageFile(isActionImageUpload, assetCode)) modal.ActionSignedLink else ""
    }

    /**
     * Returns the uploaded key, or "" on failure. Callers treat "" as a failed upload.
     * uploadMediaItem puts the key in modal.value.
     */
    suspend fun uploadMediaItemsAsync(
        modal: MediaModelUserValue, programmePayload: String
    ): String {
        return if (uploadMediaItem(modal, programmePayload)) modal.value else ""
    }

    fun setSelectedEFolder(eFolder: Task) {
        selectedEFolder = eFolder
    }

    fun getSelectedEFolder(): Task {
        return selectedEFolder
    }

    /**
     * Uploads every item at once. Each item is cast to MediaModelUserValue, so every element must
     * be that type. An empty key cancels the job registered under programmePayload and this scope,
     * and coroutineScope then throws CancellationException to the caller.
     */
    suspend fun uploadImages(
        listOfImages: RealmList<*>, programmePayload: String
    ): List<String?> = coroutineScope {
        val results: MutableList<String?> = mutableListOf()
        if (listOfImages.isEmpty()) return@coroutineScope results
        listOfImages.forEach { modal ->
            // Launch a coroutine for each upload
            launch {
                // An element of any other type makes this cast throw.
                val mediaModal: MediaModelUserValue =
                    modal as MediaModelUserValue
                val result = uploadMediaItemsAsync(
                    mediaModal, programmePayload
                )
                // Progress is uploadSize / totalSize; for example, 0 and the initial 1 give 0.
                val progress = (uploadSize / totalSize)
                updateUploadProgress(programmePayload, progress)
                mediaModal.value = result
                if (mediaModal.value.isEmpty()) {
                    cancelCoroutine(programmePayload)
                    this@coroutineScope.cancel()
                }

                results.add(result)
            }
        }
        results
    }

    /**
     * Starts one upload per item inside one scope and returns after all of them finish. Each
     * item's value is replaced with the returned key. A Boolean is added as each upload finishes,
     * so the order of results follows completion rather than the input list. An empty input gives
     * an empty list.
     */
    private suspend fun uploadItemMediaAttachments(
        listOfImages: List<MediaModelUserValue>, programmePayload: String
    ): List<Boolean> = coroutineScope {
        val results = mutableListOf<Boolean>()
        if (listOfImages.isEmpty()) return@coroutineScope results
        listOfImages.forEach { imagePath ->
            // Launch a coroutine for each upload
            launch {
                val result =
                    uploadMediaItemsAsync(imagePath, programmePayload)
                val progress = (uploadSize / totalSize)
                updateUploadProgress(programmePayload, progress)
                imagePath.value = result

                results.add(result.isNotEmpty())
            }
        }
        results
    }



    /**
     * Returns "Completed" if any entry's UserAction is "Submit" (case-insensitive), and "In
     * Progress" for an empty, null or submit-free list.
     */
    fun getStatus(payload: ProgrammePayload): String {
        val list = payload.ContentResponseCompleteList
        if (list != null) {
            if (list.isEmpty()) {
                return "In Progress"
            }
            for (item in list) {
                if (item.UserAction.equals("Submit", true)) {
                    return "Completed"
                }
            }
        }
        return "In Progress"
    }

}
