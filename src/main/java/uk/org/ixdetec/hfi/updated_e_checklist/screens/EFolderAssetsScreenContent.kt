/*
 * Lays out the eFolder assets screen as an outer column that applies the scaffold's inner padding,
 * wrapping a full-size grey column. That inner column stacks a localized header, then the QR code
 * and tab layout, then the back-press handler. The class keeps context, request params and view
 * model as fields. invoke passes the same params and view model instances to both child
 * composables, so they act on one shared set of screen data.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.screens

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.MyColors
import uk.org.ixdetec.hfi.echecklist_jetpack.customisable_composables.ScreenHeader
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model.GetDetailsDataClass
import uk.org.ixdetec.hfi.updated_e_checklist.view_models.EFolderAssetsViewModel

class EFolderAssetsScreenContent(
    private val context: Context,
    private val eFolderAssetsDataParams: GetDetailsDataClass,
    private val eFolderAssetsViewModel: EFolderAssetsViewModel,
) {
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // Only this outer column applies innerPadding, so the padded area stays outside the grey
        // background set below.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MyColors.f1f1f1),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title is looked up from string resources through the stored context on each
                // recomposition.
                ScreenHeader(context.getString(R.string.efolder_assets), false, false)
                QRCodeWithTabLayoutComposable(
                    eFolderAssetsDataParams = eFolderAssetsDataParams,
                    eFolderAssetsViewModel = eFolderAssetsViewModel
                )

                OnBackPressComposable(
                    eFolderAssetsViewModel = eFolderAssetsViewModel,
                    eFolderAssetsDataParams = eFolderAssetsDataParams
                )
            }
        }
    }

}
