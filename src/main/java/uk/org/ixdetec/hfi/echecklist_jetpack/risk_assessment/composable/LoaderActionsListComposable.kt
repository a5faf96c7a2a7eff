/*
 * Swaps list content for a spinner card while loading, and draws labelled rows with a coloured
 * value badge and an optional percentage bar. LoaderEFolderListRiskAssessment only forwards its
 * flag and content to LoaderActionsListComposable, so both loaders look and behave the same.
 * DetailsRowForActionsWithPercentage computes the fraction value2/total once. It reuses that
 * fraction for the bar's fill, the centred label text and its colour. It also hands the fraction
 * to getColorAccordingToPercentage to pick the bar colour.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import uk.org.ixdetec.hfi.Utils.MyColors
import uk.org.ixdetec.hfi.echecklist_jetpack.customisable_composables.TextComposable

/**
 * The modifier parameter is not applied to anything; the card always fills the width with 10.dp
 * padding.
 */
@Composable
fun LoaderActionsListComposable(
    isLoading: Boolean,
    contentAfterLoading: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {

    // While loading, contentAfterLoading is not composed at all, so its state and effects start
    // only once isLoading turns false.
    if (isLoading) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp)
                .background(Color.White),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(10.dp),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        }
    } else {
        contentAfterLoading.invoke()
    }
}

/**
 * Loader of the risk assessment lists (rows, details rows and the paging footer): the same
 * placeholder card as LoaderActionsListComposable while showLoader is true, the content otherwise.
 */
@Composable
fun LoaderEFolderListRiskAssessment(showLoader: Boolean, content: @Composable () -> Unit) {
    LoaderActionsListComposable(isLoading = showLoader, contentAfterLoading = content)
}

/**
 * The value string is only displayed; the bar is driven by value2 and total, so a caller must keep
 * them consistent with value.
 */
@Composable
fun DetailsRowForActionsWithPercentage(title: String, value: String, color: Color, total: Int, value2: Int) {
    // The fraction stays 0 when total is 0 or negative, which avoids a division by zero.
    var percentage = 0f
    if (total > 0) {
        percentage = (value2.toFloat() / total)
    }
    // Truncates rather than rounds, e.g. value2 2 of total 3 gives 0.666… × 100 = 66.66 and shows
    // "66%".
    val textPercentage = "${(percentage * 100).toInt()}%"
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TextComposable(
            title,
            Modifier
                .align(Alignment.CenterVertically)
        )
        Spacer(modifier = Modifier.width(3.dp))
        Box(
            modifier = Modifier
                .background(
                    color, RoundedCornerShape(size = 5.dp)
                )
                .padding(
                    start = 5.dp, end = 5.dp, top = 0.dp, bottom = 0.dp
                ),
            contentAlignment = Alignment.Center
        ) {
            // The badge text is black only for the literal "-" placeholder and white for every
            // other value, so it stays readable on the coloured background.
            Text(
                text = value,
                modifier = Modifier
                    .padding(3.dp)
                    .wrapContentSize(),
                style = TextStyle(
                    color = if (value == "-") Color.Black else Color.White,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center
                )
            )
        }
        // The same total > 0 test as above hides the bar entirely when no total exists, instead of
        // drawing an empty 0% bar.
        if (total > 0) {
            Spacer(modifier = Modifier.size(5.dp))
            val linearRadius = 4.dp
            Surface(
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.CenterVertically),
                shape = RoundedCornerShape(linearRadius),
                color = MyColors.greyF5F4F3,
                content = {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(22.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // Passing an empty drawStopIndicator removes the end marker, so only the
                        // fill and the grey track are drawn. The label text below sits in the same
                        // Box, so it is drawn on top of the bar.
                        LinearProgressIndicator(
                            progress = { percentage },
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(22.dp),
                            color = getColorAccordingToPercentage(percentage),
                            trackColor = MyColors.greyF5F4F3,
                            drawStopIndicator = {}
                        )

                        // Displaying the percentage in the center of the LinearProgressIndicator
                        Text(
                            text = textPercentage,
                            modifier = Modifier
                                .padding(
                                    start = 6.dp, end = 3.dp, top = 4.dp, bottom = 3.dp
                                )
                                .wrapContentSize(),
                            style = TextStyle(
                                color = if (percentage < 0.6) Color.Black else Color.White,
                                fontSize = 12.sp,
                                textAlign = TextAlign.Center
                            )
                        )
                    }
                }
            )

        }
    }
}

/**
 * Lower bounds are strict and tested from the top down, so exactly 0.8 still gives orange and
 * exactly 0 gives red.
 */
fun getColorAccordingToPercentage(percentage: Float): Color {
    return when {
        // Any value above 0.8 is green, including values above 1 when value2 exceeds total.
        percentage > 0.8 -> MyColors.normalGreen // 80% to 100%
        // In the details row, red appears only when value2 is 0 or negative, because total is
        // always positive whenever the bar is drawn.
        percentage > 0 -> MyColors.orangeFF9800  // Greater than 0% and up to 80%
        else -> MyColors.normalRed           // 0% or below
    }
}
