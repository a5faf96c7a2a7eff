/*
 * Calling an instance from a coroutine asks the held modal bottom sheet state to show itself.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.composable

import androidx.compose.material.ModalBottomSheetState

class ShowBottomSheetAction(private val sheetState: ModalBottomSheetState) {
    suspend operator fun invoke() {
        sheetState.show()
    }
}
