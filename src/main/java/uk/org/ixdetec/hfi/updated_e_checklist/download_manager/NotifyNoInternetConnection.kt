/*
 * Reports a no-connection error for one payload, with fixed text saying the report will be sent
 * once online.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.download_manager

import uk.org.ixdetec.hfi.updated_e_checklist.models.ProgrammePayload

private  fun notifyNoInternetConnection(programPayload: ProgrammePayload) {
    ECheckListUploadManager.showError(programPayload, "There is no internet connection. The report will be sent when the device is connected to the internet.")
}
