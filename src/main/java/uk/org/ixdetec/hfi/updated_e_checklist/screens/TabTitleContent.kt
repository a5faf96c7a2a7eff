/*
 * Shows a tab's title in primary blue when the shared selected index matches this tab's index,
 * otherwise in black.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import uk.org.ixdetec.hfi.Utils.MyColors
import uk.org.ixdetec.hfi.echecklist_jetpack.customisable_composables.TextComposable

class TabTitleContent(
    private val title: String,
    private val index: Int,
    private val tabIndex: MutableState<Int>
) {
    @Composable
    operator fun invoke() {
        // Reading tabIndex.value here makes the title recompose whenever the selection changes.
        TextComposable(text = title, color = if (tabIndex.value == index) MyColors.primaryBlue else Color.Black)
    }
}
