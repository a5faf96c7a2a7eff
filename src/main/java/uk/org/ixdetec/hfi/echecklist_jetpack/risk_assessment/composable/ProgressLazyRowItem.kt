/*
 * Draws one cell of the task summary row. ProgressLazyRowItem turns a row index into a count, a
 * type label and a colour through getCount, getProgressType and
 * getBackgroundColorAccordingToAssessment, then hands them to ProgressBox. ShimmerProgressBox
 * wraps that box and draws a shimmering placeholder instead while loading. Placeholder and box
 * share the 10 dp end padding, the 100 by 60 dp size and the 5 dp corners, so the row keeps its
 * layout when loading ends.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.composable

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model.TaskSummary

@Composable
fun ProgressLazyRowItem(
    isLoading: Boolean,
    summary: TaskSummary,
    context: Context,
    index: Int
) {
        // The index picks both the count and the progress type. The same type string is used for
        // the title and the background colour.
        ShimmerProgressBox(showLoading = isLoading, inlineContent = {
            ProgressBox(
                count = getCount(index, summary),
                title = getProgressType(
                    i = index,
                    context = context
                ),
                bgColor = getBackgroundColorAccordingToAssessment(
                    getProgressType(
                        i = index,
                        context = context
                    ), context = context
                )
            )
        })
}

/**
 * A shimmering block of the box's size while loading, the box itself otherwise.
 */
@Composable
fun ShimmerProgressBox(showLoading: Boolean, inlineContent: @Composable () -> Unit) {
    // Only the flag picks the branch, and inlineContent is not composed at all while loading.
    if (showLoading) {
        Box(
            modifier = Modifier
                .padding(end = 10.dp)
                .size(width = 100.dp, height = 60.dp)
                .clip(RoundedCornerShape(5.dp))
                .shimmerEffect()
        )
    } else {
        inlineContent()
    }
}

/**
 * One cell of the summary row: the number of tasks at a risk level over the level's label, on the
 * level's colour.
 */
@Composable
fun ProgressBox(count: Int, title: String, bgColor: Color) {
    // Read here for the label lookup below rather than taken from the caller.
    val context = LocalContext.current
    // The first padding comes before background, so the 10 dp end gap stays uncoloured; the later
    // 5 dp padding sits inside the coloured box.
    Column(
        modifier = Modifier
            .padding(end = 10.dp)
            .size(width = 100.dp, height = 60.dp)
            .background(bgColor, RoundedCornerShape(5.dp))
            .padding(5.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = count.toString(),
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        // The raw type string is mapped by Ut.getStatusToShowOnScreen before display, and maxLines
        // = 1 stops a long label from growing past the fixed 60 dp height.
        Text(
            text = Ut.getStatusToShowOnScreen(title, context),
            color = Color.White,
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            maxLines = 1
        )
    }
}
