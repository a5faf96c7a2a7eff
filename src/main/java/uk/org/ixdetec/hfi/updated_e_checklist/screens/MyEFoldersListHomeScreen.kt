/*
 * Shows the user's e-folders as a Compose list and keeps each row in step with the download,
 * drafts and filter screens it opens. The activity creates EFolderViewModel inside setContent. It
 * reloads the list when a "refreshEfolderList" broadcast arrives while it is resumed. In
 * onActivityResult it folds the extras returned by other screens back into the selected Task,
 * saves them through RealmManager and re-fetches. MyEFoldersScreenComposable follows network state
 * and renders ShowScreenView, which starts fetches and lays out the header, submission card,
 * filter chips and one EFolderSingleItemComposable per e-folder. Each row picks a warning, sheet,
 * dialog or navigation from the download progress, downloaded state and drafts setting, and can
 * start an asset download during composition.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.screens

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import uk.org.ixdetec.hfi.Utils.Constants
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.echecklist_jetpack.filters.filter_models.SelectedFilters
import uk.org.ixdetec.hfi.echecklist_jetpack.theme.HFAndroidAppTheme
import uk.org.ixdetec.hfi.translation.ApiTranslation
import uk.org.ixdetec.hfi.updated_e_checklist.download_manager.ECheckListDownloadManager
import uk.org.ixdetec.hfi.updated_e_checklist.realm.RealmManager
import uk.org.ixdetec.hfi.updated_e_checklist.repo.Repo
import uk.org.ixdetec.hfi.updated_e_checklist.view_models.EFolderTabType
import uk.org.ixdetec.hfi.updated_e_checklist.view_models.EFolderViewModel
import uk.org.ixdetec.hfi.updated_e_checklist.view_models.EFolderViewModelFactory
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Divider
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.MobileFriendly
import androidx.compose.material.icons.outlined.Cancel
import androidx.compose.material.icons.outlined.Done
import androidx.compose.material.icons.outlined.Downloading
import androidx.compose.material.icons.outlined.Folder
import androidx.compose.material.icons.outlined.NoAccounts
import androidx.compose.material.icons.outlined.Sync
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.App
import uk.org.ixdetec.hfi.Utils.AppUtilities
import uk.org.ixdetec.hfi.Utils.Messages
import uk.org.ixdetec.hfi.Utils.MyColors
import uk.org.ixdetec.hfi.Utils.PreferenceConnector
import uk.org.ixdetec.hfi.eFolderTabController.eFolderEnums
import uk.org.ixdetec.hfi.echecklist_jetpack.customisable_composables.ButtonComposable
import uk.org.ixdetec.hfi.echecklist_jetpack.customisable_composables.OutlineButtonComposable
import uk.org.ixdetec.hfi.echecklist_jetpack.customisable_composables.ScreenHeader
import uk.org.ixdetec.hfi.echecklist_jetpack.customisable_composables.SubmissionAvailableCard
import uk.org.ixdetec.hfi.echecklist_jetpack.customisable_composables.TextComposableBlackBody
import uk.org.ixdetec.hfi.echecklist_jetpack.customisable_composables.TextComposableLight
import uk.org.ixdetec.hfi.echecklist_jetpack.filters.ui.FilterComposableNew
import uk.org.ixdetec.hfi.echecklist_jetpack.filters.ui.Chips
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.composable.ShowNoRecords
import uk.org.ixdetec.hfi.updated_e_checklist.models.Task
import uk.org.ixdetec.hfi.updated_e_checklist.multiple_drafts.drafts_actions_enum.EFolderClickActions
import uk.org.ixdetec.hfi.updated_e_checklist.multiple_drafts.screens.EFolderDraftsScreen

/**
 * Activity hosting the e-folder list. The view model is created lazily inside composition, so the
 * broadcast receiver and lifecycle callbacks below must check or tolerate that it may not exist
 * yet.
 */
class MyEFoldersListHomeScreen : BaseActivityComposable() {

