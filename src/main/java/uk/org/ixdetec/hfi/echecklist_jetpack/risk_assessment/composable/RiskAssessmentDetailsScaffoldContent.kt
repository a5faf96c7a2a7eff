/*
 * Wraps the risk assessment details screen body in HFAndroidAppTheme, passing on the details data,
 * bitmap, view model, context, bottom sheet state, error message, loading flag and folder asset
 * list.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.composable

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model.GetDetailsDataClass
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.view_model.RiskAssessmentDetailsViewModel
import uk.org.ixdetec.hfi.echecklist_jetpack.theme.HFAndroidAppTheme

@Composable
fun RiskAssessmentDetailsScaffoldContent(
    paddingValues: PaddingValues,
    getDetailsDataClass: GetDetailsDataClass?,
    bitmap: Bitmap?,
    viewModel: RiskAssessmentDetailsViewModel,
    context: Context,
    sheetState: ModalBottomSheetState,
    errorMessage: String,
    initialLoading: Boolean,
    eFolderAssets: List<FolderAssetDto>?
) {
    HFAndroidAppTheme {
        // Arguments are passed by position, so their order must match the body's parameter list;
        // the nullable details, bitmap and asset list go through as they are, so the body decides
        // what null means.
        RiskAssessmentDetailsScreenBody(
            getDetailsDataClass,
            bitmap,
            viewModel,
            context,
            sheetState,
            errorMessage,
            initialLoading,
            eFolderAssets
        )
    }
}
