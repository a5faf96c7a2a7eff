/*
 * Passes the message from Messages.getNoInternet() for this payload to ECheckListUploadManager's
 * error display.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.download_manager

import uk.org.ixdetec.hfi.Utils.Messages
import uk.org.ixdetec.hfi.updated_e_checklist.models.ProgrammePayload

suspend fun ProgrammePayload.showNoInternetError() {
    Messages.getNoInternet().apply { ECheckListUploadManager.showError(this@showNoInternetError, this) }
}
