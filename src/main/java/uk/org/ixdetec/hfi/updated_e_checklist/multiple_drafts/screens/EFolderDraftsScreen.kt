/*
 * Shows the drafts of one eFolder and lets the user open a draft, start a new one or close, then
 * reports a summary back to the calling screen. onCreate reads the launch extras, builds an
 * EFolderViewModel for the DraftEFolders tab and composes the screen. The screen body registers an
 * activity-result launcher before composing the list. Tapping a row stores the task in
 * ECheckListDownloadManager.openedTask and in the upload manager's selection, then launches the
 * assets screen. That screen's result updates the matching draft's status and refetches the list.
 * onResume reads the same shared openedTask to refresh draft status and, when a Constants flag is
 * set and the device is online, downloads its assets once. Close and back both finish with
 * RESULT_OK, the draft count and an "In Progress" or "To Do" summary.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.multiple_drafts.screens

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import uk.org.ixdetec.hfi.Utils.Constants
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.translation.ApiTranslation
import uk.org.ixdetec.hfi.updated_e_checklist.download_manager.ECheckListDownloadManager
import uk.org.ixdetec.hfi.updated_e_checklist.repo.Repo
import uk.org.ixdetec.hfi.updated_e_checklist.screens.BaseActivityComposable
import uk.org.ixdetec.hfi.updated_e_checklist.view_models.EFolderTabType
import uk.org.ixdetec.hfi.updated_e_checklist.view_models.EFolderViewModel
import uk.org.ixdetec.hfi.updated_e_checklist.view_models.EFolderViewModelFactory
import android.app.Activity
import android.content.Intent
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MobileFriendly
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.Messages
import uk.org.ixdetec.hfi.echecklist_jetpack.customisable_composables.ButtonComposableEnabled
import uk.org.ixdetec.hfi.echecklist_jetpack.customisable_composables.OutlineButtonComposable
import uk.org.ixdetec.hfi.echecklist_jetpack.theme.HFAndroidAppTheme
import uk.org.ixdetec.hfi.updated_e_checklist.download_manager.ECheckListUploadManager
import uk.org.ixdetec.hfi.updated_e_checklist.models.Task
import uk.org.ixdetec.hfi.updated_e_checklist.multiple_drafts.drafts_actions_enum.EFolderClickActions
import uk.org.ixdetec.hfi.updated_e_checklist.realm.RealmManager
import uk.org.ixdetec.hfi.updated_e_checklist.screens.EFolderAssetsScreenComposable
import androidx.compose.foundation.clickable
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.ui.text.style.TextOverflow
import uk.org.ixdetec.hfi.Utils.DateTimeHelper
import uk.org.ixdetec.hfi.Utils.MyColors
import uk.org.ixdetec.hfi.eFolderTabController.eFolderEnums
import uk.org.ixdetec.hfi.echecklist_jetpack.customisable_composables.ScreenHeader
import uk.org.ixdetec.hfi.updated_e_checklist.Colors

class EFolderDraftsScreen : BaseActivityComposable() {
    /**
     * Assigned only inside setContent, so onResume checks isInitialized before using it; the same
     * instance is handed to every composable below.
     */
    lateinit var eFolderViewModel: EFolderViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        // Defaults used when an extra is absent; the composable lambda below captures these locals
        // and overwrites them.
        var taskListID = ""
        var isParentEFolderDownloaded = false
        var eFolderTitle = ""
        var iconLogo = ""
        var isFromDashBoard = false
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            // Extras are read inside the composition, so they are read again if this root content
            // recomposes. Because toString() follows getStringExtra, a key that is present with a
            // null value gives the text "null" rather than the default.
            if (intent.hasExtra("taskListId")) {
                taskListID = intent.getStringExtra("taskListId").toString()
            }
            if (intent.hasExtra("iconLogo")) {
                iconLogo = intent.getStringExtra("iconLogo").toString()
            }
            if(intent.hasExtra("isParentEFolderDownloaded")){
                isParentEFolderDownloaded = intent.getBooleanExtra("isParentEFolderDownloaded", false)
            }
            if(intent.hasExtra("eFolderTitle")){
                eFolderTitle = intent.getStringExtra("eFolderTitle").toString()
            }
            // Writes the top-level navigateToAssetsScreen, which is shared by the whole process
            // rather than kept per activity.
            if (intent.hasExtra("navigateToAssetsScreen")) {
                navigateToAssetsScreen =
                    intent.getBooleanExtra("navigateToAssetsScreen", false)
            }
            if (intent.hasExtra("isFromDashBoard")) {
                isFromDashBoard =
                    intent.getBooleanExtra("isFromDashBoard", false)
            }
            val context = LocalContext.current
            // The repository is scoped to the current user and OrganID, and taskListId ties the
            // view model to this eFolder, so taskListID has to be read from the intent before this
            // point.
            val factory = EFolderViewModelFactory(
                repository = Repo(
                    userId = Ut.getUserID(context),
                    organId = Ut.getOrgID()
                ),
                tabType = EFolderTabType.DraftEFolders,
                taskListId = taskListID,
                apiTranslation = ApiTranslation(this@EFolderDraftsScreen)
            )

            // viewModel() returns the instance already held for this activity if there is one, so
            // the factory's arguments only take effect the first time.
            eFolderViewModel = viewModel(factory = factory)
            EFolderDraftsScreenComposable(taskListID,isParentEFolderDownloaded,eFolderTitle,iconLogo,eFolderViewModel)
            addSystemWindowInsetsToMargins()
        }
    }

    override fun onResume() {
        super.onResume()
        // The guard covers a resume that happens before the composition has assigned the view
        // model.
        if (::eFolderViewModel.isInitialized) {
            // Runs before openedTask is cleared below, so it still sees the task the user last
            // opened from this list.
            eFolderViewModel.updateDraftStatus(ECheckListDownloadManager.openedTask)
        } else {
            Log.e("ViewModel", "eFolderViewModel is not initialized yet!")
        }

        // The download runs only when the device is online and something has set
        // Constants.refreshOfflineEFolderV2.
        if (::eFolderViewModel.isInitialized && Ut.isDeviceConnectedToInternet(this) && Constants.refreshOfflineEFolderV2) {
            ECheckListDownloadManager.openedTask?.let {
                // The flag is cleared before the download and openedTask is nulled after it, so a
                // later resume does not start the download again for the same task.
                Constants.refreshOfflineEFolderV2 = false
                eFolderViewModel.performAssetsDownload(it,this@EFolderDraftsScreen)
                ECheckListDownloadManager.openedTask = null
            }
        }

    }

    /**
     * Passes the base context through setLocalLanguage before the activity uses it, so resources
     * resolve through the returned context.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(setLocalLanguage(base))
    }
}

var count = 0
/**
 * A top-level variable: it keeps its value across activity instances until something writes it
 * again.
 */
