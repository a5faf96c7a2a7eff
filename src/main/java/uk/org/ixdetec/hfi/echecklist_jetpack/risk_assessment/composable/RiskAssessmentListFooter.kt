/*
 * Footer for a lazy list that shows the loader over an empty full-width box while the shared
 * loadingPaginatedData flag is true, and nothing otherwise.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Ref

class RiskAssessmentListFooter(
    private val loadingPaginatedData: Ref.BooleanRef
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The flag is a plain Ref, not Compose state, so a change is seen only when this footer
        // recomposes.
        if (loadingPaginatedData.element)
            LoaderEFolderListRiskAssessment(showLoader = true) {
                Box(modifier = Modifier.fillMaxWidth())
            }
    }
}
