package uk.org.ixdetec.hfi.updated_e_checklist.screens

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.HelperClass.SubmissionCountAlertHelperClass
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel
import uk.org.ixdetec.hfi.IntegratedSystem.ViewModels.ISProgrammeViewModel
import uk.org.ixdetec.hfi.Interfaces.ButtonSubmit
import uk.org.ixdetec.hfi.Utils.Messages
import uk.org.ixdetec.hfi.Utils.MyColors
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.eFolderTabController.eFolderEnums
import uk.org.ixdetec.hfi.echecklist_jetpack.customisable_composables.ButtonComposable
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.composable.EFolderQRInfo
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.composable.ShowNoRecords
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model.GetDetailsDataClass
import uk.org.ixdetec.hfi.echecklist_jetpack.theme.HFAndroidAppTheme
import uk.org.ixdetec.hfi.hisECheckList.InformationLogs
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.repository.PreviewProgramManager
import uk.org.ixdetec.hfi.updated_e_checklist.custom_title.CustomEchecklistTitleModel
import uk.org.ixdetec.hfi.updated_e_checklist.download_manager.ECheckListUploadManager
import uk.org.ixdetec.hfi.updated_e_checklist.eFolder_action.EFolderSubmitAction
import uk.org.ixdetec.hfi.updated_e_checklist.models.downloadAssetsModels.EFolderAsset
import uk.org.ixdetec.hfi.updated_e_checklist.realm.RealmManager
import uk.org.ixdetec.hfi.updated_e_checklist.view_models.EFolderAssetsViewModel

/**
 * A function to handle the opening of a program when a user clicks on an asset.
 *
 * @param context The context of the application.
 * @param singleAsset The EFolderAsset object representing the asset.
 * @param eFolderAssetsViewModel The EFolderAssetsViewModel object representing the view model.
 * @param eFolderAssetsDataParams The GetDetailsDataClass object representing the data class.
 * @param oldDialog A boolean flag indicating whether the program is opened in preview mode.
 * @param customEchecklistTitleModel The CustomEchecklistTitleModel containing the custom title model.
 */
