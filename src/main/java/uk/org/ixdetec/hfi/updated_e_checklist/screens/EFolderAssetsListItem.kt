/*
 * Renders one asset row of an e-Folder list as a clickable card and drives what a tap on it leads
 * to. Each composition first works out the row's status from the asset and, on the assets tab,
 * from the upload manager, then writes it back to the asset. For Completed assets it may also set
 * the activity result or auto-submit the e-Folder. A tap only raises continueLoadingAsset; later
 * compositions read that flag and the other caller-owned MutableState flags in order, then show
 * dialogs or the start sheet, check submission limits and dependencies, and open, preview or title
 * the e-Checklist. Each handler clears its own flag so that each request is acted on once.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.screens

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Ref
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel
import uk.org.ixdetec.hfi.Interfaces.ButtonSubmit
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.Messages
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.eFolderTabController.eFolderEnums
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model.GetDetailsDataClass
import uk.org.ixdetec.hfi.updated_e_checklist.custom_title.CustomEchecklistTitleModel
import uk.org.ixdetec.hfi.updated_e_checklist.download_manager.ECheckListUploadManager
import uk.org.ixdetec.hfi.updated_e_checklist.models.downloadAssetsModels.EFolderAsset
import uk.org.ixdetec.hfi.updated_e_checklist.realm.RealmManager
import uk.org.ixdetec.hfi.updated_e_checklist.view_models.EFolderAssetsViewModel

/**
 * Holds everything one row needs. The MutableState parameters belong to the caller, so writing
 * them here recomposes every composable that reads them, this row included. finalTitle is passed
 * to the title popup and read as the default title when the program is opened.
 */
