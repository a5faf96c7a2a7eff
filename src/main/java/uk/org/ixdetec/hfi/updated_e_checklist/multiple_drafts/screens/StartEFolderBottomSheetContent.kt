/*
 * Fills the start-draft bottom sheet for a downloaded draft task and acts on the start option
 * chosen. Each handled option closes the sheet through the caller-owned isSheetOpenForStartEFolder
 * flag. Online start first remaps the task's list id from the syncing manager's records, then
 * opens the to-do tab. Offline start opens the general tab. Sync passes the task to the view
 * model's asset download without navigating.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.multiple_drafts.screens

import android.content.Context
import android.content.Intent

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import uk.org.ixdetec.hfi.eFolderTabController.eFolderEnums
import uk.org.ixdetec.hfi.updated_e_checklist.download_manager.EFolderDraftsSyncingManager
import uk.org.ixdetec.hfi.updated_e_checklist.models.Task
import uk.org.ixdetec.hfi.updated_e_checklist.multiple_drafts.drafts_actions_enum.EFolderClickActions
import uk.org.ixdetec.hfi.updated_e_checklist.screens.StartEFolderBottomSheetComposable
import uk.org.ixdetec.hfi.updated_e_checklist.view_models.EFolderViewModel

@Composable
private fun ColumnScope.StartEFolderBottomSheetContent(
    eFolder: Task,
    context: Context,
    assetsLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    eFolderViewModel: EFolderViewModel,
    isSheetOpenForStartEFolder: MutableState<Boolean>
) {
    Box(
        modifier =
            Modifier
                .safeDrawingPadding()
    ) {
        StartEFolderBottomSheetComposable(
            downloadedTimeAndDate = eFolder.downloadTime,
            eFolderTitle = eFolder.taskTitle!!,
            onStartEFolderActionsClicked = { clickedAction ->

                when (clickedAction) {
                    EFolderClickActions.START_EFOLDER_ONLINE -> {
                        isSheetOpenForStartEFolder.value = false

                        //update the newly assigned task list id
                        for (taskListIDs in EFolderDraftsSyncingManager.taskListIds) {
                            // The title match is case-sensitive, and the old id must equal the
                            // task's current id. Example: a task titled "Audit" with id A1 and a
                            // record (Audit, A1, B7) gets B7; a record titled "audit" is ignored.
                            if (eFolder.taskTitle.equals(taskListIDs.draftsTitle, ignoreCase = false)
                                && eFolder.taskListID.equals(taskListIDs.oldTaskListID)) {
                                eFolder.taskListID = taskListIDs.newTaskListID
                                // Stopping at the first match keeps a later record whose old id is
                                // B7 from chaining a second remap in the same pass.
                                break
                            }
                        }

                        // Navigation runs after the loop so the details screen receives the
                        // remapped list id.
                        navigateToDraftsDetailsScreenFromDrafts(
                            context = context,
                            eFolderModel = eFolder,
                            eFolderClick = eFolderEnums.sMyToDO,
                            assetsLauncher = assetsLauncher
                        )
                    }
                    EFolderClickActions.START_EFOLDER_OFFLINE -> {
                        isSheetOpenForStartEFolder.value = false

                        navigateToDraftsDetailsScreenFromDrafts(
                            context = context,
                            eFolderModel = eFolder,
                            eFolderClick = eFolderEnums.sGeneralTab,
                            assetsLauncher = assetsLauncher
                        )
                    }
                    EFolderClickActions.SYNC -> {

                        isSheetOpenForStartEFolder.value = false

                        // Sync only downloads this task's assets again; the user stays on the
                        // drafts screen.
                        eFolderViewModel.performAssetsDownload(eFolder, context)
                    }
                    else -> {
                    }
                }
            }
        )
    }
}
