/*
 * Maps a UserInfo JSON object onto a new TrainingHistoryUserInfo that holds the user's identity
 * and the site, department and group strings.
 */
package uk.org.ixdetec.hfi.reporting_dashboard.rd_models

import android.util.Log

import org.json.JSONObject

import uk.org.ixdetec.hfi.Utils.Ut

class TrainingHistoryUserInfo {
    lateinit var UserID: String
    lateinit var Username: String
    lateinit var EMail: String
    lateinit var SiteLocations: String
    lateinit var Departments: String
    lateinit var UserGroups: String

    /**
     * Returns a fresh object, not the receiver; if a read throws, that field and the later ones
     * stay uninitialised, and reading them throws UninitializedPropertyAccessException.
     */
    fun setUpUserInfoTrainingHistory(jsonObject: JSONObject): TrainingHistoryUserInfo {
        val user = TrainingHistoryUserInfo()
        try {
            user.UserID = Ut.getString("UserID", jsonObject)
            user.Username = Ut.getString("Username", jsonObject)
            user.EMail = Ut.getString("EMail", jsonObject)
            user.SiteLocations = Ut.getString("SiteLocations", jsonObject)
            user.Departments = Ut.getString("Departments", jsonObject)
            user.UserGroups = Ut.getString("UserGroups", jsonObject)
        } catch (e: Exception) {
            Log.e("handledResponse: ", e.toString())
        }
        return user
    }
}
