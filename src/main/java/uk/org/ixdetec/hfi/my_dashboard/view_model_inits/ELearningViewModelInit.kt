/*
 * Builds ELearningUploadTrainingViewModel instances with constructor arguments, since
 * ViewModelProvider cannot supply them itself.
 */
package uk.org.ixdetec.hfi.my_dashboard.view_model_inits

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import uk.org.ixdetec.hfi.my_dashboard.my_dashboard_activities.MyDashboardELearningTabType
import uk.org.ixdetec.hfi.my_dashboard.my_dashboard_activities.MyDashboardELearningTrainingType
import uk.org.ixdetec.hfi.my_dashboard.view_models.ELearningUploadTrainingViewModel

class ELearningViewModelInit (private var organId:String, private var userId:String, private var eLearningTabType: MyDashboardELearningTabType, private var eLearningTrainingType: MyDashboardELearningTrainingType, private var sortByValue: String)
    : ViewModelProvider.Factory
{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype such as ViewModel, which then receives this
        // same view model; any unrelated class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(ELearningUploadTrainingViewModel::class.java)) {
            return ELearningUploadTrainingViewModel(organId, userId, eLearningTabType, eLearningTrainingType,sortByValue) as T
        } else {
            throw IllegalArgumentException("UnknownViewModel")
        }
    }
}
