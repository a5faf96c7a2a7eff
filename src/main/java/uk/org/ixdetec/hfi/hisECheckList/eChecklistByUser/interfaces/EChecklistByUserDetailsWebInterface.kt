/*
 * Declares a suspending export call. It takes the export-to-Excel interface and returns its
 * outcome as a String.
 */
package uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.interfaces

import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.viewModel.EChecklistByUserDetailsExportToExcelInterface

interface EChecklistByUserDetailsWebInterface {
     suspend fun callWebAPIForEChecklistByUserDetails(echecklistbyuserdetailsexporttoexcelInterface : EChecklistByUserDetailsExportToExcelInterface): String


}
