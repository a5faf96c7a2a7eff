/*
 * Builds JSON request bodies from the eChecklist-by-user screen state and posts them to four
 * eCheckList endpoints: the per-user list, a scheduled Excel export, the list of completed exports
 * and a rescheduled export. Each call method builds its body once, sends it through a fresh
 * ISVolleyRequests and registers a VolleyCallbacks listener on that same instance. Filter
 * selections on rdFilterListModel become comma-separated strings or JSON null through
 * getCommaSeparatedIDs. An expired token starts a refresh, and a refreshed token resends the same
 * body to the same URL; only success and error reach the caller's callback.
 */
package uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.interfaces

import android.text.TextUtils
import android.util.Log

import org.json.JSONObject

import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISVolleyRequests
import uk.org.ixdetec.hfi.Volley.HFWatchDogServices
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.viewModel.EChecklistByUserHomeScreenInterface
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDLookUpModel

/**
 * Holds no state of its own. Everything a request needs is read from the
 * EChecklistByUserHomeScreenInterface passed to each call.
 */
class EChecklistByUserWebServicesManager() : EChecklistByUserWebServicesInterface {

    /**
     * Builds the body for the paged user list. The filters read from rdFilterListModel are the
     * sort key, user status, eFolders, departments, site locations and the user search text. Every
     * other filter key is still present but set to JSON null.
     */
    fun getParamsToPost(eChecklistByUserHomeScreenInterface: EChecklistByUserHomeScreenInterface): JSONObject {
        val jsonToPost = JSONObject()

        val rdFilterListModel = eChecklistByUserHomeScreenInterface.rdFilterListModel

        jsonToPost.put("SortBy", rdFilterListModel.sortByEChecklistByUser)
        if (rdFilterListModel.filterModelListForUserStatus.isEmpty())
            jsonToPost.put("UserStatus", "Act") // Default User Status is active when no user status filter is selected.
        else {
            val userStatusForFiltersList = rdFilterListModel.filterModelListForUserStatus
            jsonToPost.put("UserStatus", getCommaSeparatedIDs(userStatusForFiltersList))
        }
        jsonToPost.put("OrganID", eChecklistByUserHomeScreenInterface.organId)
        jsonToPost.put("PageIndex", eChecklistByUserHomeScreenInterface.pageIndex)
        // The page size is fixed at 25 here, while the page index comes from the screen, so each
        // request asks for 25 rows at the given pageIndex.
        jsonToPost.put("PageSize", 25)
        jsonToPost.put("UserID", eChecklistByUserHomeScreenInterface.userId)
        jsonToPost.put("IsFromCheckList", true)
        jsonToPost.put("CheckedSites", JSONObject.NULL)
        jsonToPost.put("ContentIDs", JSONObject.NULL)

        jsonToPost.put("CourseFounder", JSONObject.NULL)
        jsonToPost.put("CourseTitle", JSONObject.NULL)
        jsonToPost.put("UserTypes", JSONObject.NULL)
        jsonToPost.put("astStatus", JSONObject.NULL)

        // Empty eFolder, department and site location selections go out as JSON null rather than
        // as an empty string, because getCommaSeparatedIDs returns null for them.
        val eFolderModelList = rdFilterListModel.filterModelListForeFolder
        jsonToPost.put("EFoldersIDs", getCommaSeparatedIDs(eFolderModelList))

        jsonToPost.put("eChecklist", JSONObject.NULL)
        jsonToPost.put("FromDate", JSONObject.NULL)
        jsonToPost.put("Status", JSONObject.NULL)
        jsonToPost.put("ToDate", JSONObject.NULL)
        jsonToPost.put("TrainingSets", JSONObject.NULL)
        jsonToPost.put("UserGroups", JSONObject.NULL)
        jsonToPost.put("UserIDs", JSONObject.NULL)


        val departmentsModelList = rdFilterListModel.filterModelListForDepartment
        jsonToPost.put("Departments", getCommaSeparatedIDs(departmentsModelList))


        val siteLocationModelList = rdFilterListModel.filterModelListForSiteLocation
        jsonToPost.put("SiteLocations", getCommaSeparatedIDs(siteLocationModelList))


        jsonToPost.put("UserName", rdFilterListModel.userSearch)

        return jsonToPost
    }

