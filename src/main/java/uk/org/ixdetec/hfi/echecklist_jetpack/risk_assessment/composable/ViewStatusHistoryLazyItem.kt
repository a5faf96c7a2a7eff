/*
 * Renders one status history entry as a lazy list item, handing the view model's history loading
 * flag to a loader wrapper.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.view_model.RiskAssessmentDetailsViewModel

@Composable
fun LazyItemScope.ViewStatusHistoryLazyItem(viewModel: RiskAssessmentDetailsViewModel, index: Int) {
    // The entry at index is built only inside contentAfterLoading, and that index must fall within
    // viewModel.riskLevelHistoryList.
    LoaderListItemViewStatusHistory(viewModel.isLoadingViewHistory,
        contentAfterLoading = {
            ViewStatusHistoryItem(viewModel = viewModel, index = index)
        })
}
