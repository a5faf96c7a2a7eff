/*
 * Runs the same steps as hideBottomSheetAndKeyboard: hide the sheet, clear focus, then hide the
 * keyboard only if a controller was passed.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.composable

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

suspend fun hideBottomSheetAndKeyboardAgain(
    sheetState: ModalBottomSheetState,
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?
) {
    sheetState.hide()
    focusManager.clearFocus()
    keyboardController?.hide()
}
