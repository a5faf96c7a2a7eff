/*
 * Renders one row of a task list as a white, lightly raised card, and each tap on it inverts the
 * shared expandListItem flag. The card's body is handed to TaskCardContent, which receives every
 * constructor value this class holds, including the same expand flag. The card and its content
 * therefore read and change one shared state.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.composable

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model.Task
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.view_model.RiskAssessmentViewModel

/**
 * Two sheet states are held, a material3 SheetState and a material ModalBottomSheetState, and both
 * are only passed on.
 */
class TaskListItemContent(
    private val expandListItem: MutableState<Boolean>,
    private val taskList: List<Task>,
    private val index: Int,
    private val context: Context,
    private val bottomSheetState: SheetState,
    private val viewModel: RiskAssessmentViewModel,
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val showBottomSheet: MutableState<Boolean>
) {

    @Composable
    operator fun invoke() {
        // Padding is applied before clickable, so the outer 10dp and 5dp margins are not part of
        // the tap area.
        Card(
            modifier = Modifier
                .padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 5.dp)
                .clickable {
                    // Toggle the expanded state of this list item
                    expandListItem.value = !expandListItem.value
                }, colors = CardDefaults.cardColors(
                containerColor = Color.White,
                contentColor = Color.Black
            ), elevation = CardDefaults.cardElevation(
                defaultElevation = 2.dp
            )
        ) {
            // A new TaskCardContent is built on each recomposition and invoked at once inside the
            // card's column scope.
            with(TaskCardContent(
                taskList,
                index,
                context,
                bottomSheetState,
                viewModel,
                coroutineScope,
                sheetState,
                showBottomSheet,
                expandListItem
            )) { invoke() }
        }
    }

}