var navigateToAssetsScreen = false
    /**
     * Registers a back callback on the activity's dispatcher for as long as this composable stays
     * in the composition. If the lifecycle owner is not an OnBackPressedDispatcherOwner, no
     * callback is added and back keeps its default behaviour. enabled is read only when the
     * callback is created, because the effect is keyed on the dispatcher alone.
     */
    @Composable
    fun BackHandler(enabled: Boolean = true, onBackPressed: () -> Unit) {
        val lifecycleOwner = LocalLifecycleOwner.current
        val onBackPressedDispatcher = (lifecycleOwner as? OnBackPressedDispatcherOwner)?.onBackPressedDispatcher

        // Lets the registered callback always call the latest lambda without being removed and
        // added again on every recomposition.
        val currentOnBackPressed by rememberUpdatedState(onBackPressed)

        DisposableEffect(onBackPressedDispatcher) {
            val callback = object : OnBackPressedCallback(enabled) {
                override fun handleOnBackPressed() {
                    currentOnBackPressed()
                }
            }

            // Tying the callback to lifecycleOwner makes the dispatcher drop it when that owner is
            // destroyed; onDispose removes it earlier if the composable leaves the composition
            // first.
            onBackPressedDispatcher?.addCallback(lifecycleOwner, callback)

            onDispose {
                callback.remove()
            }
        }
    }

    /**
     * Back returns the draft count and the in-progress summary with RESULT_OK, the same as Close
     * except that Close also sends isLoading.
     */
    @Composable
    fun OnBackPressComposable(eFolderViewModel: EFolderViewModel) {

        val context = LocalContext.current
        BackHandler(onBackPressed = {
            val activity = context as? Activity
            val returnIntent = Intent()
            returnIntent.putExtra("draftsCount", eFolderViewModel.draftsList.size)
            returnIntent.putExtra("taskStatus", checkIfAtLeastOneDraftIsInProgress(eFolderViewModel))
            activity?.setResult(Activity.RESULT_OK, returnIntent)
            activity?.finish()
        })
    }

    /**
     * showAllDrafts receives viewModel.isLoading from getAssetsScreenLauncher. While it is true,
     * the list draws placeholder rows and Start new is disabled; when it is false, the list draws
     * the real drafts or a No Record Found message. The list is weighted inside a Column, so the
     * button row stays below it.
     */
    @Composable
    fun DetailsList(
        showAllDrafts: Boolean,
        eFolderViewModel: EFolderViewModel,
        taskListId: String,
        isParentEFolderDownloaded: Boolean,
        eFolderTitle: String,
        assetsLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
        iconLogo: String

    ) {

        val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
        var showBottomSheetNewDraft by remember { mutableStateOf(false) }
        // Remembered across recompositions, so the empty-folder dialog opens only once while this
        // composable stays composed, even though the error message stays set.
        var emptyFolderSheetShown by remember { mutableStateOf(false) }
        val context = LocalContext.current

        // A folder the server has no drafts of opens the new-draft sheet, once, so its first draft
        // can be named; Close (or back) returns the count to the previous screen.
        if (eFolderViewModel.errorMessage.isNotEmpty() && eFolderViewModel.errorMessage == Messages.getNoRecordFoundTranslated() && !isParentEFolderDownloaded && !emptyFolderSheetShown) {
            // Setting state during composition schedules another recomposition, and in that pass
            // the flag stops this branch from running again.
            emptyFolderSheetShown = true
            showBottomSheetNewDraft = true
        }
    Column(
    modifier = Modifier,
    verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
        // Show "No Record Found" when list is empty and showAllDrafts is false
        if (!showAllDrafts && eFolderViewModel.draftsList.isEmpty()) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(vertical = 16.dp, horizontal = 0.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = Messages.getNoRecordFoundTranslated(), // Translated "No Record Found"
                    style = TextStyle(
                        color = Color.Black,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                )
            }
        } else {
            LazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
            ) {
                // The row count comes from getDetailsDraftsCount: 10 or 20 placeholders while
                // loading, otherwise the size of draftsList.
                items(getDetailsDraftsCount(context, showAllDrafts, eFolderViewModel)) { index ->
                    DetailsListItem(
                        index,
                        showAllDrafts,
                        eFolderViewModel,
                        context = context,
                        assetsLauncher,
                        modalBottomSheetState,
                        taskListId,
                        isParentEFolderDownloaded
                    )
                }
            }
        }

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(10.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                val startNewBtnText = context.getString(R.string.start_new_efolder)
                // Disabled while loading, so a new draft cannot be requested before the list is
                // known.
                ButtonComposableEnabled(
                    enabled = !showAllDrafts,
                    modifier = Modifier.weight(0.5f),
                    text = startNewBtnText,
                    onClick = {
                        showBottomSheetNewDraft = true
                    }
                )
                Spacer(modifier = Modifier.width(10.dp))

                val closeBtnText = context.getString(R.string.close)
                // Finishes the activity with RESULT_OK; see updateDraftsCountToPreviousScreen.
                OutlineButtonComposable(modifier = Modifier.weight(0.5f), text = closeBtnText, onClick = {
                    updateDraftsCountToPreviousScreen(context, eFolderViewModel)
                })
            }

            if (showBottomSheetNewDraft) {
                // Shown as a Dialog rather than a modal sheet; dismissing it only hides it and
                // starts nothing.
                Dialog(
                    onDismissRequest = {
                        showBottomSheetNewDraft = false
                    },
                ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .background(
                            color = MaterialTheme.colors.surface,
                            shape = RoundedCornerShape(16.dp, 16.dp, 16.dp, 16.dp)
                        )
                        .padding(4.dp),
                    contentAlignment = Alignment.BottomCenter
                ) {
                    Column(
                        modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        NewDraftBottomSheetComposable(eFolderTitle, iconLogo, eFolderViewModel)
                        { clickedEvent ->
                            when (clickedEvent) {
                                EFolderClickActions.CLOSE -> {
                                    showBottomSheetNewDraft = false
                                }

                                EFolderClickActions.NEW_DRAFT -> {

                                    // A downloaded parent is cloned on the device together with
                                    // its assets; otherwise the clone is requested from the
                                    // server, which needs a connection.
                                    if (isParentEFolderDownloaded) {

                                        // The dialog is hidden before the clone starts, so the
                                        // same dialog cannot start a second clone.
                                        showBottomSheetNewDraft = false
                                        eFolderViewModel.makeLocalCloneOfEFolderAndAssets(context, taskListId) {
                                        }


                                    } else {
                                        if (Ut.isDeviceConnectedToInternet(context)) {
                                            Ut.showLoader(context)
                                            showBottomSheetNewDraft = false
                                            eFolderViewModel.makeApiRequestForCloningEFolder(
                                                taskListId,
                                                false
                                            ) { action ->
                                            }

                                        }else{
                                            // Offline with no downloaded parent, nothing is cloned
                                            // and the dialog stays open behind the error message.
                                            Ut.showErrorMessageInHandler(Messages.getNoInternet())
                                        }


                                    }
                                }


                                else -> {}
                            }
                            }

                        }
                    }
                }
            }
        }
    }
    }

    /**
     * Draws one draft as a card with its title, created date and a coloured status chip; index
     * points into model.draftsList.
     */
    @Composable
    fun DetailsListItem(
        index: Int,
        showAllDrafts: Boolean,
        model: EFolderViewModel,
        context: Context,
        launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
        modalBottomSheetState: SheetState,
        taskListId: String,
        isParentEFolderDownloaded: Boolean

    ) {
        // While loading, the rows are placeholders with no draft behind them.
        val task = model.draftsList.getOrNull(index) ?: return
        // A missing status becomes "-", which the chip below draws with black text instead of
        // white.
        val status = task.taskStatus ?: "-"
        // A tap opens the draft's assets: downloaded drafts on the General tab, others on My To Do.
        Card(modifier = Modifier
            .fillMaxWidth()
            .padding(start = 10.dp, top = if (index == 0) 10.dp else 5.dp, end = 10.dp, bottom = 5.dp)
            .clickable {
                // The chosen tab name reaches the assets screen as the stabNameComposable extra.
                navigateToDraftsDetailsScreenFromDrafts(context, task,
                    if (task.isEFolderDownloaded || task.shouldShowAssetsOffline) eFolderEnums.sGeneralTab else eFolderEnums.sMyToDO, launcher)
            },
            colors = CardDefaults.cardColors(containerColor = Color.White, contentColor = Color.Black),
            elevation = CardDefaults.cardElevation(2.dp)
        ) {
            Column(modifier = Modifier.padding(10.dp)) {
                // Long titles are cut to two lines with an ellipsis.
                Text(
                    text = task.taskTitle ?: "Title not found",
                    style = TextStyle(color = Color.Black, fontSize = 14.sp, fontWeight = FontWeight.SemiBold),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                Row(modifier = Modifier.padding(top = 5.dp), verticalAlignment = Alignment.CenterVertically) {
                    // Runs of three spaces in date_Created are collapsed to one before
                    // DateTimeHelper formats the value; a null date is passed on as null.
                    Text(
                        text = DateTimeHelper.getDateCreatedForDrafts(task.date_Created?.replace("   ", " ")),
                        modifier = Modifier.weight(1f),
                        style = TextStyle(color = MyColors.grey_8f8f8f, fontSize = 12.sp)
                    )
                    Text(
                        text = Ut.getStatusToShowOnScreen(status, context),
                        modifier = Modifier
                            .background(Colors.getStatusColor(status), RoundedCornerShape(5.dp))
                            .padding(5.dp),
                        style = TextStyle(color = if (status == "-") Color.Black else Color.White, fontSize = 12.sp)
                    )
                }
            }
        }
    }

    /**
     * Places the header above the body inside a Scaffold padded for the safe-drawing insets; the
     * back handler is composed alongside, outside the theme.
     */
    @Composable
    fun EFolderDraftsScreenComposable(
        taskListId: String,
        isParentEFolderDownloaded: Boolean,
        eFolderTitle: String,
        iconLogo: String,
        eFolderViewModel: EFolderViewModel
    ) {
        OnBackPressComposable(eFolderViewModel)
        HFAndroidAppTheme(
            content = {
                Scaffold(
                    modifier = Modifier.fillMaxSize(), contentWindowInsets = WindowInsets.safeDrawing
                 ) { innerPadding ->
                    Column(Modifier.padding(innerPadding)) {
                        ScreenHeader(eFolderTitle, false, false)
                        EFolderDraftsScreenBody(
                            eFolderTitle,
                            eFolderViewModel,
                            taskListId,
                            isParentEFolderDownloaded,
                            iconLogo
                        )
                    }
                }
            }
        )
    }

    @Composable
    fun EFolderDraftsScreenBody(
        eFolderTitle: String,
        eFolderViewModel: EFolderViewModel,
        taskListId: String,
        isParentEFolderDownloaded: Boolean,
        iconLogo: String
    ) {

        // Must be called from composition, because it both registers the activity-result launcher
        // and composes the list. forceRefresh is true here, so the list is always composed and a
        // returning screen's result always refetches it.
        getAssetsScreenLauncher(eFolderViewModel, taskListId, isParentEFolderDownloaded, eFolderTitle, true, iconLogo)

    }

    /**
     * Stores the tapped draft in both shared managers before launching, because onResume reads
     * ECheckListDownloadManager.openedTask when the assets screen returns. The launch uses the
     * launcher from getAssetsScreenLauncher, so the assets screen's result comes back to that
     * callback.
     */
    fun navigateToDraftsDetailsScreenFromDrafts(
        context: Context,
        eFolder: Task,
        sTabName: String,
        launcher: ManagedActivityResultLauncher<Intent, ActivityResult>

    ) {


        ECheckListDownloadManager.openedTask = eFolder
        ECheckListUploadManager.setSelectedEFolder(eFolder)
        val intent = Intent(context, EFolderAssetsScreenComposable::class.java)
        intent.putExtra("ScanIDcheck", "")
        intent.putExtra("TaskListID", eFolder.taskListID)
        intent.putExtra("eFolderTitle", eFolder.taskTitle)
        intent.putExtra("stabNameComposable", sTabName)
        intent.putExtra("itemId", eFolder.ItemID)
        intent.putExtra("assigneeUserID", eFolder.assigneeUserID.toString())
        // elabelRID is added only when present, so the receiving screen sees no key at all for a
        // task without one.
        if (eFolder.ELabel_RID != null) {
            intent.putExtra("elabelRID", eFolder.ELabel_RID)
        }
        intent.putExtra("AssestsPosition", -1)
        intent.putExtra("clonedTime", eFolder.clonedTime)
        intent.putExtra("Migrated", eFolder.migrated)
        // draftsName carries the title only for draft eFolders; other tasks, and drafts with no
        // title, get an empty string.
        intent.putExtra("draftsName", if(eFolder.isDraftsEFolder) eFolder.taskTitle ?: "" else "")
        launcher.launch(intent)

    }

    /**
     * Used by Close; unlike the back handler it also returns isLoading. setResult runs before
     * finish so the caller receives the result.
     */
    fun updateDraftsCountToPreviousScreen(context: Context, eFolderViewModel: EFolderViewModel) {

        // If the context is not an Activity, no result is set and nothing finishes.
        val activity = context as? Activity
        val returnIntent = Intent()
        returnIntent.putExtra("draftsCount", eFolderViewModel.draftsList.size)
        returnIntent.putExtra("taskStatus", checkIfAtLeastOneDraftIsInProgress(eFolderViewModel))
        returnIntent.putExtra("isLoading", eFolderViewModel.isLoading)
        activity?.setResult(Activity.RESULT_OK, returnIntent)
        activity?.finish()
    }

    /**
     * && binds tighter than ||, so the icon shows when the eFolder is downloaded and not still
     * downloading, or when progress is exactly 1.0, or when downloadTime is non-empty. Example:
     * downloaded but areAssetsDownloading true, progress 0.4 and an empty downloadTime give null.
     */
    fun getIcon(eFolder: Task, downloadProgress: Float): ImageVector? {
        if (eFolder.isEFolderDownloaded && !eFolder.areAssetsDownloading || downloadProgress == 1.0f || eFolder.downloadTime.isNotEmpty()) {

            return Icons.Default.MobileFriendly

        }
        return null
    }

    /**
     * While showAllDrafts (the loading flag) is true, returns a placeholder count of 10, or 20
     * where R.bool.isTablet is true; otherwise returns the real number of drafts, which may be 0.
     */
    fun getDetailsDraftsCount(
        context: Context,
        showAllDrafts: Boolean,
        eFolderViewModel: EFolderViewModel
    ): Int {
        // This local count hides the top-level count of the same name.
        var count = 10
        if (context.resources.getBoolean(R.bool.isTablet)) {
            count = 20
        }
        if (showAllDrafts) {
            return count
        }
        return eFolderViewModel.draftsList.size
    }

    /**
     * Asks for confirmation in a dialog that back or an outside tap cannot dismiss; only Yes calls
     * deleteRequestEFolder, and both buttons then close the dialog.
     */
    private fun showDeleteConfirmationAlertForDraft(
        task: Task,
        context: Context,
        model: EFolderViewModel
    ) {
        val builder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
        builder.setCancelable(false)
        builder.setMessage(context.getString(R.string.efolder_remove_permanently))
        builder.setTitle(context.getString(R.string.warning_translated))

        builder.setPositiveButton(context.getString(R.string.btn_yes_translated)) { dialog, _ ->
            model.deleteRequestEFolder(task, context)
            dialog.cancel() // Dismiss the dialog

        }

        builder.setNegativeButton(context.getString(R.string.btn_no_translated)) { dialog, _ ->
            dialog.cancel() // Dismiss the dialog

        }
        builder.show()
    }

    /**
     * Uses the same non-cancelable Yes/No dialog. On Yes, a draft eFolder first gets the current
     * taskListId as its parentTaskListId, and only then does performAssetsDownload run.
     */
    fun showReDownLoadConfirmationAlertForDraft(
        eFolder: Task,
        context: Context,
        eFolderViewModel: EFolderViewModel,
        taskListId: String
    ) {
        val builder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
        builder.setCancelable(false)
        builder.setMessage(context.getString(R.string.sure_want_to_redownload))
        builder.setTitle(context.getString(R.string.warning_translated_alert))

        builder.setPositiveButton(context.getString(R.string.btn_yes_translated)) { dialog, _ ->
            if (eFolder.isDraftsEFolder) eFolder.parentTaskListId = taskListId
            eFolderViewModel.performAssetsDownload(eFolder, context)
            dialog.cancel()
        }

        builder.setNegativeButton(context.getString(R.string.btn_no_translated)) { dialog, _ ->
            dialog.cancel() // Dismiss the dialog

        }
        builder.show()
    }

    /**
     * Registers the activity-result launcher for the assets screen and composes DetailsList with
     * it when refreshList or forceRefresh is true. A result other than RESULT_OK changes nothing.
     */
    @Composable
    fun getAssetsScreenLauncher(
        viewModel: EFolderViewModel,
        taskListIdParam: String,
        isParentEFolderDownloaded: Boolean,
        eFolderTitle: String,
        forceRefresh: Boolean,
        iconLogo: String
    ) {

        val contract = ActivityResultContracts.StartActivityForResult()
        val launcher =
            rememberLauncherForActivityResult(contract = contract) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    // A result without taskStatus skips the status update and always refetches.
                    if (data?.hasExtra("taskStatus") == true) {
                        val tasksStatus = data.getStringExtra("taskStatus")
                            .toString()
                        val taskListId = data.getStringExtra("taskListId")
                            .toString()
                        var pvDefJson = ""
                        var taskStatus = tasksStatus

                        // taskStatus can carry a second value after '#'. Example:
                        // "Completed#{...}" gives taskStatus "Completed" and pvDefJson "{...}".
                        // Without '#', the whole text is the status and pvDefJson stays empty.
                        // Only the text between the first and second '#' becomes pvDefJson.
                        if (tasksStatus.contains("#")) {
                            taskStatus = tasksStatus.split("#")[0]
                            pvDefJson = tasksStatus.split("#")[1]
                        }
                        // The status is written into the local list first, then handed to the
                        // upload manager together with the split-out pvDefJson.
                        updateTaskStatus(taskStatus, taskListId, viewModel)
                        ECheckListUploadManager.setProgrammeCurrentStatus(pvDefJson, taskStatus)
                        // updateTaskStatus may just have set refreshList to true, and the toggle
                        // after fetchData then sets it back to false. Example: refreshList false,
                        // status changed → true → fetch → false. With forceRefresh true, every OK
                        // result with a status fetches again.
                        if (viewModel.refreshList || forceRefresh) {
                            // Cleared before the fetch so an old message does not linger while the
                            // new request runs.
                            viewModel.errorMessage = ""
                            viewModel.fetchData()
                            viewModel.refreshList = !viewModel.refreshList
                        }

                    }else{

                        viewModel.errorMessage = ""
                        viewModel.fetchData()
                        // Toggles rather than sets, so the flag flips on each such result.
                        viewModel.refreshList = !viewModel.refreshList
                    }

                }
            }

        if (viewModel.refreshList || forceRefresh) {

            // viewModel.isLoading is passed as showAllDrafts, which switches DetailsList between
            // placeholder rows and the real list.
            DetailsList(
                viewModel.isLoading,
                viewModel,
                taskListIdParam,
                isParentEFolderDownloaded,
                eFolderTitle,
                launcher,
                iconLogo
            )

        }

    }

    /**
     * Changes at most one draft: the first whose taskListID matches and whose status differs,
     * ignoring case. A match with the same status is skipped and the search goes on.
     * String?.equals with ignoreCase treats two nulls as equal, but a null stored status against
     * "To Do" counts as a change. A downloaded draft is also saved to Realm so its stored copy
     * keeps the new status. refreshList is set so the caller refetches.
     */
    fun updateTaskStatus(status: String?, taskListID: String?, viewModel: EFolderViewModel) {

        for (task in viewModel.draftsList) {
            if (task.taskListID == taskListID) {
                if (!task.taskStatus.equals(status, ignoreCase = true)) {
                    task.taskStatus = status
                    if (task.isEFolderDownloaded) {
                        RealmManager.saveSingleEFolderToRealm(task)
                    }
                    viewModel.refreshList = true
                    break
                }
            }
        }
    }

    /**
     * Removes the eFolder currently selected in ECheckListUploadManager from the view model's
     * local draft list.
     */
    fun deletedSubmittedDraftsFromLocalList(eFolderViewModel: EFolderViewModel) {
        try {
            eFolderViewModel.deleteEFolderFromLocalDraftList(ECheckListUploadManager.getSelectedEFolder())
        }catch (e: Exception){
            TODO("Not yet implemented")
        }
    }

    /**
     * Returns "In Progress" as soon as any draft is In Progress or Completed, ignoring case;
     * otherwise, and for an empty list, returns "To Do". Example: drafts with To Do and Completed
     * give "In Progress".
     */
    fun checkIfAtLeastOneDraftIsInProgress(viewModel: EFolderViewModel): String {
        for (draft in viewModel.draftsList) {
            if (draft.taskStatus.equals("In Progress", ignoreCase = true) || draft.taskStatus.equals("Completed", ignoreCase = true)) {

                return "In Progress"

            }
        }
        return "To Do"
    }
