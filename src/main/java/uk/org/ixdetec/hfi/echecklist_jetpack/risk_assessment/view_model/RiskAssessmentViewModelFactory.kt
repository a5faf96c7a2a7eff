/*
 * Builds RiskAssessmentViewModel instances for ViewModelProvider, passing in the user,
 * organisation, sort key and translation that were given to this factory.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import uk.org.ixdetec.hfi.translation.ApiTranslation

class RiskAssessmentViewModelFactory(private val userId:String,private val organId:String, private val sortBy: String, var translation: ApiTranslation)
    : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(RiskAssessmentViewModel::class.java)) {
            return RiskAssessmentViewModel(userId, organId, sortBy, translation) as T
        }
        // Any other requested class is rejected, so only RiskAssessmentViewModel or its supertypes
        // are served.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
