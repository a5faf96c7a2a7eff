package uk.org.ixdetec.hfi.my_dashboard.view_models

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Factory the dashboard screens pass to ViewModelProviders for UserProgressViewModel.
 */
class UserProgressViewModelInit : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(UserProgressViewModel::class.java)) {
            return UserProgressViewModel() as T
        } else {
            throw IllegalArgumentException("UnknownViewModel")
        }
    }
}