    /**
     * Assigned inside the setContent lambda, not in onCreate itself, so the receiver and onResume
     * check isInitialized before touching it.
     */
    private lateinit var eFolderViewModel: EFolderViewModel
    /**
     * Filled from the optional "searchText" intent extra; a non-empty value is pushed into the
     * selected filter's title during composition.
     */
    var searchText: String = ""
    /**
     * Reloads the list on a "refreshEfolderList" broadcast. It is registered in onResume and
     * unregistered in onPause, so it only acts while the screen is in the foreground.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The broadcast can arrive before the first composition has built the view model;
            // without this check the lateinit access would throw.
            if (::eFolderViewModel.isInitialized) {
                eFolderViewModel.getEFolderList()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        Ut.changeTaskBarColorToWhite((this))
        setContent {
            HFAndroidAppTheme {
                // Read during composition, so the extra is re-applied on every recomposition of
                // the theme content.
                searchText = if (intent.hasExtra("searchText"))
                    intent.getStringExtra("searchText").toString()
                else
                    ""
                // A new Repo and factory are built each time this lambda recomposes.
                // ViewModelProvider returns the view model already stored for this activity, so
                // only the first factory actually creates it.
                val repo: Repo = Repo(
                    userId = Ut.getUserID(this@MyEFoldersListHomeScreen),
                    organId = Ut.getOrgID()
                )
                val viewModelFactory = EFolderViewModelFactory(
                    repository = repo,
                    tabType = EFolderTabType.EFolders,
                    apiTranslation = ApiTranslation(context = this@MyEFoldersListHomeScreen)
                )
                eFolderViewModel = ViewModelProvider(
                    this@MyEFoldersListHomeScreen,
                    viewModelFactory
                )[EFolderViewModel::class.java]
                // A search passed in by the caller becomes the title filter and turns filter
                // display on, so the chip row shows the title chip.
                if (searchText.isNotEmpty()) {
                    eFolderViewModel.selectedFilter.title = searchText
                    eFolderViewModel.showFilters = true
                }
                // safeDrawing insets yield the innerPadding that MyEFoldersScreenComposable
                // applies, keeping content clear of the system bars drawn edge to edge.
                Scaffold(
                    modifier = Modifier.fillMaxSize(),
                    contentWindowInsets = WindowInsets.safeDrawing,
                ) { innerPadding ->
                    MyEFoldersScreenComposable(
                        eFolderViewModel = eFolderViewModel,
                        innerPadding = innerPadding
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // One-shot refresh. The openedTask is recorded by navigateToDraftsDetailsScreen when an
        // e-folder without drafts is opened. When the global flag is also set, the flag is
        // cleared, that task's assets are downloaded again and openedTask is nulled, so the next
        // resume does not repeat it.
        if (::eFolderViewModel.isInitialized && Constants.refreshOfflineEFolderV2 && ECheckListDownloadManager.openedTask != null) {
            Constants.refreshOfflineEFolderV2 = false
            eFolderViewModel.performAssetsDownload(
                ECheckListDownloadManager.openedTask!!,
                this@MyEFoldersListHomeScreen
            )
            ECheckListDownloadManager.openedTask = null
        }
        // Registered on every resume and paired with the unregister in onPause.
        val filter = IntentFilter("refreshEfolderList")
        // On Android 13 and later a runtime receiver is registered as not exported, so only
        // broadcasts sent from within this app reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                receiver,
                filter,
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            registerReceiver(
                receiver,
                filter
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // unregisterReceiver throws if the receiver is not currently registered; catching and
        // logging keeps onPause from crashing.
        try {
            unregisterReceiver(receiver)
        } catch (e: Exception) {
            Log.e("EFoldersListHome", "Error unregistering receiver: ${e.message}")
        }
    }

    /**
     * Wraps the base context with setLocalLanguage so that getString calls in this activity
     * resolve in the chosen language.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(setLocalLanguage(newBase))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // RESULT_CANCELED is handled like RESULT_OK, so extras sent back when the user leaves with
        // Back are still applied.
        if (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED) {
            try {
                // 1168 is the request code used when EFolderComposable's header opens
                // FilterComposableNew. The returned filter is applied only when
                // Ut.isDeviceConnectedToInternet is true and a SelectedFilters parcel came back.
                // Error and loading state are cleared and any running fetch is cancelled before
                // the new fetch starts.
                if (requestCode == 1168) {
                    val filter: SelectedFilters? = data?.getParcelableExtra<SelectedFilters>("SelectedFilter")
                    if (Ut.isDeviceConnectedToInternet(this@MyEFoldersListHomeScreen) && filter != null) {
                        eFolderViewModel.selectedFilter = filter
                        eFolderViewModel.errorMessage = ""
                        eFolderViewModel.isLoading = false
                        eFolderViewModel.cancelFetch()
                        eFolderViewModel.getEFolderList()
                        eFolderViewModel.handleActivityResult()
                    }
                } else {
                    // Every other request code, such as 1166 from navigateToDraftsDetailsScreen,
                    // acts on the e-folder the user tapped. Without a selection there is nothing
                    // to update, so the method returns.
                    val eFolder = eFolderViewModel.selectedEFolder ?: return
                    // The returned draft count overwrites both the online and offline counters
                    // unless the caller reports it is still loading. The download manager and
                    // Realm copy are then updated. With both counters equal,
                    // getDraftCountForOnlineAndOffline yields that same number whatever the
                    // connectivity.
                    if (data != null && data.hasExtra("draftsCount")) {
                        val draftsCount = data.getIntExtra("draftsCount", eFolder.draftCount)
                        val isLoading = data.getBooleanExtra("isLoading", false)
                        if (!isLoading) {
                            eFolder.draftCount = draftsCount
                            eFolder.draftCountOffline = draftsCount
                            ECheckListDownloadManager.updateDraftsCount(
                                eFolder.taskListID,
                                getDraftCountForOnlineAndOffline(eFolder, this@MyEFoldersListHomeScreen)
                            )
                            RealmManager.saveSingleEFolderToRealm(eFolder)
                        }
                    }
                    // Schedules a fresh download. The download time, downloaded flag and status
                    // are reset and downloadRequired is set, which makes
                    // EFolderSingleItemComposable call performAssetsDownload on its next
                    // composition. Progress is reset to 0 so the row is not treated as
                    // mid-download.
                    if (data != null && data.hasExtra("efolderToDownload")) {
                        val eLabelRidToDownload = data.getStringExtra("efolderToDownload") ?: ""
                        eFolderViewModel.elabelRidToRefresh = eLabelRidToDownload
                        eFolder.downloadTime = ""
                        eFolder.isEFolderDownloaded = false
                        eFolder.taskStatus = "To Do"
                        eFolder.downloadRequired = true
                        RealmManager.deleteLocalDraftAndRelevantAssets(
                            eFolder,
                            deleteAssets = true,
                            shouldCancelJobs = false
                        )
                        ECheckListDownloadManager.updateDownloadProgress(
                            eFolder.downloadIdentity,
                            0F
                        )
                        eFolderViewModel.getEFolderList()
                    }
                    // A message means the downloaded copy was discarded. It is shown, local drafts
                    // and assets are removed, progress is reset and the list reloads. The early
                    // return skips the taskStatus and shouldDeleteOfflineData extras for this
                    // result.
                    if (data != null && data.hasExtra("message")) {
                        val message = data.getStringExtra("message")
                        Ut.showSuccessMessageInHandler(message)
                        eFolder.downloadTime = ""
                        eFolder.isEFolderDownloaded = false
                        eFolder.taskStatus = "To Do"
                        RealmManager.deleteLocalDraftAndRelevantAssets(
                            eFolder,
                            deleteAssets = true,
                            shouldCancelJobs = false
                        )
                        ECheckListDownloadManager.updateDownloadProgress(
                            eFolder.downloadIdentity,
                            0F
                        )
                        eFolderViewModel.getEFolderList()
                        return
                    }
                    // taskStatus comes either as a plain status or as "status#taskListID".
                    // Example: the e-folder has "To Do" and id 42, and the extra is "In
                    // Progress#42". "To Do#42" differs, so the status becomes "In Progress", is
                    // saved if the e-folder is downloaded, and the list reloads. An extra of "To
                    // Do#42" changes nothing.
                    if (data != null && data.hasExtra("taskStatus")) {
                        val taskStatus = data.getStringExtra("taskStatus")
                        if (eFolder.taskStatus != taskStatus) {
                            if (taskStatus != null && taskStatus.contains("#")) {
                                if ("${eFolder.taskStatus}#${eFolder.taskListID}" != taskStatus) {
                                    eFolder.taskStatus = taskStatus.split("#")[0]
                                    if (eFolder.isEFolderDownloaded)
                                        RealmManager.saveSingleEFolderToRealm(eFolder)
                                    eFolderViewModel.getEFolderList()
                                }
                            } else {
                                // A plain status is applied only when the selected e-folder's
                                // taskListID appears in the loaded eFolders list; each matching
                                // entry triggers its own save and reload.
                                for (modal in eFolderViewModel.eFolders) {
                                    if (modal.taskListID == eFolder.taskListID) {
                                        eFolder.taskStatus = taskStatus
                                        if (eFolder.isEFolderDownloaded)
                                            RealmManager.saveSingleEFolderToRealm(eFolder)
                                        eFolderViewModel.getEFolderList()
                                    }
                                }
                            }
                        }
                    } else if (data != null && data.hasExtra("shouldDeleteOfflineData")) {
                        RealmManager.deleteLocalDraftAndRelevantAssets(
                            eFolder,
                            deleteAssets = true,
                            shouldCancelJobs = false
                        )
                        eFolderViewModel.getEFolderList()
                    }
                }
            } catch (exep: Exception) {
                Log.e("videoModelError:", exep.message.toString())
            }
        }
    }
}

@Composable
fun MyEFoldersScreenComposable(eFolderViewModel: EFolderViewModel, innerPadding: PaddingValues) {
    // Context comes from composition and is used both for the connectivity service and for the
    // initial connection check.
    val context = LocalContext.current

    // Emits the connectivity state whenever the network becomes available or is lost
    val networkStatusFlow = callbackFlow<Boolean> {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(true)
            }

            override fun onLost(network: Network) {
                trySend(false)
            }
        }
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build(),
            networkCallback
        )
        awaitClose {
            connectivityManager.unregisterNetworkCallback(networkCallback)
        }
    }
    // The initial value comes from Ut.isDeviceConnectedToInternet and is used until the network
    // callback emits true or false.
    val isConnected by networkStatusFlow.collectAsState(
        initial = Ut.isDeviceConnectedToInternet(context)
    )

    // Both branches lay out the same column. The connection state only reaches ShowScreenView as
    // withFilterChips, so filter chips render only while connected.
    if (isConnected) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(innerPadding)
        ) {
            ShowScreenView(eFolderViewModel, isConnected)
        }
    } else {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(innerPadding)
        ) {
            ShowScreenView(eFolderViewModel, isConnected)
        }
    }
}

/**
 * Main list body: header with filter launcher, an optional remaining-submissions card, the filter
 * chip row, and either a no-records message or the lazy list of e-folder rows.
 */
@Composable
fun EFolderComposable(
    model: EFolderViewModel,
    withFilterChips: Boolean,
) {
    val context = LocalContext.current
    // displayedEFolders is the list the rows index into; EFolderSingleItemComposable also reads
    // its neighbours by index to decide section headers.
    val eFolders = model.displayedEFolders

    val isLoading = model.isLoading
    val filterRefresh = model.filterRefresh

    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The filter action opens FilterComposableNew for a result with request code 1168, handled
        // in the activity's onActivityResult. It sends the current filter, or an empty one, plus
        // the label list and filter options. The context must be an Activity for the cast to
        // succeed.
        ScreenHeader(
            context.getString(R.string.my_efolders_translated),
            model.showFilters,
            withFilterChips,
            {
                val intent = Intent(context, FilterComposableNew::class.java)
                intent.putExtra("FilterType", "MYGENERAL")
                intent.putExtra("SelectedFilters", model.selectedFilter ?: SelectedFilters())
                intent.putExtra("FilterTypes", getFilterTypesEFolder(context))
                intent.putExtra("FilterListModel", model.filtersHelper.filterListModel)
                (context as Activity).startActivityForResult(intent, 1168)
            }
        )
        // The remaining-submission model is read from Realm and the admin flag from preferences on
        // every composition of this list.
        val remainingSubmissionModel = RealmManager.getRemainingSubmissionModel()
        val showError =
            PreferenceConnector.readBoolean(context, "iseChecklistAdminPermission", false)
        // The card needs the admin flag plus either showSubmissionView or no connection. A loaded
        // model must not report -1 remaining submissions. A null model passes this test but then
        // renders nothing, because the inner block needs a non-null model and percentage.
        if (
            (showError && model.showSubmissionView && (remainingSubmissionModel == null || remainingSubmissionModel.remainingSubmission != -1)) ||
            ((!Ut.isDeviceConnectedToInternet((context)) && (showError)) && (remainingSubmissionModel == null || remainingSubmissionModel.remainingSubmission != -1))
        ) {
            if (remainingSubmissionModel != null) {
                val percentage = remainingSubmissionModel.remainingSubmissionPercentage
                if (percentage != null) {
                    // Example: percentage 15 selects the red card showing the remaining count;
                    // percentage 60, or -1, falls through to the green card.
                    when {
                        percentage != -1 && percentage <= 20 -> {
                            SubmissionAvailableCard(
                                remainingSubmissionModel.remainingSubmission.toString(),
                                MyColors.redF0E0E3, MyColors.redF0C1C4, MyColors.normalRed
                            )
                        }

                        else -> {

                            val displayString = if (remainingSubmissionModel.remainingSubmission == -1) {
                                stringResource(R.string.unlimited)
                            } else {
                                remainingSubmissionModel.remainingSubmission.toString()
                            }

                            SubmissionAvailableCard(
                                displayString,
                                MyColors.greenE4F0F0, MyColors.greenCDECE6, MyColors.normalGreen
                            )
                        }
                    }
                }
            }
        }


        // key(filterRefresh) discards and rebuilds the chip row whenever the reset chip flips
        // filterRefresh, so cleared filters vanish even if no other state read here changed.
        if (model.showFilters && withFilterChips) {
            key(filterRefresh) {
                ShowChips(model)
            }
        }
        // Any non-empty errorMessage replaces the whole list with the no-records message.
        if (model.errorMessage.isNotEmpty()) {
            ShowNoRecords(context.getString(R.string.no_records_found_translated))
        } else {
            // While loading, getCountEFolders reports 15 slots, but each slot draws nothing
            // because the row is skipped when isLoading is true.
            LazyColumn(
                modifier = Modifier
                    .fillMaxHeight()
                    .background(MyColors.f1f1f1),
                content = {
                    items(getCountEFolders(isLoading, eFolders)) { index ->
                        if (!isLoading) {
                            EFolderSingleItemComposable(eFolders[index], index, model)
                        }
                    }
                }
            )
        }
    }

}

