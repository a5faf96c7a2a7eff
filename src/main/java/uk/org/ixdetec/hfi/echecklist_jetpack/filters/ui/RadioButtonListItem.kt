/*
 * Renders one plain filter option as a radio item followed by a divider. Tapping it stores the
 * option's text in the shared selectedOption and passes the option to the model's addSelectedItem.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.filters.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import uk.org.ixdetec.hfi.Utils.MyColors
import uk.org.ixdetec.hfi.echecklist_jetpack.filters.view_model.SingleFilterViewModel
import uk.org.ixdetec.hfi.updated_e_checklist.filters.filter_models.FkeyValue

@Composable
fun LazyItemScope.RadioButtonListItem(
    index: Int,
    filterList: List<FkeyValue>,
    model: SingleFilterViewModel,
    selectedOption: MutableState<String>
) {

    val filter = filterList[index]
    // Selection and colour compare only fText, so options that share a text all appear selected
    // together.
    RadioButtonItem(
        text = filter.fText,
        isSelected = filter.fText == selectedOption.value,
        onClick = {
            selectedOption.value = filter.fText
            model.addSelectedItem(filter)
        },
        color = (if (filter.fText == selectedOption.value) MyColors.primaryBlue else MyColors.f1f1f1)
    )
    Divider()
}