@Composable
fun openProgram(
    context: Context,
    singleAsset: EFolderAsset,
    eFolderAssetsViewModel: EFolderAssetsViewModel,
    eFolderAssetsDataParams: GetDetailsDataClass,
    oldDialog: Boolean,
    customEchecklistTitleModel: CustomEchecklistTitleModel? = null,
) {
    // This mutates the shared params object, so later readers of isPreviewMode see the mode of the
    // most recent open.
    eFolderAssetsDataParams.isPreviewMode = oldDialog

    // Initialize a string to hold the dependency information
    var dependency = ""

    // Split the asset dependency string into a list of individual dependencies
    val list = singleAsset.dependency?.split(",") ?: listOf()

    // Cast the context to the EFolderAssetsScreenComposable class
    val concreteActivity = context as EFolderAssetsScreenComposable

    // Set the e-label ID and response ID of the asset
    concreteActivity.elabelId = singleAsset.eLabelID
    concreteActivity.responseId = singleAsset.responseID.toString()

    // Check if the asset has been actioned
    val isActioned = singleAsset.actioned.equals("yes", ignoreCase = true)

    // If the asset has been actioned, set the old custom title to an empty string.
    // Otherwise, set it to the asset's custom title.
    concreteActivity.oldCustomTitle = if (isActioned) "" else singleAsset.customTitle ?: ""

    /**
     * Get the multiple submission flag and set the isTitleMandatory flag in the concrete activity.
     * If the flag is "1", set isTitleMandatory to true. Otherwise, set it to false.
     */
    concreteActivity.isTitleMandatory = "1".equals(singleAsset.multipleSubmission, ignoreCase = true)

     // Each comma-separated dependency entry is checked against every asset, and matches when that
     // asset's code appears anywhere inside the entry. An asset counts as outstanding only if its
     // status is not exactly "Completed" and it has no stored programme status. For example, a
     // dependency "A1,B2" where A1 is "To Do" with no stored status and B2 is "Completed" gives
     // ",A1".
     list.forEach { assetName ->
        eFolderAssetsViewModel.eFolderAssetsList.forEach {
            if (assetName.contains(it.assetCode)) {
                if (!it.eChecklistStatus.equals("Completed", ignoreCase = false)) {
                    val programCurrentStatus = ECheckListUploadManager.getProgrammeCurrentStatus(
                        it.assetCode,
                        ""
                    )
                    // An asset with any stored current status, even one that is not "Completed",
                    // is not treated as an outstanding dependency.
                    if (programCurrentStatus.isEmpty()) {
                        // Each code is added with a leading comma, so the text shown to the user
                        // starts with ",". A code that matches two entries is added twice.
                        dependency += "," + it.assetCode
                    }
                }
            }
        }
    }

    // This is kept on the activity so startProgramOffline can block the start again. It is cleared
    // there after the maintenance check or after the dependency message is shown.
    concreteActivity.dependencyToOtherAsset = dependency
    // On the general tab the locally cached programme model is used when it exists. On every other
    // tab, opening always goes through ISProgrammeViewModel.initProgramme.
    if (eFolderAssetsDataParams.stabName.equals(eFolderEnums.sGeneralTab, ignoreCase = true)) {
        if (!dependency.equals("", ignoreCase = true)) {
            Ut.showErrorMessageOnSnackBar(context.getString(R.string.asset_dependent_on) + dependency + "\n" + context.getString(R.string.please_submit_dependent_assets), context)
        } else {
            val programModel = Ut.getProgramModel(singleAsset.assetCode, eFolderAssetsDataParams.draftsTitle)
            // This is an exact, case-sensitive match. A "Failed" asset opens a recovery dialog
            // instead of the programme.
            if (singleAsset.eChecklistStatus == "Failed") {
                val builder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
                val customAlert = LayoutInflater.from(context).inflate(R.layout.custom_alert_dialog, null)
                builder.setView(customAlert)
                val alertDialog: AlertDialog = builder.create()
                // The dialog cannot be cancelled, so it closes only through one of the four cards.
                alertDialog.setCancelable(false)
                if (programModel != null) {
                    // The information-logs path is added only when a cached programme model
                    // exists. Otherwise the layout's own message text is kept.
                    customAlert.findViewById<TextView>(R.id.tvMessage).text = stringResource(R.string.submission_incomplete_translated) + " " + programModel.informationLogsFilePath
                }
                // The report card sends an email, so it is hidden when there is no connection.
                if (!Ut.isDeviceConnectedToInternet(context)) {
                    customAlert.findViewById<CardView>(R.id.cardReportToIxdeTec).visibility = View.GONE
                }
                customAlert.findViewById<CardView>(R.id.cardReportToIxdeTec).setOnClickListener(View.OnClickListener {
                    val informationLogs = InformationLogs()
                    informationLogs.createAndSendEmail(
                        programModel!!,
                        context.getString(R.string.bug_report_translated),
                        context
                    )
                    alertDialog.dismiss()
                })
                customAlert.findViewById<CardView>(R.id.cardDelete).setOnClickListener(View.OnClickListener {
                    // The delete confirmation is posted with a delay, so this dismiss runs before
                    // the new dialog appears.
                    showAlertForDeleteAndResetCurrentItem(singleAsset, eFolderAssetsDataParams, context)
                    alertDialog.dismiss()
                })
                customAlert.findViewById<CardView>(R.id.cardResubmit).setOnClickListener(View.OnClickListener {
                    resendCurrentAsset(singleAsset)
                    alertDialog.dismiss()
                })
                customAlert.findViewById<CardView>(R.id.cardCancel).setOnClickListener(View.OnClickListener { alertDialog.dismiss() })
                alertDialog.show()
            } else {
                if (null == programModel) {
                    // The programme is initialised from the asset code when nothing is cached for
                    // this asset and drafts title.
                    viewModel<ISProgrammeViewModel>().initProgramme(singleAsset.assetCode, singleAsset.translatedELATitle, context as Activity?, true, false, eFolderAssetsDataParams.taskListId, false, "null", singleAsset.maintenanceCustomMessage ?: "")
                } else {
                    if (customEchecklistTitleModel != null) {
                        // The caller's title model is applied only when given. startProgramOffline
                        // replaces it in its start branch.
                        programModel.customEchecklistTitleModel = customEchecklistTitleModel
                    }
                    startProgramOffline(programModel, concreteActivity, singleAsset, oldDialog)
                }
            }
        }
    } else {
        if (!dependency.equals("", ignoreCase = true)) {
            Ut.showErrorMessageOnSnackBar(context.getString(R.string.asset_dependent_on) + dependency + "\n" + context.getString(R.string.please_submit_dependent_assets), context)
        } else {
            viewModel<ISProgrammeViewModel>().initProgramme(singleAsset.assetCode, singleAsset.translatedELATitle, context as Activity?, true, false, eFolderAssetsDataParams.taskListId, false, "null", singleAsset.maintenanceCustomMessage ?: "")
        }
    }
}

@Composable
fun AssetsSubmissionsListComposable(eFolderAssetsDataParams: GetDetailsDataClass, eFolderAssetsViewModel: EFolderAssetsViewModel) {
    val eFolderAssetsSubmissionsList = eFolderAssetsViewModel.eFolderAssetsSubmissionsList
    val initialLoading = eFolderAssetsViewModel.initialLoadingSubmissions
    val errorMessage = eFolderAssetsViewModel.errorMessageSubmissions
    val context = LocalContext.current

    // The empty-state message appears only after loading finishes. A non-empty error message takes
    // priority over "no records".
    if (eFolderAssetsSubmissionsList.isEmpty()) {
        // Show the error message, or "No records found" if no error occurred, once loading has finished
        if (errorMessage.isNotEmpty() && !eFolderAssetsViewModel.initialLoadingSubmissions) {
            ShowNoRecords(errorMessage)
        } else if (!eFolderAssetsViewModel.initialLoadingSubmissions) {
            ShowNoRecords(stringResource(id = R.string.no_records_found_translated))
        }
    }
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // While loading, getAssetsCount returns 15, so item indices can go past the end of the
        // submissions list, which may be empty.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            content = {
                items(getAssetsCount(eFolderAssetsSubmissionsList, initialLoading)) { index ->
                    SubmissionItem(index, initialLoading, eFolderAssetsSubmissionsList, context, eFolderAssetsDataParams)
                }
            },
        )
    }
}

