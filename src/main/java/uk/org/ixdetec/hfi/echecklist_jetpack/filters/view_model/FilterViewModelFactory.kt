/*
 * Builds FilterViewModel from the three constructor values when a ViewModelProvider asks for that
 * class; any other class request throws.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.filters.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import uk.org.ixdetec.hfi.echecklist_jetpack.filters.filter_models.FilterListModel
import uk.org.ixdetec.hfi.echecklist_jetpack.filters.filter_models.SelectedFilters
import uk.org.ixdetec.hfi.updated_e_checklist.filters.filter_models.FilterJsonPostModel

class FilterViewModelFactory(
    private val filterJsonPostModel: FilterJsonPostModel,
    private val selectedFilters: SelectedFilters,
    private val filterListModel: FilterListModel
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom means the requested class is FilterViewModel or a supertype of it, so
        // the cast below matches the requested type.
        if (modelClass.isAssignableFrom(FilterViewModel::class.java)) {
            return FilterViewModel(filterJsonPostModel, selectedFilters, filterListModel) as T
        }
        // Thrown for any requested class that FilterViewModel cannot be assigned to.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
