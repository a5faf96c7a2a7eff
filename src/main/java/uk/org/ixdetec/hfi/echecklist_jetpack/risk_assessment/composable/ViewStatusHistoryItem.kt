package uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.composable

import androidx.compose.runtime.Composable
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.view_model.RiskAssessmentDetailsViewModel

/**
 * index must be a valid position in riskLevelHistoryList. With 3 entries, index 2 is flagged as
 * the last.
 */
@Composable
fun ViewStatusHistoryItem(viewModel: RiskAssessmentDetailsViewModel, index: Int) {

    // Second argument tells whether this is the last entry in the history list
    ListItemViewStatusHistory(
        viewModel.riskLevelHistoryList[index],
        viewModel.riskLevelHistoryList.size - 1 == index
    )
}
