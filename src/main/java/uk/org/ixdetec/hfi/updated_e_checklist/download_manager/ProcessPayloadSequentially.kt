/*
 * Submits one programme payload, counts it in a shared counter, then resets two offline submission
 * flags in Realm after every payload.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.download_manager

import android.util.Log

import java.util.concurrent.atomic.AtomicInteger

import uk.org.ixdetec.hfi.updated_e_checklist.models.ProgrammePayload
import uk.org.ixdetec.hfi.updated_e_checklist.realm.RealmManager

private  suspend fun processPayloadSequentially(
    programPayload: ProgrammePayload,
    completedCount: AtomicInteger
) {

    Log.e("processPayloadsSequentially: ", "Start")

    ECheckListUploadManager.submitProgramPayload(programPayload)

    Log.e("processPayloadsSequentially: ", "Increment")
    // AtomicInteger lets concurrent callers share this count, and the next log prints the
    // post-increment total.
    completedCount.incrementAndGet()
    Log.e("Completion","Completed processing for ${programPayload.ContentID}. Total completed: $completedCount")



    //Update the Submitted Assets
    RealmManager.updateRemainSubmissionForOffline(false)
    RealmManager.updateSubmittedAsset(false)

}
