/*
 * Shows the new-draft bottom sheet for one e-folder and turns its NEW_DRAFT and CLOSE actions into
 * work on the view model. A new draft is cloned locally when the e-folder is already downloaded.
 * When it is not downloaded, the draft is cloned through an API request if the device is online,
 * and refused with a snackbar if it is offline. Every handled action hides the sheet by writing
 * false to the caller's isSheetOpenForNewDraft state. Both cloning paths open the drafts details
 * screen only when their callback reports OPEN_DRAFTS.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.screens

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.updated_e_checklist.models.Task
import uk.org.ixdetec.hfi.updated_e_checklist.multiple_drafts.drafts_actions_enum.EFolderClickActions
import uk.org.ixdetec.hfi.updated_e_checklist.view_models.EFolderViewModel
import uk.org.ixdetec.hfi.updated_e_checklist.multiple_drafts.screens.NewDraftBottomSheetComposable

/**
 * The sheet's visibility flag belongs to the caller, so setting it to false here is how this
 * content asks its host to dismiss the sheet.
 */
class NewDraftSheetContent(
    private val eFolder: Task,
    private val viewModel: EFolderViewModel,
    private val context: Context,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val isSheetOpenForNewDraft: MutableState<Boolean>
) {

    @Composable
    fun Content() {
        // Read from MaterialTheme during composition, so the rounded background follows whichever
        // surface colour the theme currently provides.
        val surfaceColor = MaterialTheme.colors.surface
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(surfaceColor, RoundedCornerShape(16.dp, 16.dp, 16.dp, 16.dp))
                .padding(4.dp),
            contentAlignment = Alignment.BottomCenter
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // taskTitle goes through toString(), so a null title would reach the sheet as the
                // text "null" rather than throwing.
                NewDraftBottomSheetComposable(
                    eFolder.taskTitle.toString(),
                    eFolder.orgLogo,
                    viewModel
                ) { action ->
                    when (action) {
                        EFolderClickActions.NEW_DRAFT -> {
                            // A downloaded e-folder is cloned from local data, so this branch
                            // never checks connectivity.
                            if (eFolder.isEFolderDownloaded) {
                                // The sheet is hidden before the clone starts, so it does not stay
                                // open while the clone runs.
                                isSheetOpenForNewDraft.value = false
                                viewModel.makeLocalCloneOfEFolderAndAssets(context, eFolder.taskListID) { eFolderClickAction ->
                                    when (eFolderClickAction) {
                                        // Only OPEN_DRAFTS navigates; any other result leaves the
                                        // user where they are, with the sheet already closed.
                                        EFolderClickActions.OPEN_DRAFTS -> {
                                            // Re-applies the current draft title through its setter
                                            viewModel.newDraftTitle = viewModel.newDraftTitle
                                            navigateToDraftsDetailsScreen(
                                                context,
                                                eFolder,
                                                getTabName(eFolder),
                                                launcher
                                            )
                                        }
                                        else -> {}
                                    }
                                }
                            } else {
                                // A not-yet-downloaded e-folder can only be cloned through the
                                // server, so connectivity is checked before any request is made.
                                if (Ut.isDeviceConnectedToInternet(context)) {
                                    // Re-applies the current draft title through its setter
                                    viewModel.newDraftTitle = viewModel.newDraftTitle
                                    // The loader is shown before the sheet closes and the request
                                    // starts, so the user sees progress for the whole server round
                                    // trip.
                                    Ut.showLoader(context)
                                    isSheetOpenForNewDraft.value = false
                                    viewModel.makeApiRequestForCloningEFolder(eFolder.taskListID, true) { eFolderClickAction ->
                                        when (eFolderClickAction) {
                                            EFolderClickActions.OPEN_DRAFTS -> {
                                                // The flag is set on the same eFolder object that is
                                                // then passed to navigateToDraftsDetailsScreen, so
                                                // the next screen can read it.
                                                eFolder.navigateToAssetsScreen = true
                                                navigateToDraftsDetailsScreen(
                                                    context,
                                                    eFolder,
                                                    getTabName(eFolder),
                                                    launcher
                                                )
                                            }
                                            else -> {
                                                // Any other result resets the flag, so a true left
                                                // over from an earlier successful clone does not
                                                // carry over to this attempt.
                                                eFolder.navigateToAssetsScreen = false
                                            }
                                        }
                                    }
                                } else {
                                    // Offline and not downloaded: no clone is attempted, the sheet
                                    // closes, and a snackbar shows the
                                    // offline_draft_downloaded_e_folder_only message.
                                    isSheetOpenForNewDraft.value = false
                                    Ut.showErrorMessageSnackBar(
                                        context.getString(R.string.offline_draft_downloaded_e_folder_only),
                                        context
                                    )
                                }
                            }
                        }
                        EFolderClickActions.CLOSE -> {
                            // CLOSE only hides the sheet; it starts no view-model work.
                            isSheetOpenForNewDraft.value = false
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
