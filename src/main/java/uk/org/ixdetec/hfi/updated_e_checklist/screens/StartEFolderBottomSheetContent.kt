/*
 * Builds the start-e-folder bottom sheet and maps its four actions to work. Starting online or
 * offline stores the e-folder as the view model's selection, then opens the drafts details screen
 * on the sMyToDO or sGeneralTab tab. SYNC starts an assets download, and RE_DOWNLOAD shows a
 * confirmation alert. Every handled action first closes the sheet through the caller-owned
 * isSheetOpenForStartEFolder state.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.screens

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import uk.org.ixdetec.hfi.eFolderTabController.eFolderEnums
import uk.org.ixdetec.hfi.updated_e_checklist.models.Task
import uk.org.ixdetec.hfi.updated_e_checklist.multiple_drafts.drafts_actions_enum.EFolderClickActions
import uk.org.ixdetec.hfi.updated_e_checklist.multiple_drafts.screens.showReDownLoadConfirmationAlertForDraft
import uk.org.ixdetec.hfi.updated_e_checklist.view_models.EFolderViewModel

class StartEFolderBottomSheetContent(
    private val eFolder: Task,
    private val viewModel: EFolderViewModel,
    private val context: Context,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val isSheetOpenForStartEFolder: MutableState<Boolean>
) {

    @Composable
    fun ColumnScope.Content() {
        // The handler is remembered with viewModel, eFolder, context and launcher as keys, so
        // recomposition reuses one lambda until a key changes. isSheetOpenForStartEFolder is not a
        // key, so the lambda keeps the state object it first captured.
        val onAction = remember(viewModel, eFolder, context, launcher) {
            { action: EFolderClickActions ->
                when (action) {
                    EFolderClickActions.START_EFOLDER_ONLINE -> {
                        isSheetOpenForStartEFolder.value = false
                        // The selection is stored before navigating, so the view model already
                        // holds this e-folder when the drafts details screen opens.
                        viewModel.selectedEFolder = eFolder
                        navigateToDraftsDetailsScreen(context, eFolder, eFolderEnums.sMyToDO, launcher)
                    }
                    EFolderClickActions.START_EFOLDER_OFFLINE -> {
                        isSheetOpenForStartEFolder.value = false
                        viewModel.selectedEFolder = eFolder
                        navigateToDraftsDetailsScreen(context, eFolder, eFolderEnums.sGeneralTab, launcher)
                    }
                    EFolderClickActions.SYNC -> {
                        isSheetOpenForStartEFolder.value = false
                        // The sheet closes first, and the download then runs with this e-folder
                        // and context; it stays on the current screen.
                        viewModel.performAssetsDownload(eFolder, context)
                    }
                    EFolderClickActions.RE_DOWNLOAD -> {
                        isSheetOpenForStartEFolder.value = false
                        // The task list ID is passed alongside the e-folder, so the alert receives
                        // the identifier explicitly.
                        showReDownLoadConfirmationAlertForDraft(
                            eFolder,
                            context,
                            viewModel,
                            eFolder.taskListID
                        )
                    }
                    else -> {}
                }
            }
        }

        Box(
            modifier = Modifier.padding(top = 3.dp, bottom = 25.dp),
            contentAlignment = Alignment.TopStart
        ) {
            StartEFolderBottomSheetComposable(
                eFolder.downloadTime,
                eFolder.taskTitle!!,
                onAction
            )
        }
    }
}
