/*
 * Draws one asset from a list as a tappable card. The card shows a folder image, the translated
 * title, the asset code, a score badge and an "actioned" status pill, plus a chevron that reflects
 * an expanded flag. The constructor takes the list, the index, the `Context`, the view model, the
 * result launcher and a `MutableState` owned by the caller. Calling the instance as a composable
 * reads `eFolderAssets[index]` and draws it. Tapping the card flips the shared flag, which
 * recomposes the chevron and shows or hides the actions summary and the button section.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.composable

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.MyColors
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model.EFolderAsset
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.view_model.RiskAssessmentDetailsViewModel

// One asset card in the details list; tapping the card toggles the expanded actions section.
class RiskAssessmentDetailsCard(
    private val index: Int,
    private val expandListItem: MutableState<Boolean>,
    private val eFolderAssets: List<EFolderAsset>,
    private val context: Context,
    private val viewModel: RiskAssessmentDetailsViewModel,
    private val activityResultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
) {

    /**
     * The `operator invoke` lets callers draw the card by calling the instance like a function, so
     * the object is built with its inputs first and then called from inside a composition.
     */
    @Composable
    operator fun invoke() {
        // `index` must lie within `eFolderAssets`, otherwise the lookup throws an
        // `IndexOutOfBoundsException` during composition.
        val eFolderAsset = eFolderAssets[index]
        val cardColor = Color.White
        val cardElevation = CardDefaults.cardElevation(2.dp)
        // Each card has 5dp bottom padding, so from the second card on, 5dp top plus the previous
        // card's 5dp bottom gives a 10dp gap. The first card has nothing above it, so it gets 10dp
        // itself to match that spacing.
        val cardTopPadding = if (index == 0) 10.dp else 5.dp
        Card(
            modifier = Modifier
                .padding(start = 10.dp, top = cardTopPadding, end = 10.dp, bottom = 5.dp)
                .clickable {
                    // Writing to the caller-owned state makes Compose recompose the readers at the
                    // icon and the expanded section. Whoever owns this state decides whether the
                    // toggle affects just this card or several.
                    expandListItem.value = !expandListItem.value
                },
            colors = CardDefaults.cardColors(
                containerColor = cardColor,
                contentColor = Color.Black
            ),
            elevation = cardElevation
        ) {
            Row(
                modifier = Modifier
                    .padding(10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                Image(
                    painter = painterResource(id = R.drawable.ic_grey_folder),
                    contentDescription = "content description",
                    modifier = Modifier.size(40.dp)
                )
                Spacer(modifier = Modifier.width(10.dp))

                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The title shown is the translated value from the asset's
                    // `getTranslatedELATitle()`, not a raw field.
                    val title =
                        eFolderAsset.getTranslatedELATitle()
                    Text(
                        text = title,
                        style = TextStyle(
                            color = Color.Black,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold
                        ),
                        modifier = Modifier.padding(top = 10.dp)
                    )
                    Spacer(modifier = Modifier.height(7.dp))
                    val areaName = eFolderAsset.AssetCode
                    Text(
                        text = areaName,
                        style = TextStyle(
                            color = MyColors.grey_8f8f8f,
                            fontSize = 14.sp
                        ),
                        modifier = Modifier.fillMaxWidth()
                    )
                    Spacer(modifier = Modifier.height(7.dp))

                    // Both the display text and the badge colour come from the same `Score` value,
                    // resolved with the context, so the label and colour stay in step.
                    val score = Ut.getStatusToShowOnScreen(eFolderAsset.Score, context)
                    val scoreColor = getScoreColor(eFolderAsset.Score, context)
                    ScoreFullWidget(
                        score,
                        scoreColor
                    )

                    Spacer(modifier = Modifier.height(7.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        val statusText = context.getString(R.string.status)
                        val statusTextStyle = TextStyle(
                            color = Color.Black,
                            fontSize = 12.sp,
                            textAlign = TextAlign.Center
                        )
                        Text(
                            text = statusText,
                            style = statusTextStyle,
                            modifier = Modifier.wrapContentSize()
                        )
                        Spacer(modifier = Modifier.width(5.dp))
                        // The pill's fill colour is picked from `Actioned` alone; its label is
                        // resolved separately below from the same value.
                        val backgroundColor =
                            getBackgroundColorAccordingToAction(eFolderAsset.Actioned)

                        Box(
                            contentAlignment = Alignment.Center,
                            modifier = Modifier
                                .wrapContentWidth()
                                .background(
                                    color = backgroundColor,
                                    shape = RoundedCornerShape(5.dp)
                                )

                        ) {
                            val actionText = getActionText(eFolderAsset.Actioned, context)
                            // The result of `getActionText` sets the text colour. The "-" label is
                            // drawn in black, and any other label is drawn in white over the
                            // coloured pill.
                            Text(
                                text = actionText,
                                style = TextStyle(
                                    color = if (actionText == "-") Color.Black else Color.White,
                                    fontSize = 12.sp,
                                    textAlign = TextAlign.Center
                                ),
                                modifier = Modifier
                                    .padding(8.dp, 5.dp, 8.dp, 5.dp)
                                    .defaultMinSize()
                            )
                        }

                        // The weighted spacer takes all width left in the row, which pushes the
                        // chevron to the far right.
                        Spacer(modifier = Modifier.weight(1f))


                        // The painter is chosen from the current expanded value. Reading it here
                        // makes the chevron redraw whenever the card is tapped.
                        val iconPainter = getIcon(expandListItem.value)
                        Icon(
                            iconPainter,
                            contentDescription = "",
                            modifier = Modifier.size(20.dp)
                        )
                    }


                    Spacer(modifier = Modifier.height(7.dp))

                    // The actions summary and button are only composed while the flag is true.
                    // Collapsing removes them from composition rather than hiding them.
                    if (expandListItem.value) {
                        val actionsText = context.getString(R.string.actions)
                        // The created count is passed twice: once as a string label, and once as a
                        // number (`entireActions`) together with the completed count.
                        val actionCount = eFolderAsset.CreatedActions.toString()
                        // The colour depends on both `CreatedActions` and `CompletedActions`, so
                        // it changes as actions are resolved and not just when new ones are
                        // created.
                        val textColor =
                            getColorAccordingToActionsResolved(eFolderAsset.CreatedActions, eFolderAsset.CompletedActions)
                        val entireActions = eFolderAsset.CreatedActions
                        val resolvedActionsCount = eFolderAsset.CompletedActions
                        // The same created and completed counts go into this row and into the
                        // colour chosen above, so the text colour and the numbers describe the
                        // same pair of values.
                        DetailsRowForActionsWithPercentage(
                            actionsText,
                            actionCount,
                            textColor,
                            entireActions,
                            resolvedActionsCount
                        )

                        Spacer(modifier = Modifier.height(5.dp))
                        // The view model, the launcher and the context are handed straight
                        // through, so any result from an activity started here comes back through
                        // the caller's launcher callback.
                        ViewResponsesAndActionsButton(
                            eFolderAsset,
                            viewModel,
                            activityResultLauncher,
                            context
                        )

                    }

                }


            }
        }


    }
}
