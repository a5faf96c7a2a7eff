package uk.org.ixdetec.hfi.echecklist_jetpack.filters.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.ui.unit.dp
import uk.org.ixdetec.hfi.echecklist_jetpack.filters.view_model.SingleFilterViewModel

/**
 * The pickers SubFilterScreen chooses by filter type. Each shows the view model's list with the
 * search field and the Apply/Cancel row of ScreenContent; the list is rebuilt when the chips ask
 * for a refresh.
 */
@Composable
fun UsersListComposable(
    refreshListForChips: MutableState<Boolean>,
    viewModel: SingleFilterViewModel,
    sheetState: ModalBottomSheetState
) {
    key(refreshListForChips.value) {
        ScreenContent(viewModel, PaddingValues(0.dp), sheetState)
    }
}

@Composable
fun OrganisationListComposable(viewModel: SingleFilterViewModel, sheetState: ModalBottomSheetState) {
    ScreenContent(viewModel, PaddingValues(0.dp), sheetState)
}

@Composable
fun UserRole(viewModel: SingleFilterViewModel) {
    // This picker opens no sheet of its own; the state only serves the button row.
    val sheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    ScreenContent(viewModel, PaddingValues(0.dp), sheetState)
}

@Composable
fun AirlineCodeListComposable(
    viewModel: SingleFilterViewModel,
    sheetState: ModalBottomSheetState,
    refreshListForChips: MutableState<Boolean>
) {
    key(refreshListForChips.value) {
        ScreenContent(viewModel, PaddingValues(0.dp), sheetState)
    }
}

@Composable
fun ReportByUiCompose(
    viewModel: SingleFilterViewModel,
    sheetState: ModalBottomSheetState,
    refreshListForChips: MutableState<Boolean>
) {
    key(refreshListForChips.value) {
        ScreenContent(viewModel, PaddingValues(0.dp), sheetState)
    }
}