/**
 * This opt-in is needed for rememberModalBottomSheetState. The sheet state is passed to every
 * AssetItem.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EFolderAssetsList(
    eFolderAssetsDataParams: GetDetailsDataClass,
    eFolderAssetsViewModel: EFolderAssetsViewModel,
) {
    val context = LocalContext.current

    // Observe the lists and initialLoading state from the view model
    val list = if (eFolderAssetsViewModel.isAssetsTabSelected) eFolderAssetsViewModel.eFolderAssetsList else eFolderAssetsViewModel.eFolderAssetsSubmissionsList
    // While initialLoading is true, 15 placeholder rows are requested whatever the list's size.
    val initialLoading = eFolderAssetsViewModel.initialLoading

    val sheetState = rememberModalBottomSheetState()
    // ECheckListUploadManager.refreshAssetList is a one-shot global flag. It takes the updated
    // task list id, refetches, and is cleared, so only one fetch happens per set. The list is not
    // drawn on this pass.
    if (ECheckListUploadManager.refreshAssetList) {
        eFolderAssetsDataParams.taskListId = ECheckListUploadManager.updatedTaskListId
        eFolderAssetsViewModel.fetchData()
        ECheckListUploadManager.refreshAssetList = false // Reset the flag
    } else {
        val isAssetTaskPreviouslySubmitted by remember { mutableStateOf(false) }
        var fixSubmissionError by remember { mutableStateOf(false) }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            LazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                content = {
                    items(getAssetsCount(list, initialLoading)) { index ->
                        AssetItem(index, initialLoading, list, eFolderAssetsDataParams, eFolderAssetsViewModel, context, sheetState)
                    }
                },
            )
            // Footer
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = MyColors.white),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                val context2 = LocalContext.current
                val submitTitle = if (isAssetTaskPreviouslySubmitted && fixSubmissionError) context.getString(
                        R.string.save_translated
                    )
                    else context.getString(
                        R.string.submit_translated
                    )
                    ButtonComposable(
                        modifier = Modifier
                            .padding(10.dp)
                            .fillMaxWidth(), // Apply padding to ensure it's not fully sticked
                        text = submitTitle,
                    ) {
                        val shouldDeleteSubmittedTaskIdData = isAssetTaskPreviouslySubmitted && fixSubmissionError
                        if (shouldDeleteSubmittedTaskIdData) {
                            return@ButtonComposable
                        }
                        val builder = AlertDialog.Builder(
                            context2,
                            R.style.AlertDialogTheme,
                        )
                        // The confirmation cannot be dismissed by tapping outside, so it ends only
                        // with yes or no.
                        builder.setCancelable(false)
                        builder.setMessage(context.getString(R.string.sure_to_submit_translated))
                        builder.setTitle(context.getString(R.string.warning_translated_alert))
                        builder.setPositiveButton(
                            context.getString(R.string.btn_yes_translated),
                        ) { dialog, _ ->
                            eFolderAssetsViewModel.submitEFolder(context2) { action ->
                                when (action) {
                                    EFolderSubmitAction.SUCCESS -> {
                                        // Handle success logic
                                        Ut.showSuccessMessageInHandler(action.message)
                                        // The eLabel RID is saved only for eFolders that were
                                        // downloaded.
                                        if (eFolderAssetsDataParams.isDownloaded) {
                                            eFolderAssetsViewModel.saveElabelRID(
                                                eFolderAssetsDataParams.eLabelRid,
                                            )
                                        }
                                        // If the context is not an Activity, no result is set and
                                        // the screen stays open.
                                        val activity = context2 as? Activity
                                        val returnIntent = Intent()
                                        returnIntent.putExtra("message", action.message)
                                        activity?.setResult(Activity.RESULT_OK, returnIntent)
                                        activity?.finish()
                                    }
                                    EFolderSubmitAction.FAILURE -> {
                                        // Handle failure
                                        Ut.showErrorMessageInHandler(action.message)
                                    }
                                }
                            }
                            // The dialog closes as soon as submission starts, not when the result
                            // arrives.
                            dialog.cancel()
                        }
                        builder.setNegativeButton(
                            context.resources.getString(R.string.btn_no_translated),
                        ) { dialog, _ ->
                            dialog.cancel()
                        }
                        builder.show()
                    }
            }
        }
    }
    // This check runs on every composition of this composable. autoSubmitEFolder is called again
    // each time the device is online, loading has finished and the assets tab is selected.
    if (Ut.isDeviceConnectedToInternet(context) && !initialLoading && eFolderAssetsViewModel.isAssetsTabSelected) {
        eFolderAssetsViewModel.autoSubmitEFolder(context, false, eFolderAssetsDataParams)
    }
}

@Composable
fun EFolderAssetsScreenComposable(
    eFolderAssetsDataParams: GetDetailsDataClass,
    eFolderAssetsViewModel: EFolderAssetsViewModel,
) {
    val context = LocalContext.current
    HFAndroidAppTheme {
        // The safeDrawing insets keep the QR header and tabs clear of the system bars and display
        // cutouts.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            contentWindowInsets =
                WindowInsets.safeDrawing,
        ) { innerPadding ->
            Column(modifier = Modifier.padding(innerPadding)) {
                // The back handler is registered before the content so it covers the whole screen.
                OnBackPressComposable(eFolderAssetsViewModel, eFolderAssetsDataParams)
                QRCodeWithTabLayoutComposable(eFolderAssetsDataParams, eFolderAssetsViewModel)
            }
        }
    }
}

/**
 * The [OnBackPressComposable] function is a composable function that handles the back press
 * event when the user navigates back from the [EFolderAssetsScreenComposable].
 *
 * @param eFolderAssetsViewModel The [EFolderAssetsViewModel] that is used to fetch the data
 * for the eFolder assets.
 * @param eFolderAssetsDataParams The [GetDetailsDataClass] object that contains
 * the API response data for the eFolder assets.
 */

