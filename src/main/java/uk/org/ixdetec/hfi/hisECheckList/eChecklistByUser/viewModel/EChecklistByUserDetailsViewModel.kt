/*
 * Thin view model for the export. downloadExcelFile suspends on the manager's call, passing the
 * whole export holder, and returns that call's result.
 */
package uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.viewModel

import androidx.lifecycle.ViewModel

class EChecklistByUserDetailsViewModel(
    private var exportToExcelInterface: EChecklistByUserDetailsExportToExcelInterface
) : ViewModel() {
    suspend fun downloadExcelFile() =
        exportToExcelInterface.manager.callWebAPIForEChecklistByUserDetails(exportToExcelInterface)
}
