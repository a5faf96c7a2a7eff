/*
 * Holds one completed schedule record as mutable string fields and builds a list of such records
 * from a server response. setUpCompletedScheduleList reads the "CompletedSchedule" array of the
 * response object, creates a fresh instance for each element and copies each key into the field of
 * the same name. The method reads no field of the instance it is called on, so any instance can
 * serve as the parser.
 */
package uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.model

import android.util.Log
import org.json.JSONArray
import org.json.JSONObject
import uk.org.ixdetec.hfi.Utils.Ut

class CompletedScheduleModel {
    var ScheduleID: String=""
    var UserID: String=""
    var OrganID: String=""
    var ScheduleType: String=""
    var ScheduleDate: String=""
    var ScheduleStatus: String=""
    var ScheduleUrl: String=""
    var ScheduleSent: String=""
    var ScheduleQueued: String=""
    var StartDate: String=""
    var EndDate: String=""
    var ContentID: String=""
    var eFolderID: String=""
    var Email: String=""
    var EFolderName: String=""
    var eChecklistName: String=""
    var UserName: String=""
    var Department: String=""
    var SiteLocation: String=""
    var UserGroup: String=""
    var Question1: String=""
    var Question2: String=""
    /**
     * Not read from the response, so every parsed record starts with false.
     */
    var isChildVisible: Boolean = false



    /**
     * Returns an empty list when the array is empty. If the text is not a JSON object, has no
     * "CompletedSchedule" array, or an element is not an object, the exception is logged and the
     * records parsed before it are returned, e.g. a bad third element yields two records.
     */
    fun setUpCompletedScheduleList(response: String): ArrayList<CompletedScheduleModel> {
        var user: CompletedScheduleModel
        val list = ArrayList<CompletedScheduleModel>()
        try {
            val jSON = JSONObject(response)
            val jsonArray: JSONArray = jSON.getJSONArray("CompletedSchedule")
            val jsonLength = jsonArray.length()
            for (i in 0 until jsonLength) {
                val `object`: JSONObject = jsonArray.getJSONObject(i)

                // A new instance per element keeps list entries from sharing one object.
                user = CompletedScheduleModel()
                user.ScheduleID = Ut.getString("ScheduleID", `object`)
                user.UserID = Ut.getString("UserID", `object`)
                user.OrganID = Ut.getString("OrganID", `object`)
                user.ScheduleType = Ut.getString("ScheduleType", `object`)
                user.ScheduleDate = Ut.getString("ScheduleDate", `object`)
                user.ScheduleStatus = Ut.getString("ScheduleStatus", `object`)
                user.ScheduleUrl = Ut.getString("ScheduleUrl", `object`)
                user.ScheduleSent = Ut.getString("ScheduleSent", `object`)
                user.ScheduleQueued = Ut.getString("ScheduleQueued", `object`)
                user.StartDate = Ut.getString("StartDate", `object`)
                user.EndDate = Ut.getString("EndDate", `object`)
                user.ContentID = Ut.getString("ContentID", `object`)
                user.eFolderID = Ut.getString("eFolderID", `object`)
                user.Email = Ut.getString("Email", `object`)
                user.EFolderName = Ut.getString("EFolderName", `object`)
                user.eChecklistName = Ut.getString("eChecklistName", `object`)
                user.UserName = Ut.getString("UserName", `object`)
                user.Department = Ut.getString("Department", `object`)
                user.SiteLocation = Ut.getString("SiteLocation", `object`)
                user.UserGroup = Ut.getString("UserGroup", `object`)
                user.Question1 = Ut.getString("Question1", `object`)
                user.Question2 = Ut.getString("Question2", `object`)
                list.add(user)
            }
        } catch (e: Exception) {
            Log.e("completedScheduleList: ", e.toString())
        }
        return list
    }
}
