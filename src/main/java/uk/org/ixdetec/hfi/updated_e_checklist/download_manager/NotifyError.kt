/*
 * Forwards a caller-supplied error message for one programme payload to the upload manager's error
 * display.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.download_manager

import uk.org.ixdetec.hfi.updated_e_checklist.models.ProgrammePayload

private  fun notifyError(programPayload: ProgrammePayload, errorMessage: String) {
    ECheckListUploadManager.showError(programPayload, errorMessage)
}
