/*
 * Builds skeleton layouts that stand in for asset list entries while data loads, plus a label
 * lambda for a search button. Each of the two ColumnScope lambdas lays out blocks sized like an
 * asset's image, name and code lines, and trailing controls. Each block's modifier is passed
 * through shimmerEffect. LoaderEFolderAssetsListComposable puts the item version inside a white
 * Card while loading is true. Otherwise it composes the caller's content, so the placeholder and
 * the real content are never shown together.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.composable.shimmerEffect

/**
 * Placeholder for one asset entry: a 40dp square, a weighted text column and a second 40dp square
 * on the right. It is typed as ColumnScope content so it can be passed directly as a Card's
 * content parameter.
 */
internal val assetListItemLoaderContent: @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier.padding(10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Asset Image
        Box(
            modifier = shimmerEffect(
                Modifier
                    .size(40.dp)
            )
        )

        // The column's weight(1f) takes whatever width remains after both 40dp squares and both
        // 10dp gaps have been measured.
        Spacer(
            modifier = Modifier.width(10.dp)
        )
        // Asset Name and Code
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Two full-width 20dp bars stand in for the name and code lines.
            Box(
                shimmerEffect(
                    Modifier
                        .height(20.dp)
                        .fillMaxWidth()

                )
            )

            Spacer(shimmerEffect(Modifier.height(7.dp)))
            Box(
                shimmerEffect(
                    Modifier
                        .fillMaxWidth()
                        .height(20.dp)

                )
            )
            // This bottom row centres its children vertically, whereas the outer row aligns them
            // to the top.
            Spacer(modifier = Modifier.height(7.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // This box has no content and no size of its own, so it measures to zero; only the
                // 5dp spacer after it shifts the badge.
                Box(
                    modifier = Modifier.wrapContentSize()
                )

                Spacer(modifier = Modifier.width(5.dp))

                // A 90dp-wide badge-shaped block, with a padded inner block centred inside it.
                Box(
                    modifier = shimmerEffect(
                        Modifier.width(90.dp)
                    ),
                    contentAlignment = Alignment.Center
                ) {

                    Box(
                        shimmerEffect(
                            Modifier
                                .padding(5.dp)
                                .defaultMinSize()
                        )
                    )

                }


                // The weight(1f) spacer pushes the 20dp square to the right end of the row,
                // whatever the badge's width.
                Spacer(Modifier.weight(1f))

                Box(
                    shimmerEffect(
                        Modifier
                            .size(20.dp)

                    )
                )


            }


        }

        Spacer(
            modifier = Modifier.width(10.dp)
        )

        // align(CenterVertically) overrides the row's Top alignment for this square only, so it
        // sits level with the middle of the taller text column.
        Box(
            shimmerEffect(
                Modifier
                    .size(40.dp)
                    .align(Alignment.CenterVertically)
            )
        )

    }
}


/**
 * A shorter variant: the image block and the trailing 20dp square are both centred vertically, and
 * the text column holds one bar above a row of two bars.
 */
internal val assetListRowLoaderContent: @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier.padding(10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Asset Image
        Box(
            shimmerEffect(
                Modifier
                    .size(40.dp)
                    .align(Alignment.CenterVertically)

            )
        )
        Spacer(
            modifier = Modifier.width(10.dp)
        )
        // Asset Name and Code
        Column(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                shimmerEffect(
                    Modifier
                        .fillMaxWidth()
                        .height(20.dp)
                )
            )
            Spacer(modifier = Modifier.height(10.dp))

            //Box Content
            Row(
                modifier = Modifier.fillMaxWidth(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                // The row measures the unweighted spacer first, giving it a tenth of the row
                // width, then splits the rest 0.3 to 2. For example, a 300dp row gives a 30dp
                // spacer, and the remaining 270dp becomes bars of about 35dp and 235dp.
                Box(
                    shimmerEffect(
                        Modifier
                            .weight(0.3f)
                            .height(20.dp)
                    )
                )

                Spacer(
                    modifier = Modifier
                        .fillMaxWidth(0.1f)
                )

                Box(
                    shimmerEffect(
                        Modifier
                            .weight(2f)
                            .height(20.dp)
                    )
                )


            }

        }

        Spacer(
            modifier = Modifier.width(5.dp)
        )


        Box(
            shimmerEffect(
                Modifier
                    .size(20.dp)
                    .align(Alignment.CenterVertically)
            )
        )

    }
}

/**
 * White 12sp "Search" label, typed as RowScope content so it fits slots that take row content.
 */
val searchButtonContent: @Composable() (RowScope.() -> Unit) = {
    Text(
        text = "Search",
        color = Color.White,
        fontSize = 12.sp,
        textAlign = TextAlign.Center
    )

}

/**
 * Shows the asset placeholder card while loading is true and the caller's content otherwise, like
 * LoaderEFolderSingleItem does for the e-Folder list.
 */
@Composable
fun LoaderEFolderAssetsListComposable(
    loading: Boolean,
    contentAfterLoading: @Composable () -> Unit
) {
    // Only one branch is composed at a time, so changing loading swaps the card for the real
    // content on recomposition.
    if (loading) {
        Card(
            modifier = Modifier.padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 5.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
            content = assetListItemLoaderContent
        )
    } else {
        contentAfterLoading()
    }
}
