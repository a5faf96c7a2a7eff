/*
 * Lets a ViewModelProvider build RiskAssessmentDetailsViewModel, passing the given
 * GetDetailsDataClass and ApiTranslation to its constructor.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model.GetDetailsDataClass
import uk.org.ixdetec.hfi.translation.ApiTranslation

class RiskAssessmentDetailsViewModelFactory(val dataClass: GetDetailsDataClass, var translation: ApiTranslation) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts the requested class only when RiskAssessmentDetailsViewModel is
        // that class or a subtype of it; anything else throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(RiskAssessmentDetailsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return RiskAssessmentDetailsViewModel(dataClass, translation) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