    /**
     * Builds the body for scheduling an Excel export. Unlike the list body, it uses singular key
     * names (eFolderID, Department, SiteLocation), sends the training selection as ContentID and
     * adds the email. It sends no sort key, user status or paging values.
     */
    fun getParamsToPostExportToExcel(eChecklistByUserHomeScreenInterface: EChecklistByUserHomeScreenInterface): JSONObject {

        val jsonToPost = JSONObject()

        val rdFilterListModel = eChecklistByUserHomeScreenInterface.rdFilterListModel

        val eFolderModelList = rdFilterListModel.filterModelListForeFolder
        jsonToPost.put("eFolderID", getCommaSeparatedIDs(eFolderModelList))

        val departmentsModelList = rdFilterListModel.filterModelListForDepartment
        jsonToPost.put("Department", getCommaSeparatedIDs(departmentsModelList))

        val siteLocationModelList = rdFilterListModel.filterModelListForSiteLocation
        jsonToPost.put("SiteLocation", getCommaSeparatedIDs(siteLocationModelList))

        val trainingModelList = rdFilterListModel.filterModelListForTraining
        jsonToPost.put("ContentID", getCommaSeparatedIDs(trainingModelList))

        jsonToPost.put("UserName", rdFilterListModel.userSearch)

        jsonToPost.put("UserID", eChecklistByUserHomeScreenInterface.userId)

        jsonToPost.put("OrganID", eChecklistByUserHomeScreenInterface.organId)

        // getParamsToPostPreviousExports sends this same ScheduleType value, so the two bodies use
        // one schedule type.
        jsonToPost.put("ScheduleType", "ECHECKLIST_BY_USER")

        jsonToPost.put("Email", eChecklistByUserHomeScreenInterface.email)

        return jsonToPost
    }


    /**
     * Builds the smallest body, with only the user ID and the schedule type and no filters.
     */
    fun getParamsToPostPreviousExports(eChecklistByUserHomeScreenInterface: EChecklistByUserHomeScreenInterface): JSONObject {
        val jsonToPost = JSONObject()

        jsonToPost.put("UserID", eChecklistByUserHomeScreenInterface.userId)

        jsonToPost.put("ScheduleType", "ECHECKLIST_BY_USER")

        return jsonToPost
    }

    // Joins the lookup values with commas; an empty selection is sent as JSON null.
    fun getCommaSeparatedIDs(departmentsModelList: ArrayList<RDLookUpModel>): Any {
        // Collects each lookup's fValue as text in list order. For example, values 4, 9 and 12
        // become "4,9,12".
        val idListToCsv: ArrayList<String> = ArrayList<String>()

        for (idModel: RDLookUpModel in departmentsModelList) {
            idListToCsv.add(idModel.fValue.toString())
        }

        // An empty list skips the join. The empty result is then turned into JSON null below, so
        // the function returns either JSON null or a non-empty string, which is why its return
        // type is Any.
        val csvValues = if (idListToCsv.isNotEmpty()) {
            TextUtils.join(",", idListToCsv)
        } else {
            ""
        }
        return if (csvValues.equals("")) {
            JSONObject.NULL
        } else {
            csvValues
        }
    }

    /**
     * Posts the list body to GetUsersWithNoProgress and hands the raw response text to the
     * callback with isSuccess true. Unlike the export calls, this method does not check the body
     * for a status field.
     */
    override fun callWebAPIForEChecklistByUser(
        eChecklistByUserHomeScreenInterface: EChecklistByUserHomeScreenInterface,
        callBack: (response: String, isSuccess: Boolean) -> Unit
    ) {
        val isVolleyRequests = ISVolleyRequests()
        val url = HFWatchDogServices.URLeCheckList + "api/cbt/GetUsersWithNoProgress"

        // The body is built once before sending. The retry after a token refresh therefore resends
        // these same values, even if the screen's filters change in the meantime.
        val jsonToPost = getParamsToPost(eChecklistByUserHomeScreenInterface)

        ISHFWatchDogServices.generalPostRequest(
            isVolleyRequests,
            eChecklistByUserHomeScreenInterface.context,
            jsonToPost,
            url,
            "echecklistByUserWebService"
        )

        isVolleyRequests.setVolleyResponseCallback(object : VolleyCallbacks {
            override fun onSuccess(response: String) {
                Log.e("onSuccess: ", response)
                callBack.invoke(response, true)
            }

            // A token expiry does not reach the caller. It only starts a refresh, and the request
            // is resent from onTokenRefreshed below.
            override fun onTokenExpire(response: String) {
                isVolleyRequests.refreshHISTokenWithUpdatedURL(
                    eChecklistByUserHomeScreenInterface.context,
                    "RefreshToken"
                )
            }

            // Resends the same body and URL through the same isVolleyRequests instance that this
            // listener is registered on.
            override fun onTokenRefreshed(msg: String) {
                ISHFWatchDogServices.generalPostRequest(
                    isVolleyRequests,
                    eChecklistByUserHomeScreenInterface.context,
                    jsonToPost,
                    url,
                    "echecklistByUserWebService"
                )
            }

            // Errors pass the error text straight through with isSuccess false.
            override fun onError(error: String) {
                callBack.invoke(error, false)
            }
        })
    }

