/*
 * State for the by-user list screen: fixed identifiers, the web manager and a Context, plus
 * mutable paging, list, filter, email and ScheduleID fields.
 */
package uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.viewModel

import android.content.Context
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.interfaces.EChecklistByUserWebServicesInterface
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDFilterListModel

interface EChecklistByUserHomeScreenInterface {
    val userId: String
    val organId: String
    val manager : EChecklistByUserWebServicesInterface
    val context: Context
    var pageIndex: Int
    var totalRecords: Int
    /**
     * Star-projected, so elements read as Any? and callers must cast. Elements cannot be added
     * through this type; assign a new list instead.
     */
    var mainUsersList: ArrayList<*>
    var rdFilterListModel: RDFilterListModel
    var email: String
    var ScheduleID: String
}
