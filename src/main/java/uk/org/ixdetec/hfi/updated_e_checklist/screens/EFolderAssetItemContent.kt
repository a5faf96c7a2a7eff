/*
 * Draws one e-folder asset as a card row: a leading icon that shrinks beside an upload progress
 * indicator, the asset's title, code and custom title, a status badge with an optional mandatory
 * badge, and, for some statuses, a trailing icon with a tooltip. Upload progress is looked up in
 * ECheckListUploadManager by the asset code on each composition. The raw status is read from the
 * shared status ref and mapped to a display label, which is written into the shared
 * statusToBeShown ref. That label then picks the badge colour, the on-screen text and the text
 * colour.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.screens

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.jvm.internal.Ref
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.MyColors
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model.GetDetailsDataClass
import uk.org.ixdetec.hfi.updated_e_checklist.Colors
import uk.org.ixdetec.hfi.updated_e_checklist.custom_classes.IconWithTooltip
import uk.org.ixdetec.hfi.updated_e_checklist.download_manager.ECheckListUploadManager
import uk.org.ixdetec.hfi.updated_e_checklist.models.downloadAssetsModels.EFolderAsset
import uk.org.ixdetec.hfi.updated_e_checklist.views.EFolderProgressComposable

/**
 * Both status refs are mutable holders shared with the caller. Content only reads status.element,
 * but it overwrites statusToBeShown.element on every composition, so any other holder of that ref
 * sees the mapped label. eFolderAssetsDataParams is used here only to build the tooltip for the
 * Waiting For Internet and Failed statuses.
 */
