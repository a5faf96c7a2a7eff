/*
 * Drives a paged user report screen and its Excel export requests without keeping any state of its
 * own. The page index, loaded list, total count, filter, email and schedule ID all live on the
 * screen interface object passed in. Each network method hands that object to its manager and
 * reports back through a callback with a success flag. Filter changes reset the page index to 0,
 * so the next download replaces the list rather than appending to it.
 */
package uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.viewModel

import androidx.lifecycle.ViewModel
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.model.CompletedScheduleModel
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDFilterListModel
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDUserReportsModel

class EChecklistByUserViewModel(val eChecklistByUserHomeScreenInterface: EChecklistByUserHomeScreenInterface):
    ViewModel(){

    /**
     * On failure the callback gets the raw response instead of the list. hasOldData tells whether
     * earlier pages are still loaded, so the caller can keep showing them.
     */
    fun downloadUsersList(callBack: (Any, success: Boolean, hasOldData: Boolean) -> Unit)
    {
        eChecklistByUserHomeScreenInterface.manager.callWebAPIForEChecklistByUser(eChecklistByUserHomeScreenInterface){responseString, success ->
            if (success){
                handleEChecklistbyUserFromAPIResponse(
                    responseString as String,
                    eChecklistByUserHomeScreenInterface.pageIndex
                )
                callBack.invoke(
                    eChecklistByUserHomeScreenInterface.mainUsersList,
                    true,
                    !eChecklistByUserHomeScreenInterface.mainUsersList.isEmpty()
                )
            }else{
                callBack.invoke(
                    responseString as String,
                    false,
                    !eChecklistByUserHomeScreenInterface.mainUsersList.isEmpty()
                )
            }
        }
    }

    fun callExportToExcelAPI(email: String, callBack: (responseString:String,success:Boolean) -> Unit){
        // The manager reads the address from the shared interface object, so it must be stored
        // before the call.
        eChecklistByUserHomeScreenInterface.email = email
        eChecklistByUserHomeScreenInterface.manager.callExportToExcelWebAPIForEChecklistByUser(eChecklistByUserHomeScreenInterface){responseString, success ->
            if (success){
                callBack.invoke(responseString, true)
            }else{
                callBack.invoke(responseString, false)
            }
        }
    }


    fun callPreviousExportsAPI(callBack: (responseString:Any,success:Boolean) -> Unit){
        eChecklistByUserHomeScreenInterface.manager.callPreviousExportsWebAPIForEChecklistByUser(eChecklistByUserHomeScreenInterface){responseString, success ->
            if (success){
                val completedScheduleModel = CompletedScheduleModel()
                // Only a successful response is parsed into the schedule list. A failure passes
                // the raw response on unchanged.
                val data = completedScheduleModel.setUpCompletedScheduleList(responseString as String)
                callBack.invoke(data, true)
            }else{
                callBack.invoke(responseString, false)
            }
        }
    }

    fun callRescheduleExportlAPI(ScheduleID: String, callBack: (responseString:String,success:Boolean) -> Unit){
        // As with email, the manager reads the ID from the interface object, so it is stored
        // first.
        eChecklistByUserHomeScreenInterface.ScheduleID = ScheduleID
        eChecklistByUserHomeScreenInterface.manager.callRescheduleExportWebAPIForEChecklistByUser(eChecklistByUserHomeScreenInterface){responseString, success ->
            if (success){
                callBack.invoke(responseString, true)
            }else{
                callBack.invoke(responseString, false)
            }
        }
    }

    fun handleEChecklistbyUserFromAPIResponse(response: String, pageIndex: Int) {
        val rdUserReportsModel = RDUserReportsModel()

        // First page replaces the list, later pages are appended
        if (pageIndex == 0)
            eChecklistByUserHomeScreenInterface.mainUsersList =
                rdUserReportsModel.getRDUserViewModelFromJSONResponse(response)
        else
            (eChecklistByUserHomeScreenInterface.mainUsersList as ArrayList<Any>).addAll(
                rdUserReportsModel.getRDUserViewModelFromJSONResponse(
                    response
                )
            )
        // A count that cannot be parsed, such as an empty or non-numeric value, sets totalRecords
        // to 0 instead of throwing.
        eChecklistByUserHomeScreenInterface.totalRecords =
            try {
                rdUserReportsModel.getTotalUserResults(response).toInt()
            } catch (ex: Exception) {
                0
            }
    }

    fun updatePageIndex(){
        // Must be called before downloading the next page. Otherwise page 0 is fetched again and
        // replaces the list.
        eChecklistByUserHomeScreenInterface.pageIndex++
    }

    fun getTotalRecords(): Int{
        return eChecklistByUserHomeScreenInterface.totalRecords
    }

    fun applySortByFilter(sortByString: String) {
        // Resetting to 0 makes the next download replace the list, so rows from the old sort order
        // are not mixed in.
        eChecklistByUserHomeScreenInterface.pageIndex = 0
        eChecklistByUserHomeScreenInterface.rdFilterListModel.sortByEChecklistByUser = sortByString
    }

    fun resetFilter() {
        eChecklistByUserHomeScreenInterface.pageIndex = 0
        // A fresh RDFilterListModel drops every filter and sort choice at once.
        eChecklistByUserHomeScreenInterface.rdFilterListModel = RDFilterListModel()
    }

    fun applyFilter(rdFilterListModel: RDFilterListModel){
        eChecklistByUserHomeScreenInterface.pageIndex = 0
        eChecklistByUserHomeScreenInterface.rdFilterListModel = rdFilterListModel
    }
}
