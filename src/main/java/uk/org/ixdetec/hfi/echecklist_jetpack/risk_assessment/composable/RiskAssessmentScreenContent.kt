/*
 * Draws the main risk assessment screen: a header with filter, sort and download controls, the
 * selected filter chips, and either a no-records message or the summary row and task list. A
 * download is started from the header by setting progress to 0 and calling downloadFile. The
 * progress flow is collected here, and at 100 the file at filePath is either shared or reported
 * missing. Filtering opens FilterComposableNew for a result, so the hosting context must be an
 * Activity.
 */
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
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.MyColors
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.echecklist_jetpack.customisable_composables.ScreenHeader
import uk.org.ixdetec.hfi.echecklist_jetpack.filters.ui.FilterComposableNew
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model.RiskAssessmentModel
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model.TaskSummary
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.view_model.RiskAssessmentViewModel
import uk.org.ixdetec.hfi.echecklist_jetpack.theme.HFAndroidAppTheme
import uk.org.ixdetec.hfi.hisECheckList.ISEFolderSortBy
import java.io.File

/**
 * All state comes in from the caller, and only the view model is written to. The download progress
 * is reset here, and the error message is replaced with its translation.
 */
@Composable
internal fun RiskAssessmentScreenContent(
    riskAssessmentTaskList: MutableList<RiskAssessmentModel>,
    riskAssessmentViewModel: RiskAssessmentViewModel,
    errorMessage: String,
    context: Context,
    initialLoading: Boolean,
    riskAssessmentTaskSummary: TaskSummary,
    sheetState: ModalBottomSheetState,
    coroutineScope: CoroutineScope,
    ) {
    HFAndroidAppTheme {

        // safeDrawing insets turn into innerPadding, which keeps the column clear of system bars
        // and display cutouts.
        Scaffold(
            Modifier.fillMaxSize(),
            contentWindowInsets = WindowInsets.safeDrawing
        ) { innerPadding ->

            Column (
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Column(
                    Modifier
                        .background(MyColors.f1f1f1),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    //Toolbar
                    val progress = riskAssessmentViewModel.progress.collectAsState()

                    // A progress of 100 means the download has finished. The reset happens after
                    // the share sheet opens or the not-found toast shows, so a later recomposition
                    // does not repeat either.
                    if (progress.value == 100) {
                        // The file is checked on disk only when the progress reaches 100, so a
                        // missing file gives a short toast instead of an attempt to share it.
                        val file = File(riskAssessmentViewModel.filePath)
                        if (!file.exists()) {

                            Toast.makeText(
                                context,
                                context.getString(R.string.file_not_found),
                                Toast.LENGTH_SHORT
                            ).show();
                            riskAssessmentViewModel.resetProgress()
                        } else {

                            Ut.showShareOptionForFile(file, context)
                            riskAssessmentViewModel.resetProgress()
                        }
                    }

                    val screenTitle = context.getString(R.string.risk_assessment)
                    // Connectivity is checked on each recomposition, and the download button is
                    // shown only while the device is online.
                    val isInternetAvailable =
                        Ut.isDeviceConnectedToInternet(context)



                    // The filter action passes the current filter list, the selected filters and
                    // the filter types, and starts FilterComposableNew with request code 1168. Its
                    // result goes to the hosting activity's onActivityResult. Sort opens
                    // ISEFolderSortBy with the current sort selections. Download resets progress
                    // to 0 before starting, so the check for 100 above cannot fire on a stale
                    // value.
                    ScreenHeader(
                        screenTitle = screenTitle,
                        showFilterButton = true,
                        showDownloadButton = isInternetAvailable,
                        onFilterBtnClicked = {
                            val intent =
                                Intent(context, FilterComposableNew::class.java)
                            intent.putExtra(
                                "FilterType",
                                "RISKASSESSMENT"
                            )
                            intent.putExtra(
                                "FilterListModel",
                                riskAssessmentViewModel.filtersHelper.filterListModel
                            )
                            intent.putExtra(
                                "SelectedFilters",
                                riskAssessmentViewModel.selectedFilter
                            )
                            intent.putExtra(
                                "FilterTypes",
                                getFilterTypes(context)
                            )
                            (context as Activity).startActivityForResult(
                                intent,
                                1168
                            )
                        },
                        onSortByClicked = {
                            ISEFolderSortBy(
                                context,
                                "Risk Assessments",
                                SortByState.selectedSortByList,
                            )
                        },
                        onDownloadClick = {
                            riskAssessmentViewModel.updateProgress(0)
                            riskAssessmentViewModel.downloadFile()
                        },
                        isDownloadInProgress = riskAssessmentViewModel.isDownloading,
                        progress = progress.value,
                    )

                    //Show Filters List
                    key(riskAssessmentViewModel.showFilters) {
                        // Keying on showFilters rebuilds ShowChips, and drops its remembered
                        // state, whenever that flag changes.
                        ShowChips(
                          viewModel = riskAssessmentViewModel ,
                        )
                    }

                    //List
                    if (errorMessage.isNotEmpty()) {
                        // The "No Records Found" text is matched case-insensitively and swapped in
                        // the view model for the translated string. ShowNoRecords below still gets
                        // this call's errorMessage argument.
                        if (errorMessage.equals("No Records Found", ignoreCase = true)) {
                            riskAssessmentViewModel.errorMessage =
                                context.getString(R.string.no_records_found_translated)
                        }

                        //Show No Records found text
                        ShowNoRecords(msg = errorMessage)

                    } else {

                        //Progress Row
                        ProgressLazyRow(
                            hasInitialDataLoaded = initialLoading,
                            taskSummary = riskAssessmentTaskSummary
                        )

                        //List
                        List(
                            observations = riskAssessmentTaskList,
                            hasInitialDataLoaded = initialLoading,
                            viewModel = riskAssessmentViewModel,
                            sheetState = sheetState,
                            coroutineScope = coroutineScope
                        )

                    }

                }

            }

        }

    }

}