/**
 * Runs on each composition: loads filter options only when the filter list model is empty, clears
 * errorMessage, calls fetchData, then draws EFolderComposable. withFilterChips carries the
 * connection state from MyEFoldersScreenComposable.
 */
@Composable
fun ShowScreenView(eFolderViewModel: EFolderViewModel, withFilterChips: Boolean) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MyColors.f1f1f1),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (eFolderViewModel.filtersHelper.filterListModel.checkIfFilterEmpty()) {

            eFolderViewModel.fetchFilters()
        }
        eFolderViewModel.errorMessage = ""
        eFolderViewModel.fetchData()
        EFolderComposable(
            eFolderViewModel, withFilterChips
        )
    }
}

/**
 * Builds the eight localized filter labels, in this fixed order, sent to the filter screen as the
 * "FilterTypes" extra.
 */
fun getFilterTypesEFolder(context: Context): ArrayList<String> {

    val filterTypes = ArrayList<String>()
    filterTypes.add(context.getString(R.string.search_title))
    filterTypes.add(context.getString(R.string.eFolderType))
    filterTypes.add(context.getString(R.string.eFolders_and_echecklists))
    filterTypes.add(context.getString(R.string.eFolder_site_location))
    filterTypes.add(context.getString(R.string.eFolder_department))
    filterTypes.add(context.getString(R.string.tag1))
    filterTypes.add(context.getString(R.string.tag2))
    filterTypes.add(context.getString(R.string.tag3))
    return filterTypes
}


