/*
 * Suspends until the given modal bottom sheet has been shown.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.filters.ui

import androidx.compose.material.ModalBottomSheetState

suspend fun showFilterSheet(sheetState: ModalBottomSheetState) {
    sheetState.show()
}
