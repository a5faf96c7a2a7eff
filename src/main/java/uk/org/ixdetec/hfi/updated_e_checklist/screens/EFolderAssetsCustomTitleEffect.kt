/*
 * When both flags are true, this attaches a ComposeView to the activity's content root that shows
 * a bottom sheet for editing the asset's custom title. Confirming stores the trimmed title on the
 * asset and saves it to Realm only on the general tab. Both confirm and dismiss hide the sheet,
 * remove the view and clear both flags.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.screens

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView

import kotlinx.coroutines.CoroutineScope

import uk.org.ixdetec.hfi.eFolderTabController.eFolderEnums
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model.GetDetailsDataClass
import uk.org.ixdetec.hfi.updated_e_checklist.custom_title.CustomTitleBottomSheet
import uk.org.ixdetec.hfi.updated_e_checklist.models.downloadAssetsModels.EFolderAsset
import uk.org.ixdetec.hfi.updated_e_checklist.realm.RealmManager

internal class EFolderAssetsCustomTitleEffect(
    private val context: Context,
    private val showCustomTitleState: MutableState<Boolean>,
    private val isEditTitleMode: MutableState<Boolean>,
    private val singleAsset: EFolderAsset,
    private val eFolderAssetsDataParams: GetDetailsDataClass
) {
    context(scope: CoroutineScope)
    suspend operator fun invoke(){

            // Both flags must be true; if either is false the call does nothing, so clearing them
            // in the callbacks stops a later call from adding a second overlay.
            if (showCustomTitleState.value && isEditTitleMode.value) {
                // The context must be an Activity; any other Context makes this cast throw
                // ClassCastException.
                val activity = context as Activity

                // Overlay the title sheet on top of the activity content
                val decor = activity.findViewById<ViewGroup>(
                    android.R.id.content
                )
                val bottomView = ComposeView(context)
                // The ComposeView stays attached to the content root until onConfirm or onDismiss
                // removes it.
                decor.addView(bottomView)
                bottomView.setContent {

                    // This local flag stops the sheet from composing again in the same frame after
                    // a callback, before the view removal takes effect.
                    var state by remember { mutableStateOf(true) }

                    // A null custom title reaches the sheet as an empty previous title.
                    val currentTitle = singleAsset.customTitle ?: ""

                    if (state) {
                        CustomTitleBottomSheet(
                            defaultTitle = singleAsset.translatedELATitle ?: "",
                            previousTitle = currentTitle,
                            isMandatory = singleAsset.multipleSubmission.equals("1", ignoreCase = true),
                            onConfirm = remember(decor, bottomView, singleAsset, eFolderAssetsDataParams) {
                                { customTitle ->
                                    state = false
                                    decor.removeView(bottomView)
                                    // Surrounding whitespace is dropped before storing, so "  Site
                                    // A " is saved as "Site A".
                                    singleAsset.customTitle = customTitle.trim()
                                    // On tabs other than the general tab, the new title is only
                                    // set on the asset object here and is not written to Realm.
                                    if (eFolderAssetsDataParams.stabName.equals(eFolderEnums.sGeneralTab, ignoreCase = true)) {
                                        RealmManager.saveSingleAssetInRealm(singleAsset)
                                    }
                                    showCustomTitleState.value = false
                                    isEditTitleMode.value = false
                                }
                            },
                            onDismiss = remember(decor, bottomView) {
                                { _ ->
                                    state = false
                                    decor.removeView(bottomView)
                                    showCustomTitleState.value = false
                                    isEditTitleMode.value = false
                                }
                            }
                        )
                    }
                }
            }
        }
}
