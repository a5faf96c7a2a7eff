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

/**
 * Lists the user's eFolders and applies results coming back from child screens to the shared
 * EFolderViewModel.
 */
class MyEFoldersListHomeScreen : BaseActivityComposable() {

    private lateinit var eFolderViewModel: EFolderViewModel
    var searchText: String = ""
    /**
     * The view model is assigned inside the composition, not directly in onCreate, so a broadcast
     * can arrive before it exists; such a broadcast is ignored.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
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
                searchText = if (intent.hasExtra("searchText"))
                    intent.getStringExtra("searchText").toString()
                else
                    ""
                val repo: Repo = Repo(
                    userID = Ut.getUserID(this@MyEFoldersListHomeScreen),
                    orgID = Ut.getOrgID()
                )
                val viewModelFactory = EFolderViewModelFactory(
                    repo = repo,
                    eFolderTabType = EFolderTabType.EFolders,
                    translation = ApiTranslation(context = this@MyEFoldersListHomeScreen)
                )
                // ViewModelProvider returns the same instance on recomposition and configuration
                // change, so the factory only takes effect the first time.
                eFolderViewModel = ViewModelProvider(
                    this@MyEFoldersListHomeScreen,
                    viewModelFactory
                )[EFolderViewModel::class.java]
                // This runs each time this lambda recomposes, so the title filter is set again,
                // not just once.
                if (searchText.isNotEmpty()) {
                    eFolderViewModel.selectedFilter.setTitle(searchText)
                    eFolderViewModel.showFilters = true
                }
                Scaffold(
                    modifier = Modifier.fillMaxSize(),
                    contentWindowInsets = WindowInsets.safeDrawing,
                ) { innerPadding ->
                    MyEFoldersScreenComposable(
                        viewModel = eFolderViewModel,
                        innerPadding = innerPadding
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared and openedTask is nulled so the pending download starts only once
        // per request.
        if (Constants.refreshOfflineEFolderV2 && ECheckListDownloadManager.openedTask != null) {
            Constants.refreshOfflineEFolderV2 = false
            eFolderViewModel.performAssetsDownload(
                ECheckListDownloadManager.openedTask!!,
                this@MyEFoldersListHomeScreen
            )
            ECheckListDownloadManager.openedTask = null
        }
        val filter = IntentFilter("refreshEfolderList")
        // RECEIVER_NOT_EXPORTED exists from Android 13 and limits delivery to this app's own
        // broadcasts.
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
        // The receiver is registered in onResume, so list refreshes only happen while the screen
        // is in the foreground. unregisterReceiver throws if it was never registered, and that is
        // logged rather than rethrown.
        try {
            unregisterReceiver(receiver)
        } catch (e: Exception) {
            Log.e("EFoldersListHome", "Error unregistering receiver: ${e.message}")
        }
    }

    /**
     * The base context is wrapped so resources resolve in the user's chosen language.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(setLocalLanguage(newBase))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // CANCELED is handled too, so extras still apply when the child is closed with back.
        if (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED) {
            try {
                if (requestCode == 1168) {
                    val filter: SelectedFilters? = data?.getParcelableExtra<SelectedFilters>("SelectedFilter")
                    // When offline or when no filter came back, the current filter and list are
                    // left unchanged.
                    if (Ut.isDeviceConnectedToInternet(this@MyEFoldersListHomeScreen) && filter != null) {
                        eFolderViewModel.selectedFilter = filter
                        eFolderViewModel.errorMessage = ""
                        eFolderViewModel.loading = false
                        eFolderViewModel.cancelFetch()
                        eFolderViewModel.getEFolderList()
                        eFolderViewModel.handleActivityResult()
                    }
                } else {
                    // Every other request code acts on the selected eFolder. With none selected,
                    // there is nothing to update.
                    val eFolder = eFolderViewModel.selectedEFolder ?: return
                    if (data != null && data.hasExtra("draftsCount")) {
                        // If the extra is not an int, the folder's current count is kept.
                        val draftsCount = data.getIntExtra("draftsCount", eFolder.draftCount)
                        val isLoading = data.getBooleanExtra("isLoading", false)
                        // While the child reports it is still loading, the count is not final and
                        // is not stored.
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
                    if (data != null && data.hasExtra("efolderToDownload")) {
                        val eLabelRidToDownload = data.getStringExtra("efolderToDownload") ?: ""
                        eFolderViewModel.elabelRidToRefresh = eLabelRidToDownload
                        eFolder.downloadTime = ""
                        eFolder.isEFolderDownloaded = false
                        eFolder.taskStatus = "To Do"
                        eFolder.isDownloadRequired = true
                        RealmManager.deleteLocalDraftAndRelevantAssets(
                            eFolder,
                            deleteOnlyExpiredData = true,
                            noRecordsDownloaded = false
                        )
                        ECheckListDownloadManager.updateDownloadProgress(
                            eFolder.getDownloadIdentity(),
                            0F
                        )
                        eFolderViewModel.getEFolderList()
                    }
                    // This branch returns early, so the taskStatus and shouldDeleteOfflineData
                    // extras are skipped.
                    if (data != null && data.hasExtra("message")) {
                        val message = data.getStringExtra("message")
                        Ut.showSuccessMessageInHandler(message)
                        eFolder.downloadTime = ""
                        eFolder.isEFolderDownloaded = false
                        eFolder.taskStatus = "To Do"
                        RealmManager.deleteLocalDraftAndRelevantAssets(
                            eFolder,
                            deleteOnlyExpiredData = true,
                            noRecordsDownloaded = false
                        )
                        ECheckListDownloadManager.updateDownloadProgress(
                            eFolder.getDownloadIdentity(),
                            0F
                        )
                        eFolderViewModel.getEFolderList()
                        return
                    }
                    if (data != null && data.hasExtra("taskStatus")) {
                        val taskStatus = data.getStringExtra("taskStatus")
                        if (eFolder.taskStatus != taskStatus) {
                            // The value has the form status#taskListID. For example, "Done#42" on
                            // a folder with status "To Do" and ID 42 sets the status to "Done". If
                            // the status and ID already match, nothing happens.
                            if (taskStatus != null && taskStatus.contains("#")) {
                                if ("${eFolder.taskStatus}#${eFolder.taskListID}" != taskStatus) {
                                    eFolder.taskStatus = taskStatus.split("#")[0]
                                    // Folders that are not downloaded only change in memory and
                                    // are not written to Realm.
                                    if (eFolder.isEFolderDownloaded)
                                        RealmManager.saveSingleEFolderToRealm(eFolder)
                                    eFolderViewModel.getEFolderList()
                                }
                            } else {
                                // The status applies only if the selected folder's ID is still
                                // present in the loaded list.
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
                            deleteOnlyExpiredData = true,
                            noRecordsDownloaded = false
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
