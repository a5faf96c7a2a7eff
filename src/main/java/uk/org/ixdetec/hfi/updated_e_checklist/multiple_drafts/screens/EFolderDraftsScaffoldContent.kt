/*
 * Fills the drafts screen's scaffold body. It applies the scaffold's padding to a full-size column
 * with a grey background. Inside the column it shows a header with the eFolder title, and under it
 * the content built by getAssetsScreenLauncher, which always receives isLoginUser set to true.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.multiple_drafts.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import uk.org.ixdetec.hfi.Utils.MyColors
import uk.org.ixdetec.hfi.echecklist_jetpack.customisable_composables.ScreenHeader
import uk.org.ixdetec.hfi.updated_e_checklist.view_models.EFolderViewModel

/**
 * Holds the title, view model, task list id, download flag and logo that the body needs, so it can
 * be invoked only with the scaffold's padding.
 */
internal class EFolderDraftsScaffoldContent(
    private val eFolderTitle: String,
    private val eFolderViewModel: EFolderViewModel,
    private val taskListId: String,
    private val isParentEFolderDownloaded: Boolean,
    private val iconLogo: String,
) : ScaffoldContent {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // The padding is applied after the background and fill, so the grey background covers the
        // whole area while the content stays clear of the scaffold's bars.
        Column(
            Modifier
                .background(MyColors.f1f1f1)
                .fillMaxSize()
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The two positional false arguments are passed to ScreenHeader unchanged.
            ScreenHeader(
                title = eFolderTitle,
                false,
                false,
            )
            // The same title and identifiers given to this class are passed on to the assets
            // screen content.
            getAssetsScreenLauncher(
                eFolderViewModel = eFolderViewModel,
                taskListId = taskListId,
                isParentEFolderDownloaded = isParentEFolderDownloaded,
                eFolderTitle = eFolderTitle,
                isLoginUser = true,
                iconLogo = iconLogo
            )
        }
    }
}
