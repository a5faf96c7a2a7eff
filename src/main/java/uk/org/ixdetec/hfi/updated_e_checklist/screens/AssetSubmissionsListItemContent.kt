/*
 * Draws one entry of an asset submission list as a Compose card and opens that submission's
 * response details on request. The class holds the whole list plus a position, so every lookup
 * reads eFolderAssetSubmissions[index]. Content draws a summary row with a status badge and an
 * expand icon. Only while the shared expandListItem state is true does it add created actions,
 * flagged items, score and, for actioned submissions, a button. That button's click builds a fresh
 * instance from the same arguments and calls openResponseDetails, which fills an ISProgrammeModel
 * and hands it to Ut.showResponses; this code only reads the expand flag and never changes it.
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
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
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
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.MyColors
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.eFolderTabController.eFolderEnums
import uk.org.ixdetec.hfi.echecklist_jetpack.customisable_composables.ButtonComposable
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.composable.getBackgroundColorAccordingToAction
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.composable.getIcon
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.composable.getActionText
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model.GetDetailsDataClass
import uk.org.ixdetec.hfi.updated_e_checklist.models.downloadAssetsModels.EFolderAsset

/**
 * The constructor takes the full submission list and the position of the item to draw, not the
 * item itself. index must lie within the list's bounds: Content and openResponseDetails both index
 * the list directly, and an out-of-range value throws. expandListItem is a MutableState, so
 * reading its value during composition makes Content recompose whenever the flag changes.
 */
