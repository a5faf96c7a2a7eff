/*
 * Constructor-backed implementation of the list screen state. userId, organId, manager and context
 * are fixed, while the paging counters, list, filter, email and ScheduleID can be reassigned.
 */
package uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.viewModel

import android.content.Context
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.interfaces.EChecklistByUserWebServicesInterface
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDFilterListModel

/**
 * pageIndex and totalRecords are adjacent Int parameters, so name the arguments to avoid swapping
 * them. The trailing comma after ScheduleID is valid Kotlin.
 */
class EChecklistByUserHomeScreenModel(
    override val userId: String,
    override val organId: String,
    override val manager: EChecklistByUserWebServicesInterface,
    override val context: Context,
    override var pageIndex: Int,
    override var totalRecords: Int,
    override var mainUsersList: ArrayList<*>,
    override var rdFilterListModel: RDFilterListModel,
    override var email: String,
    override var ScheduleID: String,
) : EChecklistByUserHomeScreenInterface {
}
