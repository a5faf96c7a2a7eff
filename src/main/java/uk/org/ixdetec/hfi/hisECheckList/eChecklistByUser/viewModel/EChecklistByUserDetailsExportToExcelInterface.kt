/*
 * Bundles what the user details export call needs: the user and person details, the filter
 * selections, a Context and the web manager. The whole object is handed to its own manager when
 * the call runs.
 */
package uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.viewModel

import android.content.Context
import uk.org.ixdetec.hfi.hisECheckList.FilteredModelForeFolderNew
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.interfaces.EChecklistByUserDetailsWebInterface

interface EChecklistByUserDetailsExportToExcelInterface {
    val userId: String
    val context: Context
    val manager: EChecklistByUserDetailsWebInterface
    val filterModel: FilteredModelForeFolderNew
    val personName: String
    val personIdentifier: String
    val email: String
    val siteLocation: String
    val department: String
}
