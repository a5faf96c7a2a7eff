/*
 * Holds task counts from a summary object and builds a new instance from it via
 * setSubmitCountArray, which leaves the instance it is called on untouched.
 */
package uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.model

import android.util.Log
import org.json.JSONObject
import uk.org.ixdetec.hfi.Utils.Ut

class EChecklistByUserDetailsTaskSummaryModel {
    var SummaryType: String? = null
    /**
     * These start values remain on a default instance and on any field not reached when
     * setSubmitCountArray fails part way.
     */
    var TotalInProgress: String="15"
    var TotalSubmitted: String="15"
    var TotalSubmittedOnTime: String="10"
    var TotalSubmittedOverdue: String="5"
    var TotalToDo: String="5"


    /**
     * Each key is read through Ut.getCountString into a fresh instance; an exception is logged and
     * the partly filled instance is still returned.
     */
    fun setSubmitCountArray(submitCountArray: JSONObject): EChecklistByUserDetailsTaskSummaryModel {

        var taskSummaryModel = EChecklistByUserDetailsTaskSummaryModel()

        try {

            val taskCount: JSONObject = submitCountArray
            taskSummaryModel.SummaryType = Ut.getCountString("SummaryType", taskCount)
            taskSummaryModel.TotalInProgress = Ut.getCountString("TotalInProgress", taskCount)
            taskSummaryModel.TotalSubmitted = Ut.getCountString("TotalSubmitted", taskCount)
            taskSummaryModel.TotalSubmittedOnTime = Ut.getCountString("TotalSubmittedOnTime", taskCount)
            taskSummaryModel.TotalSubmittedOverdue = Ut.getCountString("TotalSubmittedOverdue", taskCount)
            taskSummaryModel.TotalToDo = Ut.getCountString("TotalToDo", taskCount)

        } catch (e: Exception) {
            Log.e("setSubmitCountArray: ",e.toString())
        }

        return  taskSummaryModel;
    }

}
