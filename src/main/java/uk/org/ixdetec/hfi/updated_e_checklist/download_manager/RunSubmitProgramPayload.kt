package uk.org.ixdetec.hfi.updated_e_checklist.download_manager

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel
import uk.org.ixdetec.hfi.updated_e_checklist.models.ProgrammePayload

suspend fun CoroutineScope.runSubmitProgramPayload(programPayload: ProgrammePayload, programModel: ISProgrammeModel){
    // The job runs on the IO dispatcher and is named after the contentID.
    launch(Dispatchers.IO+CoroutineName(programPayload.ContentID), start = CoroutineStart.LAZY) {
        programPayload.runProgramPayloadJob(programModel)
    }.run {
        // The job is stored in the map before it starts; join then starts it and suspends the
        // caller until the payload job finishes.
        ECheckListUploadManager.coroutineMap.put(programPayload.ContentID, this)
        join()
    }
}
