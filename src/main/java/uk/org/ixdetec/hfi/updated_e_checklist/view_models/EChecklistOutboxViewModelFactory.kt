/*
 * Builds EChecklistOutboxViewModel for a ViewModelProvider. The view model takes no arguments, so
 * the factory holds no state. Any other requested class throws IllegalArgumentException.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.view_models

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("UNCHECKED_CAST")
class EChecklistOutboxViewModelFactory() : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(EChecklistOutboxViewModel::class.java)) {
            return EChecklistOutboxViewModel() as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
