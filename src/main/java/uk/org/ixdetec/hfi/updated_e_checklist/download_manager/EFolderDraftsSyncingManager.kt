/*
 * Clones each unsynced eFolder draft on the server when the device is online, then records the
 * old-to-new task-list ID mapping in Realm and in memory. Each draft's ID is cut at "_eFolder_"
 * and passed with its title to Repo for cloning. Successes update the stored payload and programme
 * records and append to taskListIds. Failures are ignored. Afterwards the job stored in
 * coroutineMap under coroutineName is cancelled, so callers must register the syncing job under
 * that key.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.download_manager

import android.util.Log
import kotlinx.coroutines.Job
import uk.org.ixdetec.hfi.Utils.App
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model.UpdatedTaskListIDs
import uk.org.ixdetec.hfi.updated_e_checklist.models.Task
import uk.org.ixdetec.hfi.updated_e_checklist.realm.RealmManager
import uk.org.ixdetec.hfi.updated_e_checklist.repo.Repo

object EFolderDraftsSyncingManager {
    @JvmField
    val coroutineMap: MutableMap<String, Job> = mutableMapOf()
    @JvmField
    val coroutineName = "DraftsSyncing"
    /**
     * Grows across calls, because each successful clone appends a new list holding the extra
     * mapping and nothing here clears it.
     */
    var taskListIds : List<UpdatedTaskListIDs> = emptyList()


    suspend fun syncDrafts(){
        val context = App.getContext()
        val isConnected : Boolean = Ut.isDeviceConnectedToInternet(context)
        if(!isConnected){
            return
        }
        val data = RealmManager.getAllUnSyncedDraftsCount()
        data.forEach { payloadModel ->
            try {
                // Only the part before "_eFolder_" is sent, so "abc_eFolder_7" clones "abc". An ID
                // without that marker is sent whole.
                val result = Repo(payloadModel.userId, payloadModel.organID ?: "").apiRequestForCloningEFolder(
                    payloadModel.taskListID.split("_eFolder_")[0], payloadModel.taskTitle ?: ""
                )
                when (result) {
                    is Result.Success -> {
                        val updatedIds = UpdatedTaskListIDs(payloadModel.taskTitle ?: "",payloadModel.taskListID, (result.data as Task).taskListID)
                        RealmManager.updateTaskListIdsInPayloadAndProgrammeModel(
                            (result.data as Task).taskListID,
                            payloadModel)
                        taskListIds += updatedIds
                        Log.e("AssetTaskListId: ", (result.data as Task).taskListID)
                    }
                    is Result.Failure -> {}
                }


            } catch (e: Exception) {
                // Any exception from a clone cancels and unregisters the job stored under
                // coroutineName.
                cancelCoroutine()
            }
        }
        cancelCoroutine()
    }

    fun cancelCoroutine() {
        coroutineMap[coroutineName]?.cancel()
        coroutineMap.remove(coroutineName)
    }


}
