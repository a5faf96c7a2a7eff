/*
 * Supplies RiskAssessmentActionViewModel with its ActionDataClass and ApiTranslation, which the
 * default ViewModelProvider cannot pass because the view model has no no-argument constructor.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model.ActionDataClass
import uk.org.ixdetec.hfi.translation.ApiTranslation

class RiskAssessmentActionViewModelFactory(
    val dataClass: ActionDataClass,
    var translation: ApiTranslation
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(RiskAssessmentActionViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return RiskAssessmentActionViewModel(dataClass, translation) as T
        }
        // Any other requested class is rejected, so this factory must only be used for the action
        // view model.
        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