/**
 * Pill-shaped reset control. Both the Row and the Icon are clickable, so a tap on the icon is
 * taken by the icon's own handler and a tap elsewhere in the row by the row's. Either way onClick
 * runs once per tap.
 */
@Composable
fun ResetChip(
    onClick: () -> Unit,
) {
    val context = LocalContext.current
    Surface(
        modifier = Modifier
            .wrapContentWidth()
            .wrapContentHeight()
            .border(
                2.dp, MyColors.e8e8e8,
                RoundedCornerShape(50)
            ),
        shape = RoundedCornerShape(50),
        color = MyColors.f1f1f1,
    ) {
        Row(
            modifier = Modifier
                .wrapContentSize()
                .padding(start = 10.dp, top = 7.5f.dp, end = 14.dp, bottom = 7.5f.dp)
                .clickable { onClick() },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Icon(
                imageVector = Icons.Outlined.Cancel,
                contentDescription = context.getString(R.string.reset_translated),
                modifier = Modifier
                    .size(25.dp)
                    .clickable {
                        onClick()
                    },
                tint = Color.Black
            )
            Spacer(modifier = Modifier.width(10.dp))
            Text(
                text = stringResource(R.string.reset_translated),
                color = Color.Black,
                fontSize = 12.sp
            )
        }
    }
}

/**
 * Emits the reset chip followed by one chip per non-empty filter field. It is called inside
 * ShowChips' scrolling Row, so the chips lay out horizontally.
 */
@Composable
fun AddScrollableChipsInsideRow(eFolderViewModel: EFolderViewModel) {

    val context = LocalContext.current
    val filters = eFolderViewModel.selectedFilter
    // Reset swaps in an empty SelectedFilters and clears error and loading state. Flipping
    // filterRefresh rebuilds the chip row through EFolderComposable's key. A running fetch is
    // cancelled before the unfiltered list is requested.
    ResetChip(onClick = {
        eFolderViewModel.selectedFilter = SelectedFilters()
        eFolderViewModel.errorMessage = ""
        eFolderViewModel.isLoading = false
        eFolderViewModel.filterRefresh = !eFolderViewModel.filterRefresh
        eFolderViewModel.cancelFetch()
        eFolderViewModel.getEFolderList()
    })

    if (filters.title.isNotEmpty()) {
        AddChips(
            context.getString(R.string.title) + ":",
            filters.title
        )
    }

    // e-Folder and checklist filters
    if (filters.eFolderNameText.isNotEmpty()) {
        AddChips(
            context.getString(R.string.e_Folder_label) + ":",
            filters.eFolderNameText
        )

        // The checklist chip is nested under the e-folder name check, so it appears only when an
        // e-folder name is also selected.
        if (filters.eChecklistText.isNotEmpty()) {
            AddChips(
                context.getString(R.string.e_check_list) + ":",
                filters.eChecklistText.replace("|", ", ")
            )
        }
    }

    // e-Folder Type filter
    if (filters.eFolderTypeName.isNotEmpty()) {
        AddChips(
            context.getString(R.string.eFolderType) + ":",
            filters.eFolderTypeName
        )
    }

    // Site location filter
    if (filters.siteLocation.isNotEmpty()) {
        AddChips(
            context.getString(R.string.eFolder_site_location) + ":",
            filters.siteLocation
        )
    }

    // Department filter
    if (filters.department.isNotEmpty()) {
        AddChips(
            context.getString(R.string.eFolder_department) + ":",
            filters.department
        )
    }

    // Additional tags
    if (filters.eFolderSiteLocation.isNotEmpty()) {
        // The tag1 label shows eFolderSiteLocation, tag2 shows organisation and tag3 shows region,
        // as paired here.
        AddChips(
            context.getString(R.string.tag1) + ":",
            filters.eFolderSiteLocation.replace("|", ", ")
        )
    }

    if (filters.organisation.isNotEmpty()) {
        AddChips(
            context.getString(R.string.tag2) + ":",
            filters.organisation.replace("|", ", ")
        )
    }

    if (filters.region.isNotEmpty()) {
        AddChips(
            context.getString(R.string.tag3) + ":",
            filters.region.replace("|", ", ")
        )
    }
}

/**
 * Adds a 10dp gap before each chip and turns every comma in the value into " | " before handing it
 * to NestedChip.
 */
@Composable
fun AddChips(title: String, value: String) {
    Spacer(modifier = Modifier.width(10.dp))
    NestedChip(
        title, value.replace(",", " | ")
    )
}

/**
 * Draws the white, horizontally scrolling chip row only when at least one of eight filter fields
 * is set.
 */
@Composable
fun ShowChips(eFolderViewModel: EFolderViewModel) {

    val selectedFilters = eFolderViewModel.selectedFilter
    val title = selectedFilters.title
    val eFolderType = selectedFilters.eFolderType
    val eFolderName = selectedFilters.eFolderNameText
    val siteLocation = selectedFilters.siteLocation
    val department = selectedFilters.department
    val eFolderSiteLocation = selectedFilters.eFolderSiteLocation
    val organisation = selectedFilters.organisation
    val region = selectedFilters.region

    // This test uses eFolderType, while the chip itself shows eFolderTypeName. eChecklistText is
    // not tested, which matches its chip only appearing when eFolderNameText is set.
    val shouldShowChips = title.isNotEmpty() ||
            eFolderType.isNotEmpty() ||
            eFolderName.isNotEmpty() ||
            siteLocation.isNotEmpty() ||
            department.isNotEmpty() ||
            eFolderSiteLocation.isNotEmpty() ||
            organisation.isNotEmpty() ||
            region.isNotEmpty()

    if (shouldShowChips) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // horizontalScroll lets a long chip list run off screen and be scrolled rather than
            // wrapped.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(10.dp)
                    .background(Color.White)
                    .horizontalScroll(rememberScrollState())
            ) {
                AddScrollableChipsInsideRow(eFolderViewModel)
                Divider()
            }
        }
    }


}

/**
 * One filter chip: the label text followed by the value rendered through Chips on a white
 * background, inside a bordered rounded pill.
 */
@Composable
fun NestedChip(
    title: String,
    value: String
) {
    Surface(
        modifier = Modifier
            .wrapContentWidth()
            .wrapContentHeight()
            .border(
                2.dp, MyColors.e8e8e8,
                RoundedCornerShape(50)
            ),
        shape = RoundedCornerShape(50),
        color = MyColors.f1f1f1,
    ) {
        Row(
            modifier = Modifier.padding(
                start = 10.dp,
                top = 6.dp,
                end = 12.dp,
                bottom = 6.dp
            ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = title,
                color = Color.Black,
                fontSize = 12.sp
            )
            Spacer(modifier = Modifier.width(10.dp))
            Chips(value, Color.White)
        }
    }
}

