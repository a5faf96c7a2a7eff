/*
 * Shows a custom-title bottom sheet for one eFolder asset, prefilled with the asset's stored title
 * when the rules below allow it, inside a ComposeView that the caller attached to rootView.
 * Confirming trims the entered title, writes it into the caller's finalTitle ref and onto the
 * asset, and raises showCustomTitleState. It then saves the asset to Realm on the general tab and
 * sets either isProgramOpen or startOfflineEChecklist. Confirming or dismissing hides the sheet
 * and detaches the host view.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.screens

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import kotlin.jvm.internal.Ref
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.eFolderTabController.eFolderEnums
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model.GetDetailsDataClass
import uk.org.ixdetec.hfi.updated_e_checklist.custom_title.CustomTitleBottomSheet
import uk.org.ixdetec.hfi.updated_e_checklist.models.downloadAssetsModels.EFolderAsset
import uk.org.ixdetec.hfi.updated_e_checklist.realm.RealmManager

@Composable
fun EFolderAssetsCustomTitleContent(
    isMultipleSubmission: Boolean,
    programmeModel: ISProgrammeModel?,
    singleAsset: EFolderAsset,
    statusToBeShown: Ref.ObjectRef<String>,
    rootView: ViewGroup,
    composeView: ComposeView,
    finalTitle: Ref.ObjectRef<String>,
    eFolderAssetsDataParams: GetDetailsDataClass,
    showCustomTitleState: MutableState<Boolean>,
    startOfflineEChecklist: MutableState<Boolean>,
    isProgramOpen: MutableState<Boolean>
) {
    // Remembered across recompositions; once it is false, the sheet is no longer composed.
    var isCustomTitleDisplayed by remember { mutableStateOf(true) }

    // Recomputed on every recomposition, and stays empty unless a rule below picks the stored
    // custom title.
    var titleToDisplay = ""
    if (isMultipleSubmission) {
        if (programmeModel != null && Ut.userHasSelection(programmeModel)) {
            titleToDisplay = singleAsset.customTitle ?: ""
        }
    } else {
        // For a single submission, these three statuses always start with a blank title. For
        // example, status "In Progress" with a programme that has a user selection prefills a
        // customTitle such as "Site A".
        if (statusToBeShown.element == "To Do" || statusToBeShown.element == "Completed"
            || statusToBeShown.element == "Waiting For Internet"
        ) {
            titleToDisplay = ""
        } else {
            if (programmeModel != null && Ut.userHasSelection(programmeModel)) {
                titleToDisplay = singleAsset.customTitle ?: ""
            }
        }
    }

    if (isCustomTitleDisplayed) {
        // Falls back from the translated title to ELA_Title, then to an empty string.
        val elaTitle = singleAsset.translatedELATitle ?: singleAsset.ELA_Title ?: ""
        // The title is mandatory only when multipleSubmission is "1", compared ignoring case.
        CustomTitleBottomSheet(
            defaultTitle = elaTitle,
            previousTitle = titleToDisplay,
            isMandatory = singleAsset.multipleSubmission.equals("1", ignoreCase = true),
            onConfirm = { customTitle ->
                isCustomTitleDisplayed = false
                rootView.removeView(composeView)

                finalTitle.element = customTitle.trim()
                showCustomTitleState.value = true
                singleAsset.customTitle = finalTitle.element

                with(eFolderAssetsDataParams) {
                    // Only the general tab persists the updated asset to Realm here.
                    if (stabName.equals(eFolderEnums.sGeneralTab, ignoreCase = true)) {
                        RealmManager.saveSingleAssetInRealm(singleAsset)
                    }

                    if (!stabName.equals(
                            eFolderEnums.sGeneralTab, ignoreCase = true
                        ) && (!isMultipleSubmission || !singleAsset.eChecklistStatus.equals(
                            "Completed", ignoreCase = false
                        )) && stabName.equals(eFolderEnums.sGeneralTab, ignoreCase = true)
                        && isMultipleSubmission
                    ) {
                        Handler(Looper.getMainLooper()).postDelayed(
                            { isProgramOpen.value = true }, 100
                        )
                    } else {
                        startOfflineEChecklist.value = true
                    }
                }
            },
            onDismiss = { isCustomTitleDisplayed = false; rootView.removeView(composeView) }
        )
    }
}
