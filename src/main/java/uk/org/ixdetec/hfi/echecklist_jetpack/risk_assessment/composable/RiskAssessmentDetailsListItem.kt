/*
 * Builds one row of the lazy risk assessment asset list by wrapping a RiskAssessmentDetailsCard
 * for the given index in LoaderEFolderListRiskAssessment, whose showLoader follows initialLoading.
 * The card receives the whole asset list together with the index. The context, view model and
 * activity result launcher are passed through to it unchanged. The card is constructed and invoked
 * in place on each composition.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.composable

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model.EFolderAsset
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.view_model.RiskAssessmentDetailsViewModel

class RiskAssessmentDetailsListItem(
    private val initialLoading: Boolean,
    private val eFolderAssets: List<EFolderAsset>,
    private val context: Context,
    private val viewModel: RiskAssessmentDetailsViewModel,
    private val activityResultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // The state is remembered per list item, so its value, which starts false, survives
        // recomposition, and the card receives the mutable state itself as expandListItem.
        val loader = remember { mutableStateOf(false) }

        LoaderEFolderListRiskAssessment(
            showLoader = initialLoading,
            content = {
                RiskAssessmentDetailsCard(
                    index = index,
                    expandListItem = loader,
                    eFolderAssets = eFolderAssets,
                    context = context,
                    activityResultLauncher = activityResultLauncher,
                    viewModel = viewModel
                )()
            }
        )
    }
}