/**
 * One card per e-folder. Taps are routed by download progress, downloaded state and drafts setting
 * to a warning, a bottom sheet, a dialog or navigation. The card shows a status-dependent icon,
 * title and subtitle. During composition it may also start or resume the e-folder's asset
 * download.
 */
@Composable
fun EFolderSingleItemComposable(
    eFolder: Task,
    index: Int,
    viewModel: EFolderViewModel
) {

    // Four remembered flags, one per popup drawn at the end of this function. Each is cleared by
    // its popup's dismiss callback or by the content it is handed.
    var showAlreadyDownloaded = remember {
        mutableStateOf(false)
    }
    var showNoDrafts = remember {
        mutableStateOf(false)
    }


    val context = LocalContext.current

    var showDownloadPrompt = remember { mutableStateOf(false) }
    var showStartPrompt = remember { mutableStateOf(false) }


    // Result handling for this launcher. Resultcode 0 is RESULT_CANCELED, so Back is handled too.
    // Unlike the activity's onActivityResult, the four extras are checked independently, with no
    // early return, and the offline draft count is recounted from Realm.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK || result.resultCode == 0) {
            if (result?.data != null && result.data?.hasExtra("draftsCount") == true) {
                val draftCount = result.data?.getIntExtra("draftsCount", eFolder.draftCount)
                val isLoading = result.data?.getBooleanExtra("isLoading", false)
                if (!isLoading!!) {
                    val onlineDrafts =
                        RealmManager.getLocalCreatedDraftsCount(
                            Ut.getUserID(App.getContext()),
                            eFolder.taskListID
                        )
                    val offlineDrafts =
                        RealmManager.getAllDownloadedDraftsCount(
                            Ut.getUserID(App.getContext()),
                            eFolder.taskListID
                        )
                    // The returned draft count wins. The fallback of current count plus locally
                    // created drafts applies only if the safe-call chain produced null.
                    eFolder.draftCount =
                        (draftCount
                            ?: (eFolder.draftCount + onlineDrafts.count()))

                    eFolder.draftCountOffline =
                        offlineDrafts.count()
                    ECheckListDownloadManager.updateDraftsCount(
                        eFolder.taskListID,
                        getDraftCountForOnlineAndOffline(eFolder, context),
                    )
                    RealmManager.saveSingleEFolderToRealm(eFolder)
                }

            }
            if ((result?.data != null && result.data?.hasExtra("message") == true)) {
                Ut.showSuccessMessageInHandler(
                    result.data?.getStringExtra("message")
                )
                eFolder.downloadTime = ""
                eFolder.isEFolderDownloaded = false
                eFolder.taskStatus = "To Do"
                RealmManager.deleteLocalDraftAndRelevantAssets(eFolder, true, false)
                ECheckListDownloadManager.updateDownloadProgress(
                    eFolder.downloadIdentity, 0f
                )

                viewModel.getEFolderList()
            }
            if ((result?.data != null && result.data?.hasExtra("taskStatus") == true)) {
                eFolder.taskStatus = result.data?.getStringExtra("taskStatus") ?: null
                viewModel.getEFolderList()
            }
            if ((result?.data != null && result.data?.hasExtra("shouldDeleteOfflineData") == true)) {
                RealmManager.deleteLocalDraftAndRelevantAssets(eFolder, true, false)
                viewModel.getEFolderList()
            }
        }
    }
    // Read once per composition. Progress 0 (idle) and 1 (finished) count as not downloading; any
    // value in between means a download is running.
    val downloadProgress =
        ECheckListDownloadManager.getDownloadProgress(eFolder.downloadIdentity)

    // Card tap. Example: progress 0.4 shows the wait warning. A downloaded, idle e-folder without
    // drafts opens the re-download/remove sheet. Otherwise the e-folder is selected, and
    // drafts-enabled e-folders with drafts open the drafts screen. Drafts-enabled ones without
    // drafts open the start sheet, and e-folders without drafts navigate directly.
    Card(
        onClick = {
            if (eFolder.areAssetsDownloading || (downloadProgress != 0f && downloadProgress != 1f)) {

                Ut.showWarningMessageInHandler(
                    context.getString(R.string.please_wait_while_downloading)
                )

            } else if (eFolder.isEFolderDownloaded && !eFolder.areAssetsDownloading && !eFolder.isAllowDrafts
            ) {

                showDownloadPrompt.value = true

            } else {
                viewModel.selectedEFolder = eFolder

                if (eFolder.isAllowDrafts) {

                    if (getDraftCountForOnlineAndOffline(eFolder, context) > 0) {
                        navigateToDraftsDetailsScreen(
                            context,
                            eFolder,
                            getTabName(eFolder),
                            launcher
                        )
                    } else {
                        showStartPrompt.value = true
                    }

                } else {
                    navigateToDraftsDetailsScreen(
                        context,
                        eFolder,
                        getTabName(eFolder),
                        launcher
                    )
                }
            }
        },
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White, contentColor = Color.Black),
        modifier = Modifier.padding(
            start = 10.dp,
            top = if (index == 0) 10.dp else 5.dp,
            end = 10.dp,
            bottom = 5.dp
        )
    ) {
        // The Row's clickable is applied after its padding, so taps inside the content reach this
        // handler. Taps on the padded band reach the Card's onClick. This path matches the card's
        // except that it raises showAlreadyDownloaded and, for zero drafts, the new-draft dialog.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 5.dp)
                .background(Color.Transparent)
                .padding(8.dp)
                .clickable(
                    onClick = {
                        if (eFolder.areAssetsDownloading || (downloadProgress != 0f && downloadProgress != 1f)) {

                            Ut.showWarningMessageInHandler(
                                context.getString(R.string.please_wait_while_downloading)
                            )

                        } else if (eFolder.isEFolderDownloaded && !eFolder.areAssetsDownloading && !eFolder.isAllowDrafts
                        ) {

                            showAlreadyDownloaded.value = true

                        } else {
                            viewModel.selectedEFolder = eFolder

                            if (eFolder.isAllowDrafts) {

                                if (getDraftCountForOnlineAndOffline(eFolder, context) > 0) {
                                    navigateToDraftsDetailsScreen(
                                        context,
                                        eFolder,
                                        getTabName(eFolder),
                                        launcher
                                    )
                                } else {
                                    showNoDrafts.value = true
                                }

                            } else {
                                navigateToDraftsDetailsScreen(
                                    context,
                                    eFolder,
                                    getTabName(eFolder),
                                    launcher
                                )
                            }
                        }
                    }
                )
        ) {
            // The weights 0.1, 0.7 and 0.2 split the row into icon, text and status columns.
            Box(
                modifier = Modifier
                    .weight(0.1f),
                contentAlignment = Alignment.CenterStart
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,


                    ) {
                    // A downloaded e-folder gets a white circular tick badge overlaid on the
                    // download icon; otherwise the plain icon is shown.
                    if (eFolder.isEFolderDownloaded) {
                        Box {
                            Icon(
                                Icons.Outlined.Downloading,
                                contentDescription = "",
                                tint = MyColors.black3B3C40,
                                modifier = Modifier
                                    .padding(end = 10.dp)
                                    .size(30.dp)
                            )
                            Box(
                                modifier = Modifier
                                    .padding(start = 2.dp, top = 2.dp)
                                    .size(20.dp)
                                    .background(
                                        color = MyColors.white,
                                        shape = RoundedCornerShape(
                                            topStart = 100.dp,
                                            topEnd = 100.dp,
                                            bottomStart = 100.dp,
                                            bottomEnd = 100.dp
                                        )
                                    )
                            ) {
                                Icon(
                                    Icons.Outlined.Done,
                                    contentDescription = "",
                                    tint = MyColors.tick,
                                    modifier = Modifier

                                        .size(15.dp)
                                )
                            }
                        }
                    } else {
                        Icon(
                            Icons.Outlined.Downloading,
                            contentDescription = "",
                            tint = MyColors.black3B3C40,
                            modifier = Modifier.size(30.dp)
                        )
                    }
                }
            }

            Column(
                modifier = Modifier.weight(0.7f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Organisation-level lists get section headers from the previous item. Example:
                // downloaded states [yes, yes, no, no] put "Downloaded" above item 0 and "To Do"
                // above item 2. This assumes displayedEFolders is grouped by downloaded state and
                // indexed as the LazyColumn renders it.
                if (eFolder.isOrgLevel) {

                    if ((index == 0 && eFolder.isEFolderDownloaded) || (index != 0 && eFolder.isEFolderDownloaded && viewModel.displayedEFolders[index - 1].isEFolderDownloaded != true)) {

                        TextComposableLight(context.getString(R.string.downloaded), modifier = Modifier.padding(bottom = 10.dp))
                    } else if ((index == 0 && !eFolder.isEFolderDownloaded) || (index != 0 && !eFolder.isEFolderDownloaded && viewModel.displayedEFolders[index - 1].isEFolderDownloaded == true)) {

                        TextComposableLight(context.getString(R.string.To_DO), modifier = Modifier.padding(bottom = 10.dp))
                    }
                }
                TextComposableBlackBody(eFolder.translatedTaskTitle ?: "")
                // The subtitle is the download time, a download prompt, or the live percentage
                // while progress is between 0 and 1.
                TextComposableLight(
                    getMessageInfoAccordingToEFolderStatus(
                        eFolder,
                        downloadProgress,
                        LocalContext.current
                    )
                )

            }
            Column(
                modifier = Modifier
                    .weight(0.2f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {

                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 5.dp),
                    contentAlignment = Alignment.Center
                ) {

                    // Status tap, checked in order. A drafts-enabled e-folder with no drafts opens
                    // the new-draft dialog; an idle but still-flagged download shows the warning.
                    // A downloaded e-folder without drafts opens the start sheet. When idle, a
                    // non-downloaded e-folder asks to download and a downloaded one opens the
                    // start sheet. A running download, e.g. at progress 0.5, is cancelled.
                    Row(
                        horizontalArrangement = Arrangement.End,
                        modifier = Modifier
                            .clickable(onClick = {

                                // If there are no drafts for a downloaded or online eFolder
                                val eFolderDownloaded = eFolder.isEFolderDownloaded
                                val allowDraftsError =
                                    eFolder.isAllowDrafts && getDraftCountForOnlineAndOffline(
                                        eFolder,
                                        context
                                    ) <= 0
                                if (allowDraftsError) {
                                    showNoDrafts.value = true
                                } else if (eFolder.areAssetsDownloading && (downloadProgress == 0f || downloadProgress == 1f)) {
                                    Ut.showWarningMessageInHandler(
                                        context.getString(R.string.please_wait_while_downloading)
                                    )
                                } else if (eFolderDownloaded && !eFolder.areAssetsDownloading && !eFolder.isAllowDrafts
                                ) {

                                    showStartPrompt.value = true

                                } else if (downloadProgress == 0f || downloadProgress == 1f) {

                                    if (!eFolderDownloaded)
                                        showDownloadPrompt.value = true

                                    else
                                        showStartPrompt.value = true

                                } else
                                    ECheckListDownloadManager.cancelCoroutine(eFolder.downloadIdentity)


                            })

                    ) {
                        // Unknown status strings map to an empty label in getStatusToShowOnScreen.
                        AppUtilities.callTextComposable(
                            getStatusToShowOnScreen(
                                eFolder.taskStatus ?: "",
                                LocalContext.current
                            ),
                            MyColors.statusYellow,
                            MyColors.colorWhite,
                            modifier = Modifier.wrapContentWidth(),
                            style = MaterialTheme.typography.bodyMedium
                        )

                        // The assignee ID is compared as a string with the current user's ID; when
                        // they differ the no-account icon replaces the download-state icon.
                        Icon(
                            if ((eFolder.assigneeUserID.toString() != Ut.getUserID(App.getContext())))
                                Icons.Outlined.NoAccounts
                            else
                                getIconAccordingToEFolderInfo(eFolder, downloadProgress),
                            contentDescription = "",
                            modifier = Modifier
                                .size(25.dp),
                            tint = Color.Black
                        )
                    }
                }
            }
        }
    }
    // showDownloadPrompt and showAlreadyDownloaded open the same sheet content; each hands its own
    // flag so the content can close the sheet that opened it.
    for (flag in listOf(showDownloadPrompt, showAlreadyDownloaded)) if (flag.value)
        ModalBottomSheet(onDismissRequest = { flag.value = false }) { EFolderBottomSheetContent(eFolder, context, viewModel, flag).Content() }
    if (showStartPrompt.value)
        ModalBottomSheet(onDismissRequest = { showStartPrompt.value = false }) { with(StartEFolderBottomSheetContent(eFolder, viewModel, context, launcher, showStartPrompt)) { Content() } }
    if (showNoDrafts.value)
        // The dialog content reassigns selectedEFolder each time it composes, so actions in
        // NewDraftSheetContent apply to this row's e-folder.
        Dialog(onDismissRequest = { showNoDrafts.value = false }) { viewModel.selectedEFolder = eFolder; NewDraftSheetContent(eFolder, viewModel, context, launcher, showNoDrafts).Content() }

    // Download start runs in composition. A flagged, uncancelled download restarts only when the
    // manager has no progress above 0, so a running download is not started twice.
    if (eFolder.areAssetsDownloading && !eFolder.isDownloadingCancelled) {
        Log.e("ReDownload-", "Yes")
        if (ECheckListDownloadManager.getDownloadProgress(eFolder.downloadIdentity) > 0f) {
            Log.e("Already Downloading-", "Yes")

        } else {

            viewModel.performAssetsDownload(eFolder, context)

        }
    } else if (eFolder.downloadRequired) {
        eFolder.downloadRequired = false

        viewModel.performAssetsDownload(
            eFolder,
            context
        )
    }
}

