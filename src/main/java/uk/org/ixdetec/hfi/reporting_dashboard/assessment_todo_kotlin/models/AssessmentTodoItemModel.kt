/*
 * Turns a JSON response of manual assessment submissions into item models and chooses each item's
 * action label. The parse method builds one new item per array entry and fills its fields from
 * that entry. It then derives a status colour and button text for the item. After the loop it
 * sends all collected CBT titles for translation in one batch and attaches the result to each
 * item. The status helper turns an empty status into "-" before the label is chosen.
 */
package uk.org.ixdetec.hfi.reporting_dashboard.assessment_todo_kotlin.models

import android.content.Context
import android.util.Log
import org.json.JSONArray
import org.json.JSONObject
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.translation.ApiTranslation
import uk.org.ixdetec.hfi.translation.TranslationModel
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.utils.Utility
import java.util.Locale

class AssessmentTodoItemModel {
    var manualAssessmentResultID = ""
    var contentID = ""
    var responseDate: String = ""
    var userID: String = ""
    var userName: String = ""
    var organID: String = ""
    var organName: String = ""
    var responseID: String = ""
    var assessorUserID: String = ""
    var assessorName: String = ""
    var passScore: String = ""
    var isChildExpanded = false
    var responsePercentageRating: String = ""
    var resultStatus: String = ""
    var resultRemarks: String = ""
    var assessedDate: String = ""
    var cBTTitle: String = ""
    var siteLocation: String = ""
    var department: String = ""
    var assessorDept: String = ""
    var assessorSite: String = ""
    var resultStatusColor: String = ""
    var assessmentType: String = ""
    /**
     * Default label; items produced by the parse method have it replaced by
     * setAssessmentActionText.
     */
    var buttonText = "View Assessment"
    lateinit var translationModel: TranslationModel
    /**
     * Every instance starts with an empty translation model. The parse method later swaps in a
     * fresh one carrying the language code and the translated title.
     */
    init {
        translationModel = TranslationModel()
    }

