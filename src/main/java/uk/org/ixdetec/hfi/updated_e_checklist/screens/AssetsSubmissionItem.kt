/*
 * Renders one asset-submission row of a lazy list as a white card that toggles a remembered expand
 * flag when tapped. The card is passed as content, together with the initial-loading flag, to
 * LoaderEFolderAssetsListComposable. Its body is drawn by AssetSubmissionsListItemContent, which
 * receives the same expand state so it can react to the toggle.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.screens

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model.GetDetailsDataClass
import uk.org.ixdetec.hfi.updated_e_checklist.models.downloadAssetsModels.EFolderAsset

@Composable
fun LazyItemScope.AssetsSubmissionItem(
    index: Int,
    initialLoadingSubmissions: Boolean,
    eFolderAssetSubmissions: List<EFolderAsset>,
    context: Context,
    eFolderAssetsDataParams: GetDetailsDataClass,
) {
    // Remembered per item, so the expanded state survives recomposition of this row.
    val expandListItem = remember { mutableStateOf(false) }

    LoaderEFolderAssetsListComposable(initialLoadingSubmissions, {
        // Top padding is 10dp for the first row and 5dp otherwise; adding each card's 5dp bottom
        // padding, neighbouring cards end up 10dp apart, the same as the first card's gap from the
        // top.
        Card(
            elevation = CardDefaults.cardElevation(2.dp),
            modifier = Modifier.padding(10.dp, if (index == 0) 10.dp else 5.dp, 10.dp, 5.dp)
                .clickable { expandListItem.value = !expandListItem.value },
            colors = CardDefaults.cardColors(
                containerColor = Color.White,
                contentColor = Color.Black
            )
        ) {
            with(AssetSubmissionsListItemContent(
                eFolderAssetSubmissions = eFolderAssetSubmissions,
                index = index,
                context = context,
                eFolderAssetsDataParams = eFolderAssetsDataParams,
                expandListItem = expandListItem
            )) { Content() }
        }
    })
}
