/*
 * Hands one programme payload to the upload manager to show it as successfully submitted.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.download_manager

import uk.org.ixdetec.hfi.updated_e_checklist.models.ProgrammePayload

private  fun notifySuccess(programPayload: ProgrammePayload) {
    ECheckListUploadManager.showSuccess(programPayload)
}
