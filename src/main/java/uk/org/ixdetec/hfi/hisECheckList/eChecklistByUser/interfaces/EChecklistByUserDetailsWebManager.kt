/*
 * Builds the JSON body for the filtered eChecklist-by-user details request, posts it through
 * Volley and reports the outcome through a callback. callWebAPIForEChecklistByUserDetails asks
 * getParamsToPost for the body. That body joins the paging and status block from
 * getTaskListFilters with the filter block from getSelectedFilters. The home-screen interface is
 * the only input: it supplies the context, the detail model and the filter model. When the token
 * expires, the request refreshes it and the same body is posted again to the same URL.
 */
package uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.interfaces

import android.util.Log
import org.json.JSONObject
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISVolleyRequests
import uk.org.ixdetec.hfi.Utils.DateTimeHelper
import uk.org.ixdetec.hfi.Volley.HFWatchDogServices
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks
import uk.org.ixdetec.hfi.hisECheckList.FilteredModelForeFolderNew
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.viewModel.EChecklistByUserDetailsFragmentHomeScreenInterface

class EChecklistByUserDetailsWebManager : EChecklistByUserDetailsFragmentWebInterface {
    /**
     * Returns a fixed-shape filter object in which every key is present. All keys except Title,
     * SubmittedStart and SubmittedEnd are sent as JSON null rather than left out. fromSubmitted is
     * passed straight to getStartEndDate, which uses it to choose which model dates fill the
     * submitted range.
     */
    fun getSelectedFilters(filterModel : FilteredModelForeFolderNew,
                           fromSubmitted : Boolean) : JSONObject
    {
        var selectedFilters = JSONObject()
        selectedFilters.put("Title", filterModel.title)
        selectedFilters.put("eFolderType", JSONObject.NULL)
        selectedFilters.put("eFolderTypeName", JSONObject.NULL)
        selectedFilters.put("DueDateStart", JSONObject.NULL)
        selectedFilters.put("DueDateEnd", JSONObject.NULL)
        selectedFilters.put("SiteLocation", JSONObject.NULL)
        selectedFilters.put("Department", JSONObject.NULL)
        selectedFilters.put("TrainingSet", JSONObject.NULL)
        selectedFilters.put("Organisation", JSONObject.NULL)
        selectedFilters.put("Region", JSONObject.NULL)
        selectedFilters.put("eFolderSiteLocation", JSONObject.NULL)
        selectedFilters.put("Schedule", JSONObject.NULL)
        selectedFilters.put("AssignedTo", JSONObject.NULL)
        selectedFilters.put("AssignedBy", JSONObject.NULL)
        selectedFilters.put("AssignedToName", JSONObject.NULL)
        selectedFilters.put("AssignedByName", JSONObject.NULL)
        selectedFilters.put("SubmittedBy", JSONObject.NULL)
        selectedFilters.put("CreatedBy", JSONObject.NULL)
        selectedFilters.put("CreatedByName", JSONObject.NULL)
        selectedFilters.put("eFolderName", JSONObject.NULL)
        selectedFilters.put("eFolderNameText", JSONObject.NULL)
        selectedFilters.put("eChecklist", JSONObject.NULL)
        selectedFilters.put("eChecklistText", JSONObject.NULL)
        selectedFilters.put("Priority", JSONObject.NULL)
        selectedFilters.put("PriorityText", JSONObject.NULL)
        // Both range ends come from getStartEndDate, so a null formatted date throws here before
        // anything is posted.
        selectedFilters.put("SubmittedStart", getStartEndDate(fromSubmitted,filterModel,true))
        selectedFilters.put("SubmittedEnd",getStartEndDate(fromSubmitted,filterModel,false))
        selectedFilters.put("CreatedStart", JSONObject.NULL)
        selectedFilters.put("CreatedEnd", JSONObject.NULL)
        selectedFilters.put("Status", JSONObject.NULL)
        selectedFilters.put("StatusText", JSONObject.NULL)
        selectedFilters.put("TaskStatus", JSONObject.NULL)
        selectedFilters.put("UserStatus", JSONObject.NULL)
        selectedFilters.put("eFolderStatus", JSONObject.NULL)
        selectedFilters.put("AssignedToOrgan", JSONObject.NULL)
        selectedFilters.put("AssignedByOrgan", JSONObject.NULL)
        selectedFilters.put("AssignedToOrganName", JSONObject.NULL)
        selectedFilters.put("AssignedByOrganName", JSONObject.NULL)
        selectedFilters.put("SubmittedByOrgan", JSONObject.NULL)
        selectedFilters.put("SubmittedByOrganName", JSONObject.NULL)
        selectedFilters.put("CreatedByOrgan", JSONObject.NULL)
        selectedFilters.put("CreatedByOrganName", JSONObject.NULL)
        selectedFilters.put("UserSiteLocation", JSONObject.NULL)
        selectedFilters.put("UserDepartment", JSONObject.NULL)
        selectedFilters.put("UserTrainingSet", JSONObject.NULL)
        selectedFilters.put("EFoldersIDs", JSONObject.NULL)
        return selectedFilters
    }
    /**
     * Picks one of four model dates and formats it. fromSubmitted true selects dueDateStart or
     * dueDateEnd, false selects submittedStart or submittedEnd, and isStartDate chooses start or
     * end. For example, fromSubmitted=true with isStartDate=false formats dueDateEnd.
     */
    fun getStartEndDate(
        fromSubmitted: Boolean,
        filterModel: FilteredModelForeFolderNew,
        isStartDate: Boolean
    ): String {
        return if(fromSubmitted)
        {
            if(isStartDate)
                // The !! makes a null from the formatter throw NullPointerException instead of
                // returning a value, and each of the four branches behaves this way.
                DateTimeHelper.getFormattedDateEChecklistByUser(filterModel.dueDateStart)!!
            else
                DateTimeHelper.getFormattedDateEChecklistByUser(filterModel.dueDateEnd)!!
        }else
        {
            if(isStartDate)
                DateTimeHelper.getFormattedDateEChecklistByUser(filterModel.submittedStart)!!
            else
                DateTimeHelper.getFormattedDateEChecklistByUser(filterModel.submittedEnd)!!
        }
    }