@Composable
fun OnBackPressComposable(
    eFolderAssetsViewModel: EFolderAssetsViewModel,
    eFolderAssetsDataParams: GetDetailsDataClass,
) {
    val context = LocalContext.current
    // Back is always intercepted while this is composed. The caller receives the task status
    // string and task list id as an OK result.
    BackHandler(true) {
        // Get the activity from the current context
        val activity = context as? Activity

        // Check if any of the assets are in progress
        val currentTaskStatus = checkIfAssetsHaveAtLeastOneInProgress(eFolderAssetsViewModel)

        // Create an intent to return the result to the previous screen
        val returnIntent = Intent()

        // Add extra data to the intent
        returnIntent.putExtra("taskStatus", currentTaskStatus)
        // taskStatus may already end with "#<taskListId>" (see
        // checkIfAssetsHaveAtLeastOneInProgress), so the id can appear twice in the result.
        returnIntent.putExtra("taskListId", eFolderAssetsDataParams.taskListId)

        // Set the result of the activity to OK and add the intent as data
        activity?.setResult(Activity.RESULT_OK, returnIntent)

        // Finish the activity
        activity?.finish()
    }
}

/**
 * The [QRCodeWithTabLayoutComposable] function is a composable function that
 * renders the QR code and tab layout for an eFolder asset.
 *
 * @param eFolderAssetsDataParams The [GetDetailsDataClass] object that contains the API response data for the eFolder assets.
 * @param eFolderAssetsViewModel The [EFolderAssetsViewModel] that is used to fetch the data for the eFolder assets.
 */

@Composable
fun QRCodeWithTabLayoutComposable(
    eFolderAssetsDataParams: GetDetailsDataClass,
    eFolderAssetsViewModel: EFolderAssetsViewModel,
) {
    // Get the size of the QR code box in pixels
    val size = Ut.getPixelFromDp(LocalContext.current, 60).toInt()

    // Get the QR code bitmap of that size
    val bitmap = eFolderAssetsViewModel.getQRBitmap(size)

    // Render the QR code and eFolderInformation text
    EFolderQRInfo(eFolderAssetsDataParams.eLabelRid, eFolderAssetsDataParams.eFolderTitle, bitmap)

    // Render the tab layout
    TabLayoutComposable(eFolderAssetsDataParams, eFolderAssetsViewModel)
}

/**
 * The [TabLayoutComposable] function is a composable function that renders
 * the tab layout for an eFolder asset.
 *
 * @param eFolderAssetsDataParams The [GetDetailsDataClass] object that contains the API response data for the eFolder assets.
 * @param eFolderAssetsViewModel The [EFolderAssetsViewModel] that is used to fetch the data for the eFolder assets.
 */