/**
 * Sheet for an already-downloaded e-folder: title, the "downloaded at" text joined directly to
 * downloadTime, and buttons that report DOWNLOAD or DELETE to the caller.
 */
@Composable
fun EFolderBottomSheetComposable(
    eFolder: Task,
    onButtonClick: (EFolderClickActions) -> Unit
) {
    val context = LocalContext.current
    Box(
        modifier = Modifier
            .padding(top = 3.dp, bottom = 16.dp)
            .background(MyColors.white)
    ) {
        Column(
            modifier = Modifier.padding(start = 10.dp, bottom = 10.dp)
        ) {
            Row(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = eFolder.translatedTaskTitle ?: "Title not found",
                    modifier = Modifier.padding(top = 10.dp, bottom = 10.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = TextStyle(
                        color = Color.Black,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                )
            }
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(MyColors.greyCFCFCF)
                    .padding(bottom = 10.dp)
            )
            Text(
                text = stringResource(R.string.e_folder_was_downloaded_at) + eFolder.downloadTime,
                modifier = Modifier.padding(top = 10.dp, bottom = 10.dp),
                style = TextStyle(
                    color = Color.DarkGray,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal
                )
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MyColors.white),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                ButtonComposable(
                    Modifier
                        .padding(end = 5.dp)
                        .weight(0.5f),
                    stringResource(R.string.re_download)
                ) {
                    onButtonClick(EFolderClickActions.DOWNLOAD)
                }
                OutlineButtonComposable(
                    Modifier
                        .padding(start = 5.dp, end = 10.dp)
                        .weight(0.5f),
                    stringResource(R.string.remove_downloads)
                ) {
                    onButtonClick(EFolderClickActions.DELETE)
                }
            }
        }
    }
}

