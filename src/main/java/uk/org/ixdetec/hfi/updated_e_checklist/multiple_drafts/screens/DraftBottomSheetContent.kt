/*
 * Fills the drafts bottom sheet with action buttons and carries out the action chosen for one
 * draft task. Every handled action closes the sheet through the caller-owned isSheetOpen flag.
 * Resume either raises the start sheet through isSheetOpenForStartEFolder or navigates straight to
 * the details screen. Download, re-download, cancel and delete hand the task to the view model,
 * the download manager's shared queue or a confirmation alert. The download branches change the
 * task object in place, so the caller sees those changes.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.multiple_drafts.screens

import android.content.Context
import android.content.Intent

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp


import uk.org.ixdetec.hfi.eFolderTabController.eFolderEnums
import uk.org.ixdetec.hfi.updated_e_checklist.download_manager.ECheckListDownloadManager
import uk.org.ixdetec.hfi.updated_e_checklist.models.Task
import uk.org.ixdetec.hfi.updated_e_checklist.multiple_drafts.drafts_actions_enum.EFolderClickActions
import uk.org.ixdetec.hfi.updated_e_checklist.view_models.EFolderViewModel

@Composable
private fun ColumnScope.DraftBottomSheetContent(
    progressState: Float,
    eFolder: Task,
    context: Context,
    assetsLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    eFolderViewModel: EFolderViewModel,
    taskListId: String,
    isParentEFolderDownloaded: Boolean,
    isSheetOpen: MutableState<Boolean>,
    isSheetOpenForStartEFolder: MutableState<Boolean>
) {
    Box(
        modifier =
            Modifier.padding(
                top = 5.dp,
                bottom = 16.dp
            )
    ) {
        DraftBottomSheetActionButtons(
            progressState = progressState,
            eFolder = eFolder,
            onAction = { clickedAction ->
                when (clickedAction) {
                    EFolderClickActions.RESUME -> {

                        // The action sheet is closed first, before this branch decides whether the
                        // start sheet should open instead.
                        isSheetOpen.value = false

                        // The case is picked in order. Downloaded and not offline goes to the
                        // start sheet, the offline flag goes to the general tab, and anything else
                        // goes to the to-do tab. Example: isEFolderDownloaded=true with
                        // shouldShowAssetsOffline=true skips the first test and opens the general
                        // tab.
                        if (eFolder.isEFolderDownloaded && !eFolder.shouldShowAssetsOffline) {
                            isSheetOpenForStartEFolder.value = true
                        } else if (eFolder.shouldShowAssetsOffline) {
                            isSheetOpenForStartEFolder.value = false
                            navigateToDraftsDetailsScreenFromDrafts(
                                context = context,
                                eFolderModel = eFolder,
                                eFolderClick = eFolderEnums.sGeneralTab,
                                assetsLauncher = assetsLauncher
                            )
                        } else {
                            // Reached when the task is neither downloaded nor flagged offline, so
                            // it opens on the to-do tab with no start sheet.
                            isSheetOpenForStartEFolder.value = false
                            navigateToDraftsDetailsScreenFromDrafts(
                                context = context,
                                eFolderModel = eFolder,
                                eFolderClick = eFolderEnums.sMyToDO,
                                assetsLauncher = assetsLauncher
                            )
                        }
                    }
                    EFolderClickActions.DELETE -> {

                        isSheetOpen.value = false

                        showDeleteConfirmationAlertForDraft(
                            eFolderModel = eFolder,
                            context = context,
                            eFolderViewModel = eFolderViewModel
                        )
                    }
                    EFolderClickActions.DOWNLOAD -> {
                        isSheetOpen.value = false
                        // The draft flag and parent list id are written onto the shared task
                        // before either download call receives it.
                        eFolder.isDraftsEFolder = true
                        eFolder.parentTaskListId = taskListId

                        // Without a downloaded parent, the task is appended to the manager's
                        // shared queue and the parent-inclusive download runs. Otherwise only this
                        // task's assets are downloaded directly.
                        if (!isParentEFolderDownloaded) {
                            ECheckListDownloadManager.eFoldersToBeDownLoaded.add(eFolder)
                            eFolderViewModel.performAssetsDownloadWithParent(context = context)
                        } else {
                            eFolderViewModel.performAssetsDownload(
                                eFolder,
                                context = context
                            )
                        }
                    }
                    EFolderClickActions.RE_DOWNLOAD -> {
                        isSheetOpen.value = false
                        eFolder.isDraftsEFolder = true
                        // When the manager holds any parent id, the task joins the shared queue
                        // and the parent path runs without asking. Otherwise the user confirms the
                        // re-download for this list id. Unlike the download branch,
                        // parentTaskListId is not set here.
                        if (ECheckListDownloadManager.parentEFolderRidToBeDownloaded.isNotEmpty()) {
                            ECheckListDownloadManager.eFoldersToBeDownLoaded.add(eFolder)
                            eFolderViewModel.performAssetsDownloadWithParent(context = context)
                        } else {
                            showReDownLoadConfirmationAlertForDraft(
                                eFolderModel = eFolder,
                                context = context,
                                viewModel = eFolderViewModel,
                                reUpdatedTaskListId = taskListId
                            )
                        }
                    }
                    EFolderClickActions.CANCEL_DOWNLOAD -> {
                        isSheetOpen.value = false
                        // Cancellation only closes the sheet and passes the task to the view
                        // model.
                        eFolderViewModel.cancelDownload(eFolder)
                    }
                    else -> {
                        // Any other action only closes the sheet.
                        isSheetOpen.value = false
                    }
                }
            }
        )
    }
}