@Composable
fun TabLayoutComposable(eFolderAssetsDataParams: GetDetailsDataClass, eFolderAssetsViewModel: EFolderAssetsViewModel) {
    // The remembered index is not saved state, so it goes back to the assets tab whenever the
    // activity is recreated.
    var tabIndex by remember { mutableStateOf(0) }
    val context = LocalContext.current
    val tabs = listOf(context.getString(R.string.assets_translated), context.getString(R.string.submissions_in_progress))

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The indicator is drawn only while the selected index has a matching tab position.
        TabRow(selectedTabIndex = tabIndex,
            backgroundColor = Color.White,
            indicator = { tabPositions ->
                if (tabIndex < tabPositions.size) {
                    TabRowDefaults.Indicator(
                        modifier = Modifier.tabIndicatorOffset(currentTabPosition = tabPositions[tabIndex]),
                        color = MyColors.primaryBlue
                    )
                }
            }
        ) {
            tabs.forEachIndexed { index, title ->
                Tab(selected = tabIndex == index,
                    onClick = { tabIndex = index
                              },
                    modifier = Modifier.background(Color.White),
                    text = { androidx.compose.material.Text(title) } )
            }
        }
        // These branches run during composition. Tab 1 calls getSubmissionsInProgressFromApi on
        // every recomposition of that branch. isAssetsTabSelected decides which list
        // EFolderAssetsList shows and whether auto-submit runs.
        when (tabIndex) {
            0 -> {
                eFolderAssetsViewModel.isAssetsTabSelected = true
                AssetsListComposable(eFolderAssetsDataParams, eFolderAssetsViewModel)
            }
            1 -> {
                // Call an api to get submissions in progress
                eFolderAssetsViewModel.getSubmissionsInProgressFromApi()
                eFolderAssetsViewModel.isAssetsTabSelected = false
                AssetsSubmissionsListComposable(eFolderAssetsDataParams, eFolderAssetsViewModel)
            }
        }
    }
}

/**
 * The [AssetsListComposable] function is a composable function that renders
 * a list of eFolder assets.
 *
 * @param eFolderAssetsDataParams The [GetDetailsDataClass] object that contains the API response data for the eFolder assets.
 * @param eFolderAssetsViewModel The [EFolderAssetsViewModel] that is used to fetch the data for the eFolder assets.
 */
@Composable
fun AssetsListComposable(eFolderAssetsDataParams: GetDetailsDataClass, eFolderAssetsViewModel: EFolderAssetsViewModel) {
    val errorMessage = eFolderAssetsViewModel.errorMessage
    // A list that is empty while still loading falls through to EFolderAssetsList, which shows
    // placeholder rows.
    if (eFolderAssetsViewModel.eFolderAssetsList.isEmpty() && !eFolderAssetsViewModel.initialLoading) {
        // Show "No records found" if the list is empty and no error occurred
        ShowNoRecords(stringResource(id = R.string.no_records_found_translated))
    } else if (errorMessage.isNotEmpty() && eFolderAssetsViewModel.eFolderAssetsList.isEmpty() && !eFolderAssetsViewModel.initialLoading) {
        // Show error message if the list is empty and an error occurred
        ShowNoRecords(errorMessage)
    } else {
        // Show the list of assets
        EFolderAssetsList(eFolderAssetsDataParams, eFolderAssetsViewModel)
    }
}

/**
 * Extracts the asset code from a given string.
 * The asset code may contain an extra extension, hence only the part before '_' is considered.
 *
 * @param assetCode the full asset code
 * @return the base asset code before '_' if present, otherwise the full string
 */
fun getAssetCode(assetCode: String): String {
    // For example, "AB12_v2" gives "AB12", "AB12" stays "AB12", and "_x" gives "".
    return assetCode.substringBefore("_")
}

/**
 * The [checkIfAssetsHaveAtLeastOneInProgress] function checks if any of the eFolder assets are in progress.
 *
 * @param eFolderAssetsViewModel The [EFolderAssetsViewModel] that is used to fetch the data for the eFolder assets.
 * @return A string indicating the status of the eFolder assets.
 * If any of the assets are in progress, the string will be "In Progress" otherwise, it will be "To Do".
 * If there is a task list ID, the string will also include the task list ID.
 */
@Suppress("EmptyRange")
fun checkIfAssetsHaveAtLeastOneInProgress(eFolderAssetsViewModel: EFolderAssetsViewModel): String {
    // The loop stops at the first asset whose status is not "To Do" (ignoring case), so its task
    // list id is used. If every asset is "To Do", the last asset's id is used. An empty list gives
    // "To Do". For example: "In Progress#42".
    var taskListId = ""
    var taskStatus = "To Do"

    // Iterate through the eFolder assets and check if any of them are in progress.
    for (index in eFolderAssetsViewModel.eFolderAssetsList.indices) {
        taskListId = eFolderAssetsViewModel.eFolderAssetsList[index].taskListId

        if (!eFolderAssetsViewModel.eFolderAssetsList[index].eChecklistStatus.equals("To Do", ignoreCase = true)) {
            taskStatus = "In Progress"
            break
        } else if (!eFolderAssetsViewModel.eFolderAssetsList[index].eChecklistStatus.equals(
                "To Do",
                ignoreCase = true,
            )
        ) {
            taskStatus = "In Progress"
            break
        }
    }

    // If there is a task list ID, append it to the string.
    return if (!taskListId.isEmpty()) {
        "$taskStatus#$taskListId"
    } else {
        taskStatus
    }
}

/**
 * The [submissionUsagePercentageConditions] function checks if the submission count alert is required.
 *
 * @param context The context of the application.
 * @param singleAsset The [EFolderAsset] object representing the asset.
 * @param eFolderAssetsViewModel The [EFolderAssetsViewModel] object representing the view model.
 * @param eFolderAssetsDataParams The [GetDetailsDataClass] object representing the data class.
 * @param callback A callback function to be called when the submit button is clicked.
 *
 * @return Boolean
 */

