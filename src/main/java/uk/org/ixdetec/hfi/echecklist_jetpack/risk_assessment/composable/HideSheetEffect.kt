/*
 * A suspending block for launch or LaunchedEffect that hides the given modal bottom sheet and
 * returns once its hide animation has finished.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.composable

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

class HideSheetEffect(private val sheetState: ModalBottomSheetState) : suspend CoroutineScope.() -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}