    /**
     * Posts the export body to AddScheduleExportData. On success, the callback gets the response's
     * Message and whether its Status reads "true". A reply whose Status is not "true" therefore
     * reaches the caller as a failure carrying the server's message.
     */
    override fun callExportToExcelWebAPIForEChecklistByUser(
        eChecklistByUserHomeScreenInterface: EChecklistByUserHomeScreenInterface,
        callBack: (response: String, isSuccess: Boolean) -> Unit
    ) {
        val isVolleyRequests = ISVolleyRequests()
        val url = HFWatchDogServices.URLeCheckList + "api/cbt/AddScheduleExportData"

        val jsonToPost = getParamsToPostExportToExcel(eChecklistByUserHomeScreenInterface)


        ISHFWatchDogServices.generalPostRequest(
            isVolleyRequests,
            eChecklistByUserHomeScreenInterface.context,
            jsonToPost,
            url,
            "echecklistByUserWebService"
        )

        isVolleyRequests.setVolleyResponseCallback(object : VolleyCallbacks {
            override fun onSuccess(response: String) {
                Log.e("onSuccess: ", response)
                callBack.invoke(
                    handleResponseMessage(response),
                    handleResponseStatus(response)
                )
            }

            override fun onTokenExpire(response: String) {
                isVolleyRequests.refreshHISTokenWithUpdatedURL(
                    eChecklistByUserHomeScreenInterface.context,
                    "RefreshToken"
                )
            }

            override fun onTokenRefreshed(msg: String) {
                ISHFWatchDogServices.generalPostRequest(
                    isVolleyRequests,
                    eChecklistByUserHomeScreenInterface.context,
                    jsonToPost,
                    url,
                    "echecklistByUserWebService"
                )
            }

            override fun onError(error: String) {
                callBack.invoke(error, false)
            }
        })
    }

    /**
     * Posts to GetCompletedSchedules. The callback gets the raw response text, with isSuccess
     * taken from its Status field, so the caller must parse the list itself.
     */
    override fun callPreviousExportsWebAPIForEChecklistByUser(
        eChecklistByUserHomeScreenInterface: EChecklistByUserHomeScreenInterface,
        callBack: (response: String, isSuccess: Boolean) -> Unit
    ) {
        val isVolleyRequests = ISVolleyRequests()
        val url = HFWatchDogServices.URLeCheckList + "api/cbt/GetCompletedSchedules"

        val jsonToPost = getParamsToPostPreviousExports(eChecklistByUserHomeScreenInterface)


        ISHFWatchDogServices.generalPostRequest(
            isVolleyRequests,
            eChecklistByUserHomeScreenInterface.context,
            jsonToPost,
            url,
            "echecklistByUserWebService"
        )

        isVolleyRequests.setVolleyResponseCallback(object : VolleyCallbacks {
            override fun onSuccess(response: String) {
                Log.e("onSuccess: ", response)
                val isSuccess = handleResponseStatus(response)
                callBack.invoke(response, isSuccess)
            }

            override fun onTokenExpire(response: String) {
                isVolleyRequests.refreshHISTokenWithUpdatedURL(
                    eChecklistByUserHomeScreenInterface.context,
                    "RefreshToken"
                )
            }

            override fun onTokenRefreshed(msg: String) {
                ISHFWatchDogServices.generalPostRequest(
                    isVolleyRequests,
                    eChecklistByUserHomeScreenInterface.context,
                    jsonToPost,
                    url,
                    "echecklistByUserWebService"
                )
            }

            override fun onError(error: String) {
                callBack.invoke(error, false)
            }
        })
    }

