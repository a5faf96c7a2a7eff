/*
 * Draws one task row of the risk assessment list and starts paging. The last row of a list whose
 * size is a non-zero multiple of 25 sets the shared loadingPaginatedData flag and asks the view
 * model for more records. RiskAssessmentListFooter reads that same flag to show its loader. The
 * row content comes from TaskListItemContent inside a loader.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.composable

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model.Task
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.view_model.RiskAssessmentViewModel

/**
 * Row of the risk assessment task list
 */
class RiskAssessmentListItem(
    private val taskList: List<Task>,
    private val loadingPaginatedData: Ref.BooleanRef,
    private val allDataFetched: Boolean,
    private val viewModel: RiskAssessmentViewModel,
    private val initialLoading: Boolean,
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) {
    @OptIn(ExperimentalMaterialApi::class, ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val expandListItem = remember { mutableStateOf(false) }
        val showBottomSheet = remember { mutableStateOf(false) }
        val modalSheetState = rememberModalBottomSheetState()
        // Request the next page once the last row of a full page is shown
        if (index >= taskList.size - 1
            && taskList.isNotEmpty()
            && taskList.size % 25 == 0
            && taskList.size >= 25
        ) {
            // Example: with 50 tasks, index 49 reaches here; with 60 tasks no row does, as 60 is
            // not a multiple of 25.
            if (!loadingPaginatedData.element && !allDataFetched) {
                // Set before the request so rows composed again during the load skip it; this code
                // never clears the flag.
                loadingPaginatedData.element = true
                viewModel.loadNewRecords()
            }
        }
        // Every row shows the loader while initialLoading is true; otherwise only rows whose
        // TaskListID equals taskListIdForUpdateRiskLevel do, and only while updateSpecificCell is
        // true.
        val updateProgressLayout =
            initialLoading || (viewModel.updateSpecificCell && viewModel.taskListIdForUpdateRiskLevel == taskList[index].TaskListID)
        LoaderEFolderListRiskAssessment(showLoader = updateProgressLayout) {
            TaskListItemContent(
                expandListItem,
                taskList,
                index,
                context,
                modalSheetState,
                viewModel,
                coroutineScope,
                sheetState,
                showBottomSheet
            ).invoke()
        }
    }
}
