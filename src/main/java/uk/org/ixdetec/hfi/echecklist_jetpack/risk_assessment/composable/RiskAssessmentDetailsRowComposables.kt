/*
 * Lays out a title and a value side by side in a full-width row with 12sp text, in three variants.
 * The first two differ only in how the gap is made: start padding on each text, or a fixed spacer.
 * The third shows the value inside a rounded coloured badge and treats "-" as a special case. Each
 * function is stateless and draws only from its parameters.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import uk.org.ixdetec.hfi.echecklist_jetpack.customisable_composables.TextComposable

/**
 * The title is indented 10dp from the row start and the value sits 2dp after it, so consecutive
 * rows line up on the same left edge.
 */
@Composable
fun DetailsRowEFolder(
    title: String,
    value: String
) {
    // The 10dp bottom padding spaces stacked rows apart; top alignment keeps a multi-line value
    // level with the title's first line.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = title,
            modifier = Modifier
                .padding(start = 10.dp),
            style = TextStyle(fontSize = 12.sp)
        )
        Text(
            text = value,
            modifier = Modifier.padding(start = 2.dp),
            style = TextStyle(fontSize = 12.sp)
        )
    }
}

@Composable
fun DetailsRow(
    title: String,
    value: String
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // Unlike the first variant, the title has no start indent, so it begins at the row edge.
        Text(
            text = title,
            modifier = Modifier.wrapContentWidth(),
            style = TextStyle(fontSize = 12.sp)
        )

        // A fixed 5dp spacer separates title and value.
        Spacer(modifier = Modifier.width(5.dp))
        Text(
            text = value,
            modifier = Modifier.wrapContentWidth(),
            style = TextStyle(fontSize = 12.sp)
        )

    }
}

@Composable
fun DetailsRowForActions(title: String, value: String, backgroundColor: Color) {
    // This row has no bottom padding and centres its children vertically, so the taller badge and
    // the title share a midline.
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TextComposable(title, modifier = Modifier.align(Alignment.CenterVertically))
        Spacer(modifier = Modifier.width(3.dp))
        // A value of "-" gets a white badge and any other value gets backgroundColor. For example,
        // "-" gives a white box, while "High" gives a box in the caller's colour.
        val color = if (value == "-") Color.White else backgroundColor
        Box(
            modifier = Modifier
                .background(color, RoundedCornerShape(5.dp))
                .padding(start = 5.dp, end = 5.dp),
            contentAlignment = Alignment.Center
        ) {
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

    }
}
