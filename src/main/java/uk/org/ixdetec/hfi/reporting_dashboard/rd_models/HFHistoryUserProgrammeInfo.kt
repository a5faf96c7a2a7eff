/*
 * Parses a paged training-history response, reading the records list, TotalRecords and UserInfo
 * from the "GetHFHistoryUserProgrammeInfo" object, and keeps them on this instance between pages.
 */
package uk.org.ixdetec.hfi.reporting_dashboard.rd_models

import android.content.Context
import android.util.Log

import org.json.JSONObject

class HFHistoryUserProgrammeInfo {
    var hfHistoryUserProgrammeList: ArrayList<HFHistoryUserProgramme> = ArrayList()
    var userInfoModel = TrainingHistoryUserInfo()
    var totalRecords: Int = 0

    fun setUpCompleteModelForUserProgrammeDetails(response: String, pageNumber: Int, context: Context) {
        try {
            val responseJsonObject = JSONObject(response)
            val trainingHistoryForUsers = responseJsonObject.getJSONObject("GetHFHistoryUserProgrammeInfo")
            val jsonArrayHfHistoryUserProgramme = trainingHistoryForUsers.getJSONArray("HFHistoryUserProgramme")
            // Pages after the first are appended to the existing list, while page 0 replaces it,
            // so requesting page 0 starts over.
            if (pageNumber > 0) {
                val newRecords = HFHistoryUserProgramme().setUpHistoryUserProgramme(
                    jsonArrayHfHistoryUserProgramme, context
                )
                hfHistoryUserProgrammeList.addAll(newRecords)
            } else {
                hfHistoryUserProgrammeList = HFHistoryUserProgramme().setUpHistoryUserProgramme(
                        jsonArrayHfHistoryUserProgramme, context)
            }
            // The steps run in order, so a failure here or later leaves the updated list paired
            // with the previous totalRecords and userInfoModel; every exception is only logged.
            totalRecords = trainingHistoryForUsers.getInt("TotalRecords")
            val jsonObjectUserInfo = trainingHistoryForUsers.getJSONObject("UserInfo")
            userInfoModel = TrainingHistoryUserInfo().setUpUserInfoTrainingHistory(jsonObjectUserInfo)
        } catch (e: Exception) {
            Log.e("handledResponse: ", e.toString())
        }
    }
}
