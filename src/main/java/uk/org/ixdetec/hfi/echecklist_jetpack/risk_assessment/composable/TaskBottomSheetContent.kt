/*
 * Builds the body of a bottom sheet that describes one task, picked from a list by its position.
 * Invoking it inside a composition draws a header row with the task title and a close button, then
 * a divider, then a selectable block with a bold "Comment:" label followed by the task's risk
 * level comment. Closing only writes false into the shared showBottomSheet flag, so the composable
 * that reads that flag decides whether the sheet stays on screen.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model.Task

/**
 * The title and the comment both read taskList at index, so index must lie in 0 until
 * taskList.size or composition throws.
 */
class TaskBottomSheetContent(
    private val taskList: List<Task>,
    private val index: Int,
    private val showBottomSheet: MutableState<Boolean>
) {

    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 40.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1 lets the title take all of the row's leftover width, which keeps the
                // close button at the right edge.
                Text(
                    taskList.get(index).TaskTitle,
                    modifier = Modifier.weight(1F),
                    color = Color.Black,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
                // Closing only flips the flag shared with the caller; no sheet state is animated
                // or hidden here.
                IconButton(onClick = { showBottomSheet.value = false }) {
                    Icon(imageVector = Icons.Default.Close, contentDescription = "")
                }
            }
            HorizontalDivider(
                thickness = 0.5.dp,
                modifier = Modifier.padding(vertical = 5.dp)
            )
            // SelectionContainer lets the user select and copy the comment text.
            SelectionContainer {
                Text(
                    buildAnnotatedString {
                        withStyle(
                            style = SpanStyle(
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            append("Comment: \n")

                        }
                        // When the comment is null, the text holds just the bold label.
                        taskList[index].RiskLevelComment?.let {
                            append(it)
                        } ?: append("")

                    },
                    color = Color.DarkGray,
                    modifier = Modifier.padding(top = 8.dp),
                    fontSize = 14.sp,
                    lineHeight = 20.sp
                )
            }
        }

    }


}
