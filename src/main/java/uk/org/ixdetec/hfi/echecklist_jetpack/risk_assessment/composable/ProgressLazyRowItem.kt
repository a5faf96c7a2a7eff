package uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.composable

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model.TaskSummary

class ProgressLazyRowItem(
    private val initialLoading: Boolean,
    private val taskSummary: TaskSummary?,
    private val context: Context
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // The index picks both the count and the progress type. The same type string is used for
        // the title and the background colour. taskSummary may be null and is passed to getCount
        // as it is.
        ShimmerProgressBox(showLoading = initialLoading, inlineContent = {
            ProgressBox(
                count = getCount(index, taskSummary),
                title = getProgressType(
                    index = index,
                    context = context
                ),
                bgColor = getBackgroundColorAccordingToAssessment(
                    getProgressType(
                        index = index,
                        context = context
                    ), context = context
                )
            )
        })
    }
}
