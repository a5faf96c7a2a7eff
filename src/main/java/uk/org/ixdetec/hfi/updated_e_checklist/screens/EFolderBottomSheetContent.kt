/*
 * Builds the bottom-sheet body for one e-folder task and handles its button actions. Content wraps
 * EFolderBottomSheetComposable in a white box and gives it one handler. DOWNLOAD closes the sheet,
 * DELETE goes through a confirmation alert, and any other action only closes the sheet. A
 * confirmed delete changes the shared Task, clears local storage through RealmManager and resets
 * download progress.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.screens

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.App
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.updated_e_checklist.download_manager.ECheckListDownloadManager
import uk.org.ixdetec.hfi.updated_e_checklist.models.Task
import uk.org.ixdetec.hfi.updated_e_checklist.multiple_drafts.drafts_actions_enum.EFolderClickActions
import uk.org.ixdetec.hfi.updated_e_checklist.multiple_drafts.screens.showReDownLoadConfirmationAlertForDraft
import uk.org.ixdetec.hfi.updated_e_checklist.realm.RealmManager
import uk.org.ixdetec.hfi.updated_e_checklist.view_models.EFolderViewModel

class EFolderBottomSheetContent(private val eFolder: Task, private val context: Context, private val viewModel: EFolderViewModel, private val isSheetOpen: MutableState<Boolean>) {

	@Composable
	fun Content() {
		// The handler is rebuilt only when eFolder, context or viewModel change, so recompositions
		// reuse the same lambda.
		val onAction: (EFolderClickActions) -> Unit = remember(eFolder, context, viewModel) {
			{ action ->
				when (action) {
					EFolderClickActions.DOWNLOAD -> {
						isSheetOpen.value = false
						// An e-folder that is already downloaded goes through the re-download
						// confirmation; otherwise its assets start downloading at once.
						if (eFolder.isEFolderDownloaded) showReDownLoadConfirmationAlertForDraft(eFolder = eFolder, context = context, eFolderViewModel = viewModel, taskListId = eFolder.taskListID)
						else viewModel.performAssetsDownload(eFolder, context)
					}

					EFolderClickActions.DELETE -> {
						var message = context.getString(R.string.delete_downloaded_efolder_warning_message)
						var isMessageUpdated = false
						// The drafts warning replaces the default message only when drafts are
						// allowed and at least one downloaded draft exists for this task list;
						// isMessageUpdated keeps that result for the delete step.
						if (eFolder.isAllowDrafts) {
							val drafts = RealmManager.fetchAlreadyDownloadedDraftEFoldersList(Ut.getUserID(App.getContext()), eFolder.taskListID, shouldDelete = false)
							if (drafts.isNotEmpty()) {
								isMessageUpdated = true
								message = context.getString(R.string.are_you_sure_to_remove_downloaded)
							}
						}
						// Work runs only when the alert reports DELETE; any other result is
						// ignored and the sheet stays open.
						showDeleteConfirmationAlertForDraft(context = context, alertMessage = message, onButtonClick = { eFolderClickAction: EFolderClickActions ->
							when (eFolderClickAction) {
								EFolderClickActions.DELETE -> {
									// When offline, the e-folder is also removed from the view
									// model's local list.
									if (!Ut.isDeviceConnectedToInternet(App.getContext())) viewModel.deleteEFolderFromLocalList(eFolder)
									// The download flags on the shared Task are cleared before the
									// local draft and its assets are deleted.
									eFolder.downloadTime = ""
									eFolder.isEFolderDownloaded = false
									eFolder.areAssetsDownloading = false
									// Jobs are cancelled only when the drafts check above found
									// downloaded drafts.
									RealmManager.deleteLocalDraftAndRelevantAssets(eFolder, deleteAssets = true, shouldCancelJobs = isMessageUpdated)
									// Progress stored under this task's download identity is set
									// back to 0.0.
									ECheckListDownloadManager.updateDownloadProgress(eFolder.downloadIdentity, 0.0f)
									isSheetOpen.value = false
									Ut.showSuccessMessageInHandler(eFolder.translatedTaskTitle + context.getString(R.string.e_folder_removed_successfully))
								}

								else -> {}
							}
						})
					}

					else -> {
						isSheetOpen.value = false
					}
				}

			}
		}
		// The 25dp bottom padding keeps the sheet content off the lower edge.
		Box(modifier = Modifier.background(color = Color.White).padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 25.dp), contentAlignment = Alignment.TopStart, content = {
			EFolderBottomSheetComposable(eFolder = eFolder, onButtonClick = onAction)
		})
	}
}
