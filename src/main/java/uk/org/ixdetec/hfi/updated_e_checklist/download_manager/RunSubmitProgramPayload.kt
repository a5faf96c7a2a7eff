package uk.org.ixdetec.hfi.updated_e_checklist.download_manager

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel
import uk.org.ixdetec.hfi.updated_e_checklist.models.ProgrammePayload

suspend fun CoroutineScope.runSubmitProgramPayload(programPayload: ProgrammePayload, programModel: ISProgrammeModel){
    // The job runs on the IO dispatcher and is named after the contentID.
    launch(Dispatchers.IO+CoroutineName(programPayload.ContentID)) {
        programPayload.runProgramPayloadJob(programModel)
    }.run {
        // This suspends the caller until the payload job finishes, so the job is stored in the map
        // only once it has completed.
        join()
        ECheckListUploadManager.coroutineMap.put(programPayload.ContentID, this)
    }
}
