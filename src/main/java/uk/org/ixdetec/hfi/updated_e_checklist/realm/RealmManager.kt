/*
 * Keeps on-device Realm records for e-folder Task rows, their downloaded assets, the programme and
 * payload records behind each asset, and a per-organisation submission counter. Each method opens
 * the Realm through RealmSaveRestoreHelper and does its work inside executeTransaction; reads
 * return detached copies so callers can use them after the transaction ends. Many methods first
 * cancel any open transaction and print exceptions instead of throwing, so a failure shows up as
 * null or an empty list. Deletion runs as a chain: a draft's Task row goes first, then its assets
 * are found by task-list id and drafts title, and each asset code removes its programme and
 * payloads. Drafts point to their parent through parentTaskListId, and the parent's
 * draftCountOffline is recounted after a draft is saved or deleted.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.realm

import android.util.Log
import io.realm.Realm
import io.realm.RealmList
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel
import uk.org.ixdetec.hfi.Utils.App
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.updated_e_checklist.download_manager.ECheckListDownloadManager
import uk.org.ixdetec.hfi.updated_e_checklist.models.ProgrammePayload
import uk.org.ixdetec.hfi.updated_e_checklist.models.RemainingSubmissionModel
import uk.org.ixdetec.hfi.updated_e_checklist.models.Task
import uk.org.ixdetec.hfi.updated_e_checklist.models.downloadAssetsModels.EFolderAsset

/**
 * Stateless singleton with no fields, so every call fetches the Realm again and all shared state
 * lives in the database.
 */
object RealmManager {

