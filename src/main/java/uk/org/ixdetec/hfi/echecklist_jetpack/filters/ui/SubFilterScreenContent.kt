/*
 * Lays out a sub-filter screen as a full-size white column: a header titled with the filter type,
 * then ScreenContent. While refreshListForChips is set, ScreenContent is composed in a separate
 * branch, and an effect asks the view model to clear the flag. Moving between the two branches
 * makes Compose drop one ScreenContent instance and build the other from scratch, which resets
 * whatever state it remembers.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.filters.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import uk.org.ixdetec.hfi.Utils.MyColors
import uk.org.ixdetec.hfi.echecklist_jetpack.customisable_composables.ScreenHeader
import uk.org.ixdetec.hfi.echecklist_jetpack.filters.view_model.SingleFilterViewModel

@OptIn(ExperimentalMaterialApi::class)
internal class SubFilterScreenContent(
    private val filterType: String?,
    private val singleFilterViewModel: SingleFilterViewModel,
    private val sheetState: ModalBottomSheetState,
    private val refreshListForChips: MutableState<Boolean>
) {
    /**
     * innerPadding is applied to the column and also passed on to ScreenContent.
     */
    @Composable
    operator fun invoke(
        innerPadding: PaddingValues
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .background(MyColors.white),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null filterType falls back to the title "Filter".
            ScreenHeader(filterType ?: "Filter", false, false)

            // While the flag is set, ScreenContent is composed in this branch instead of the one below.
            // The flag is then cleared after composition, so later passes compose only the other call.
            if (refreshListForChips.value) {
                // This call is the same as the one in the else branch, but the two sit at
                // different places in the composition, so Compose treats them as separate
                // instances.
                ScreenContent(singleFilterViewModel, innerPadding, sheetState)

                // The Unit key runs this effect once each time the branch is entered, not on every
                // recomposition within it.
                LaunchedEffect(Unit) {
                    // If this call does not lead to refreshListForChips becoming false, the screen
                    // stays in this branch.
                    singleFilterViewModel.setRefreshListToShowChips(false)
                }
            } else {
                // Composed on every pass while the flag is clear.
                ScreenContent(singleFilterViewModel, innerPadding, sheetState)
            }

        }
    }
}