class EFolderAssetsListItem(
    private val eFolderAssets: List<EFolderAsset>,
    private val index: Int,
    private val eFolderAssetsDataParams: GetDetailsDataClass,
    private val eFolderAssetsViewModel: EFolderAssetsViewModel,
    private val context: Context,
    private val sheetState: SheetState,
    private val continueLoadingAsset: MutableState<Boolean>,
    private val deletePayLoad: MutableState<Boolean>,
    private val showBottomSheetForStartECheckList: MutableState<Boolean>,
    private val isPreviewMode: MutableState<Boolean>,
    private val isProgramOpen: MutableState<Boolean>,
    private val isEditTitleMode: MutableState<Boolean>,
    private val showCustomTitleState: MutableState<Boolean>,
    private val startOfflineEChecklist: MutableState<Boolean>,
    private val finalTitle: Ref.ObjectRef<String>,
    private val isAssetDataComplete: MutableState<Boolean>,
    private val showMissingContentError: MutableState<Boolean>
) {
    /**
     * Runs on every composition of the row, so each step below reruns on recomposition, and its
     * side effects are guarded by flags that are cleared once handled. index must lie within
     * eFolderAssets, otherwise the lookup throws.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {

        val asset = eFolderAssets[index]
        // Looked up by asset code and the drafts title; it may be null and is only passed on to
        // the custom title popup.
        var programModel: ISProgrammeModel? = Ut.getProgramModel(
            asset.getAssetCode(), eFolderAssetsDataParams.draftsTitle
        )
        ECheckListUploadManager.removeObject("")
        // Starts empty and is shared with the row content and the title popup; the custom title
        // checks below read whatever value it holds by then.
        val assetStatus = Ref.ObjectRef<String>().apply { element = "" }
        var status: String
        val isFromMyToDoCurrent: Boolean

        // A null stored status counts as To Do.
        status = asset.getEChecklistStatus() ?: "To Do"

        // On the assets tab the upload manager's status for the submission id takes precedence,
        // with the stored status (or To Do) as its fallback.
        if (eFolderAssetsViewModel.isAssetsTabSelected) {
            status = ECheckListUploadManager.getProgrammeCurrentStatus(
                asset.getUniqueIdForSubmissionStatus(), asset.getEChecklistStatus() ?: "To Do"
            )
        }
        // Written back so that later reads of the asset see the same status as the local value.
        // Transient upload states are not stored, so the stored status remains the fallback;
        // Failed stays until resent or deleted, and openProgram reads it for its recovery dialog.
        if (!status.equals("Sending", ignoreCase = true) && !status.equals(
                "Waiting For Internet", ignoreCase = true
            )
        ) {
            asset.setEChecklistStatus(status)
        }

        // This block runs on every recomposition of this row while the status is Completed, so the
        // result and auto-submit calls can repeat (the auto-submit sends the move to done once).
        if (status.equals("Completed", ignoreCase = true)) {
            asset.setEChecklistStatus(status)
            // Assets reached from My To Do only report back: once every asset counts as submitted,
            // the activity result asks the caller to delete offline data. Nothing is set when the
            // context is not an Activity.
            isFromMyToDoCurrent = eFolderAssetsViewModel.checkIfFromMyTodo()

            if (isFromMyToDoCurrent) {
                if (eFolderAssetsViewModel.checkIfAllAssetsSubmittedForToDo()) {
                    val activity = context as? Activity
                    if (activity != null) {
                        val intent = Intent()
                        intent.putExtra("shouldDeleteOfflineData", true)
                        activity.setResult(Activity.RESULT_OK, intent)
                    }
                }
            } else {
                // Elsewhere the finished asset's entry is removed from the upload manager, and
                // once all assets count as submitted the whole e-Folder is auto-submitted.
                ECheckListUploadManager.removeObject(asset.getAssetCode())

                if (eFolderAssetsViewModel.checkIfAllAssetsSubmittedForToDo()) {
                    eFolderAssetsViewModel.autoSubmitEFolder(
                        context, true, eFolderAssetsDataParams
                    )
                }
            }
        }

        // The stored status is compared case-sensitively here. If it is exactly Completed and the
        // resolved status is not To Do, the resolved status is written over it even when it is
        // Sending, Waiting For Internet or Failed; for example, stored Completed with upload
        // status Sending stores Sending. Otherwise the stored status replaces the local one,
        // except for those three upload states, which stay local.
        if (asset.getEChecklistStatus().equals("Completed", ignoreCase = false) && !status.equals(
                "To Do", ignoreCase = true
            )
        ) {
            asset.setEChecklistStatus(status)
        } else {
            if (!status.equals("Sending", ignoreCase = true) && !status.equals(
                    "Waiting For Internet", ignoreCase = true
                ) && !status.equals("Failed", ignoreCase = true)
            ) {
                status = asset.getEChecklistStatus() ?: status
            }
        }

        val cardElevation = CardDefaults.cardElevation(2.dp)
        val cardColors = CardDefaults.cardColors(
            containerColor = Color.White, contentColor = Color.Black
        )
        // The first row gets 10dp of top padding and later rows 5dp, so the list opens with a
        // wider gap.
        val paddingTop = if (index == 0) 10.dp else 5.dp
        val cardModifier = Modifier
            .padding(start = 10.dp, top = paddingTop, end = 10.dp, bottom = 5.dp)

        // Remembered per context, asset, view model and params, so a new lambda is built only when
        // one of them changes. When submissionUsagePercentageConditions returns false, the flag is
        // raised at once; otherwise it is raised only if that function calls
        // onSubmitButtonClicked.
        val onClickLambda = remember(context, asset, eFolderAssetsViewModel, eFolderAssetsDataParams) {
            {
                if (!submissionUsagePercentageConditions(
                        context,
                        asset,
                        eFolderAssetsViewModel,
                        eFolderAssetsDataParams,
                        object : ButtonSubmit {
                            override fun onSubmitButtonClicked() {
                                continueLoadingAsset.value = true
                            }
                        })
                ) {
                    continueLoadingAsset.value = true
                }
            }
        }

        Card(
            modifier = cardModifier
                .clickable(onClick = onClickLambda),
            colors = cardColors,
            elevation = cardElevation
        ) {
            // The row content gets its own copy of status in a new ObjectRef, together with the
            // shared assetStatus.
            with(EFolderAssetItemContent(Ref.ObjectRef<String>().apply { element = status }, asset, assetStatus, context, eFolderAssetsDataParams)) { Content() }
        }


        // Handles a tap. The status checks here are exact and case-sensitive, so only Sending,
        // Waiting For Internet and Completed in that spelling get special handling. Any other
        // status, and Sending or Waiting For Internet on assets that allow multiple submission
        // ("1"), fall through to the last branch.
        if (continueLoadingAsset.value) {
            Log.e("EFolderAssetsList: ", "continue")
            if (status == "Sending" && !asset.getMultipleSubmission()
                    .equals("1")
            ) {
                Ut.showAlertMessage(
                    "This e-Folder cannot be accessed whilst a previous submission is in progress. Please wait for it to be completed and then try again. You can check the progress in the \"e-Checklists > Outbox\".",
                    context
                )
            } else if (status == "Waiting For Internet" && !asset.getMultipleSubmission()
                    .equals("1")
            ) {
                // Delete only raises deletePayLoad; the reset itself runs in the deletePayLoad
                // block below on a later composition.
                val alertDialog: AlertDialog.Builder = AlertDialog.Builder(
                    context, R.style.AlertDialogTheme
                )
                alertDialog.setCancelable(false)
                alertDialog.setMessage("There is a previous submission for this e-Folder in your Outbox. Would you like to Re-Submit it or Delete it?")
                alertDialog.setTitle("Warning!")
                val btnDelete = context.getString(R.string.delete_translated)
                alertDialog.setPositiveButton(
                    btnDelete
                ) { dialogInterface, which ->
                    deletePayLoad.value = true
                    dialogInterface.cancel()
                }
                val btnCancel = context.getString(R.string.cancel_translated)
                alertDialog.setNegativeButton(
                    btnCancel
                ) { dialogInterface, which -> dialogInterface.cancel() }
                alertDialog.show()
            } else if ((status == "Completed")) {
                if ((asset.getMultipleSubmission() == "1")) {
                    // Requires the context to be an EFolderAssetsScreenComposable, since the cast
                    // throws otherwise. Managers and above always get the start sheet.
                    if ((context as EFolderAssetsScreenComposable).checkIfIsManagerAndAbove()) {
                        showBottomSheetForStartECheckList.value = true
                    } else {
                        /* If ahead of validation, we can sure that user is not a supervisor */
                        if ((!asset.getCustomTitle()
                                .isNullOrEmpty()) && (!eFolderAssetsDataParams.stabName
                                .equals(eFolderEnums.sGeneralTab, true)) && (assetStatus.element != "To Do") && (assetStatus.element != "Completed") && (assetStatus.element != "Waiting For Internet")
                        ) {
                            // Reached only for a titled asset outside the General tab whose
                            // assetStatus is none of To Do, Completed or Waiting For Internet.
                            // Every other case opens the program directly and not in preview.
                            showBottomSheetForStartECheckList.value = true
                            isPreviewMode.value = false
                        } else {
                            isPreviewMode.value = false
                            isProgramOpen.value = true
                        }
                    }
                } else {
                    // A Completed asset that allows a single submission asks first: Yes opens the
                    // start sheet, and No leaves the row as it is.
                    val alertDialog: AlertDialog.Builder = AlertDialog.Builder(
                        context, R.style.AlertDialogTheme
                    )
                    alertDialog.setCancelable(false)
                    alertDialog.setMessage(context.getString(R.string.already_submitted_asset))
                    alertDialog.setTitle(R.string.warning_title)
                    val btnYes = context.getString(R.string.btn_yes_translated)
                    alertDialog.setPositiveButton(
                        btnYes
                    ) { dialogInterface, which ->
                        showBottomSheetForStartECheckList.value = true
                        dialogInterface.cancel()
                    }
                    val btnNo = context.getString(R.string.btn_no_translated)
                    alertDialog.setNegativeButton(
                        btnNo
                    ) { dialogInterface, which -> dialogInterface.cancel() }
                    alertDialog.show()
                }
            } else { /* If ahead of validation, we can sure that user is not a supervisor*/
                // Applies the same role and title rules as the multiple-submission Completed
                // branch.
                if ((context as EFolderAssetsScreenComposable).checkIfIsManagerAndAbove()) {
                    showBottomSheetForStartECheckList.value = true
                } else {
                    if ((!asset.getCustomTitle()
                            .isNullOrEmpty()) && (!eFolderAssetsDataParams.stabName
                            .equals(eFolderEnums.sGeneralTab, true)) && (assetStatus.element != "To Do") && (assetStatus.element != "Completed") && (assetStatus.element != "Waiting For Internet")
                    ) {
                        showBottomSheetForStartECheckList.value = true
                        isPreviewMode.value = false
                    } else {
                        isProgramOpen.value = true
                        isPreviewMode.value = false
                    }
                }
            }
            // Cleared after dispatch so that the dialogs and flags above are produced once per
            // tap.
            continueLoadingAsset.value = false
        }

        if (showBottomSheetForStartECheckList.value) {
            // Shown while the flag is set, and dismissing it clears the flag. The sheet receives
            // the open, preview, edit-title and custom-title flags along with a fresh copy of
            // status.
            ModalBottomSheet(
                onDismissRequest = {
                    showBottomSheetForStartECheckList.value = false
                }, sheetState = sheetState
            ) {
                EFolderAssetsStartActionSheet(
                    asset,
                    context,
                    Ref.ObjectRef<String>().apply { element = status },
                    eFolderAssetsDataParams,
                    isProgramOpen,
                    showBottomSheetForStartECheckList,
                    isPreviewMode,
                    isEditTitleMode,
                    showCustomTitleState
                ).invoke(this)
            }
        }

        if (isProgramOpen.value) {
            // Cleared first so that the open request runs once, even when the code below returns
            // early.
            isProgramOpen.value = false

            // Handle Preview Mode of the program.
            if (isPreviewMode.value) {
                isPreviewMode.value = false
                previewProgram(context, asset, eFolderAssetsDataParams)
            } else {
                // When both limits are known (not -1) and the remaining submissions equal the
                // submitted assets, the submission dialog is shown and invoke returns. The blocks
                // after this one are then skipped for this pass.
                val remainingSubmissionModel = RealmManager.getRemainingSubmissionModel()
                if (remainingSubmissionModel != null && remainingSubmissionModel.remainingSubmission != -1 && remainingSubmissionModel.remainingSubmissionPercentage != -1 && remainingSubmissionModel.remainingSubmission == remainingSubmissionModel.submittedAsset) {
                    Ut.showEChecklistSubmissionDialog(context)
                    return
                }

                // Mapping the assets which are dependent on the current asset, and which has to be submitted first.
                val dependentAssets: String? = asset.getDependency()
                // Holds the blocking codes, each prefixed by a comma. It is passed to
                // setDependency even when empty.
                val dependentAssetsBuilder = StringBuilder()
                if (dependentAssets != null) {
                    // Dependency is a comma-separated list of asset codes. A listed asset blocks
                    // opening when its status is not exactly "Completed" and the upload manager
                    // has no status for it. For example, "A1,B2" with A1 in To Do and B2 Completed
                    // gives ",A1". A match means the item's code equals the trimmed, non-empty
                    // entry, and a code can be appended more than once.
                    val codes = dependentAssets.split(",")
                    for (code in codes) {
                        eFolderAssetsViewModel.eFolderAssetsList.filter { item: EFolderAsset ->
                            code.trim().isNotEmpty() && code.trim() == item.getAssetCode() && !item.getEChecklistStatus().equals(
                                "Completed", ignoreCase = false
                            ) && ECheckListUploadManager.getProgrammeCurrentStatus(
                                item.getAssetCode(), ""
                            ).isEmpty()
                        }.forEach { item: EFolderAsset ->
                            dependentAssetsBuilder.append(",").append(item.getAssetCode())
                        }
                    }
                }

                (context as EFolderAssetsScreenComposable).setDependency(
                    dependentAssetsBuilder.toString()
                )
                // If asset is dependent, show the error message
                if (dependentAssetsBuilder.isNotEmpty()) {
                    // The message is the prefix, the blocking codes with their leading comma, a
                    // newline and the request to submit them first; for example, A1 blocking gives
                    // the prefix followed by ",A1".
                    val errorMessage = context.getString(R.string.asset_dependent_on)
                    val submitDependent = context.getString(R.string.please_submit_dependent_assets)
                    Ut.showErrorMessageOnSnackBar(
                        errorMessage + dependentAssetsBuilder + "\n" + submitDependent, context
                    )
                } else {
                    // Multiple submission is marked by "1", compared ignoring case.
                    val isMultipleSubmission = "1".equals(asset.getMultipleSubmission(), true)
                    (context as EFolderAssetsScreenComposable).singleRowData = asset

                    // Show popup dialog to give title of e-Checklist
                    if ((eFolderAssetsDataParams.stabName
                            .equals(eFolderEnums.sGeneralTab, ignoreCase = true) && !startOfflineEChecklist.value) || asset.getCustomTitle()
                            .isNullOrEmpty() || (isMultipleSubmission && asset.getEChecklistStatus()
                            .equals("Completed") && !startOfflineEChecklist.value)
                    ) {
                        // The title popup is used on the General tab, for assets without a custom
                        // title, and for multiple-submission assets whose stored status is exactly
                        // Completed; startOfflineEChecklist suppresses the first and last of these
                        // cases. The popup is attached as a ComposeView to the activity's content
                        // root, and both the root and the view are passed into it.
                        val viewGroup = (context as EFolderAssetsScreenComposable).findViewById<ViewGroup>(
                            android.R.id.content
                        )
                        val composeView = ComposeView(context)
                        viewGroup.addView(composeView)
                        composeView.setContent {
                            EFolderAssetsCustomTitleContent(
                                isMultipleSubmission,
                                programModel,
                                asset,
                                assetStatus,
                                viewGroup,
                                composeView,
                                finalTitle,
                                eFolderAssetsDataParams,
                                showCustomTitleState,
                                startOfflineEChecklist,
                                isProgramOpen
                            )
                        }
                    } else {
                        // Otherwise the program opens directly with finalTitle as the default
                        // title, and null task list or response ids become empty strings.
                        val customTitleModel = CustomEchecklistTitleModel()
                        customTitleModel.defaultTitle = finalTitle.element
                        customTitleModel.itemId = asset.getELabelID()
                        customTitleModel.tasklistId = eFolderAssetsDataParams.taskListId ?: ""
                        customTitleModel.responseId = asset.getResponseID() ?: ""
                        openProgram(
                            context,
                            asset,
                            eFolderAssetsViewModel,
                            eFolderAssetsDataParams,
                            false,
                            customTitleModel
                        )
                    }
                }
            }
        }

        // Restarts whenever showCustomTitleState and isEditTitleMode are both true or not
        LaunchedEffect(showCustomTitleState.value && isEditTitleMode.value) {
            // Requires the context to be an Activity. The effect runs on the first composition and
            // again each time the combined value changes, so it runs for false as well as for
            // true.
            EFolderAssetsCustomTitleEffect(
                context as Activity, showCustomTitleState, isEditTitleMode, asset,eFolderAssetsDataParams
            ).invoke()
        }

        if (startOfflineEChecklist.value) {
            // Cleared before opening so that the program is opened once per request. This uses the
            // same title model fields as the direct-open path above.
            startOfflineEChecklist.value = false
            val customTitleModel = CustomEchecklistTitleModel()
            customTitleModel.defaultTitle = finalTitle.element
            customTitleModel.itemId = asset.getELabelID()
            customTitleModel.tasklistId = eFolderAssetsDataParams.taskListId ?: ""
            customTitleModel.responseId = asset.getResponseID() ?: ""
            openProgram(context, asset, eFolderAssetsViewModel, eFolderAssetsDataParams, false, customTitleModel)
        }
        // Delete was chosen for the previous submission waiting in the Outbox.
        if (deletePayLoad.value) {
            deletePayLoad.value = false
            // Cleared first so that the delete confirmation is shown once.
            showAlertForDeleteAndResetCurrentItem(asset, eFolderAssetsDataParams, context)
        }

        if (isAssetDataComplete.value) {
            // Opens without a title model, and the flag is cleared afterwards. The missing-content
            // error is only checked on a pass where the data is not complete.
            openProgram(context, asset, eFolderAssetsViewModel, eFolderAssetsDataParams, false, null)
            isAssetDataComplete.value = false
        } else if (showMissingContentError.value) {
            Ut.showErrorMessageOnSnackBar(Messages.eChecklistContentMissingMessage(), context)
            showMissingContentError.value = false
        }
    }
}
