/*
 * Draws a screen header and a submissions banner. ScreenHeader builds a white app bar with a
 * centred title and optional action buttons, then a 1dp divider. During a download, the share
 * action is replaced by CustomCircularProgressIndicator, which gets the caller's percentage scaled
 * to a fraction. SubmissionAvailableCard is separate from the header and shows a count string
 * between two thin lines. None of these composables hold state of their own, so what they show
 * depends only on their parameters and string resources.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.customisable_composables

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.IconButton
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.MyColors

/**
 * Each handler defaults to null. Its button still renders, but a click does nothing, because each
 * onClick uses a safe call.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScreenHeader(name: String, showFilters: Boolean, isConnected: Boolean, onFilterIconClick: (() -> Unit)? = null,
                 onSortByIconClick: (()-> Unit)? = null,
                 onShareClick: (() -> Unit)? = null,
                 isFileDownloading: Boolean = false,
                 progress : Float = 0f){
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Setting windowInsets to a top of 0 stops the bar adding status-bar padding, so any such
        // inset is left to the enclosing layout.
        TopAppBar(
            title = {
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                    TextComposableWith14Sp(name)
                }
            },
            modifier = Modifier.fillMaxWidth().background(color = MyColors.white),
            navigationIcon = {
            },
            actions = {
                if (showFilters && isConnected) {
                    // The action row appears only when showFilters and isConnected are both true;
                    // otherwise the bar shows just the title.
                    Row(modifier = Modifier.padding(end = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                        IconButton(onClick = { onFilterIconClick?.invoke()}, modifier = Modifier.size(30.dp), content = ScreenHeaderLambda2)
                        // The sort and share actions are hidden when name equals this localized
                        // string, so the check depends on the caller passing the same resource
                        // text for the current locale.
                        if (name != stringResource(id = R.string.my_efolders_translated)){
                            IconButton(onClick = {
                                onSortByIconClick?.invoke()

                            }, modifier = Modifier.size(30.dp), content = ScreenHeaderLambda3)
                            // While isFileDownloading is true, the share button is not rendered,
                            // so sharing cannot be started mid-download.
                            if(isFileDownloading){
                                // progress is treated as a percentage here: 45f becomes 0.45,
                                // which the indicator draws as a 162-degree wedge.
                                CustomCircularProgressIndicator(progress = progress/100)
                            }else{
                                IconButton(onClick = {
                                    onShareClick?.invoke()
                                }, modifier = Modifier.size(30.dp), content = ScreenHeaderLambda4)
                            }
                        }

                    }
                }
            },
            windowInsets = WindowInsets(top = 0),
            colors = TopAppBarDefaults.topAppBarColors(containerColor = androidx.compose.ui.graphics.Color.White)
        )
        // A 1dp divider drawn under the bar in the light grey colour.
        Box(modifier = Modifier
            .height(1.dp)
            .background(MyColors.greyF5F4F3)
            .fillMaxWidth()
            .shadow(1.dp, ), ){

        }
    }

}

@Composable
fun CustomCircularProgressIndicator(progress: Float) {
    Box(modifier = Modifier.size(22.dp), contentAlignment = Alignment.TopStart) {
        // Exactly 0 means the download has not started and shows the indeterminate spinner. Any
        // other value, even 0.001, switches to the drawn wedge.
        if (progress == 0f) {
            // Show default loading indicator when progress is 0 (initial state)
            CircularProgressIndicator(
                modifier = Modifier
                    .fillMaxSize()
                    .size(22.dp),
                color = MyColors.primaryBlue,
                strokeWidth = 3.dp,
            )
        } else {
            Canvas(modifier = Modifier.fillMaxSize()) {
                // Converts the fraction to degrees: 0.25 gives 90 and 1.0 gives 360. Larger values
                // are clamped to a full circle by coerceAtMost below.
                val sweepAngle = progress * 360f
                // Half the smaller side, so in the 22dp box the radius is 11dp and the wedge and
                // the ring share the centre (radius, radius).
                val radius = size.minDimension / 2

                // Draw the arc (filled part)
                drawArc(
                    color = MyColors.blue29B6F6,
                    startAngle = -90f, // Start from top
                    sweepAngle = sweepAngle.coerceAtMost(360f), // Limit to 360 degrees
                    useCenter = true,
                    topLeft = Offset.Zero,
                    size = Size(radius * 2, radius * 2),
                )

                // A stroke is centred on its path, so the 1dp inset with a 2dp width puts the ring
                // between 9dp and 11dp, keeping its outer edge on the box edge instead of clipping
                // half of it.
                drawCircle(
                    color = MyColors.blue29B6F6,
                    radius = radius-1.dp.toPx(),
                    center = Offset(radius, radius),
                    style = Stroke(width = 2.dp.toPx())
                )
            }
        }
    }
}

/**
 * Emits the two divider boxes and the content column as siblings with no wrapper, so they stack
 * only when the caller places this inside a vertical layout.
 */
@Composable
fun SubmissionAvailableCard(remainingSubmission: String, backgroundColor: Color, cardColor: Color, contentColor: Color) {
    Box(modifier = Modifier
        .height(1.dp)
        .background(cardColor)
        .fillMaxWidth()
        .shadow(1.dp, ), ){ }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With contentDescription set to null, accessibility services skip the icon and read
            // only the two texts.
            androidx.compose.material3.Icon(
                painter = painterResource(id = R.drawable.list_alt_check),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = contentColor

            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = remainingSubmission,
                style = TextStyle(
                    color = contentColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            )
            Spacer(modifier = Modifier.width(5.dp))

            // The label is always black, unlike the count, which uses contentColor.
            Text(
                text = stringResource(id = R.string.submissions_available),
                style = TextStyle(
                    color = Color.Black,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold
                )
            )
        }
    }

    Box(modifier = Modifier
        .height(1.dp)
        .background(cardColor)
        .fillMaxWidth()
        .shadow(1.dp, ), ){ }

}
