package uk.org.ixdetec.hfi.updated_e_checklist.screens

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlin.jvm.internal.Ref
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model.GetDetailsDataClass
import uk.org.ixdetec.hfi.updated_e_checklist.models.downloadAssetsModels.EFolderAsset
import uk.org.ixdetec.hfi.updated_e_checklist.view_models.EFolderAssetsViewModel

/**
 * One row of the assets list: the placeholder card while loading, then the asset card with its
 * start sheet, title sheet and open/delete handling.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LazyItemScope.AssetItem(
    index: Int,
    initialLoading: Boolean,
    eFolderAssets: List<EFolderAsset>,
    eFolderAssetsDataParams: GetDetailsDataClass,
    eFolderAssetsViewModel: EFolderAssetsViewModel,
    context: Context,
    sheetState: SheetState,
) {
    // Remembered per list item, so the one-shot flags reset when this item leaves the lazy list's
    // composition.
    val continueLoadingAsset = remember { mutableStateOf(false) }
    val deletePayLoad = remember { mutableStateOf(false) }
    val showBottomSheetForStartECheckList = remember { mutableStateOf(false) }
    val isPreviewMode = remember { mutableStateOf(false) }
    val isProgramOpen = remember { mutableStateOf(false) }
    val isEditTitleMode = remember { mutableStateOf(false) }
    val showCustomTitleState = remember { mutableStateOf(false) }
    val startOfflineEChecklist = remember { mutableStateOf(false) }
    val isAssetDataComplete = remember { mutableStateOf(false) }
    val showMissingContentError = remember { mutableStateOf(false) }

    LoaderEFolderAssetsListComposable(initialLoading, {
        // The title the program opens with until the title sheet sets another one: the asset's
        // own custom title, as when the activity opens a program itself.
        val finalTitle = remember(eFolderAssets[index]) {
            Ref.ObjectRef<String>().apply { element = eFolderAssets[index].customTitle ?: "" }
        }
        EFolderAssetsListItem(
            eFolderAssets,
            index,
            eFolderAssetsDataParams,
            eFolderAssetsViewModel,
            context,
            sheetState,
            continueLoadingAsset,
            deletePayLoad,
            showBottomSheetForStartECheckList,
            isPreviewMode,
            isProgramOpen,
            isEditTitleMode,
            showCustomTitleState,
            startOfflineEChecklist,
            finalTitle,
            isAssetDataComplete,
            showMissingContentError
        ).invoke()
    })
}