class EFolderAssetItemContent(
    val status: Ref.ObjectRef<String>,
    val singleAsset: EFolderAsset,
    val statusToBeShown: Ref.ObjectRef<String>,
    val context: Context,
    val eFolderAssetsDataParams: GetDetailsDataClass,
) {
    /**
     *   This composable function shows the content of a single e-folder asset card.
     */

    @Composable
    fun ColumnScope.Content() {
        // The row has three parts in order: the icon box, a weighted text column that takes the
        // remaining width, and an optional trailing status icon.
        Row(
            modifier = Modifier.padding(10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {

            Box(
                modifier = Modifier.padding(top = 10.dp, start = 10.dp),
                contentAlignment = Alignment.Center,
            ) {

                // The progress is read once and drives both the optional progress view and the
                // size of the icon below it.
                val progress = ECheckListUploadManager.getUploadProgress(singleAsset.assetCode)
                // Progress at exactly 0 or 1 counts as idle or done, so no indicator is drawn. A
                // value such as 0.4 draws the indicator and shrinks the icon to 20dp, because both
                // sit centred in the same box.
                if (progress != 0.0f && progress != 1.0f) {
                    EFolderProgressComposable(progress)
                }

                Image(
                    painter = painterResource(id = R.drawable.ic_addd),
                    contentDescription = "content description",
                    modifier = Modifier.size(if (progress == 0.0f || progress == 1.0f) 40.dp else 20.dp),
                )
            }

            Spacer(modifier = Modifier.width(10.dp))

            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                Text(
                    text = singleAsset.translatedELATitle ?: "",
                    modifier = Modifier.padding(top = 10.dp),
                    style = TextStyle(
                        color = Color.Black, fontSize = 14.sp, fontWeight = FontWeight.SemiBold
                    ),
                )

                Spacer(Modifier.height(7.dp))

                // The raw asset code goes through getAssetCode before it is displayed.
                Text(
                    text = getAssetCode(singleAsset.assetCode),
                    modifier = Modifier.fillMaxWidth(),
                    style = TextStyle(
                        color = MyColors.grey_8f8f8f, fontSize = 14.sp
                    ),
                )

                Spacer(Modifier.height(7.dp))

                // This text is added even when the custom title is null, in which case it shows an
                // empty string. Only the spacer that follows is skipped.
                Text(
                    text = singleAsset.customTitle ?: "",
                    modifier = Modifier.fillMaxWidth(),
                    style = TextStyle(
                        color = MyColors.grey_8f8f8f, fontSize = 14.sp
                    ),
                )

                if (!singleAsset.customTitle.isNullOrEmpty()) {
                    Spacer(Modifier.height(7.dp))
                }

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // The comparisons here are case-sensitive because ignoreCase is false.
                    // Sending, Waiting For Internet and Failed are all shown as In Progress. For
                    // example, "Failed" becomes "In Progress", while any other status, such as
                    // "-", passes through unchanged.
                    if (singleAsset.multipleSubmission == "1" && status.element.equals(
                            "Waiting For Internet", false
                        )
                    ) statusToBeShown.element = "In Progress"
                    else statusToBeShown.element =
                        if (status.element.equals("Sending", false) || status.element.equals("Waiting For Internet", false) || status.element.equals("Failed", false)) "In Progress"
                        else status.element

                    // If the label is null, "-" is used so that the colour lookup always gets a
                    // string.
                    val statusColor = Colors.getStatusColor(statusToBeShown.element ?: "-")

                    Box(
                        modifier = Modifier
                            .width(90.dp)
                            .background(statusColor, RoundedCornerShape(5.dp)),
                        contentAlignment = Alignment.Center
                    ) {

                        // The localized badge text comes from the mapped label rather than the raw
                        // status, so all three in-flight states share one badge text.
                        val statusToShowOnScreen =
                            Ut.getStatusToShowOnScreen(statusToBeShown.element, context)

                        Text(
                            text = statusToShowOnScreen,
                            modifier = Modifier
                                .padding(5.dp)
                                .defaultMinSize(),
                            style = TextStyle(
                                color = if (statusToBeShown.element == "-") Color.Black else Color.White,
                                fontSize = 12.sp,
                                textAlign = TextAlign.Center
                            )
                        )
                    }


                    // Both badges are fixed at 90dp wide, so a long translated word wraps inside
                    // its badge rather than widening it.
                    if (singleAsset.mandatory) {

                        Spacer(Modifier.width(5.dp))

                        Box(
                            modifier = Modifier
                                .width(90.dp)
                                .background(MyColors.normalRed, RoundedCornerShape(5.dp)),
                            contentAlignment = Alignment.Center
                        ) {

                            Text(
                                text = stringResource(R.string.mandatory_translated),
                                modifier = Modifier
                                    .padding(5.dp)
                                    .defaultMinSize(),
                                style = TextStyle(
                                    color = Color.White,
                                    fontSize = 12.sp,
                                    textAlign = TextAlign.Center
                                )
                            )
                        }

                    }

                }
            }

            // The trailing icon uses the raw status, not the mapped label. It appears only for the
            // three states that were folded into In Progress.
            if (status.element.equals("Sending", true) || status.element.equals("Waiting For Internet") || status.element.equals("Failed", true)) {

                Spacer(modifier = Modifier.width(10.dp))

                // This check is an exact match, so the animated frames show only for "Sending".
                // Any other status that passed the check above takes the static-icon branch.
                if (status.element == "Sending") {
                    val images = listOf(
                        R.drawable.uploading_1,
                        R.drawable.uploading_2,
                        R.drawable.uploading_3
                    )
                    // The value returned by SequentialAnimation is used as the index into the
                    // three frames, so it has to stay within 0 to 2.
                    val index = SequentialAnimation(images)

                    Box(
                        modifier = Modifier
                            .size(30.dp)
                            .align(Alignment.CenterVertically),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // While sending, the tooltip heading and body both show the raw status
                        // text.
                        IconWithTooltip(
                            icon = painterResource(id = images[index.value]),
                            heading = status.element,
                            content = status.element
                        )
                    }
                } else {
                    // For the Waiting For Internet and Failed statuses, both the icon and the
                    // tooltip message are derived from the status. The message also uses the asset
                    // and the data parameters.
                    Box(
                        modifier = Modifier
                            .size(30.dp)
                            .align(Alignment.CenterVertically),
                        contentAlignment = Alignment.TopStart
                    ) {
                        IconWithTooltip(
                            icon = painterResource(id = getIconAccordingToStatus(status.element)),
                            heading = status.element,
                            content = getToolTipsMessage(
                                status.element, singleAsset, eFolderAssetsDataParams
                            )
                        )
                    }
                }
            }
        }
    }
}
