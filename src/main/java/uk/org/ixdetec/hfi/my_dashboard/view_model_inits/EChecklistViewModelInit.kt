package uk.org.ixdetec.hfi.my_dashboard.view_model_inits

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import uk.org.ixdetec.hfi.my_dashboard.my_dashboard_activities.MyDashboardEChecklistTabType
import uk.org.ixdetec.hfi.my_dashboard.view_models.EChecklistViewModel

/**
 * Supplies the tab type that EChecklistViewModel needs in its constructor.
 */
class EChecklistViewModelInit(private var eChecklistTabType: MyDashboardEChecklistTabType) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(EChecklistViewModel::class.java)) {
            return EChecklistViewModel(eChecklistTabType) as T
        } else {
            throw IllegalArgumentException("UnknownViewModel")
        }
    }
}
