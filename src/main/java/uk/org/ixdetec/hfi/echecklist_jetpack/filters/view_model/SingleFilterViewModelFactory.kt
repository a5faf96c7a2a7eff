/*
 * Supplies SingleFilterViewModel to a ViewModelProvider, passing on the two nullable strings and
 * the key-value list it was given.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.filters.view_model

import uk.org.ixdetec.hfi.updated_e_checklist.filters.filter_models.FkeyValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SingleFilterViewModelFactory(

    private val filterData: String?,
    private val filterType: String?,
    private val singleFilterList: List<FkeyValue>
):ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        SingleFilterViewModel(filterData,filterType,singleFilterList)
        // Only a request for SingleFilterViewModel or one of its supertypes returns a model; any
        // other class falls through to the exception.
        if (modelClass.isAssignableFrom(SingleFilterViewModel::class.java)) {
            return SingleFilterViewModel(filterData,filterType,singleFilterList) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