fun submissionUsagePercentageConditions(
    context: Context,
    singleAsset: EFolderAsset,
    eFolderAssetsViewModel: EFolderAssetsViewModel,
    eFolderAssetsDataParams: GetDetailsDataClass,
    callback: ButtonSubmit,
): Boolean {
    // Check if the submission count alert is required
    if (!singleAsset.multipleSubmission.equals("1", ignoreCase = false)) {
        // Only an exact "1" enables the submission-count checks. Any other value returns false
        // with no alert.
        return false
    } else {
        // Check if the multiple submission is required and the e-checklist submission usage
        // percentage is -1
        if (singleAsset.multipleSubmission.equals("1", ignoreCase = false) &&
            singleAsset.eChecklistSubmissionUsagePercent == -1
        ) {
            // A usage of -1 triggers the submission-count update. This call still reads the
            // asset's current -1, which is below 80, so it returns false.
            eFolderAssetsViewModel.updateSubmissionCountOnAppFirstUpdate()
        }
        // At 100 or more, continuing is disabled. From 90 to 99 the "90%" message is used, and
        // from 80 to 89 the "80%" message. For example, 95 gives the 90% warning with continuing
        // allowed. Below 80 there is no alert.
        if (singleAsset.eChecklistSubmissionUsagePercent >= 80) {
            var body = "Each e-Checklist has a maximum limit of " + singleAsset.totalAllowedSubmissions + " submissions." + " " + "You have now used " + singleAsset.eChecklistSubmissionUsagePercent + " of the limit. You may continue, or submit this e-folder and restart."
            var title = context.getString(R.string.warning_title)
            val isContinue: Boolean
            if (singleAsset.eChecklistSubmissionUsagePercent >= 100) {
                isContinue = false
                title = context.getString(R.string.limit_reached)
                body = context.getString(R.string.submission_reached_full, singleAsset.totalAllowedSubmissions.toString(), "100%")
            } else {
                isContinue = true
                if (singleAsset.eChecklistSubmissionUsagePercent >= 90) {
                    body = context.getString(R.string.submission_limit_about_to_reach, singleAsset.totalAllowedSubmissions.toString(), "90%")
                } else if (singleAsset.eChecklistSubmissionUsagePercent >= 80) {
                    body = context.getString(R.string.submission_limit_about_to_reach, singleAsset.totalAllowedSubmissions.toString(), "80%")
                }
            }
            // The first action submits the whole eFolder. The second passes control back to the
            // caller's ButtonSubmit.
            SubmissionCountAlertHelperClass(context).showAlertSubmissionCount(
                title,
                body,
                isContinue,
                {
                    eFolderAssetsViewModel.submitEFolder(context) { action ->
                        when (action) {
                            EFolderSubmitAction.SUCCESS -> {
                                // Handle success logic
                                Ut.showSuccessMessageInHandler(action.message)
                                if (eFolderAssetsDataParams.isDownloaded) {
                                    eFolderAssetsViewModel.saveElabelRID(
                                        eFolderAssetsDataParams.eLabelRid,
                                    )
                                }
                                val activity = context as? Activity
                                val returnIntent = Intent()
                                returnIntent.putExtra("message", action.message)
                                activity?.setResult(Activity.RESULT_OK, returnIntent)
                                activity?.finish()
                            }
                            EFolderSubmitAction.FAILURE -> {
                                // Handle failure
                                Ut.showErrorMessageInHandler(action.message)
                            }
                        }
                    }
                },
                {
                    // Call the callback function when the submit button is clicked
                    callback.onSubmitButtonClicked()
                },
            )
            // true means the alert has been shown, and the flow continues from its buttons.
            return true
        }
    }
    return false
}

/**
 * The [getToolTipsMessage] function returns the tooltip message for the given e-checklist status.
 *
 * @param status The e-checklist status.
 * @param singleAsset The [EFolderAsset] object representing the asset.
 * @param eFolderAssetsDataParams The [GetDetailsDataClass] object representing the data class.
 *
 * @return The tooltip message.
 */

fun getToolTipsMessage(
    status: String,
    singleAsset: EFolderAsset,
    eFolderAssetsDataParams: GetDetailsDataClass,
): String {
    // Only a "Failed" status with a cached programme model swaps the text for the information-logs
    // file path. Otherwise the status itself is shown.
    var toolTipsMessage = status
    // If the e-checklist status is "Failed" and the program is present,
    // set the tooltip message to the program's information logs file path.
    if (status == "Failed") {
        Ut.getProgramModel(singleAsset.assetCode, eFolderAssetsDataParams.draftsTitle)
            ?.let {
                toolTipsMessage = it.informationLogsFilePath
            }
    } // Return the tooltip message
    return toolTipsMessage
}

/**
 * The [showAlertForDeleteAndResetCurrentItem] function shows an alert dialog for
 * deleting the current item.
 *
 * @param singleAsset The [EFolderAsset] object representing the asset.
 * @param eFolderAssetsDataParams The [GetDetailsDataClass] object representing the data class.
 */

