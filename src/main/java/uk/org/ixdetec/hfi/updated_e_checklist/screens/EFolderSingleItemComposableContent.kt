/*
 * Draws one task's row inside a Compose column: the logo with an optional progress overlay, the
 * title with a drafts badge, an assigned-by line, a download button and a status badge. The caller
 * supplies the task, the view model and several MutableState flags. The row reads and writes these
 * flags to show one of two bottom sheets or a new-draft dialog, and to emit a fresh item once when
 * a refresh is requested. Taps on the button go to the view model to start or cancel an asset
 * download, or open a sheet once a download time exists. Composing the row also updates the draft
 * count held by ECheckListDownloadManager and saves downloaded folders to Realm.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.screens

import android.content.Context
import android.content.Intent
import android.webkit.URLUtil
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import coil.compose.AsyncImage
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.MyColors
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.composable.DetailsRowEFolder
import uk.org.ixdetec.hfi.updated_e_checklist.Colors
import uk.org.ixdetec.hfi.updated_e_checklist.download_manager.ECheckListDownloadManager
import uk.org.ixdetec.hfi.updated_e_checklist.models.Task
import uk.org.ixdetec.hfi.updated_e_checklist.realm.RealmManager
import uk.org.ixdetec.hfi.updated_e_checklist.view_models.EFolderViewModel
import uk.org.ixdetec.hfi.updated_e_checklist.views.EFolderProgressComposable

/**
 * Holds everything one row needs. The MutableState flags are created by the caller, so setting one
 * here also changes it wherever the caller reads it. progressState is compared against 0f and 1f
 * below and passed on to the progress and button content.
 */
internal class EFolderSingleItemComposableContent(val progressState: Float, val task: Task, val index: Int, val viewModel: EFolderViewModel, val context: Context, val isSheetOpen: MutableState<Boolean>, val refreshList: MutableState<Boolean>, val isSheetOpenFOrStartEFolder: MutableState<Boolean>, val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>, val isSheetOpenForNewDraft: MutableState<Boolean>) {
    /**
     * Both paddings are plain floats turned into dp at each use: 10 for the outer spacing and 5
     * for the inner spacing and badge corners.
     */
    private val padding = 10f
    private val padding1 = 5f