internal class AssetSubmissionsListItemContent(private val eFolderAssetSubmissions: List<EFolderAsset>, private val index: Int, private val context: Context, private val eFolderAssetsDataParams: GetDetailsDataClass, private val expandListItem: MutableState<Boolean>) {
    /**
     * Content is an extension on ColumnScope, so it can only be called inside a Column's content
     * lambda. It places a leading image beside a column of text that grows when the item is
     * expanded.
     */
    @Composable
    fun ColumnScope.Content() {

        val eFolderAssetSubmission = eFolderAssetSubmissions[index]
        Row(
            Modifier.padding(10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A fixed 40 dp leading image, using the same drawable for every submission whatever
            // its status.
            Image(
                painterResource(id = R.drawable.ic_fill_your_ids),
                contentDescription = "content description", modifier = Modifier.size(40.dp)
            )
            Spacer(modifier = Modifier.width(10.dp))
            Column(
                Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null translated title becomes an empty string, so the Text is still emitted
                // rather than failing.
                Text(
                    text = eFolderAssetSubmission.translatedELATitle ?: "",
                    modifier = Modifier.padding(top = 10.dp),
                    style = TextStyle(
                        color = Color.Black,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                )
                Spacer(modifier = Modifier.height(7.dp))
                // getAssetCode turns the raw asset code into the string shown in grey under the
                // title, with the same style as the custom title line below.
                Text(
                    text = getAssetCode(assetCode = eFolderAssetSubmission.assetCode),
                    modifier = Modifier.fillMaxWidth(),
                    style = TextStyle(color = MyColors.grey_8f8f8f, fontSize = 14.sp)
                )
                Spacer(modifier = Modifier.height(7.dp))
                Text(
                    text = eFolderAssetSubmission.customTitle ?: "",
                    modifier = Modifier.fillMaxWidth(),
                    style = TextStyle(color = MyColors.grey_8f8f8f, fontSize = 14.sp)
                )
                // The custom title Text above is always emitted, but the gap after it is added
                // only when the custom title has characters. A null or empty value therefore adds
                // no extra 7 dp before the badge row.
                if (!eFolderAssetSubmission.customTitle.isNullOrEmpty()) {
                    Spacer(modifier = Modifier.height(7.dp))
                }
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A fixed 90 dp wide status badge. Its rounded background colour comes from
                    // getBackgroundColorAccordingToAction, called with the raw actioned value,
                    // while the label inside comes from getActionText.
                    Box(
                        modifier = Modifier
                            .width(90.dp)
                            .background(
                                color = getBackgroundColorAccordingToAction(eFolderAssetSubmission.actioned),
                                shape = RoundedCornerShape(5.dp)
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        val actionText = getActionText(eFolderAssetSubmission.actioned, context)
                        // The label colour follows the resolved text, not actioned itself: when
                        // getActionText returns "-" the label is black, and every other label is
                        // white on the badge colour.
                        Text(
                            text = actionText,
                            modifier = Modifier
                                .padding(5.dp)
                                .defaultMinSize(),
                            style = TextStyle(
                                color = if (actionText == "-") Color.Black else Color.White,
                                fontSize = 12.sp,
                                textAlign = TextAlign.Center
                            )
                        )

                    }

                    // The weighted spacer takes all leftover width in the row, which pushes the
                    // expand icon to the right edge. getIcon picks the icon from the current value
                    // of the expand flag.
                    Spacer(modifier = Modifier.weight(1f))
                    Icon(
                        imageVector = getIcon(expandListItem.value), contentDescription = "",
                        modifier = Modifier.size(20.dp)
                    )
                }

                // Everything below is composed only while the flag is true. Setting it to false
                // drops these rows on the next recomposition, and setting it back rebuilds them
                // from the same submission.
                if (expandListItem.value) {
                    Spacer(modifier = Modifier.height(5.dp))
                    Row(
                        Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(id = R.string.created_actions_translated),
                            modifier = Modifier.wrapContentSize(),
                            style = TextStyle(
                                color = Color.Black,
                                fontSize = 12.sp,
                                textAlign = TextAlign.Center
                            )
                        )
                        Spacer(modifier = Modifier.width(5.dp))
                        // The created actions value is interpolated directly, with no fallback,
                        // unlike the flagged items count below.
                        Text(
                            text = "${eFolderAssetSubmission.createdActions}",
                            modifier = Modifier.wrapContentSize(),
                            style = TextStyle(
                                color = Color.Black,
                                fontSize = 12.sp,
                                textAlign = TextAlign.Center
                            )
                        )
                    }
                    Spacer(modifier = Modifier.height(7.dp))
                    Row(
                        Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(id = R.string.flagged_items),
                            modifier = Modifier.wrapContentSize(),
                            style = TextStyle(
                                color = Color.Black,
                                fontSize = 12.sp,
                                textAlign = TextAlign.Center
                            )
                        )
                        Spacer(modifier = Modifier.width(5.dp))
                        // Missing or placeholder values are shown as 0
                        Text(
                            text = if (eFolderAssetSubmission.failedQuestions != null && eFolderAssetSubmission.failedQuestions != "-1" && eFolderAssetSubmission.failedQuestions != "null") {
                                // For example, "4" prints as 4, while null, "-1" or the literal
                                // text "null" all print as 0.
                                eFolderAssetSubmission.failedQuestions.toString()
                            } else {
                                "0"
                            },

                            modifier = Modifier.wrapContentSize(),
                            style = TextStyle(
                                color = Color.Black,
                                fontSize = 12.sp,
                                textAlign = TextAlign.Center
                            )
                        )
                    }
                    Spacer(modifier = Modifier.height(7.dp))
                    Row(
                        Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(id = R.string.score),
                            modifier = Modifier.wrapContentSize(),
                            style = TextStyle(
                                color = Color.Black,
                                fontSize = 12.sp,
                                textAlign = TextAlign.Center
                            )
                        )
                        Spacer(modifier = Modifier.width(5.dp))
                        // The score is interpolated directly with no fallback, the same way as
                        // created actions.
                        Text(
                            text = "${eFolderAssetSubmission.score}",
                            modifier = Modifier.wrapContentSize(),
                            style = TextStyle(
                                color = Color.Black,
                                fontSize = 12.sp,
                                textAlign = TextAlign.Center
                            )
                        )
                    }
                    // The response button appears only when actioned equals "yes" ignoring case,
                    // so "YES" and "Yes" also qualify. Any other value, such as "no", shows no
                    // button.
                    if (eFolderAssetSubmission.actioned.equals("yes", true)) {
                        ButtonComposable(
                            modifier = Modifier.fillMaxWidth(),
                            text = stringResource(id = R.string.view_response),
                            onClick = remember(eFolderAssetSubmissions, index, context, eFolderAssetsDataParams) {
                                {
                                    // The remembered click lambda is rebuilt only when the list,
                                    // index, context or data params change; expandListItem is not
                                    // a key, so a change to it alone keeps the earlier lambda.
                                    // When run, it builds a new instance from the same values and
                                    // calls its private openResponseDetails.
                                    AssetSubmissionsListItemContent(
                                        eFolderAssetSubmissions,
                                        index,
                                        context,
                                        eFolderAssetsDataParams,
                                        expandListItem
                                    ).openResponseDetails()
                                }
                            }
                        )
                        Spacer(modifier = Modifier.height(5.dp))
                    }
                }
            }
        }
    }

    /**
     * Looks up the submission at index and builds an ISProgrammeModel. The model carries the
     * submission's responseID, a fixed title, the task list id from eFolderAssetsDataParams and a
     * false SCORM flag. It then passes this model, together with the user id, eFolderEnums.sMyToDO
     * and the translated title, to Ut.showResponses.
     */
    private fun openResponseDetails() {
        val eFolderAsset = eFolderAssetSubmissions[index]
        val context = context
        // The user id is read through Ut.getUserID with the stored context each time details are
        // opened, not once when the item is built.
        val userId = Ut.getUserID(context)
        val ISProgrammeModel = ISProgrammeModel()
        ISProgrammeModel.responseID = eFolderAsset.responseID
        // The title is a literal string, not a string resource like the labels in Content, so it
        // is the same in every locale.
        ISProgrammeModel.programTitle = "Response Details"
        ISProgrammeModel.taskListId = eFolderAssetsDataParams.taskListId
        ISProgrammeModel.isScormProgramme = false
        // responseID goes to Ut.showResponses twice: once as its own argument and once inside the
        // model set above.
        Ut.showResponses(
            context,
            eFolderAsset.responseID,
            userId,
            eFolderEnums.sMyToDO,
            eFolderAsset.translatedELATitle,
            ISProgrammeModel
        )
    }


}
