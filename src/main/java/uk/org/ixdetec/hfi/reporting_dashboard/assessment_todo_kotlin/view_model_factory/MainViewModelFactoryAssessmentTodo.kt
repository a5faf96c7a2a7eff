/*
 * Creates AssessmentTodoMainViewModel for ViewModelProvider, giving it a fresh
 * AssessmentTodoHomeModel built from the logged-in user ID, the current org ID and a third
 * argument of 0. Any other requested class is rejected with an IllegalArgumentException.
 */
package uk.org.ixdetec.hfi.reporting_dashboard.assessment_todo_kotlin.view_model_factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import uk.org.ixdetec.hfi.Utils.App
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.reporting_dashboard.assessment_todo_kotlin.models.AssessmentTodoHomeModel
import uk.org.ixdetec.hfi.reporting_dashboard.assessment_todo_kotlin.view_models_kotlin.AssessmentTodoMainViewModel

/**
 * ViewModel Factory to create a new instance of AssessmentTodoMainViewModel with model containing all the required fields
 */
class MainViewModelFactoryAssessmentTodo : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(AssessmentTodoMainViewModel::class.java)) {
            // The application context is used here, so the factory needs no Activity reference.
            val userId = Ut.getUserID(App.getContext())
            val organId = Ut.getOrgID()
            val model = AssessmentTodoHomeModel(userId, organId, 0)
            @Suppress("UNCHECKED_CAST")
            return AssessmentTodoMainViewModel(model) as T
        }
        throw IllegalArgumentException("UnknownViewModel")
    }
}
