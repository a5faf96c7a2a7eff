/*
 * Passes a fixed unexpected-error message for this payload to ECheckListUploadManager's error
 * display.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.download_manager

import uk.org.ixdetec.hfi.updated_e_checklist.models.ProgrammePayload

suspend fun ProgrammePayload.showUnexpectedError() {
    ECheckListUploadManager.showError(this, "An unexpected error occurred")
}
