/*
 * Holds the search, filter, paging and loading state for an assessment to-do list, together with
 * the items gathered so far. Only the user, organ and starting page come from the constructor;
 * every other field starts from a fixed default.
 */
package uk.org.ixdetec.hfi.reporting_dashboard.assessment_todo_kotlin.models

import org.json.JSONObject
import uk.org.ixdetec.hfi.Utils.Constants

class AssessmentTodoHomeModel(user: String, organ: String, pageIndex: Int) {
    var searchedText = ""
    var isFromNVQAccessor = false
    var responseDateStart: String?=""
    var responseDateEnd: String?=null
    var assessedDateStart: String?=null
    var assessedDateEnd: String?=""
    var departments:String?=null
    var siteLocation:String?=null
    var resultStatus = "All"
    var assessmentType = "All"
    var pageIndex = 0
    var pageSize = Constants.genericPagSize
    var hasMoreData = true
    var isFilterApplied = false
    var userID: String? = null
    var organID: String? = null
    var userName: String? = ""
    var responseId: String? = ""
    var assessmentModelsList= arrayListOf<AssessmentTodoItemModel>()
    var shouldClearData=false
    var isDataDownloading=false
    var showLoggedOrgan=false
    var filterParams= JSONObject()
    var isErrorOccured=false
    /**
     * Runs after the property initialisers, so the constructor's pageIndex replaces the 0 set
     * above.
     */
    init {
        userID = user
        organID = organ
        this.pageIndex = pageIndex
    }
}