    /**
     * Builds new instances rather than filling this one, so any instance can act as the parser.
     * Returns an empty list if the top-level object or its ManualAssessmentSubmissions array
     * cannot be read.
     */
    fun populateAssessmentTodoListFromResponse(response: String,context: Context): ArrayList<AssessmentTodoItemModel> {
        var assessmentTodoModelsList: AssessmentTodoItemModel
        var assessmentTodoItemModelList: ArrayList<AssessmentTodoItemModel> = ArrayList<AssessmentTodoItemModel>()
        // Keyed by the raw title, so submissions that share a CBT title add a single entry to the
        // translation request.
        var textList=HashMap<String,String>()
        try {
            val responseObj = JSONObject(response)
            val submissionsArray: JSONArray = responseObj.getJSONArray("ManualAssessmentSubmissions")
            for (i in 0 until submissionsArray.length()) {
                val assessmentObj = submissionsArray.getJSONObject(i)
                assessmentTodoModelsList = AssessmentTodoItemModel()
                assessmentTodoModelsList.manualAssessmentResultID = Utility.getStringFromJsonObj(assessmentObj, "ManualAssessmentResultID")
                assessmentTodoModelsList.contentID = Utility.getStringFromJsonObj(assessmentObj, "ContentID")
                assessmentTodoModelsList.responseDate = Utility.getStringFromJsonObj(assessmentObj, "ResponseDate")
                assessmentTodoModelsList.userID = Utility.getStringFromJsonObj(assessmentObj, "UserID")
                assessmentTodoModelsList.userName = Utility.getStringFromJsonObj(assessmentObj, "UserName")
                assessmentTodoModelsList.organID = Utility.getStringFromJsonObj(assessmentObj, "OrganID")
                assessmentTodoModelsList.organName = Utility.getStringFromJsonObj(assessmentObj, "OrganName")
                assessmentTodoModelsList.responseID = Utility.getStringFromJsonObj(assessmentObj, "ResponseID")
                assessmentTodoModelsList.assessorUserID = Utility.getStringFromJsonObj(assessmentObj, "AssessorUserID")
                assessmentTodoModelsList.assessorName = Utility.getStringFromJsonObj(assessmentObj, "AssessorName")
                assessmentTodoModelsList.passScore = Utility.getStringFromJsonObj(assessmentObj, "PassScore")
                assessmentTodoModelsList.responsePercentageRating =
                    Utility.getStringFromJsonObj(assessmentObj, "ResponsePercentageRating")
                assessmentTodoModelsList.resultStatus = Utility.getStringFromJsonObj(assessmentObj, "ResultStatus")
                assessmentTodoModelsList.resultRemarks = Utility.getStringFromJsonObj(assessmentObj, "ResultRemarks")
                assessmentTodoModelsList.assessedDate = Utility.getStringFromJsonObj(assessmentObj, "AssessedDate")
                val cbtTitle=Utility.getStringFromJsonObj(assessmentObj, "CBTTitle")
                assessmentTodoModelsList.cBTTitle =cbtTitle
                textList[cbtTitle] = Ut.getValueAccordingToLanguage(cbtTitle)

                assessmentTodoModelsList.siteLocation =
                    Utility.getStringFromJsonObj(assessmentObj, "SiteLocation")
                assessmentTodoModelsList.department =
                    Utility.getStringFromJsonObj(assessmentObj, "Department")
                assessmentTodoModelsList.assessorDept =
                    Utility.getStringFromJsonObj(assessmentObj, "AssessorDept")
                assessmentTodoModelsList.assessorSite =
                    Utility.getStringFromJsonObj(assessmentObj, "AssessorSite")
                assessmentTodoModelsList.assessmentType =
                    Utility.getStringFromJsonObj(assessmentObj, "AssessmentType")

                assessmentTodoModelsList.resultStatusColor=Utility.getStatusColor(assessmentTodoModelsList.resultStatus)

                // Runs after resultStatus, responseID and assessmentType are set, since the label
                // depends on all three.
                assessmentTodoModelsList.buttonText = setAssessmentActionText(
                    assessmentTodoModelsList,context
                )
                assessmentTodoItemModelList.add(assessmentTodoModelsList)
            }
        } catch (e: Exception) {
            // A failure part way through leaves the items already added in the list; they are
            // still translated and returned.
            Log.e("jsonException", e.message.toString())


        }

        // Translations are fetched once for all collected titles after parsing, rather than once
        // per item.
        val translations=ApiTranslation(context).getTranslations(textList)
        for (model in assessmentTodoItemModelList) {
            model.translationModel= TranslationModel()
            model.translationModel.languageCode= Ut.getLanguageCode()
            // A title with no entry in the result gets an empty translated text.
            model.translationModel.translatedText= translations[model.cBTTitle]?:""

        }
        return assessmentTodoItemModelList
    }

    fun setAssessmentActionText(assessment: AssessmentTodoItemModel,
                                context: Context): String {
        // The Mentor check must come first, because any pending item would otherwise match the
        // next rule. For example, status "Pending", responseID "" and type "mentor" gives
        // complete_and_assess. The same item with responseID "R1" gives review_and_assess, and
        // status "Passed" gives view_assessment.
        if(getAssessmentStatus(assessment.resultStatus).lowercase(
                Locale.ROOT
            ) == "pending" && assessment.responseID.equals("") && assessment.assessmentType.equals(
                "Mentor",
                true
            )){
            return context.getString(R.string.complete_and_assess)
        }

        if (getAssessmentStatus(assessment.resultStatus).lowercase(
                Locale.ROOT
            ) == "pending") {
            return context.getString(R.string.review_and_assess)
        }

        return context.getString(R.string.view_assessment)
    }

    /**
     * Maps an empty status or the literal text "null" to "-", so such items never count as pending
     * and fall through to view_assessment. Any other value is returned unchanged.
     */
    fun getAssessmentStatus(resultStatus: String): String {
        var Status = "-"
        if (resultStatus != "" && resultStatus != "null") {
            Status = resultStatus
        }
        return Status
    }


}
