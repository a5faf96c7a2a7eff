/*
 * Draws one row of the drafts list for a given index, and runs state updates each time the row is
 * composed, before the card is drawn. If an upload refresh is pending for this draft's eFolder, it
 * removes submitted drafts from the local list, refetches the list and takes over the updated task
 * list id. It also trims the programme status and saves the task through RealmManager. If a
 * navigate flag is set, it opens the drafts details screen once. The card body comes from
 * DetailsListDraftItemCardContent, which shares the remembered isConfirm state that a tap on the
 * card sets to true.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.multiple_drafts.screens

import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import uk.org.ixdetec.hfi.Utils.DateTimeHelper
import uk.org.ixdetec.hfi.eFolderTabController.eFolderEnums
import uk.org.ixdetec.hfi.updated_e_checklist.download_manager.ECheckListDownloadManager
import uk.org.ixdetec.hfi.updated_e_checklist.download_manager.ECheckListUploadManager
import uk.org.ixdetec.hfi.updated_e_checklist.realm.RealmManager
import uk.org.ixdetec.hfi.updated_e_checklist.screens.LoaderDetailsListComposable
import uk.org.ixdetec.hfi.updated_e_checklist.view_models.EFolderViewModel

/**
 * Carries everything the row and its card content need, because the item is built from the index
 * alone through LazyItemContent.
 */
internal class DetailsListLazyItem(
    private val initialLoading: Boolean,
    private val eFolderViewModel: EFolderViewModel,
    private val context: Context,
    private val assetsLauncher: ManagedActivityResultLauncher<Intent, androidx.activity.result.ActivityResult>,
    private val sheetState: SheetState,
    private val taskListId: String,
    private val isParentEFolderDownloaded: Boolean
) : LazyItemContent {
    /**
     * Reads the draft at index from eFolderViewModel.draftsList, so index must be within that
     * list's bounds when the row is composed.
     */
    @Composable
    override fun LazyItemScope.invoke(index: Int) {
        // initialLoading is passed through to the loader wrapper. The whole row is built inside
        // its content lambda.
        LoaderDetailsListComposable(
            initialLoading,
            content = {
                val task = eFolderViewModel.draftsList[index]
                val acceptedDateTime = task.date_Created?.replace("   ", " ")
                val submittedDate =
                    DateTimeHelper.getDateCreatedForDrafts(acceptedDateTime)
                val draftsEFolder = task.isDraftsEFolder
                if (!draftsEFolder) {
                    // This runs only for drafts that are not drafts eFolders, and only when an
                    // asset refresh is flagged for the eFolder selected in the upload manager.
                    // Submitted drafts are removed and the list is refetched first. Then the task
                    // takes the updated task list id, is marked synced and is saved.
                    if (ECheckListUploadManager.refreshAssetList && task.taskListID == ECheckListUploadManager.selectedEFolder.taskListID) {
                        deletedSubmittedDraftsFromLocalList(eFolderViewModel = eFolderViewModel)
                        eFolderViewModel.errorMessage = ""
                        eFolderViewModel.fetchData()
                        task.taskListID = ECheckListUploadManager.updatedTaskListId
                        task.isTaskListIdSynced = true
                        RealmManager.saveSingleEFolderToRealm(task)
                    }
                }
                count++
                Log.e("list called times", count.toString())
                val isTaskIdentityExists =
                    ECheckListDownloadManager.getDownloadProgress(task.downloadIdentity)

                var saveProgramCurrentStatus = ECheckListUploadManager.getProgrammeCurrentStatus(
                    taskListID = task.taskListID ?: "",
                    task.taskStatus ?: "To Do"
                )
                // Keep only the status part before the '#' separator
                if (saveProgramCurrentStatus.contains("#")) {
                    // A null task list id is looked up as "", and a null status defaults to "To
                    // Do". A value such as "Completed#extra" becomes "Completed".
                    saveProgramCurrentStatus = saveProgramCurrentStatus.split("#")[0]
                    // The trimmed status is written back onto the task, so it is stored whenever
                    // the task is next saved.
                    task.taskStatus = saveProgramCurrentStatus
                }

                if (task.isEFolderDownloaded && task.isTaskListIdSynced) {
                    // Only downloaded, id-synced tasks are saved here, so the trimmed status of
                    // other tasks is not stored at this point.
                    RealmManager.saveSingleEFolderToRealm(task)
                }
                val isConfirm = remember { mutableStateOf(false) }
                val isStoragePermission = remember { mutableStateOf(false) }

                if (task.navigateToAssetsScreen || navigateToAssetsScreen) {
                    // Both flags are cleared and the task is saved before navigating. Otherwise
                    // the condition would stay true and the next composition would navigate again.
                    task.navigateToAssetsScreen =
                        false // Reset the flag
                    navigateToAssetsScreen =
                        false // Reset the flag
                    RealmManager.saveSingleEFolderToRealm(task)
                    // Downloaded drafts, or drafts allowed to show assets offline, open on the
                    // general tab. All others open on the my to-do tab.
                    if (task.isEFolderDownloaded || task.shouldShowAssetsOffline) {
                        navigateToDraftsDetailsScreenFromDrafts(
                            context = context,
                            task,
                            eFolderEnums.sGeneralTab,
                            assetsLauncher
                        )
                    } else {
                        navigateToDraftsDetailsScreenFromDrafts(
                            context = context,
                            task,
                            eFolderEnums.sMyToDO,
                            assetsLauncher
                        )
                    }
                }

                Card(modifier = Modifier
                    .padding(
                        start = 10.dp,
                        top = if (index == 0) 10.dp else 5.dp,
                        end = 10.dp,
                        bottom = 5.dp
                    )
                    .clickable {
                        //  on the list item click
                        isConfirm.value = true
                    },
                    colors = CardDefaults.cardColors(
                        containerColor = Color.White,
                        contentColor = Color.Black
                    ),
                    elevation = CardDefaults.cardElevation(2.dp),
                    content = DetailsListDraftItemCardContent(
                        sheetState,
                        task,
                        isTaskIdentityExists,
                        submittedDate,
                        saveProgramCurrentStatus,
                        context,
                        isConfirm,
                        assetsLauncher,
                        eFolderViewModel,
                        taskListId,
                        isParentEFolderDownloaded,
                        isStoragePermission
                    )
                )
            }
        )

    }

}
