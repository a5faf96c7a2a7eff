/*
 * Parses the "UserProgrammeDetail" JSON array into UserProgrammeDetail objects, one per element.
 * It reads the string fields with Ut.getString and the three flags with Ut.getBoolean.
 * HFHistoryUserProgramme calls it for each record's nested array.
 */
package uk.org.ixdetec.hfi.reporting_dashboard.rd_models

import android.util.Log

import org.json.JSONArray

import uk.org.ixdetec.hfi.Utils.Ut

class UserProgrammeDetail {
    lateinit var userID: String
    lateinit var cbtIdent: String
    lateinit var resultDate: String
    lateinit var lastActivityDate: String
    lateinit var sectionType: String
    lateinit var status: String
    lateinit var contentResponseStateID: String
    lateinit var responseID: String
    lateinit var trainingType: String
    lateinit var expiryDate: String
    /**
     * The three Boolean flags start as false; the string fields are lateinit and are set only by
     * the parser.
     */
    var isNewSystem: Boolean = false
    var certificateUploaded: Boolean = false
    lateinit var certificateLink: String
    var isMigrated: Boolean = false
    lateinit var score: String

    /**
     * Builds new objects and leaves the receiver's fields unset, so any instance can act as the
     * parser; an empty array yields an empty list.
     */
    fun setUpUserProgrammeDetail(jsonArray: JSONArray): ArrayList<UserProgrammeDetail> {
        val userProgrammeDetailsList = ArrayList<UserProgrammeDetail>()
        try {
            val length = jsonArray.length()
            for (i in 0 until length) {
                val userProgrammeDetail = UserProgrammeDetail()
                // getJSONObject throws if an element is not an object, which stops the loop.
                val jsonObject = jsonArray.getJSONObject(i)
                userProgrammeDetail.userID = Ut.getString("UserID", jsonObject)
                userProgrammeDetail.cbtIdent = Ut.getString("CbtIdent", jsonObject)
                userProgrammeDetail.resultDate = Ut.getString("ResultDate", jsonObject)
                userProgrammeDetail.lastActivityDate =
                    Ut.getString("LastActivityDate", jsonObject)
                userProgrammeDetail.sectionType = Ut.getString("SectionType", jsonObject)
                userProgrammeDetail.status = Ut.getString("Status", jsonObject)
                userProgrammeDetail.contentResponseStateID =
                    Ut.getString("ContentResponseStateID", jsonObject)
                userProgrammeDetail.responseID = Ut.getString("ResponseID", jsonObject)
                userProgrammeDetail.trainingType = Ut.getString("TrainingType", jsonObject)
                userProgrammeDetail.isNewSystem = Ut.getBoolean("IsNewSystem", jsonObject)
                userProgrammeDetail.expiryDate = Ut.getString("ExpiryDate", jsonObject)
                userProgrammeDetail.certificateUploaded =
                    Ut.getBoolean("CertificateUploaded", jsonObject)
                userProgrammeDetail.certificateLink =
                    Ut.getString("CertificateLink", jsonObject)
                userProgrammeDetail.isMigrated = Ut.getBoolean("IsMigrated", jsonObject)
                userProgrammeDetail.score = Ut.getString("Score", jsonObject)
                // Each object is added only after all its fields are read, so the list never holds
                // a half-filled entry.
                userProgrammeDetailsList.add(userProgrammeDetail)
            }
        } catch (e: Exception) {
            // A failure part-way returns only the entries completed before it; the error is
            // logged, not rethrown.
            Log.e("handledResponse: ", e.toString())
        }
        return userProgrammeDetailsList
    }

}