/**
 * Sheet offering to start the e-folder online or from the downloaded copy. The chosen action goes
 * to onButtonClick, which runs the action.
 */
@Composable
fun StartEFolderBottomSheetComposable(
    downloadTime: String,
    eFolderTitle: String,
    onButtonClick: (EFolderClickActions) -> Unit
) {
    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(10.dp)
    ) {
        Row(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = eFolderTitle,
                modifier = Modifier.padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 15.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TextStyle(
                    color = Color.Black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold
                )
            )
        }
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(MyColors.greyCFCFCF)
        )
        Row(
            modifier = Modifier.background(MyColors.white),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier.padding(start = 10.dp, top = 10.dp, bottom = 10.dp),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    Icons.Outlined.Folder,
                    contentDescription = "",
                    modifier = Modifier.size(30.dp),
                    tint = MyColors.black
                )
            }
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(10.dp)
                    .align(Alignment.CenterVertically)
                    .clickable {
                        // The online start is reported only when Ut.isDeviceConnectedToInternet
                        // returns true; otherwise an error message is shown and no action is sent.
                        if (Ut.isDeviceConnectedToInternet(App.getContext())) {
                            onButtonClick(EFolderClickActions.START_EFOLDER_ONLINE)
                        } else {
                            Ut.showErrorMessageInHandler(Messages.getNoInternet())
                        }
                    }
            ) {
                TextComposableBlackBody(
                    stringResource(R.string.start_e_folder),
                    Modifier.padding(bottom = 5.dp)
                )
                TextComposableLight(stringResource(R.string.internet_is_required))
            }
        }
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(MyColors.greyCFCFCF)
        )
        Spacer(modifier = Modifier.height(7.dp))
        Row(modifier = Modifier.background(MyColors.white)) {
            Box(modifier = Modifier.padding(10.dp)) {
                Icon(
                    Icons.Default.MobileFriendly,
                    contentDescription = "",
                    modifier = Modifier.size(30.dp),
                    tint = MyColors.black
                )
            }
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(top = 10.dp)
                    .align(Alignment.CenterVertically)
                    .clickable {
                        onButtonClick(EFolderClickActions.START_EFOLDER_OFFLINE)
                    }
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 3.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    TextComposableBlackBody(
                        stringResource(R.string.start_downloaded_efolder_offline),
                        Modifier.weight(1f)
                    )
                    // The sync icon has its own clickable inside the clickable offline column. A
                    // tap on the icon sends RE_DOWNLOAD only, and START_EFOLDER_OFFLINE is not
                    // sent for that tap.
                    Icon(
                        Icons.Outlined.Sync,
                        contentDescription = null,
                        modifier = Modifier
                            .size(30.dp)
                            .clickable {
                                println("Icon clicked")
                                onButtonClick(EFolderClickActions.RE_DOWNLOAD)
                            },
                        tint = MyColors.black
                    )
                }
                // The download time is appended in bold black after the grey explanatory text.
                Text(
                    text = buildAnnotatedString {
                        append(stringResource(R.string.it_can_be_accessed_without_internet))
                        withStyle(
                            SpanStyle(color = Color.Black, fontWeight = FontWeight.SemiBold)
                        ) {
                            append(downloadTime)
                        }
                    },
                    modifier = Modifier.padding(end = 15.dp, bottom = 10.dp),
                    color = MyColors.grey_8f8f8f,
                    fontSize = 12.sp,
                    style = TextStyle(lineHeight = 1.5.em)
                )
            }
        }
    }
}

/**
 * Blocking confirmation: it cannot be dismissed by tapping outside. Only the positive button sends
 * DELETE; cancel just closes the dialog.
 */
fun showDeleteConfirmationAlertForDraft(
    context: Context,
    alertMessage: String,
    onButtonClick: (EFolderClickActions) -> Unit
) {
    val builder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
    builder.setCancelable(false)
    builder.setMessage(alertMessage)
    builder.setTitle(context.getString(R.string.warning_translated_alert))
    builder.setPositiveButton(context.getString(R.string.yes_remove_data)) { dialog, _ ->
        onButtonClick(EFolderClickActions.DELETE)
        dialog.dismiss()
    }
    builder.setNegativeButton(context.getString(R.string.cancel_translated)) { dialog, _ ->
        dialog.dismiss()
    }
    builder.show()
}

