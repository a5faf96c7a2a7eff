/*
 * Suspends until the given modal bottom sheet has been hidden.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.filters.ui

import androidx.compose.material.ModalBottomSheetState

 suspend fun hideFilterSheet(sheetState: ModalBottomSheetState) {
    sheetState.hide()
}
