/*
 * Renders the action buttons of the start sheet for one asset and turns each button press into
 * changes to the shared MutableState flags it was given. Before drawing, it decides whether Resend
 * appears, from the asset's status, and whether Edit appears, from the custom title, tab and
 * submission mode. EDIT sets isEditTitleMode and showCustomTitleState, the two flags the
 * custom-title effect needs both true before it shows its sheet.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.screens

import android.content.Context

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import kotlin.jvm.internal.Ref

import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.eFolderTabController.eFolderEnums
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model.GetDetailsDataClass
import uk.org.ixdetec.hfi.updated_e_checklist.models.downloadAssetsModels.EFolderAsset
import uk.org.ixdetec.hfi.updated_e_checklist.multiple_drafts.drafts_actions_enum.StartECheckListActions


internal class EFolderAssetsStartActionSheet(
    private val singleAsset: EFolderAsset,
    private val context: Context,
    private val status: Ref.ObjectRef<String>,
    private val eFolderAssetsDataParams: GetDetailsDataClass,
    private val isProgramOpen: MutableState<Boolean>,
    private val showBottomSheetForStartECheckList: MutableState<Boolean>,
    private val isPreviewMode: MutableState<Boolean>,
    private val isEditTitleMode: MutableState<Boolean>,
    private val showCustomTitleState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope){
        Box(
            modifier = Modifier
                .padding(top = 5.dp, bottom = 25.dp),
            contentAlignment = Alignment.TopStart
        ) {

            // Multiple submission means the field equals "1", ignoring case; any other value or
            // null counts as single submission.
            val isMultipleSubmission = singleAsset.multipleSubmission.equals("1", ignoreCase = true)

            val runningUsing = context.getString(R.string.select_option_translated)
            // Resend is offered only when checkStatusIsFailed reports the current status as
            // failed.
            val statusFailed = checkStatusIsFailed(status.element)

            // Edit needs a non-empty custom title and a tab other than general; for multiple
            // submission the status must also be neither "Completed" nor "Waiting For Internet",
            // compared case-sensitively, so a multiple-submission asset marked "Completed" hides
            // Edit while a single-submission one shows it. The click handler is remembered per
            // singleAsset only.
            StartECheckListSheetActionButtons(
                context = context,
                showResend = statusFailed,
                title = runningUsing,
                showEdit = !singleAsset.customTitle.isNullOrEmpty() && !eFolderAssetsDataParams.stabName.equals(eFolderEnums.sGeneralTab, ignoreCase = true) && (!isMultipleSubmission ||  !status.element.equals("Completed") && !status.element.equals("Waiting For Internet")),
                onButtonClick = remember(singleAsset) {{ action ->
                    when(action) {

                        // START opens the program in normal mode and hides this sheet.
                        StartECheckListActions.START -> {
                            isProgramOpen.value = true
                            showBottomSheetForStartECheckList.value = false
                            isPreviewMode.value = false
                        }

                        // PREVIEW opens the same program but with preview mode turned on.
                        StartECheckListActions.PREVIEW -> {
                            isProgramOpen.value = true
                            isPreviewMode.value = true
                            showBottomSheetForStartECheckList.value = false
                        }

                        // CLOSE only hides the sheet and leaves the program and mode flags as they
                        // were.
                        StartECheckListActions.CLOSE -> {
                            showBottomSheetForStartECheckList.value = false
                        }

                        // The sheet is hidden before the resend starts, so it is already dismissed
                        // when resendCurrentAsset runs.
                        StartECheckListActions.RESEND -> {
                            showBottomSheetForStartECheckList.value = false
                            resendCurrentAsset(singleAsset)
                        }

                        // EDIT sets both title flags together, because the custom-title effect
                        // ignores either one on its own.
                        StartECheckListActions.EDIT -> {
                            isEditTitleMode.value = true
                            showCustomTitleState.value = true
                            showBottomSheetForStartECheckList.value = false
                        }
                    }
                }}
            )
        }
    }
}