fun showAlertForDeleteAndResetCurrentItem(
    singleAsset: EFolderAsset,
    eFolderAssetsDataParams: GetDetailsDataClass,
    context: Context,
) {
    // The dialog is posted to the main looper 300 ms later, so it appears after the calling dialog
    // has been dismissed.
    Handler(Looper.getMainLooper()).postDelayed({
        val builder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
        builder.setCancelable(false)
        builder.setMessage(context.getString(R.string.sure_delete_item))
        builder.setTitle(context.getString(R.string.delete_translated))
        builder.setPositiveButton(
            context.getString(R.string.delete_translated),
        ) { dialog, _ ->
            resetPayloadAndAssetStatus(singleAsset, context, eFolderAssetsDataParams)
            // This runs only after the reset has finished.
            RealmManager.updateSubmittedAsset(false)
            dialog.cancel()
        }
        builder.setNegativeButton(
            context.getString(R.string.cancel_translated),
        ) { dialog, _ -> dialog.cancel() }
        builder.show()
    }, 300)
}

/**
 * The [resetPayloadAndAssetStatus] function resets the payload and asset status for the current asset.
 *
 * @param singleAsset The [EFolderAsset] object representing the asset.
 * @param eFolderAssetsDataParams The [GetDetailsDataClass] object representing the data class.
 */
fun resetPayloadAndAssetStatus(
    singleAsset: EFolderAsset,
    context: Context,
    eFolderAssetsDataParams: GetDetailsDataClass,
) {
    // The stored payload is deleted first. Then the cached programme's selections are reset, and
    // the asset is marked "To Do" both in memory and in Realm.
    val payloadsFromRealm = RealmManager.getPayloadsFromRealm(singleAsset.assetCode)
    payloadsFromRealm?.let { payload ->
        RealmManager.deleteSinglePayloadFromRealm(payload.contentID)
    }
    Ut.resetAllSelection(Ut.getProgramModel(singleAsset.assetCode, eFolderAssetsDataParams.draftsTitle), context, false, false)
    singleAsset.eChecklistStatus = "To Do"
    // update asset in realm
    RealmManager.saveSingleEFolderAsset(singleAsset)
    // update program current status
    ECheckListUploadManager.setProgrammeCurrentStatus(
        singleAsset.uniqueIdForSubmissionStatus,
        "To Do",
    )
}

/**
 * The [resendCurrentAsset] function resends the current asset data to the server.
 *
 * @param singleAsset The [EFolderAsset] object representing the asset.
 **/

fun resendCurrentAsset(singleAsset: EFolderAsset) {
    // If no payload is stored for this asset, nothing is sent.
    val currentAssetId = singleAsset.assetCode
    val payloadsFromRealm = RealmManager.getPayloadsFromRealm(currentAssetId)
    // responseID is blanked on the stored payload object before it is uploaded.
    payloadsFromRealm?.let { payload ->
        payload.responseID = ""
    }
    payloadsFromRealm?.let {
        // This runs on a new CoroutineScope not tied to any lifecycle, so the upload continues
        // after the screen closes.
        CoroutineScope(Dispatchers.IO).launch {
            ECheckListUploadManager.submitProgramPayload(it)
        }
    }
}

/**
 * The [checkStatusIsFailed] function checks if the given e-checklist status is "Failed".
 *
 * @param status The e-checklist status.
 */

fun checkStatusIsFailed(status: String): Boolean {
    // This is an exact, case-sensitive comparison.
    if (status == "Failed") {
        return true
    }
    return false
}

/**
 * The [previewProgram] function previews a program.
 *
 * @param singleAsset The [EFolderAsset] object representing the asset.
 * @param eFolderAssetsDataParams The [GetDetailsDataClass] object representing the data class.
 **/

fun previewProgram(
    context: Context,
    singleAsset: EFolderAsset,
    eFolderAssetsDataParams: GetDetailsDataClass,
) {
    // The drafts title is preferred, then the translated title, then "".
    val assetTitle: String = if (singleAsset.draftsTitle.isNotEmpty()) {
        singleAsset.draftsTitle
    } else {
        singleAsset.translatedELATitle ?: ""
    }

    // On the general tab a cached programme opens offline as a preview. Every other case downloads
    // the preview and needs a connection.
    if (eFolderAssetsDataParams.stabName.equals(eFolderEnums.sGeneralTab, ignoreCase = true)) {
        val programModel = Ut.getProgramModel(singleAsset.assetCode, eFolderAssetsDataParams.draftsTitle)
        if (null == programModel) {
            if (Ut.isDeviceConnectedToInternet(context)) {
                Ut.showISProgressBar(context)
                val previewManager = PreviewProgramManager(context)
                val orgID = Ut.getOrgID()
                previewManager.getProgramToPreview(
                    orgID,
                    singleAsset.assetCode,
                    assetTitle,
                    true,
                )
            } else {
                Ut.showErrorMessageSnackBar(Messages.getNoInternet(), context)
            }
        } else {
            startProgramOffline(
                programModel,
                context as EFolderAssetsScreenComposable,
                singleAsset,
                true,
            )
        }
    } else {
        if (Ut.isDeviceConnectedToInternet(context)) {
            Ut.showISProgressBar(context)
            val previewManager = PreviewProgramManager(context)
            val orgID = Ut.getOrgID()
            previewManager.getProgramToPreview(
                orgID,
                singleAsset.assetCode,
                assetTitle,
                true,
            )
        } else {
            Ut.showErrorMessageSnackBar(Messages.getNoInternet(), context)
        }
    }
}