    /**
     * Returns true only when the response parses as JSON and its "Status" value, read as a string,
     * equals "true" in any letter case. For example, "True" gives true, while a missing key or
     * non-JSON text lands in the catch and gives false.
     */
    fun handleResponseStatus(response: String): Boolean {
        try {
            val jsonResponse = JSONObject(response)
            if (jsonResponse.getString("Status").equals("true", ignoreCase = true)) {
                return true
            }
        } catch (e: Exception) {
            return false
        }
        return false
    }

    /**
     * Returns the top-level "Message" string. It returns an empty string if the text is not JSON
     * or has no such key.
     */
    fun handleResponseMessage(response: String): String {
        try {
            val jsonResponse = JSONObject(response)
            return jsonResponse.getString("Message")

        } catch (e: Exception) {
            return ""
        }
    }

    /**
     * Reschedule replies nest the message, so it is read from "Message" inside the "data" object.
     * The result is an empty string when either level is missing.
     */
    fun handleResponseMessageReschedule(response: String): String {
        try {
            val jsonResponse = JSONObject(response)
            val data = jsonResponse.getJSONObject("data")
            return data.getString("Message")

        } catch (e: Exception) {
            return ""
        }
    }

    /**
     * Works like handleResponseStatus except that it reads the lowercase "status" key. JSON keys
     * are case-sensitive, so a reply carrying only "Status" gives false.
     */
    fun handleResponseStatusReschedule(response: String): Boolean {
        try {
            val jsonResponse = JSONObject(response)
            if (jsonResponse.getString("status").equals("true", ignoreCase = true)) {
                return true
            }
        } catch (e: Exception) {
            return false
        }
        return false
    }


    /**
     * Posts to RescheduleExportV2 by calling postRequestGeneral on the request object directly,
     * instead of going through ISHFWatchDogServices.generalPostRequest. It reports the nested
     * message and the lowercase status through the reschedule helpers.
     */
    override fun callRescheduleExportWebAPIForEChecklistByUser(
        eChecklistByUserHomeScreenInterface: EChecklistByUserHomeScreenInterface,
        callBack: (response: String, isSuccess: Boolean) -> Unit
    ) {
        val isVolleyRequests = ISVolleyRequests()
        val url = HFWatchDogServices.URLeCheckList + "api/cbt/RescheduleExportV2"

        val jsonToPost = getParamsToPostRescheduleExports(eChecklistByUserHomeScreenInterface)


        isVolleyRequests.postRequestGeneral(
            eChecklistByUserHomeScreenInterface.context,
            url,
            jsonToPost
        )


        isVolleyRequests.setVolleyResponseCallback(object : VolleyCallbacks {
            override fun onSuccess(response: String) {
                callBack.invoke(
                    handleResponseMessageReschedule(response),
                    handleResponseStatusReschedule(response)
                )
            }

            override fun onTokenExpire(response: String) {
                isVolleyRequests.refreshHISTokenWithUpdatedURL(
                    eChecklistByUserHomeScreenInterface.context,
                    "RefreshToken"
                )
            }

            // The retry after a refresh repeats the same direct postRequestGeneral call, using the
            // body built before the first send.
            override fun onTokenRefreshed(msg: String) {
                isVolleyRequests.postRequestGeneral(
                    eChecklistByUserHomeScreenInterface.context,
                    url,
                    jsonToPost
                )
            }

            override fun onError(error: String) {
                callBack.invoke(error, false)
            }
        })
    }

    /**
     * Sends only the schedule ID and the email, both read from the screen at call time.
     */
    fun getParamsToPostRescheduleExports(eChecklistByUserHomeScreenInterface: EChecklistByUserHomeScreenInterface): JSONObject {
        val jsonToPost = JSONObject()

        jsonToPost.put("ScheduleID", eChecklistByUserHomeScreenInterface.ScheduleID)
        jsonToPost.put("Email", eChecklistByUserHomeScreenInterface.email)

        return jsonToPost
    }

}