    /**
     * Builds the task-list block from the detail model held by the home-screen interface.
     * itemGroup, pagesize and showAll are constants, and dbForUserInfo, itemType, Status and
     * SortBy are sent as empty strings.
     */
    fun getTaskListFilters( echecklistbyuserHomeScreenInterface: EChecklistByUserDetailsFragmentHomeScreenInterface):JSONObject
    {
        val eChecklistByUserDetailModel =echecklistbyuserHomeScreenInterface.echecklistbyuserdetailsModel
        var taskListFilters= JSONObject()
        taskListFilters.put("itemGroup","e-Label")
        taskListFilters.put("taskStatus",eChecklistByUserDetailModel.taskStatus)
        taskListFilters.put("dbForUserInfo","")
        taskListFilters.put("itemType","")
        taskListFilters.put("TabSelected",eChecklistByUserDetailModel.tabSelected)
        taskListFilters.put("requestStatus",eChecklistByUserDetailModel.requestStatus)
        taskListFilters.put("userID",eChecklistByUserDetailModel.userId)
        taskListFilters.put("organID",eChecklistByUserDetailModel.organId)
        taskListFilters.put("archive",eChecklistByUserDetailModel.archive)
        taskListFilters.put("Status","")
        taskListFilters.put("SortBy","")
        // Page size is fixed at 25, so pageIndex from the model is the only paging value that
        // changes between calls.
        taskListFilters.put("pagesize",25)
        taskListFilters.put("pageIndex",eChecklistByUserDetailModel.pageIndex)
        taskListFilters.put("showAll",false)
        return taskListFilters

    }
    /**
     * Wraps the two blocks under the keys getTaskList and selectedFilters. The model's
     * isSubmittedFragment decides which dates feed the submitted range.
     */
    fun getParamsToPost( eChecklistByUserHomeScreenInterface: EChecklistByUserDetailsFragmentHomeScreenInterface):JSONObject
    {
        var paramObj =JSONObject()
        val taskListFilters=getTaskListFilters(eChecklistByUserHomeScreenInterface)
        val selectedFilters=getSelectedFilters(eChecklistByUserHomeScreenInterface.filterModel,
            eChecklistByUserHomeScreenInterface.echecklistbyuserdetailsModel.isSubmittedFragment)

        paramObj.put("getTaskList",taskListFilters)
        paramObj.put("selectedFilters",selectedFilters)

        return paramObj

    }
    override fun callWebAPIForEChecklistByUserDetails(
        eChecklistByUserHomeScreenInterface: EChecklistByUserDetailsFragmentHomeScreenInterface,
        callBack: (String, Boolean) -> Unit
    ) {
        val request = ISVolleyRequests();
        val url = HFWatchDogServices.URLeCheckList+"api/cbt/GetFilteredDataV2"
        // The body is built once and reused by the retry in onTokenRefreshed, so a retried post
        // sends exactly the same filters and page index as the first attempt.
        val paramsToPost = getParamsToPost(eChecklistByUserHomeScreenInterface)
        var webRequestTag ="echecklistByUserWebService"
        // This request object also carries the response listener set below and performs the token
        // refresh, so every outcome of this post is handled through that listener.
        ISHFWatchDogServices.generalPostRequest(request,eChecklistByUserHomeScreenInterface.context,paramsToPost,url,webRequestTag)
        request.setVolleyResponseCallback(object:VolleyCallbacks{
            override fun onError(error: String) {
                // Errors reach the caller with false, and onSuccess passes the raw response with
                // true.
                callBack(error,false)
            }
            override fun onSuccess(response: String) {
                Log.e("onSuccess: ",response )
                callBack(response,true)
            }

            // Token expiry does not call callBack. It only asks the request to refresh the token,
            // and onTokenRefreshed posts again once that refresh is reported.
            override fun onTokenExpire(response: String) {
                request.refreshHISTokenWithUpdatedURL(
                    eChecklistByUserHomeScreenInterface.context,
                    "RefreshToken"
                )
            }

            override fun onTokenRefreshed(msg : String) {
                ISHFWatchDogServices.generalPostRequest(request,eChecklistByUserHomeScreenInterface.context,paramsToPost,url,webRequestTag)
            }

        })

    }

}
