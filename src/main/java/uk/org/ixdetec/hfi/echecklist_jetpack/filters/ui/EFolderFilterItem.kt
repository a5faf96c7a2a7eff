/*
 * Renders one e-folder row of a filter list: a radio item with optional chips beneath it, an arrow
 * icon on the right, then a divider. Tapping the row updates the shared selectedOption and the
 * view model. When online, it then asks the model to load either users for an organisation or
 * e-checklists for the folder, and hides the bottom sheet.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.filters.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.Messages
import uk.org.ixdetec.hfi.Utils.MyColors
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.echecklist_jetpack.filters.view_model.SingleFilterViewModel
import uk.org.ixdetec.hfi.updated_e_checklist.filters.filter_models.FkeyValue

@Composable
fun LazyItemScope.EFolderFilterItem(
    index: Int,
    filterList: List<FkeyValue>,
    model: SingleFilterViewModel,
    context: Context,
    sheetState: ModalBottomSheetState,
    selectedOption: MutableState<String>
) {

    val filter = filterList[index]
    // Expansion is local remembered state, not stored in the model, and only switches the arrow
    // icon; it flips on every tap, so tapping the same row again shows the right arrow.
    var isExpanded by remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    // A row is selected only when its text matches selectedOption or its value matches the
    // selected e-folder's value, and its value also equals selectedItem's value. If selectedItem
    // is null the result is false. Example: the text matches but selectedItem holds a different
    // value, so the result is false.
    val isSelected =
        if (filter.fText == selectedOption.value || filter.fValue == model.selectedEFolder?.fValue) model.selectedItem?.let {
            filter.fValue == model.selectedItem?.fValue
        } ?: false else false
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(end = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Picking a different folder clears selectedChecklist, so this row never shows another
            // folder's checklists as chips. selectedOption and addSelectedItem are updated even
            // offline; only the loads and hiding the sheet need a connection.
            RadioButtonItem(
                text = filter.fText,
                isSelected = isSelected,
                onClick = {
                    selectedOption.value = filter.fText
                    if (model.selectedEFolder?.fValue != filter.fValue)
                        model.selectedChecklist = ""
                    model.addSelectedItem(filter)
                    isExpanded = !isExpanded
                    if (Ut.isDeviceConnectedToInternet(context)) {
                        // The load depends on filterType matching the
                        // organisation-and-submitted-by string. Organisation rows set the
                        // organisation name and id before calling getUsersByOrganId. Other rows
                        // fetch e-checklists by this filter's value.
                        if (model.filterType == context.getString(R.string.organisation_and_submitted_by)) {
                            model.selectedOrgan = filter.fText
                            model.organId = filter.fValue
                            model.getUsersByOrganId()
                        }
                        else {
                            model.getEChecklistByElabelId(filter.fValue)
                        }
                        model.selectedEFolderBeforeApplyingFilter = filter
                        // Hiding the sheet suspends, so it is launched in the composition's
                        // coroutine scope from the click handler.
                        coroutineScope.launch {
                            hideSheetAfterSelection(
                                sheetState = sheetState
                            )
                        }
                    } else {
                        Ut.showMessage(context, Messages.getNoInternet())
                    }
                }, color = (if (isSelected) MyColors.primaryBlue else MyColors.f1f1f1)
            )
            // Chips appear only under the row equal to selectedEFolder. selectedItems take
            // priority, and the checklist string is used only when there are none: it is split on
            // commas, so "A,B" gives chips A and B.
            if (model.selectedEFolder == filter && model.selectedItems.isNotEmpty())
                ChipsRow(model.selectedItems.map { it.fText }, MyColors.white)
            else if (model.selectedEFolder == filter && model.selectedChecklist.isNotEmpty())
                ChipsRow(
                    model.selectedChecklist.split(","),
                    MyColors.white
                )
        }
        Icon(
            imageVector = if (isExpanded) Icons.Default.KeyboardArrowDown else Icons.Default.KeyboardArrowRight,
            contentDescription = null,
            modifier = Modifier.align(
                Alignment.CenterVertically
            )
        )
    }
    Divider()
}
