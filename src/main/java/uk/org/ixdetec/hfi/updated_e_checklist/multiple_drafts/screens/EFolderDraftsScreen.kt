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

class EFolderDraftsScreen : BaseActivityComposable() {
    lateinit var eFolderViewModel: EFolderViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        var taskListID = ""
        var isParentEFolderDownloaded = false
        var eFolderTitle = ""
        var iconLogo = ""
        var isFromDashBoard = false
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Extras are read inside the composition, so each recomposition reads them again into
        // these locals.
        setContent {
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
            if (intent.hasExtra("navigateToAssetsScreen")) {
                navigateToAssetsScreen =
                    intent.getBooleanExtra("navigateToAssetsScreen", false)
            }
            if (intent.hasExtra("isFromDashBoard")) {
                isFromDashBoard =
                    intent.getBooleanExtra("isFromDashBoard", false)
            }
            val context = LocalContext.current
            val factory = EFolderViewModelFactory(
                repository = Repo(
                    userId = Ut.getUserID(context),
                    orgId = Ut.getOrgID()
                ),
                tabType = EFolderTabType.DraftEFolders,
                taskListId = taskListID,
                translation = ApiTranslation(this@EFolderDraftsScreen)
            )

            // viewModel() keeps one instance across recompositions, so the factory's taskListId
            // only counts when that instance is first created.
            eFolderViewModel = viewModel(factory = factory)
            EFolderDraftsScreenComposable(taskListID,isParentEFolderDownloaded,eFolderTitle,iconLogo,eFolderViewModel)
            addSystemWindowInsetsToMargins()
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume can run before the first composition has assigned the view model.
        if (::eFolderViewModel.isInitialized) {
            // This must run before openedTask is cleared below, or the draft status update gets
            // null.
            eFolderViewModel.updateDraftStatus(ECheckListDownloadManager.openedTask)
        } else {
            Log.e("ViewModel", "eFolderViewModel is not initialized yet!")
        }

        if (Ut.isDeviceConnectedToInternet(this) && Constants.refreshOfflineEFolderV2) {
            ECheckListDownloadManager.openedTask?.let {
                // The flag is cleared first, so one refresh request starts only one download.
                Constants.refreshOfflineEFolderV2 = false
                eFolderViewModel.performAssetsDownload(it,this@EFolderDraftsScreen)
                // Clearing the task stops later resumes from downloading it again.
                ECheckListDownloadManager.openedTask = null
            }
        }

    }

    /**
     * Wraps the base context so resources load in the language chosen by setLocalLanguage.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(setLocalLanguage(base))
    }
}
