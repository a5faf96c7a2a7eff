/*
 * Renders one filter row in a lazy list: a checkbox backed by remembered state that starts from
 * the item's flag, followed by a spacer and a divider. Toggling it updates that state, the item
 * and the view model's selection, then asks the view model to refresh.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.filters.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import uk.org.ixdetec.hfi.Utils.MyColors
import uk.org.ixdetec.hfi.echecklist_jetpack.filters.view_model.SingleFilterViewModel
import uk.org.ixdetec.hfi.updated_e_checklist.filters.filter_models.FkeyValue

@Composable
internal fun LazyItemScope.CheckBoxItemContent(
    index: Int,
    items: List<FkeyValue>,
    viewModel: SingleFilterViewModel
) {
    val item = items[index]
    val key = item.fValue
    // Keyed on fValue, so a row that shows a different value starts again from that item's stored
    // flag.
    val checkedState = remember(key) { mutableStateOf(item.isChecked) }
    val fText = item.fText
    val selected = checkBoxState(checkedState)
    val onCheckedChange = remember(checkedState, item, viewModel) {
        { it: Boolean ->
            updateCheckedState(checkedState, it)
            // Writing the flag back onto the item means a fresh state for this key starts from the
            // latest choice.
            item.isChecked = it
            // Ticking adds the item to the view model's selection and unticking removes it; the
            // refresh comes after so it sees the change.
            if (it) viewModel.addSelectedItems(item) else viewModel.removeSelectedItem(item)
            viewModel.refreshDataForCheckboxes()
        }
    }


    CheckboxItem(
        text = fText,
        checked = selected,
        onCheckedChanged = onCheckedChange,
        bgColor = if (checkBoxState(checkedState)) MyColors.primaryBlue else MyColors.f1f1f1
    )

    Spacer(modifier = Modifier.height(5.dp))
    Divider()


}
