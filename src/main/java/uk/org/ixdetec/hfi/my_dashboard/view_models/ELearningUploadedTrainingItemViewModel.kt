/*
 * Supplies the display strings for one e-learning or uploaded-training list item, all derived from
 * an ELearningDataModel. The title comes from a translation when one matches the selected
 * language. The identifier line changes with whether the item comes from the system and with its
 * training status. The status is either the result or a mentor-facing one, and the score is shown
 * as a whole-number percent. Each value is recomputed from the model and the constructor flags on
 * every access, and nothing is stored.
 */
package uk.org.ixdetec.hfi.my_dashboard.view_models

import android.graphics.Typeface
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import uk.org.ixdetec.hfi.Utils.Constants
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.my_dashboard.data_models.ELearningDataModel

class ELearningUploadedTrainingItemViewModel(val eLearningDataModel: ELearningDataModel,
                                             val activity: FragmentActivity?,
                                             val trainingStatus: String,
                                             val isFromSystem: Boolean
                                             ) : ViewModel() {


    /**
     * Falls back to cbtTitle (or an empty string) when there is no translation, when its language
     * code differs from Ut.getLanguageCode(), or when its translated text is empty.
     */
    fun getTranslatedELearningTitle(): String {
        val selectedLanguageCode = Ut.getLanguageCode()
        if (eLearningDataModel.translationModel != null && eLearningDataModel.translationModel!!.languageCode == selectedLanguageCode) {
            if (eLearningDataModel.translationModel!!.translatedText.isNotEmpty()) {
                return eLearningDataModel.translationModel!!.translatedText
            }
        }
        return eLearningDataModel.cbtTitle ?: ""
    }

    val typeFace : Typeface
        get() = Constants.appTypefaceSemiBold


    /**
     * System items with status "InProgressOnly" (any case) pair cbtIdent with dateCreated. Other
     * system items append lastActivityDate only if it is neither empty nor the text "null".
     * Non-system items pair cbtIdent with providerName, e.g. ident "C1" and provider "P" give "C1
     * |  P".
     */
    val dateOrCode : String
        get() {
            if(isFromSystem){
                if(trainingStatus.equals("InProgressOnly",true)){
                    return "${eLearningDataModel.cbtIdent}  |  ${eLearningDataModel.dateCreated}"
                }else{
                    if(!eLearningDataModel.lastActivityDate.equals("",true) && !eLearningDataModel.lastActivityDate.equals("null",true)) {
                        return "${eLearningDataModel.cbtIdent}  |  ${eLearningDataModel.lastActivityDate}"
                    }else{
                        return eLearningDataModel.cbtIdent ?: ""
                    }
                }
            }else{
                return "${eLearningDataModel.cbtIdent}  |  ${eLearningDataModel.providerName}"
            }
        }

    val resultStatus : String
        get() {
            return eLearningDataModel.resultStatus ?: ""
        }

    /**
     * Keeps only the text before the first dot, so "75.50" becomes "75%", and a null failedScore
     * gives just "%".
     */
    fun getScore(): String {
        return "${(eLearningDataModel.failedScore ?: "").split(".")[0]}%"
    }


    val programmeStatusForMentor : String
        get() {
            // Status mapping
            if(eLearningDataModel.isManualAssessmentManager.equals("true")){
                return eLearningDataModel.statusManagerAssess ?: ""
            }
            return eLearningDataModel.resultStatus ?: ""
        }


    // Property access for Kotlin callers; the accessor functions above stay for Java.
    @get:JvmName("scoreProperty")
    val score: String
        get() = getScore()
}
