package uk.org.ixdetec.hfi.my_dashboard.view_models

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Factory MyDashboardActivity passes to ViewModelProviders for MyDashboardViewModel.
 */
class MyDashboardViewModelInit : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(MyDashboardViewModel::class.java)) {
            return MyDashboardViewModel() as T
        } else {
            throw IllegalArgumentException("UnknownViewModel")
        }
    }
}