    /**
     * Written as a ColumnScope extension, so it can only be called inside a column's content,
     * where both this object and the column are receivers.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable

    operator fun ColumnScope.invoke() {
        // Kept across recompositions and used only by the first bottom sheet; the share sheet
        // below uses its default state.
        var sheetState = rememberModalBottomSheetState()

        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            Box(
                modifier = Modifier
                    .padding(start = padding.dp, top = padding.dp), contentAlignment = Alignment.Center
            ) {
                // Any value other than exactly 0f draws the progress composable behind the logo,
                // including 1f.
                if (progressState != 0f) {
                    EFolderProgressComposable(progressState)
                }
                // Falls back to the bundled default logo when orgLogo is not a valid URL. The logo
                // is 40dp at 0f or 1f and 20dp otherwise, so 0.5f gives the progress overlay with
                // a 20dp logo.
                AsyncImage(
                    model = if (URLUtil.isValidUrl(task.orgLogo)) task.orgLogo else R.drawable.default_organization_logo,
                    contentDescription = "",
                    modifier = Modifier.size(if (progressState == 0f || progressState == 1f) 40.dp else 20.dp)
                )
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 0.dp, top =padding.dp , end = padding.dp, bottom = padding.dp
                    ), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start

            ) {

                Row(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .padding(start = padding.dp, top = padding1.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
                ) {
                    // The title is capped at two lines and ends in an ellipsis when longer.
                    Text(
                        text = task.translatedTaskTitle,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = TextStyle(color = Color.Black, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                    )
                    // This runs on every recomposition. It recomputes the online and offline draft
                    // count, stores it in the download manager under taskListID, then reads the
                    // stored value back.
                    if (task.isAllowDrafts) {
                        ECheckListDownloadManager.updateDraftsCount(task.taskListID, getDraftCountForOnlineAndOffline(task, context))
                        val draftsCount = ECheckListDownloadManager.getDraftsCount(task.taskListID)
                        // The badge appears only for a positive count. For example, 3 drafts shows
                        // the translated draft label followed by " (3)".
                        if (draftsCount > 0) {
                            // The weighted spacer takes the leftover width, pushing the fixed 90dp
                            // badge toward the row's end.
                            Spacer(Modifier.weight(.4f))
                            Box(
                                modifier = Modifier
                                    .width(90.dp)
                                    .background(MyColors.amberFEB200, RoundedCornerShape(padding1.dp)), contentAlignment = Alignment.Center) {
                                Text(
                                    text = context.getString(R.string.draft_translated)+" ($draftsCount)",
                                    modifier = Modifier
                                        .padding(padding1.dp)
                                        .defaultMinSize(),
                                    style = TextStyle(color = Color.White, fontSize = 12.sp, textAlign = TextAlign.Center)
                                )
                            }
                        }
                    }

                }
                Spacer(modifier = Modifier
                    .fillMaxWidth()
                    .height(padding.dp))
                // A null assigned_By is shown as "N/A".
                DetailsRowEFolder(stringResource(R.string.assigned_by), task.assigned_By ?: "N/A")
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = padding.dp, bottom = padding1.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null status becomes "N/A" for both the badge colour and its label.
                    val taskStatus = task.taskStatus ?: "N/A"


                    // This runs during composition, so a downloaded task is saved to Realm again
                    // on each recomposition of this row.
                    if (task.isEFolderDownloaded()) {
                        RealmManager.saveSingleEFolderToRealm(task)
                    }




                    // While assets are downloading, a tap cancels the download. Otherwise, an
                    // empty downloadTime starts the asset download, and any other value opens the
                    // first bottom sheet through isSheetOpen.
                    OutlinedButton(onClick = {
                        if (!task.areAssetsDownloading) {
                            if (task.downloadTime.isEmpty()) {
                                viewModel.performAssetsDownload(task, context = context)
                            } else {
                                isSheetOpen.value = true
                            }
                        } else {
                            viewModel.cancelDownload(task)
                        }
                    }, modifier = Modifier
                        .wrapContentSize()
                        .height(40.dp)
                        .align(Alignment.CenterVertically),
                        shape = RoundedCornerShape(15),
                        border = BorderStroke(1.dp, MyColors.f1f1f1),
                        contentPadding = PaddingValues(padding.dp)) {
                        // The button's label and icon depend on the task and progressState, both
                        // passed straight through.
                        TaskButtonContent(task,progressState,context)
                    }


                    // Same weighted gap as the drafts row, so the status badge lines up with the
                    // drafts badge at the end.
                    Spacer(Modifier.weight(.4f))
                    val boxAlignment = Alignment.BottomCenter
                    // The badge colour comes from Colors.getStatusColor for the status string,
                    // including the "N/A" fallback.
                    Box(modifier = Modifier
                        .width(90.dp)
                        .background(Colors.getStatusColor(taskStatus), RoundedCornerShape(padding1.dp))
                        .align(Alignment.Bottom), contentAlignment = boxAlignment) {
                        // The shown text is a screen label derived from the raw status rather than
                        // the raw status itself. A raw "-" status is drawn in black text, while
                        // every other status uses white.
                        val value = getStatusToShowOnScreen(taskStatus, context)
                        Text(
                            text = value,
                            modifier = Modifier
                                .padding(padding1.dp)
                                .defaultMinSize(),
                            style = TextStyle(color = if (taskStatus == "-") Color.Black else Color.White, fontSize = 12.sp, textAlign = TextAlign.Center)
                        )
                    }
                }

                // ModalBottomSheet
                if (isSheetOpen.value) {
                    // Dismissing only clears the flag; the sheet disappears because the next
                    // composition no longer enters this branch.
                    ModalBottomSheet(
                        onDismissRequest = {
                            isSheetOpen.value = false

                        },
                        sheetState = sheetState, modifier = Modifier.background(Color.Transparent),
                    ) {
                        ModalSheetContent(task, context, viewModel, isSheetOpen)

                    }
                }


                // The flag is cleared inside composition before the item is emitted. The write
                // schedules another recomposition in which this branch is skipped, so the nested
                // EFolderSingleItemComposable is emitted for that single pass.
                if (refreshList.value) {
                    refreshList.value = false
                    EFolderSingleItemComposable(eFolder = task, index = index, viewModel = viewModel)
                }

                // This sheet passes the activity result launcher to ShareSheetContent, which also
                // receives the flag it can clear.
                if (isSheetOpenFOrStartEFolder.value) {
                    ModalBottomSheet(onDismissRequest = { isSheetOpenFOrStartEFolder.value = false }, ) {
                        ShareSheetContent(task, viewModel, context,launcher, isSheetOpenFOrStartEFolder)

                    }
                }
                // The new-draft flow uses a Dialog rather than a sheet; dismissing it clears
                // isSheetOpenForNewDraft, and NewDraftDialogContent receives the same flag.
                if (isSheetOpenForNewDraft.value) {
                    Dialog(onDismissRequest = { isSheetOpenForNewDraft.value = false }, ) {
                        NewDraftDialogContent(task, viewModel, context,launcher, isSheetOpenForNewDraft)

                    }
                }
            }
        }
    }
}
