/*
 * Constructor-backed implementation of the export inputs. Every value is a val fixed at
 * construction, so a changed filter or person needs a new instance.
 */
package uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.viewModel

import android.content.Context
import uk.org.ixdetec.hfi.hisECheckList.FilteredModelForeFolderNew
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.interfaces.EChecklistByUserDetailsWebInterface

/**
 * Constructor order differs from the interface, with userId after personIdentifier. Several String
 * parameters sit next to each other, so pass arguments by name to avoid silently swapping them.
 */
class EChecklistByUserDetailsExportToExcelModel(
    override val manager: EChecklistByUserDetailsWebInterface,
    override val context: Context,
    override val filterModel: FilteredModelForeFolderNew,
    override val personName: String,
    override val personIdentifier: String,
    override val userId: String,
    override val email: String,
    override val siteLocation: String,
    override val department: String
) : EChecklistByUserDetailsExportToExcelInterface {
}
