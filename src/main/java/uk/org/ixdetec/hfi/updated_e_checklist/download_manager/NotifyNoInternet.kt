/*
 * Reports a no-internet error for one payload, taking its wording from the shared Messages helper.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.download_manager

import uk.org.ixdetec.hfi.Utils.Messages
import uk.org.ixdetec.hfi.updated_e_checklist.models.ProgrammePayload

private  fun notifyNoInternet(programPayload: ProgrammePayload) {
    ECheckListUploadManager.showError(programPayload, Messages.getNoInternet())
}
