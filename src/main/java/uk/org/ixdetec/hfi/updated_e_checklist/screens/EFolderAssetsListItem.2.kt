/*
 * Renders one row of a lazy list for a given index by creating that row's ten boolean flags and a
 * booklet number holder, then passing them, the list data, request params, view model, context and
 * sheet state to an EFolderAssetsListItemContent. That content is handed to
 * LoaderEFolderAssetsListComposable along with initialLoading. The class fields are shared inputs
 * for every row, while all per-row state is created inside invoke, so one instance can serve any
 * index.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.screens

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlin.jvm.internal.Ref
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model.GetDetailsDataClass
import uk.org.ixdetec.hfi.updated_e_checklist.view_models.EFolderAssetsViewModel

/**
 * Holds no per-row state itself, so the same instance can be reused for every index of the list.
 */
class EFolderAssetsListItem(
    private val initialLoading: Boolean,
    private val eFolderAssets: List<EFolderAssetsResponseItem>,
    private val eFolderAssetsDataParams: GetDetailsDataClass,
    private val eFolderAssetsViewModel: EFolderAssetsViewModel,
    private val context: Context,
    private val sheetState: SheetState,
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // Every flag starts false and is a separate MutableState, so changing one recomposes only
        // its readers. They survive recomposition of this item but are lost when the item leaves
        // composition.
        val isSiteExpanded = remember { mutableStateOf(false) }
        val preOrderSiteVisitRequestNumber = remember { mutableStateOf(false) }
        val generateNewAuditNumber = remember { mutableStateOf(false) }
        val preOrderSiteVisitRequestNumberDone = remember { mutableStateOf(false) }
        val preOrderSiteVisitNiicenseNumber = remember { mutableStateOf(false) }
        val preOrderSiteVisitNiicenseNumberDone = remember { mutableStateOf(false) }
        val generateSiteVisitAuditNumberDone = remember { mutableStateOf(false) }
        val isBookletNumberExpanded = remember { mutableStateOf(false) }
        val bookletIsDone = remember { mutableStateOf(false) }
        val claimItemIsDone = remember { mutableStateOf(false) }
        // Plain holder, not remembered: starts empty on every composition
        val bookletNumber = Ref.ObjectRef<String>()
        // Ref.ObjectRef is not snapshot state, so writes to it trigger no recomposition.
        bookletNumber.element = ""


        // The content object is built on every recomposition whatever initialLoading is.
        // bookletIsDone is passed under the name addedBookletNumber.
        LoaderEFolderAssetsListComposable(
            showLoader = initialLoading,
            content = EFolderAssetsListItemContent(
                eFolderAssets = eFolderAssets,
                index = index,
                eFolderAssetsDataParams = eFolderAssetsDataParams,
                eFolderAssetsViewModel = eFolderAssetsViewModel,
                context = context,
                sheetState = sheetState,
                isSiteExpanded = isSiteExpanded,
                preOrderSiteVisitRequestNumber = preOrderSiteVisitRequestNumber,
                preOrderSiteVisitRequestNumberDone = preOrderSiteVisitRequestNumberDone,
                preOrderSiteVisitNiicenseNumber = preOrderSiteVisitNiicenseNumber,
                preOrderSiteVisitNiicenseNumberDone = preOrderSiteVisitNiicenseNumberDone,
                generateNewAuditNumber = generateNewAuditNumber,
                generateSiteVisitAuditNumberDone = generateSiteVisitAuditNumberDone,
                isBookletNumberExpanded = isBookletNumberExpanded,
                addedBookletNumber = bookletIsDone,
                bookletNumber = bookletNumber,
                claimItemIsDone = claimItemIsDone,
            )
        )
    }
}
