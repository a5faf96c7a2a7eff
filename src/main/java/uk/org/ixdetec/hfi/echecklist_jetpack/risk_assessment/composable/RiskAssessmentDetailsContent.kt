/*
 * Lays out the risk assessment details screen, with the eFolder QR card at the top and either a
 * no-records message or the asset list below it. Tapping view status history asks the view model
 * to load the history. The effect below reacts when the view model's isViewHistoryUpdate flag
 * turns true, then opens the history sheet or shows a snackbar. The effect and the view model
 * share that flag as a one-shot signal, so it must be cleared after each handling. All inputs are
 * fixed vals, so new data needs a new instance.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.composable

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.MyColors
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model.EFolderAsset
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model.GetDetailsDataClass
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.view_model.RiskAssessmentDetailsViewModel

class RiskAssessmentDetailsContent(
    private val gddc: GetDetailsDataClass,
    private val bitmap: Bitmap,
    private val viewModel: RiskAssessmentDetailsViewModel,
    private val context: Context,
    private val sheetState: ModalBottomSheetState,
    private val errorMessage: String,
    private val initialLoading: Boolean,
    private val eFolderAssets: List<EFolderAsset>
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.background(MyColors.f1f1f1),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            EFolderQRInfo(
                elabelRID = gddc.eLabelRid,
                eFolderTitle = gddc.eFolderTitle,
                bitmap = bitmap,
                onViewStatusHistory = { viewModel.getViewStatusHistory(context) })

            // Once the status history has loaded, show it in the sheet or report the error
            LaunchedEffect(viewModel.isViewHistoryUpdate) {
                // The effect also runs on first composition and again when the flag is reset to
                // false, and this guard makes those runs do nothing.
                if (viewModel.isViewHistoryUpdate) {
                    if (viewModel.errorMessageViewStatusHistory.isNotEmpty()) {
                        // The text is compared ignoring case and replaced by the localized
                        // no_history_found string shown as information. For example, "no history
                        // found." gives an info snackbar, while any other non-empty text is shown
                        // as it is in an error snackbar.
                        if (viewModel.errorMessageViewStatusHistory.equals(
                                "No History Found.",
                                ignoreCase = true
                            )
                        ) {
                            Ut.isShowInformationMessageOnSnackBar(
                                context.getString(R.string.no_history_found),
                                context
                            )
                        } else {
                            Ut.showErrorMessageSnackBar(
                                viewModel.errorMessageViewStatusHistory,
                                context
                            )
                        }
                    } else {
                        // An empty error message means the history loaded, and show() suspends
                        // until the sheet has opened.
                        sheetState.show()
                    }
                    // The flag is cleared only after the snackbar or sheet step, so the next load
                    // that sets it true changes the key again and reruns this effect. If it stayed
                    // true, later loads would not retrigger it.
                    viewModel.isViewHistoryUpdate = false
                }

            }

            // A non-empty errorMessage replaces the list entirely, while the QR card above stays
            // visible.
            if (errorMessage.isNotEmpty()) {
                ShowNoRecords(errorMessage)
            } else {
                RiskAssessmentDetailsList(
                    isLoading = initialLoading,
                    eFolderAssets = eFolderAssets,
                    viewModel
                )
            }
        }
    }
}
