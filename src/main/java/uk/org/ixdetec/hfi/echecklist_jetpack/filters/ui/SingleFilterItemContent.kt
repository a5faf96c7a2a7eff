/*
 * Builds the lazy-list row for one index of a filter list. It keeps a remembered checked state for
 * that row, wraps the row in the loading placeholder, and passes the option, state, view model and
 * search text to the checkbox row.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.filters.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import uk.org.ixdetec.hfi.echecklist_jetpack.filters.view_model.SingleFilterViewModel
import uk.org.ixdetec.hfi.updated_e_checklist.filters.filter_models.FkeyValue

internal class SingleFilterItemContent(
    private val eChecklistItems: List<FkeyValue>,
    private val initialLoading: Boolean,
    private val viewModel: SingleFilterViewModel,
    private val searchText: MutableState<String>
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // index must lie in 0 until eChecklistItems.size, or the lookup throws.
        val option = eChecklistItems[index]

        // Keyed on fValue, so a row that now shows a different option starts fresh from that
        // option's isChecked. If fValue is unchanged, the remembered value is kept even when
        // option.isChecked changes elsewhere.
        val isChecked = remember(
            key1 = option.fValue
        ) { mutableStateOf(option.isChecked) }

        LoaderEChecklistFilters(initialLoading) {
            SingleFilterCheckboxItemContent(
                option = option,
                isChecked = isChecked,
                viewModel = viewModel,
                searchText = searchText
            )()
        }
    }
}
