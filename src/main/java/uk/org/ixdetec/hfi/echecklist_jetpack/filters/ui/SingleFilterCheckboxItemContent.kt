/*
 * Renders one filter option as a padded checkbox row followed by a spacer and a divider. When the
 * box is toggled, the handler writes the new value to the shared isChecked state and to the option
 * itself. It also flips the view model's checkbox field, copies the value onto the entry with the
 * same AssetCode in the other list, and finally adds the option to or removes it from the view
 * model's selection.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.filters.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import uk.org.ixdetec.hfi.Utils.MyColors
import uk.org.ixdetec.hfi.echecklist_jetpack.filters.view_model.SingleFilterViewModel
import uk.org.ixdetec.hfi.updated_e_checklist.filters.filter_models.FkeyValue

internal class SingleFilterCheckboxItemContent(
    private val option: FkeyValue,
    private val isChecked: MutableState<Boolean>,
    private val viewModel: SingleFilterViewModel,
    private val searchText: MutableState<String>
) {
    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier
                .padding(horizontal = 10.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The tick reads isChecked but the colour reads option.isChecked; the handler sets
            // both to the same value, so they agree after a click here. The view model's checkbox
            // field is inverted on every change, whichever way the box moved.
            CheckboxItem(
                text = option.fText,
                checked = isChecked.value,
                color = if (option.isChecked) MyColors.primaryBlue else MyColors.f1f1f1,
                onCheckedChange = {
                    isChecked.value = it

                    viewModel.checkbox = !viewModel.checkbox
                    option.isChecked = it

                    // Keep the matching entry in the other list in sync
                    if (searchText.value.isNotEmpty()) {
                        // With search text present, the first entry in the full list that shares
                        // the option's AssetCode gets the value; if no entry matches, nothing is
                        // changed.
                        viewModel.eChecklistItems.firstOrNull { item -> item.AssetCode == option.AssetCode }
                            ?.isChecked = it
                    } else {
                        // With empty search text, the searched list's first matching entry is
                        // updated instead.
                        viewModel.echecklistSearchedItems.firstOrNull { item -> item.AssetCode == option.AssetCode }
                            ?.isChecked = it
                    }

                    if (it) {
                        // Selection is updated only after the flags above are set.
                        viewModel.addSelectedItemsForEChecklist(option)
                    } else {
                        viewModel.removeSelectedItemForEChecklist(option)
                    }
                }
            )
            Spacer(modifier = Modifier.height(5.dp))
            Divider()
        }
    }
}