/**
 * Downloaded e-folders open under the general tab name, all others under my-to-do; the value is
 * used only in the direct-navigation branch of navigateToDraftsDetailsScreen.
 */
fun getTabName(eFolder: Task): String {
    return if (eFolder.isEFolderDownloaded)
        eFolderEnums.sGeneralTab
    else
        eFolderEnums.sMyToDO
}


/**
 * Returns draftCount when Ut.isDeviceConnectedToInternet reports a connection, otherwise
 * draftCountOffline; callers use it to decide between the drafts screen and a start prompt.
 */
fun getDraftCountForOnlineAndOffline(
    eFolder: Task,
    context: Context
): Int {

    return if (Ut.isDeviceConnectedToInternet(context)) {
        eFolder.draftCount
    } else
        eFolder.draftCountOffline
}

/**
 * Example: progress 0 with a downloaded, idle e-folder, or any non-empty downloadTime, gives the
 * device icon. Progress 0 otherwise gives the download icon. Progress 0.3 gives the clear icon,
 * which marks the status tap as cancel.
 */
fun getIconAccordingToEFolderInfo(
    eFolder: Task,
    downloadProgress: Float
): ImageVector {

    return if (downloadProgress == 0f || downloadProgress == 1f) {
        if ((eFolder.isEFolderDownloaded && !eFolder.areAssetsDownloading) || eFolder.downloadTime.isNotEmpty()) {
            Icons.Filled.MobileFriendly
        } else {
            Icons.Filled.Download
        }
    } else {
        Icons.Filled.Clear
    }
}

/**
 * Example: progress 0.374 gives the downloading label plus "37%", because the scaled value 37.4 is
 * truncated by toInt.
 */
fun getMessageInfoAccordingToEFolderStatus(
    eFolder: Task,
    downloadProgress: Float,
    context: Context
): String {

    return if (downloadProgress == 0f || downloadProgress == 1f) {
        if (eFolder.downloadTime.isNotEmpty()) {
            eFolder.downloadTime
        } else {
            context.getString(R.string.download_translated)
        }
    } else {
        context.getString(R.string.downloading) + " " + (downloadProgress * 100).toInt() + "%"
    }
}


/**
 * Opens the e-folder for a result with request code 1166, handled by the activity's
 * onActivityResult. Drafts-enabled e-folders go to EFolderDraftsScreen, all others straight to the
 * assets screen.
 */
fun navigateToDraftsDetailsScreen(
    context: Context,
    eFolder: Task,
    sTabName: String,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>
) {

    if (eFolder.isAllowDrafts) {
        // A not-yet-downloaded e-folder becomes the only entry in the download queue, with its
        // ELabel_RID as parent. Its downloadIdentity is reset to the current time, so progress is
        // tracked under a new key.
        if (!eFolder.isEFolderDownloaded) {
            ECheckListDownloadManager.eFoldersToBeDownLoaded.clear()
            ECheckListDownloadManager.parentEFolderRidToBeDownloaded = eFolder.ELabel_RID.toString()
            eFolder.downloadIdentity = System.currentTimeMillis().toString()
            ECheckListDownloadManager.eFoldersToBeDownLoaded.add(eFolder)
        }
        // navigateToAssetsScreen is read into the intent and then cleared, so it affects only this
        // one navigation.
        val navigateToAssestsScreen = eFolder.navigateToAssetsScreen
        val intent = Intent(context, EFolderDraftsScreen::class.java).apply {
            putExtra("taskListId", eFolder.taskListID)
            putExtra("elabelRid", eFolder.ELabel_RID.toString())
            putExtra("eFolderTitle", eFolder.taskTitle)
            putExtra("iconLogo", eFolder.orgLogo)
            putExtra("isParentEFolderDownloaded", eFolder.isEFolderDownloaded)
            putExtra("navigateToAssetsScreen", navigateToAssestsScreen)
        }
        eFolder.navigateToAssetsScreen = false

        (context as Activity).startActivityForResult(intent, 1166)
    } else {


        val intent = Intent(context, EFolderAssetsScreenComposable::class.java)
        // Recorded so that onResume can re-download this task's assets once when the refresh flag
        // is set.
        ECheckListDownloadManager.openedTask = eFolder
        var draftName = ""
        intent.apply {
            intent.putExtra("ScanIDcheck", "")
            intent.putExtra("TaskListID", eFolder.taskListID)
            intent.putExtra("eFolderTitle", eFolder.translatedTaskTitle)
            intent.putExtra("stabNameComposable", sTabName)
            intent.putExtra("itemId", eFolder.ItemID)
            intent.putExtra("assigneeUserID", "${eFolder.assigneeUserID}")
            // elabelRID is added only when present; the drafts branch always sends ELabel_RID as a
            // string.
            if (eFolder.ELabel_RID != null)
                intent.putExtra("elabelRID", eFolder.ELabel_RID)
            intent.putExtra("AssestsPosition", -1)
            intent.putExtra("clonedTime", eFolder.clonedTime)
            intent.putExtra("Migrated", eFolder.migrated)
            intent.putExtra("isDownloaded", eFolder.isEFolderDownloaded)
            // Only drafts e-folders pass their task title as draftsName; all others send an empty
            // string.
            if (eFolder.isDraftsEFolder) {
                eFolder?.taskTitle?.let {
                    draftName = it
                }
            }
            intent.putExtra("draftsName", draftName)
        }

        (context as Activity).startActivityForResult(intent, 1166)


    }


}

/**
 * Case-insensitive mapping from stored status text to a localized label. "In Progress" and
 * "InProgress" share one label, and anything unrecognised, including an empty status, yields "".
 */
fun getStatusToShowOnScreen(statusTitle: String, context: Context):String{

    return if (statusTitle.equals("All", true)) {
        context.getString(R.string.all)
    } else if (statusTitle.equals("In Progress", true) || statusTitle.equals(
            "InProgress",
            true
        )
    ) {
        context.getString(R.string.inprogress)
    } else if (statusTitle.equals("To Do", true)) {
        context.getString(R.string.to_do_translated)
    } else if (statusTitle.equals("Expired", true)) {
        context.getString(R.string.expired)
    } else if (statusTitle.equals("Expiring", true)) {
        context.getString(R.string.expiring)
    } else if (statusTitle.equals("Passed", true)) {
        context.getString(R.string.passed)
    } else if (statusTitle.equals("Failed", true)) {
        context.getString(R.string.failed)
    } else if (statusTitle.equals("Pending", true)) {
        context.getString(R.string.pending)
    } else {
        ""
    }

}
/**
 * While loading, 15 slots are reserved in the list; otherwise one slot per e-folder.
 */
fun getCountEFolders(isLoading: Boolean, eFolders: List<Task>): Int {
    return if (isLoading)
        15
    else
        eFolders.size
}
