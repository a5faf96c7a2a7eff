/*
 * Holds one cached composable lambda that draws a placeholder for a loading item in the actions
 * list. The layout is a white full-width row. On the left is a column of two rows of bars drawn
 * with `shimmerEffect`. On the right is a 20dp square centred vertically, followed by a 10dp
 * trailing gap. The lambda has a `ColumnScope` receiver, so it can only be called from a
 * Column-style content slot.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import uk.org.ixdetec.hfi.Utils.MyColors

/**
 * In the outer row, the 20dp square and the 10dp spacer are unweighted, so they are measured
 * first. The column's `weight(1f)` then gives it whatever width remains, which is the row width
 * minus 30dp. Inside the column, the top row pads all four sides by 10dp and holds one bar that is
 * 20dp high and spans the full width. The second row drops the top padding so it sits directly
 * under that bar. Its unweighted spacer is measured first and takes 60% of the padded width. The
 * two boxes, each weighted 0.2, then split the rest equally. For example, a 300dp column leaves
 * 280dp after padding. The spacer takes 168dp, and each box gets 56dp.
 */
internal object ComposableSingletonsLoaderActionsListComposable1 {
    // Card content of a shimmering placeholder row shown while the actions list loads
    val lambda_1: @Composable ColumnScope.() -> Unit = {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentSize(Alignment.Center)
                .background(MyColors.white),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            content = {
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .wrapContentSize(
                            Alignment.Center),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    content = {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(10.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                            content = {
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(
                                            20.dp)
                                        .shimmerEffect()
                                )
                            })
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = 10.dp,
                                    end = 10.dp,
                                    bottom = 10.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                            content = {
                                Box(
                                    modifier = Modifier
                                        .weight(
                                            0.2f)
                                        .height(
                                            20.dp)
                                        .shimmerEffect()
                                )
                                Spacer(
                                    modifier = Modifier
                                        .fillMaxWidth(
                                            0.6f)
                                        .shimmerEffect()
                                )
                                Box(
                                    modifier = Modifier
                                        .weight(
                                            0.2f)
                                        .height(
                                            20.dp)
                                        .shimmerEffect()
                                )
                            })
                    })
                Box(
                    modifier = Modifier
                        .shimmerEffect()
                        .align(
                            Alignment.CenterVertically)
                        .size(20.dp)
                )
                Spacer(
                    modifier = Modifier.size(10.dp)
                )
            })
    }
}
