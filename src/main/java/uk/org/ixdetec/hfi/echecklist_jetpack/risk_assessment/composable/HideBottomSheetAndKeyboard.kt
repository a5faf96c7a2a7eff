/*
 * Hides a modal bottom sheet, then clears focus and hides the soft keyboard when a controller
 * exists.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.composable

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 *  Function to hide bottom sheet and keyboard
 */
suspend fun hideBottomSheetAndKeyboard(
    sheetState: ModalBottomSheetState,
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?
) {
    // Suspends, so focus and keyboard steps wait until this call returns.
    sheetState.hide()
    focusManager.clearFocus()
    keyboardController?.hide()
}
