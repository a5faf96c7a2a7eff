package uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.composable

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.MyColors
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.echecklist_jetpack.customisable_composables.ScreenHeader
import uk.org.ixdetec.hfi.echecklist_jetpack.filters.ui.FilterComposableNew
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model.Task
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model.TaskSummary
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.view_model.RiskAssessmentViewModel
import uk.org.ixdetec.hfi.hisECheckList.ISEFolderSortBy
import java.io.File

/**
 * Shows the header and filter chips, then either the error text or the summary row and task list.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RiskAssessmentContent(
    viewModel: RiskAssessmentViewModel,
    context: Context,
    errorMessage: String,
    initialLoading: Boolean,
    riskAssessmentTaskSummary: TaskSummary?,
    riskAssessmentTaskList: List<Task>,
    sheetState: ModalBottomSheetState,
    coroutineScope: CoroutineScope,
) {
    Scaffold(
        Modifier.fillMaxSize(),
        contentWindowInsets = WindowInsets.safeDrawing
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .background(MyColors.f1f1f1),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val progress = viewModel.progress.collectAsState()

            // A progress of 100 means the download has finished. The reset happens after the
            // share sheet opens or the not-found toast shows, so a later recomposition does not repeat it.
            if (progress.value == 100) {
                val file = File(viewModel.filePath)
                if (!file.exists()) {
                    Toast.makeText(
                        context,
                        context.getString(R.string.file_not_found),
                        Toast.LENGTH_SHORT
                    ).show()
                    viewModel.resetProgress()
                } else {
                    Ut.showShareOptionForFile(file, context)
                    viewModel.resetProgress()
                }
            }

            // The context must be an Activity: the filter result returns under request code 1168
            // and the sort sheet calls the Activity back as its SortByCallBack.
            ScreenHeader(
                name = context.getString(R.string.risk_assessment),
                showFilters = true,
                isConnected = Ut.isDeviceConnectedToInternet(context),
                onFilterIconClick = {
                    val intent = Intent(context, FilterComposableNew::class.java)
                    intent.putExtra("FilterType", "RISKASSESSMENT")
                    intent.putExtra("FilterListModel", viewModel.filtersHelper.filterListModel)
                    intent.putExtra("SelectedFilters", viewModel.selectedFilter)
                    intent.putExtra("FilterTypes", getFilterTypes(context))
                    (context as Activity).startActivityForResult(intent, 1168)
                },
                onSortByIconClick = {
                    ISEFolderSortBy(context, "Risk Assessments", SortByState.selectedSortByList)
                },
                onShareClick = {
                    // Progress starts from 0, so a leftover 100 from an earlier download cannot
                    // trigger sharing straight away.
                    viewModel.updateProgress(0)
                    viewModel.downloadFile()
                },
                isFileDownloading = viewModel.isDownloading,
                progress = progress.value.toFloat()
            )

            // The key restarts ShowChips whenever showFilters changes.
            key(viewModel.showFilters) {
                ShowChips(viewModel)
            }

            if (errorMessage.isNotEmpty()) {
                // The translated text is written back to the view model, while this pass still
                // shows the message as it was passed in.
                if (errorMessage.equals("No Records Found", ignoreCase = true)) {
                    viewModel.errorMessage = context.getString(R.string.no_records_found_translated)
                }
                ShowNoRecords(errorMessage)
            } else {
                ProgressLazyRow(
                    isLoading = initialLoading,
                    taskSummary = riskAssessmentTaskSummary ?: TaskSummary()
                )
                List(
                    taskList = riskAssessmentTaskList,
                    isLoading = initialLoading,
                    viewModel = viewModel,
                    sheetState = sheetState,
                    coroutineScope = coroutineScope
                )
            }
        }
    }
}

/**
 * One row of the task list; the row asks for the next page when it is the last of a full page.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LazyItemScope.TaskListItem(
    taskList: List<Task>,
    isLoadingPaginated: Boolean,
    allDataFetched: Boolean,
    model: RiskAssessmentViewModel,
    isLoading: Boolean,
    context: Context,
    coroutineScope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    index: Int
) {
    RiskAssessmentListItem(
        taskList,
        Ref.BooleanRef().apply { element = isLoadingPaginated },
        allDataFetched,
        model,
        isLoading,
        context,
        coroutineScope,
        sheetState
    ).invoke(this, index)
}

/**
 * Loader under the last row while a next page is being fetched.
 */
@Composable
fun LazyItemScope.LoadingFooter(isLoadingPaginated: Boolean) {
    RiskAssessmentListFooter(Ref.BooleanRef().apply { element = isLoadingPaginated }).invoke(this)
}
