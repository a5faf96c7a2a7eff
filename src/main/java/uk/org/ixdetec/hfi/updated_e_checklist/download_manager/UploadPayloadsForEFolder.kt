/*
 * Clones a task's e-folder through the API and, on success, re-points each payload for that folder
 * to the returned task list ID before handing the batch to processPayloadsSequentially. Each
 * payload is marked Sending, along with its programme model when one is found in Realm. Any
 * exception, including a null repo, cancels the coroutine registered under uniqueId.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.download_manager

import android.content.Context
import android.util.Log

import java.util.ArrayList

import uk.org.ixdetec.hfi.updated_e_checklist.models.ProgrammePayload
import uk.org.ixdetec.hfi.updated_e_checklist.models.Task

private  suspend fun uploadPayloadsForEFolder(
    task: Task,
    payloadsForSpecificEFolder: ArrayList<ProgrammePayload>,
    context: Context,
    uniqueId: String
) {
    try {
        // Example: an ID "abc_eFolder_2" sends "abc"; an ID without the marker is sent whole, and
        // a null title becomes an empty string.
        val result = ECheckListUploadManager.repo!!.apiRequestForCloningEFolder(
            task.taskListID.split("_eFolder_").get(0), task.taskTitle ?: ""
        )

        // On a non-success result nothing is marked or sent, and the coroutine is not cancelled.
        if (result is Result.Success) {

            //setting up updatedTaskListId from API
            ECheckListUploadManager.setUpdatedTaskListId((result.data as Task).taskListID)
            Log.e("AssetTaskListId: ", (result.data as Task).taskListID)
            for (model in payloadsForSpecificEFolder) {

                val programmeModel =  ECheckListUploadManager.getPayloadRelevantProgrammeModelFromRealm(model)

                ECheckListUploadManager.updateAssetStatus(model, "Sending")

                programmeModel?.let {
                    ECheckListUploadManager.setProgrammeCurrentStatus(it.uniqueIdForSubmissionStatus, "Sending")
                }



                model.ContentResponseCompleteList.forEach { it ->
                    it.TaskListID = (result.data as Task).taskListID
                }
                model.lstActionRequiredModel.forEach { it ->
                    it.TaskListID = (result.data as Task).taskListID
                }


                ECheckListUploadManager.updateTaskListIDInPayloadAndProgrammeModel((result.data as Task).taskListID, model,task)


            }

            ECheckListUploadManager.processPayloadsSequentially( payloadsForSpecificEFolder,context)

        }
    }
    catch (e: Exception) {
        Log.e("Unable to Submit", e.message.toString())
        ECheckListUploadManager.cancelCoroutine(uniqueId)
    }
}
