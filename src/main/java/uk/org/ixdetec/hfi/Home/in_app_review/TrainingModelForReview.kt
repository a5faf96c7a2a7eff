/*
 * Represents one training result and turns the server's JSON reply into a list of them.
 * getTrainingsList is called on a throwaway instance and returns new instances without filling the
 * receiver. All fields are lateinit and set only there, so reading them on an unfilled instance
 * throws UninitializedPropertyAccessException.
 */
package uk.org.ixdetec.hfi.Home.in_app_review

import org.json.JSONObject
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.utils.Utility

class TrainingModelForReview {

    lateinit var cbtident: String
    lateinit var toolKitId: String
    lateinit var providerID: String
    lateinit var trainingID: String
    lateinit var cbtType: String
    lateinit var resultStatus: String
    lateinit var resultDate: String

    fun getTrainingsList(response: String): ArrayList<TrainingModelForReview> {
        val trainingsList = ArrayList<TrainingModelForReview>()
        // Any parse failure, such as invalid JSON or a missing LstTrainings array, is swallowed,
        // and the items read before it are returned, possibly none.
        try {
            val objectMain = JSONObject(response)
            val arrayMain = objectMain.getJSONArray("LstTrainings")
            var obj: JSONObject
            for (i in 0 until arrayMain.length()) {
                obj = arrayMain.getJSONObject(i)
                val trainingModelForReview = TrainingModelForReview()
                trainingModelForReview.cbtident = Utility.getStringFromJsonObj(obj, "CbtIdent")
                trainingModelForReview.toolKitId = Utility.getStringFromJsonObj(obj, "ToolkitId")
                trainingModelForReview.providerID = Utility.getStringFromJsonObj(obj, "ProviderID")
                trainingModelForReview.trainingID = Utility.getStringFromJsonObj(obj, "TrainingID")
                trainingModelForReview.cbtType = Utility.getStringFromJsonObj(obj, "CbtType")
                trainingModelForReview.resultStatus = Utility.getStringFromJsonObj(obj, "Result_Status")
                trainingModelForReview.resultDate = Utility.getStringFromJsonObj(obj, "DateCreated")
                // InAppReviewClass parses resultDate with DateFormatManager.getDateAndTimeFormat,
                // so this formatted value must match that pattern or the review check throws
                // ParseException.
                trainingModelForReview.resultDate =
                    Utility.getFormattedDate(trainingModelForReview.resultDate, false)

                trainingsList.add(trainingModelForReview)

            }// End of for loop
        } catch (e: Exception) {
        }

        return trainingsList
    }
}