@DrawableRes
fun getIconAccordingToStatus(status: String): Int {
    // These are exact, case-sensitive matches. "To Do" returns 0, which is not a drawable, so
    // callers must treat 0 as no icon. Any unknown status gets the error icon.
    return if (status == "Sending") {
        R.drawable.upload_animation
    } else if (status == "Waiting For Internet") {
        R.drawable.internet_not_available
    } else if (status == "Completed") {
        R.drawable.sent
    } else if (status == "To Do") {
        0
    } else {
        R.drawable.error_icon
    }
}

/**
 * The [startProgramOffline] function starts an offline program.
 *
 * @param isProgrammeModel The [ISProgrammeModel] object representing the program.
 * @param activity The [EFolderAssetsScreenComposable] object representing the activity.
 * @param singleAsset The [EFolderAsset] object representing the asset.
 * @param isPreviewProgram A boolean flag indicating whether the program is opened in preview mode.
 **/

fun startProgramOffline(
    isProgrammeModel: ISProgrammeModel,
    activity: EFolderAssetsScreenComposable,
    singleAsset: EFolderAsset,
    isPreviewProgram: Boolean,
) {
    val singleAssetMaintenanceCustomMessage = singleAsset.maintenanceCustomMessage
    // The checks run in a fixed order: maintenance, then outstanding dependencies, then section
    // completeness (skipped in preview), then the start dialog. The dependency text is cleared in
    // the first two branches so it does not block the next open.
    if (activity.checkMaintenanceState(
            isProgrammeModel,
            activity,
            true,
            true,
            isPreviewProgram,
            singleAssetMaintenanceCustomMessage ?: "",
        )
    ) {
        activity.dependencyToOtherAsset = ""
    } else if (!activity.dependencyToOtherAsset.equals(
            "",
            ignoreCase = true,
        )
    ) {
        Ut.showErrorMessageOnSnackBar(
            activity.getString(R.string.asset_dependency_start) + activity.dependencyToOtherAsset + "\n" + activity.getString(R.string.asset_dependency_end),
            activity,
        )
        activity.dependencyToOtherAsset = ""
    } else if (!singleAsset.isEachSectionComplete && !isPreviewProgram) {
        Ut.showErrorMessageOnSnackBar(
            Messages.eChecklistContentMissingMessage(),
            activity,
        )
    } else {
        // This is true only for multi-submission assets that are already "Waiting For Internet" or
        // "Completed".
        isProgrammeModel.isMultipleTimeSubmitted = checkIfMultipleTimes(singleAsset)
        Ut.userHasSelection(isProgrammeModel)
        isProgrammeModel.MultipleSubmission = singleAsset.multipleSubmission
        val stateID = isProgrammeModel.StateID
        if (stateID.toInt() <= 2) {
            val oldSubmission = isProgrammeModel.isMultipleTimeSubmitted
        }
        val customEchecklistTitleModel = CustomEchecklistTitleModel()
        customEchecklistTitleModel.defaultTitle =
            singleAsset?.customTitle ?: ""
        customEchecklistTitleModel.itemId = singleAsset?.eLabelID
        customEchecklistTitleModel.tasklistId = isProgrammeModel.taskListId
        // The programme's ResponseID is used when the asset has none.
        customEchecklistTitleModel.responseId = singleAsset.responseID ?: isProgrammeModel.ResponseID
        // This replaces any custom title model the caller set on the programme.
        isProgrammeModel.customEchecklistTitleModel = customEchecklistTitleModel
        activity.createProgramStartContinueDialog(
            isProgrammeModel,
            isPreviewProgram,
        )
    }
}

/**
 * The [checkIfMultipleTimes] function checks if the e-checklist status is "Waiting For Internet" or "Completed".
 *
 * @param singleAsset The [EFolderAsset] object representing the asset.
 */

fun checkIfMultipleTimes(singleAsset: EFolderAsset): Boolean {
      // These are exact, case-sensitive matches, and both the status and the "1" flag must hold.
      return (singleAsset.eChecklistStatus.equals("Waiting For Internet", ignoreCase = false) ||
              singleAsset.eChecklistStatus.equals("Completed", ignoreCase = false)) &&
              singleAsset.multipleSubmission.equals("1", ignoreCase = false)
}

/**
 * 15 placeholder rows are shown while syncing. After that, the row count is the list's real size.
 */
fun getAssetsCount(eFolderAssets: List<Any>, animateSyncing: Boolean): Int =
    if (animateSyncing) 15 else eFolderAssets.size