    /**
     * Returns a detached copy of the first Task with the given task's title, ELabel_RID and userId
     * that is flagged as downloaded, or null when none matches or the query throws; the argument
     * is only read for these keys.
     */
    fun checkIfEFolderDownloaded(task: Task): Task? {
        var eFolder: Task? = null
        val realm = RealmSaveRestoreHelper.initRealm(App.getContext())

        try {
            // executeTransaction cannot begin while this Realm already has a write open, so any
            // pending one is cancelled first, which discards the uncommitted changes it held.
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            }

            realm.executeTransaction {
                // Catching inside the block means executeTransaction never sees the error, so it
                // commits instead of rolling back and eFolder keeps whatever was assigned before
                // the throw.
                try {
                    eFolder =
                        realm.where(Task::class.java)
                            .equalTo("TaskTitle", task.taskTitle)
                            .equalTo("ELabel_RID", task.ELabel_RID)
                            .equalTo("userId", task.userId)
                            .equalTo("isEFolderDownloaded", true)
                            .findFirst()

                    if (eFolder != null) {
                        // Copying detaches the row from the Realm, so the caller can still read it
                        // after the transaction has ended.
                        eFolder = realm.copyFromRealm(eFolder!!)
                    }

                } catch (error: Exception) {
                    error.printStackTrace()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return eFolder
    }

    /**
     * Lists the user's non-draft tasks flagged as downloaded; an empty list comes back when none
     * match or the query fails.
     */
    fun fetchAlreadyDownloadedEFoldersList(userId: String): List<Task> {
        var downloadedEFolderList = listOf<Task>()
        val realm = RealmSaveRestoreHelper.initRealm(App.getContext())

        try {
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            }

            realm.executeTransaction {
                try {
                    val downloadedList =
                        realm.where(Task::class.java)
                            .equalTo("userId", userId)
                            .equalTo("isDraftsEFolder", false)
                            .equalTo("isEFolderDownloaded", true)
                            .findAll()

                    if (downloadedList.size > 0) {
                        downloadedEFolderList = realm.copyFromRealm(downloadedList)
                    }

                } catch (error: Exception) {
                    error.printStackTrace()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return downloadedEFolderList
    }

    /**
     * Returns detached copies of the drafts under parent taskListId that are either downloaded or
     * not yet synced; with shouldDelete the same rows are removed within this transaction.
     */
    fun fetchAlreadyDownloadedDraftEFoldersList(userId: String, taskListId: String, shouldDelete: Boolean): List<Task> {
        var downloadedDraftListItem = listOf<Task>()
        val realm = RealmSaveRestoreHelper.initRealm(App.getContext())

        try {
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            }

            realm.executeTransaction {
                try {
                    val downloadedDraftList =
                        realm.where(Task::class.java)
                            .equalTo("userId", userId)
                            .equalTo("isDraftsEFolder", true)
                            .equalTo("parentTaskListId", taskListId)
                            .beginGroup()
                            .equalTo("isEFolderDownloaded", true)
                            .or()
                            .equalTo("isTaskListIdSynced", false)
                            .endGroup()
                            .findAll()

                    if (downloadedDraftList.size > 0) {
                        // The copy is taken before deleteAllFromRealm because the managed results
                        // are invalid once deleted, while the returned copies survive the
                        // deletion.
                        downloadedDraftListItem = realm.copyFromRealm(downloadedDraftList)
                        if (shouldDelete) {
                            downloadedDraftList.deleteAllFromRealm()
                        }
                    }

                } catch (error: Exception) {
                    error.printStackTrace()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return downloadedDraftListItem
    }

    /**
     * Both id arguments are comma-separated strings split into arrays without trimming, so "A,B"
     * becomes [A, B] but "A, B" yields " B", which will not match.
     */
    fun deleteOfflineDraftsNotRequired(taskListIds: String, folderRids: String, userId: String) {
        val realm = RealmSaveRestoreHelper.initRealm(App.getContext())

        try {
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            }

            realm.executeTransaction {
                try {
                    // not() negates only the in() after it: a synced, non-draft task of this user
                    // is deleted when its ELabel_RID is in folderRids and its TaskListID is not in
                    // taskListIds. With folderRids "A,B" and taskListIds "1,2", a task (A, 3) is
                    // deleted, while (A, 1) and (C, 3) are kept.
                    val deletedDrafts =
                        realm.where(Task::class.java)
                            .equalTo("userId", userId)
                            .equalTo("isTaskListIdSynced", true)
                            .equalTo("isDraftsEFolder", false)
                            .`in`("ELabel_RID", folderRids.split(",").toTypedArray())
                            .not()
                            .`in`("TaskListID", taskListIds.split(",").toTypedArray())
                            .findAll()

                    if (deletedDrafts.size > 0) {
                        deletedDrafts.deleteAllFromRealm()
                    }

                } catch (error: Exception) {
                    error.printStackTrace()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Inserts or updates the given assets in one transaction; an empty list leaves the store
     * untouched.
     */
    fun saveEFolderAssetsDataToRealm(itemList: List<EFolderAsset>) {
        val realm = RealmSaveRestoreHelper.initRealm(App.getContext())

        try {
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            }

            realm.executeTransaction {
                try {
                    if (itemList.isNotEmpty()) {
                        realm.insertOrUpdate(itemList)
                    }

                } catch (error: Exception) {
                    error.printStackTrace()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Writes the folder Task and then its programmes; because the inner catch swallows errors, the
     * Task can be committed even when the programme insert fails.
     */
    fun saveEFolderAndProgramsListToRealm(isProgrammeList: List<ISProgrammeModel>, eFolder: Task) {
        val realm = RealmSaveRestoreHelper.initRealm(App.getContext())

        try {
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            }

            realm.executeTransaction {
                try {
                    realm.insertOrUpdate(eFolder)

                    if (isProgrammeList.isNotEmpty()) {
                        realm.insertOrUpdate(isProgrammeList)
                    }

                } catch (error: Exception) {
                    error.printStackTrace()
                    Log.e("error", error.message.toString())
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("error2", e.message.toString())
        }
        // Logs the flag of the object passed in, not of the stored row.
        Log.e("areDownloading", "" + eFolder.areAssetsDownloading)
    }

    /**
     * Saves one task; when it is a draft with a parent id, the parent's draftCountOffline becomes
     * the number of tasks pointing at that parent, counted after this insert so it includes the
     * new draft.
     */
    fun saveSingleEFolderToRealm(item: Task) {
        val realm = RealmSaveRestoreHelper.initRealm(App.getContext())

        try {
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            }

            realm.executeTransaction {
                try {
                    realm.insertOrUpdate(item)

                    if (item.isDraftsEFolder && item.parentTaskListId.isNotEmpty()) {
                        // The count filters on parentTaskListId only, with no user or sync
                        // condition: two stored drafts plus the one just saved give 3.
                        val draftTasksList = realm.where(Task::class.java)
                            .equalTo("parentTaskListId", item.parentTaskListId)
                            .findAll()

                        if (draftTasksList != null && draftTasksList.isNotEmpty()) {
                            val draftParent = realm.where(Task::class.java)
                                .equalTo("TaskListID", item.parentTaskListId)
                                .findFirst()

                            if (draftParent != null) {
                                // draftParent is managed inside the transaction, so this
                                // assignment already changes the stored row; the insertOrUpdate
                                // after it writes the same value again.
                                draftParent.draftCountOffline = draftTasksList.size

                                // Save Draft Count in Parent Task
                                realm.insertOrUpdate(draftParent)
                            }
                        }
                    }

                } catch (error: Exception) {
                    error.printStackTrace()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Looks up the task by TaskListID for the user returned by Ut.getUserID rather than a
     * passed-in id, and returns a detached copy or null.
     */
    fun getEFolder(taskListId: String): Task? {
        var eFolder: Task? = null
        val realm = RealmSaveRestoreHelper.initRealm(App.getContext())

        try {
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            }

            realm.executeTransaction {
                try {
                    eFolder =
                        realm.where(Task::class.java)
                            .equalTo("TaskListID", taskListId)
                            .equalTo("userId", Ut.getUserID(App.getContext()))
                            .findFirst()

                    if (eFolder != null) {
                        eFolder = realm.copyFromRealm(eFolder!!)
                    }

                } catch (error: Exception) {
                    error.printStackTrace()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return eFolder
    }

    /**
     * Returns detached copies of the current user's assets for a task list and drafts title; with
     * deleteAssets the same rows are deleted after copying.
     */
    fun getEFolderAssetsFromRealm(taskListId: String, draftsTitle: String, deleteAssets: Boolean): List<EFolderAsset> {
        var eChecklistAssetList = listOf<EFolderAsset>()
        var taskListIdValue = taskListId
        val realm = RealmSaveRestoreHelper.initRealm(App.getContext())

        // Unlike most methods here, nothing below is wrapped in try, so a failing query reaches
        // the caller; deleteLocalDraftAndRelevantAssets calls this inside its own try.
        if (realm.isInTransaction) {
            realm.cancelTransaction()
        }

        // Assets are matched on the part before the marker, e.g. "123_eFolder_AB1" queries
        // taskListId "123"; an id without the marker is used whole.
        if (taskListIdValue.contains("_eFolder_")) {
            taskListIdValue = taskListIdValue.split("_eFolder_")[0]
        }

        // draftsTitle is trimmed before matching, so " Draft 1 " finds assets stored under "Draft
        // 1".
        realm.executeTransaction {
            val assetsList =
                realm.where(EFolderAsset::class.java)
                    .equalTo("taskListId", taskListIdValue)
                    .equalTo("draftsTitle", draftsTitle.trim())
                    .equalTo("userId", Ut.getUserID(App.getContext()))
                    .findAll()

            // In the delete branch the copy is taken without a size check; on empty results both
            // calls do nothing and an empty list is returned.
            if (deleteAssets) {
                eChecklistAssetList = realm.copyFromRealm(assetsList)
                assetsList.deleteAllFromRealm()

            } else {
                if (assetsList.size > 0) {
                    eChecklistAssetList = realm.copyFromRealm(assetsList)
                }
            }
        }

        return eChecklistAssetList
    }

    /**
     * Removes a local draft or downloaded folder, recounts its parent's drafts, then deletes its
     * assets with each asset's programme and payloads; with shouldCancelJobs it also pulls every
     * downloaded or unsynced child draft of this folder, cancels its download job and clears that
     * draft's programmes. Each step opens its own transaction, so earlier steps stay committed if
     * a later one throws.
     */
    fun deleteLocalDraftAndRelevantAssets(eFolder: Task, deleteAssets: Boolean, shouldCancelJobs: Boolean) {
        val realm = RealmSaveRestoreHelper.initRealm(App.getContext())

        try {
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            }

            realm.executeTransaction {
                try {
                    // contains matches TaskListID as a substring, so an id "123" also matches
                    // "123_eFolder_AB1"; only the first matching row is deleted.
                    val localDraft =
                        realm.where(Task::class.java)
                            .equalTo("TaskTitle", eFolder.taskTitle)
                            .contains("TaskListID", eFolder.taskListID)
                            .equalTo("userId", eFolder.userId)
                            .beginGroup()
                            .equalTo("isEFolderDownloaded", true)
                            .or()
                            .equalTo("isTaskListIdSynced", false)
                            .endGroup()
                            .findFirst()

                    localDraft?.deleteFromRealm()

                    // The recount runs after the delete, so it no longer includes the removed
                    // draft. If no drafts are left, the parent's count is set to 0.
                    if (eFolder.isDraftsEFolder && eFolder.parentTaskListId.isNotEmpty()) {
                        val draftTasksList = realm.where(Task::class.java)
                            .equalTo("parentTaskListId", eFolder.parentTaskListId)
                            .findAll()

                        if (draftTasksList != null) {
                            val draftParent = realm.where(Task::class.java)
                                .equalTo("TaskListID", eFolder.parentTaskListId)
                                .findFirst()

                            if (draftParent != null) {
                                draftParent.draftCountOffline = draftTasksList.size

                                // Save Draft Count in Parent Task
                                realm.insertOrUpdate(draftParent)
                            }
                        }
                    }

                } catch (error: Exception) {
                    error.printStackTrace()
                }
            }

            // Runs only after the transaction above has finished, because
            // getEFolderAssetsFromRealm and deleteProgrammeFromRealm open their own. Drafts pass
            // their title so only that draft's assets match; other folders pass an empty title.
            val eFolderAssetList = getEFolderAssetsFromRealm(eFolder.taskListID, if (eFolder.isDraftsEFolder) eFolder.taskTitle ?: "" else "", deleteAssets)
            if (eFolderAssetList.isNotEmpty()) {
                for (asset in eFolderAssetList) {
                    // Each asset code removes the programme stored under that code and drafts
                    // title, and every payload with that content id for the user.
                    deleteProgrammeFromRealm(asset.assetCode, asset.draftsTitle)
                }
            }

            if (shouldCancelJobs) {
                val userId = Ut.getUserID(App.getContext())
                // Passing true deletes the child draft rows while returning copies of them, so the
                // copies still carry the downloadIdentity and ids used below.
                val downloadedDraftEFolderList = fetchAlreadyDownloadedDraftEFoldersList(userId, eFolder.taskListID, true)
                if (downloadedDraftEFolderList.isNotEmpty()) {
                    for (draftEFolder in downloadedDraftEFolderList) {
                        // Cancel Coroutine Job
                        ECheckListDownloadManager.cancelCoroutine(draftEFolder.downloadIdentity)

                        // deleteAssets is passed through, so with false the child drafts' assets
                        // stay stored while their programmes and payloads are still deleted.
                        val eFolderAssetList = getEFolderAssetsFromRealm(draftEFolder.taskListID, draftEFolder.taskTitle ?: "", deleteAssets)
                        if (eFolderAssetList.isNotEmpty()) {
                            for (asset in eFolderAssetList) {
                                deleteProgrammeFromRealm(asset.assetCode, asset.draftsTitle)
                            }
                        }
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns detached copies of the user's unsynced drafts under the given parent; callers get
     * the list and take its size for a count.
     */
    fun getLocalCreatedDraftsCount(userId: String, taskListId: String): List<Task> {
        var localCreatedDraftList = listOf<Task>()
        val realm = RealmSaveRestoreHelper.initRealm(App.getContext())

        try {
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            }

            realm.executeTransaction {
                try {
                    val localDraftsList =
                        realm.where(Task::class.java)
                            .equalTo("userId", userId)
                            .equalTo("isDraftsEFolder", true)
                            .equalTo("isTaskListIdSynced", false)
                            .equalTo("parentTaskListId", taskListId)
                            .findAll()

                    if (localDraftsList.size > 0) {
                        localCreatedDraftList = realm.copyFromRealm(localDraftsList)
                    }

                } catch (error: Exception) {
                    error.printStackTrace()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return localCreatedDraftList
    }

    /**
     * Deletes synced drafts under a parent whose TaskListID is absent from taskListIds. With
     * synced drafts d1 and d2 and taskListIds [d1], only d2 is deleted; unsynced drafts are never
     * touched, and an empty list removes every synced draft of that parent.
     */
    fun deleteNonExistingOnlineDraftsFromRealm(userId: String, taskListId: String, taskListIds: ArrayList<String>) {
        val realm = RealmSaveRestoreHelper.initRealm(App.getContext())

        try {
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            }

            realm.executeTransaction {
                try {
                    val localDraftsList =
                        realm.where(Task::class.java)
                            .equalTo("userId", userId)
                            .equalTo("isDraftsEFolder", true)
                            .equalTo("isTaskListIdSynced", true)
                            .equalTo("parentTaskListId", taskListId)
                            .findAll()

                    if (localDraftsList.size > 0) {
                        for (draftEFolder in localDraftsList) {
                            if (!taskListIds.contains(draftEFolder.taskListID)) {
                                draftEFolder.deleteFromRealm()
                            }
                        }
                    }

                } catch (error: Exception) {
                    error.printStackTrace()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same filter as fetchAlreadyDownloadedDraftEFoldersList without its delete option: drafts
     * under the parent that are downloaded or unsynced.
     */
    fun getAllDownloadedDraftsCount(userId: String, taskListId: String): List<Task> {
        var localCreatedDraftList = listOf<Task>()
        val realm = RealmSaveRestoreHelper.initRealm(App.getContext())

        try {
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            }

            realm.executeTransaction {
                try {
                    val localDraftsList =
                        realm.where(Task::class.java)
                            .equalTo("userId", userId)
                            .equalTo("isDraftsEFolder", true)
                            .equalTo("parentTaskListId", taskListId)
                            .beginGroup()
                            .equalTo("isEFolderDownloaded", true)
                            .or()
                            .equalTo("isTaskListIdSynced", false)
                            .endGroup()
                            .findAll()

                    if (localDraftsList.size > 0) {
                        localCreatedDraftList = realm.copyFromRealm(localDraftsList)
                    }

                } catch (error: Exception) {
                    error.printStackTrace()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return localCreatedDraftList
    }

    /**
     * For the signed-in user, drops unsynced drafts whose asset no longer exists and returns
     * copies of the rest; a draft id without "_eFolder_" is always kept.
     */
    fun getAllUnSyncedDraftsCount(): List<Task> {
        var localEFoldersList = listOf<Task>()
        val realm = RealmSaveRestoreHelper.initRealm(App.getContext())

        try {
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            }

            realm.executeTransaction {
                try {
                    val localDraftsList =
                        realm.where(Task::class.java)
                            .equalTo("userId", Ut.getUserID(App.getContext()))
                            .equalTo("isDraftsEFolder", true)
                            .equalTo("isTaskListIdSynced", false)
                            .findAll()

                    // Results are copied into an unmanaged RealmList so entries can be taken out
                    // of the returned set while the query results are walked.
                    val listingList = RealmList<Task>()
                    listingList.addAll(localDraftsList)

                    if (localDraftsList.size > 0) {
                        for (task in localDraftsList) {
                            // An id like "local1_eFolder_AB1" splits into [local1, AB1]; the part
                            // after the marker is the asset code searched for below.
                            val taskListIdAssetCodeArr = task.taskListID.split("_eFolder_")

                            if (taskListIdAssetCodeArr.size > 1) {
                                val taskListIdAssetCode = taskListIdAssetCodeArr[1]

                                // Delete draft task if not found in asset
                                val assetList = realm.where(EFolderAsset::class.java)
                                    .contains("AssetCode", taskListIdAssetCode)
                                    .equalTo("draftsTitle", task.taskTitle)
                                    .equalTo("userId", Ut.getUserID(App.getContext()))
                                    .findAll()

                                // The entry leaves listingList before deleteFromRealm, because a
                                // deleted object is invalid and copyFromRealm on it would fail.
                                if (assetList.isEmpty()) {
                                    listingList.remove(task)
                                    task.deleteFromRealm()
                                }
                            }
                        }

                        if (listingList.size > 0) {
                            localEFoldersList = realm.copyFromRealm(listingList)
                        }
                    }

                } catch (error: Exception) {
                    error.printStackTrace()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return localEFoldersList
    }

    /**
     * Deletes the first programme matching content id, drafts name and current user, and every
     * payload of the user with that content id; payloads are not filtered by draft. Not wrapped in
     * try, so failures reach the caller.
     */
    fun deleteProgrammeFromRealm(contentId: String?, draftTitle: String?) {
        val realm = RealmSaveRestoreHelper.initRealm(App.getContext())

        if (realm.isInTransaction) {
            realm.cancelTransaction()
        }
        realm.executeTransaction {
            // Delete Programme from ISProgramme Table
            val programme =
                realm.where(ISProgrammeModel::class.java)
                    .equalTo("programId", contentId)
                    .equalTo("UserID", Ut.getUserID(App.getContext()))
                    .equalTo("draftsName", draftTitle)
                    .findFirst()
            programme?.deleteFromRealm()

            // Delete Programme Payload from Programme Payload Model
            val payload =
                realm.where(ProgrammePayload::class.java)
                    .equalTo("ContentID", contentId)
                    .equalTo("UserID", Ut.getUserID(App.getContext()))
                    .findAll()

            // findAll returns an empty result rather than null when nothing matches, and deleting
            // it does nothing.
            payload?.deleteAllFromRealm()
        }
    }

    /**
     * Replaces what is stored for one folder: its Task rows, every asset and programme tied to its
     * taskListId, and any asset or programme elsewhere sharing a code or programId with the new
     * lists are removed; only then are the new lists inserted. With empty lists the folder's old
     * assets and programmes are removed and none are added.
     */
    fun saveEFolderDataInRealm(eFolder: Task, assetsList: List<EFolderAsset>, programmeList: List<ISProgrammeModel>) {
        val realm = RealmSaveRestoreHelper.initRealm(App.getContext())

        try {
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            }

            realm.executeTransaction {
                try {
                    val toBeDeleteTask = realm.where(Task::class.java)
                        .equalTo("TaskListID", eFolder.taskListID)
                        .equalTo("ELabel_RID", eFolder.ELabel_RID)
                        .equalTo("userId", eFolder.userId)
                        .findAll()
                    // All rows with the same keys are removed before the insert, so duplicates
                    // collapse to the one passed in.
                    toBeDeleteTask?.deleteAllFromRealm()
                    realm.insertOrUpdate(eFolder)

                    // Assets with the same code and user are removed even when they sit under
                    // another task list, so the new row does not sit beside an older copy.
                    for (asset in assetsList) {
                        val toBeDeletedAssets = realm.where(EFolderAsset::class.java)
                            .equalTo("AssetCode", asset.assetCode)
                            .equalTo("userId", asset.userId)
                            .findAll()
                        toBeDeletedAssets?.deleteAllFromRealm()
                    }

                    val toBeDeleteAssets = realm.where(EFolderAsset::class.java)
                        .equalTo("taskListId", eFolder.taskListID)
                        .equalTo("userId", eFolder.userId)
                        .findAll()

                    val toBeDeleteProgrammes = realm.where(ISProgrammeModel::class.java)
                        .equalTo("taskListId", eFolder.taskListID)
                        .equalTo("UserID", eFolder.userId)
                        .findAll()
                    toBeDeleteProgrammes?.deleteAllFromRealm()
                    toBeDeleteAssets?.deleteAllFromRealm()

                    // Same clearing for programmes, keyed on programId and user, so an incoming
                    // programme replaces any older row from another folder.
                    for (programme in programmeList) {
                        val toBeDeletedProgrammes = realm.where(ISProgrammeModel::class.java)
                            .equalTo("programId", programme.programId)
                            .equalTo("UserID", programme.UserID)
                            .findAll()
                        toBeDeletedProgrammes?.deleteAllFromRealm()
                    }

                    realm.insertOrUpdate(assetsList)
                    realm.insertOrUpdate(programmeList)

                } catch (error: Exception) {
                    error.printStackTrace()
                    Log.e("error", error.message.toString())
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("error2", e.message.toString())
        }
    }

    /**
     * Sets eChecklistStatus on the current user's first asset with that code; an unknown code
     * changes nothing. No open transaction is cancelled first, unlike many methods above.
     */
    fun updateSingleAssetInRealm(programId: String, status: String) {
        val mRealm = RealmSaveRestoreHelper.initRealm(App.getContext())

        try {
            mRealm.executeTransaction {
                val asset = mRealm.where(EFolderAsset::class.java)
                    .equalTo("AssetCode", programId)
                    .equalTo("userId", Ut.getUserID(App.getContext()))
                    .findFirst()

                if (asset != null) {
                    asset.eChecklistStatus = status
                    mRealm.insertOrUpdate(asset)
                }
            }
        } catch (e: Exception) {
            Log.e("updateSingleAsset: ", e.toString())
        }
    }

    fun saveSingleAssetInRealm(asset: EFolderAsset) {
        val mRealm = RealmSaveRestoreHelper.initRealm(App.getContext())

        try {
            mRealm.executeTransaction {
                if (asset != null) {
                    mRealm.insertOrUpdate(asset)
                }
            }
        } catch (e: Exception) {
            Log.e("updateSingleAsset: ", e.toString())
        }
    }

    /**
     * Lowers the stored usage percentage by one submission. With totalAllowedSubmissions 10 and
     * usage 50: 10*50 = 500, /100 = 5 used, minus 1 gives 4, and 4/10*100 stores 40. With 3 and
     * 66: 198/100 = 1.98 rounds to 2, minus 1 gives 1, 1/3*100 = 33.3 truncates to 33.
     */
    fun updateSingleAssetSubmissionCountInRealm(programId: String) {
        val mRealm = RealmSaveRestoreHelper.initRealm(App.getContext())

        try {
            mRealm.executeTransaction {
                val asset = mRealm.where(EFolderAsset::class.java)
                    .equalTo("AssetCode", programId)
                    .equalTo("userId", Ut.getUserID(App.getContext()))
                    .findFirst()

                if (asset != null) {
                    val totalAssetSubmission = (asset.totalAllowedSubmissions * asset.eChecklistSubmissionUsagePercent).toDouble()
                    val totalUsagePercentage = ((Math.rint(totalAssetSubmission / 100) - 1) / asset.totalAllowedSubmissions) * 100
                    asset.eChecklistSubmissionUsagePercent = totalUsagePercentage.toInt()
                    mRealm.insertOrUpdate(asset)
                }
            }
        } catch (e: Exception) {
            Log.e("updateSingleAsset: ", e.toString())
        }
    }

    /**
     * Deletes every payload of the current user with this ContentID; the next method does the same
     * keyed on ModifiedContentID instead.
     */
    fun deleteSinglePayloadFromRealm(contentId: String) {
        val mRealm = RealmSaveRestoreHelper.initRealm(App.getContext())

        try {
            mRealm.executeTransaction {
                val payLoad = mRealm.where(ProgrammePayload::class.java)
                    .equalTo("ContentID", contentId)
                    .equalTo("UserID", Ut.getUserID(App.getContext()))
                    .findAll()
                payLoad?.deleteAllFromRealm()
            }
        } catch (e: Exception) {
            Log.e("updateSingleAsset: ", e.toString())
        }
    }

    fun deleteSinglePayloadFromRealmForMultipleSubmission(modifiedContentId: String) {
        val mRealm = RealmSaveRestoreHelper.initRealm(App.getContext())

        try {
            mRealm.executeTransaction {
                val payLoad = mRealm.where(ProgrammePayload::class.java)
                    .equalTo("ModifiedContentID", modifiedContentId)
                    .equalTo("UserID", Ut.getUserID(App.getContext()))
                    .findAll()
                payLoad?.deleteAllFromRealm()
            }
        } catch (e: Exception) {
            Log.e("updateSingleAsset: ", e.toString())
        }
    }

    /**
     * Moves a locally created draft onto the given taskListId: each asset matching the draft's
     * asset code and title, its programme and that programme's payload entries get the new id,
     * then the draft's Task row is replaced by one with the new id and isTaskListIdSynced set.
     * Drafts whose id lacks "_eFolder_" are left unchanged.
     */
    fun updateTaskListIdsInPayloadAndProgrammeModel(taskListId: String, draft: Task) {
        val mRealm = RealmSaveRestoreHelper.initRealm(App.getContext())

        mRealm.executeTransaction {
            try {
                val taskListIdAssetCodeArr = draft.taskListID.split("_eFolder_")

                if (taskListIdAssetCodeArr.size > 1) {
                    val taskListIdAssetCode = taskListIdAssetCodeArr[1]

                    val eChecklistAssetList = mRealm.where(EFolderAsset::class.java)
                        .contains("AssetCode", taskListIdAssetCode)
                        .equalTo("draftsTitle", draft.taskTitle)
                        .equalTo("userId", Ut.getUserID(App.getContext()))
                        .findAll()

                    // When no asset matches, nothing is rewritten and the draft Task keeps its
                    // local id.
                    if (eChecklistAssetList.isNotEmpty()) {
                        for (asset in eChecklistAssetList) {
                            // Programme and payload are looked up by id alone, with no user
                            // filter, and only the first match of each is changed.
                            val programme = mRealm.where(ISProgrammeModel::class.java)
                                .equalTo("programId", asset.assetCode)
                                .findFirst()

                            if (programme != null) {
                                programme.taskListId = taskListId
                                programme.isTaskListIdNeedToBeUpdated = false
                                mRealm.insertOrUpdate(programme)

                                val payload = mRealm.where(ProgrammePayload::class.java)
                                    .equalTo("ContentID", programme.programId)
                                    .findFirst()

                                if (payload != null) {
                                    // Every response and action-required entry in the payload is
                                    // restamped, so later reads see the new id.
                                    for (item in payload.ContentResponseCompleteList) {
                                        item.TaskListID = taskListId
                                    }

                                    for (action in payload.lstActionRequiredModel) {
                                        action.TaskListID = taskListId
                                    }
                                    mRealm.insertOrUpdate(payload)
                                }
                            }

                            asset.taskListId = taskListId
                            mRealm.insertOrUpdate(asset)
                        }

                        val localAssetDraftTask = mRealm.where(Task::class.java)
                            .equalTo("TaskListID", draft.taskListID)
                            .findFirst()

                        // The new row is written from a detached copy, and the managed row found
                        // under the old id is deleted afterwards; the copy is taken first because
                        // the managed object is invalid once deleted.
                        localAssetDraftTask?.let {
                            val updatedDraft = mRealm.copyFromRealm(it)
                            updatedDraft.taskListID = taskListId
                            updatedDraft.isTaskListIdSynced = true
                            mRealm.insertOrUpdate(updatedDraft)
                            it.deleteFromRealm() // Deleting Local Draft
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("deleteProgramPayLoad: ", e.toString())
            }
        }
    }

    /**
     * Deletes the current user's folders stored under either id, all assets under either id, and
     * the programmes named by those assets' codes; nothing is deleted when no folder matches.
     */
    fun deleteRelevantEFolderAndAssetsFromRealm(taskListId: String, oldTaskListId: String) {
        val mRealm = RealmSaveRestoreHelper.initRealm(App.getContext())

        mRealm.executeTransaction {
            try {
                val eFolderList = mRealm.where(Task::class.java)
                    .beginGroup()
                    .equalTo("TaskListID", taskListId)
                    .or()
                    .equalTo("TaskListID", oldTaskListId)
                    .endGroup()
                    .equalTo("userId", Ut.getUserID(App.getContext()))
                    .findAll()

                if (eFolderList.isNotEmpty()) {
                    for (eFolder in eFolderList) {

                        // This asset query uses neither the loop's eFolder nor the user, so the
                        // first pass removes every match and later passes find none.
                        val assetList = mRealm.where(EFolderAsset::class.java)
                            .equalTo("taskListId", taskListId)
                            .or()
                            .equalTo("taskListId", oldTaskListId)
                            .findAll()

                        for (asset in assetList) {
                            val programme = mRealm.where(ISProgrammeModel::class.java)
                                .equalTo("programId", asset.assetCode)
                                .findAll()
                            programme.deleteAllFromRealm()
                        }
                        assetList.deleteAllFromRealm()
                    }

                    eFolderList.deleteAllFromRealm()
                }

            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("deleteProgramPayLoad: ", e.toString())
            }
        }
    }

    /**
     * Returns a detached copy of the first payload with this ContentID for any user, or null. No
     * try or open-transaction check here, so errors reach the caller.
     */
    fun getPayloadsFromRealm(contentId: String): ProgrammePayload? {
        var programmePayload: ProgrammePayload? = null
        val mRealm = RealmSaveRestoreHelper.initRealm(App.getContext())

        mRealm.executeTransaction {
            val payLoad = mRealm.where(ProgrammePayload::class.java)
                .equalTo("ContentID", contentId)
                .findFirst()
            if (payLoad != null) {
                programmePayload = mRealm.copyFromRealm(payLoad)
            }
        }
        return programmePayload
    }

    /**
     * Inserts or updates one asset; exceptions are not caught.
     */
    fun saveSingleEFolderAsset(asset: EFolderAsset) {
        val mRealm = RealmSaveRestoreHelper.initRealm(App.getContext())
        mRealm.executeTransaction {
            mRealm.insertOrUpdate(asset)
        }
    }

    /**
     * Finds one draft by user, title and exact TaskListID and returns a detached copy or null.
     */
    fun getSpecificDraftTask(userId: String, taskTitle: String, taskListId: String): Task? {
        var eFolderDraft: Task? = null
        val realm = RealmSaveRestoreHelper.initRealm(App.getContext())

        try {
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            }

            realm.executeTransaction {
                try {
                    eFolderDraft =
                        realm.where(Task::class.java)
                            .equalTo("userId", userId)
                            .equalTo("isDraftsEFolder", true)
                            .equalTo("TaskTitle", taskTitle)
                            .equalTo("TaskListID", taskListId)
                            .findFirst()

                    if (eFolderDraft != null) {
                        eFolderDraft = realm.copyFromRealm(eFolderDraft!!)
                    }

                } catch (error: Exception) {
                    error.printStackTrace()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return eFolderDraft
    }

    /**
     * Reads the counters for the organisation id from Ut.getOrgID, returning null when no row is
     * stored; the update methods below change this same row.
     */
    fun getRemainingSubmissionModel(): RemainingSubmissionModel? {
        val mRealm = RealmSaveRestoreHelper.initRealm(App.getContext())
        var remainingSubmissionModel: RemainingSubmissionModel? = null
        mRealm.executeTransaction {
            val remainingSubmissions = mRealm.where(RemainingSubmissionModel::class.java)
                .equalTo("organID", Ut.getOrgID())
                .findFirst()
            if (remainingSubmissions != null) {
                remainingSubmissionModel = mRealm.copyFromRealm(remainingSubmissions)
            }
        }
        return remainingSubmissionModel
    }

    fun saveRemainingSubmissionModel(remainingSubmissionModel: RemainingSubmissionModel) {
        val mRealm = RealmSaveRestoreHelper.initRealm(App.getContext())
        mRealm.executeTransaction {
            mRealm.insertOrUpdate(remainingSubmissionModel)
        }
    }

    /**
     * Online adds one to submittedAsset; offline takes one off but never below 0. Nothing changes
     * when no row exists or when remainingSubmission or remainingSubmissionPercentage is -1.
     */
    fun updateSubmittedAsset(isOnline: Boolean) {
        val mRealm = RealmSaveRestoreHelper.initRealm(App.getContext())
        mRealm.executeTransaction {
            val remainingSubmissions = mRealm.where(RemainingSubmissionModel::class.java)
                .equalTo("organID", Ut.getOrgID())
                .findFirst()
            if (remainingSubmissions != null && remainingSubmissions.remainingSubmission != -1 && remainingSubmissions.remainingSubmissionPercentage != -1) {
                if (isOnline) {
                    remainingSubmissions.submittedAsset = remainingSubmissions.submittedAsset + 1
                } else {
                    if (remainingSubmissions.submittedAsset > 0) {
                        remainingSubmissions.submittedAsset = remainingSubmissions.submittedAsset - 1
                    }
                }
                mRealm.insertOrUpdate(remainingSubmissions)
            }
        }
    }

    /**
     * Same guards, applied to remainingSubmission: online adds one, offline subtracts one,
     * stopping at 0 so a 0 stays 0.
     */
    fun updateRemainSubmissionForOffline(isOnline: Boolean) {
        val mRealm = RealmSaveRestoreHelper.initRealm(App.getContext())
        mRealm.executeTransaction {
            val remainingSubmissions = mRealm.where(RemainingSubmissionModel::class.java)
                .equalTo("organID", Ut.getOrgID()).findFirst()
            if (remainingSubmissions != null && remainingSubmissions.remainingSubmission != -1 && remainingSubmissions.remainingSubmissionPercentage != -1) {
                if (isOnline) {
                    remainingSubmissions.remainingSubmission = remainingSubmissions.remainingSubmission + 1
                } else {
                    if (remainingSubmissions.remainingSubmission > 0) {
                        remainingSubmissions.remainingSubmission = remainingSubmissions.remainingSubmission - 1
                    }
                }
                mRealm.insertOrUpdate(remainingSubmissions)
            }
        }
    }
    /**
     * Resets submittedAsset to 0 under the same missing-row and -1 guards.
     */
    fun updateSubmittedAssetValueZero() {
        val mRealm = RealmSaveRestoreHelper.initRealm(App.getContext())
        mRealm.executeTransaction {
            val remainingSubmissions = mRealm.where(RemainingSubmissionModel::class.java).equalTo("organID", Ut.getOrgID()).findFirst()
            if (remainingSubmissions != null && remainingSubmissions.remainingSubmission != -1 && remainingSubmissions.remainingSubmissionPercentage != -1) {
                remainingSubmissions.submittedAsset = 0
                mRealm.insertOrUpdate(remainingSubmissions)
            }
        }
    }
}
