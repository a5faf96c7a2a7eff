/*
 * Renders a bottom sheet panel for one task folder: the title, a resume row, a delete row and,
 * only when the task list id is synced, a download row, each reporting its chosen
 * EFolderClickActions through onButtonClick. Every row repeats the same busy test:
 * areAssetsDownloading is true, or downloadProgress is any value other than exactly 0f or 1f.
 * Resume and delete are refused with a warning while busy, while the download row becomes a cancel
 * action and relabels itself. No state is kept here, because everything comes from the parameters
 * on each recomposition.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.multiple_drafts.screens

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DeleteForever
import androidx.compose.material.icons.filled.FileDownload
import androidx.compose.material.icons.outlined.Start
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.App
import uk.org.ixdetec.hfi.Utils.Messages
import uk.org.ixdetec.hfi.Utils.MyColors
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.echecklist_jetpack.customisable_composables.TextComposable
import uk.org.ixdetec.hfi.updated_e_checklist.models.Task
import uk.org.ixdetec.hfi.updated_e_checklist.multiple_drafts.drafts_actions_enum.EFolderClickActions

@Composable
fun DraftBottomSheetActionButtons(downloadProgress:Float,eFolder: Task, onButtonClick: (EFolderClickActions) -> Unit) {
    // The context is captured during composition so the click lambdas, which run outside
    // composition where stringResource cannot be called, can still load strings through getString.
    val context = LocalContext.current
    Box(
        modifier = Modifier
            .padding(start = 0.dp, top = 3.dp, end = 0.dp, bottom = 16.dp)
            .background(MyColors.white),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.background(MyColors.f1f1f1),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.padding(start = 10.dp, top = 10.dp, end = 0.dp, bottom = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // A null taskTitle falls back to the title_not_found string, and weight(1f) lets
                // the title take whatever width the row leaves.
                Text(
                    modifier = Modifier.weight(1f),
                    text = eFolder.taskTitle ?: stringResource(R.string.title_not_found),
                    style = TextStyle(color = MyColors.black),
                    fontWeight = FontWeight.SemiBold,
                    fontSize = 14.sp,
                )
            }
            // Draws a full-width 1dp grey line separating the title from the action rows.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(MyColors.greyCFCFCF)
                    .padding(bottom = 10.dp)
            )

            //resume button start
            Row(
                modifier = Modifier
                    .fillMaxWidth() // Span the entire width
                    .padding(start = 10.dp)
                    .clickable {
                        // For example, downloadProgress 0.4f counts as busy, so the warning is
                        // shown and RESUME is not sent. With 0f or 1f and areAssetsDownloading
                        // false, RESUME is sent.
                        if (eFolder.areAssetsDownloading || (downloadProgress != 0f && downloadProgress != 1f)){
                            // Only the warning is shown here, and the callback is not invoked at
                            // all in this branch.
                            Ut.showWarningMessageInHandler(context.getString(R.string.please_wait_while_downloading))
                        } else {
                            onButtonClick(EFolderClickActions.RESUME)
                        }
                    },
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // CenterVertically on the icon overrides the row's Top alignment for this child
                // only, so the icon lines up with the padded label.
                Icon(
                    imageVector = Icons.Outlined.Start,
                    contentDescription = "Resume",
                    modifier = Modifier.align(Alignment.CenterVertically),
                    tint = MyColors.black
                )

                // The label is loaded through the captured context rather than stringResource,
                // unlike the title and the download label.
                TextComposable(
                    modifier = Modifier.padding(15.dp),
                    text = context.getString(R.string.resume_translated))
            }
            Spacer(modifier = Modifier.height(7.dp))

            //delete button start
            Row(
                modifier = Modifier
                    .fillMaxWidth() // Span the entire width
                    .padding(start = 10.dp)
                    .clickable {
                        // Delete is blocked by areAssetsDownloading or a partial downloadProgress,
                        // the same as resume and the download row.
                        if (eFolder.areAssetsDownloading || (downloadProgress != 0f && downloadProgress != 1f)){
                            // This uses a delete-specific message, separate from the resume
                            // warning, while the busy test is the same.
                            Ut.showWarningMessageInHandler(context.getString(R.string.unable_to_delete_while_downloading))
                        } else {
                           // DELETE is only reported; what deletion does is decided entirely by
                           // the caller's callback.
                           onButtonClick(EFolderClickActions.DELETE)
                        }
                    },
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                Icon(
                    imageVector = Icons.Filled.DeleteForever,
                    contentDescription = "Delete",
                    modifier = Modifier.align(Alignment.CenterVertically),
                    tint = MyColors.black
                )
                TextComposable(
                    modifier = Modifier.padding(15.dp),
                    text = context.getString(R.string.delete_translated))
            }
            Spacer(modifier = Modifier.height(7.dp))

            //download button start
            if(eFolder.isTaskListIdSynced) {
                // When isTaskListIdSynced is false, this row is not composed at all, so download
                // and cancel cannot be reached from the sheet.
                Row(
                    modifier = Modifier
                        .fillMaxWidth() // Span the entire width
                        .padding(start = 10.dp)
                        .clickable {
                            // Connectivity is checked before anything else, using the application
                            // context. Offline, even a cancel is blocked: with progress 0.5f and
                            // no connection, only the error appears and CANCEL_DOWNLOAD is not
                            // sent.
                            if (Ut.isDeviceConnectedToInternet(App.getContext())) {
                                if (eFolder.areAssetsDownloading || (downloadProgress != 0f && downloadProgress != 1f)) {
                                    // A busy folder turns the tap into a cancel request instead of
                                    // starting a second download.
                                    onButtonClick(EFolderClickActions.CANCEL_DOWNLOAD)
                                } else {
                                    // When idle, isEFolderDownloaded chooses between RE_DOWNLOAD
                                    // for an already downloaded folder and a first DOWNLOAD.
                                    if (eFolder.isEFolderDownloaded) {
                                        onButtonClick(EFolderClickActions.RE_DOWNLOAD)
                                    } else {
                                        onButtonClick(EFolderClickActions.DOWNLOAD)
                                    }
                                }
                            } else {
                                // apply passes the no-internet message as this, so it becomes the
                                // text of the error shown.
                                Messages.getNoInternet().apply {
                                    Ut.showErrorMessageInHandler(this)
                                }
                            }
                        },
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Icon(
                        imageVector = Icons.Filled.FileDownload,
                        contentDescription = context.getString(R.string.download_text),
                        modifier = Modifier.align(Alignment.CenterVertically),
                        tint = MyColors.black
                    )
                    // The label follows the same branches in the same order as the click handler,
                    // so when online it names the action a tap would send. For example, progress
                    // 1f, not downloading and isEFolderDownloaded true gives the re_download label
                    // and RE_DOWNLOAD.
                    val text = if (eFolder.areAssetsDownloading || (downloadProgress != 0f && downloadProgress != 1f)) {
                        stringResource(R.string.cancel_downloading)
                    } else {
                        if (eFolder.isEFolderDownloaded) {
                            stringResource(R.string.re_download)
                        } else {
                            stringResource(R.string.download_translated)
                        }
                    }
                    // This label uses 10dp padding, where the resume and delete labels use 15dp.
                    TextComposable(
                        modifier = Modifier.padding(10.dp),
                        text = text)
                }
            }
        }
    }
}
