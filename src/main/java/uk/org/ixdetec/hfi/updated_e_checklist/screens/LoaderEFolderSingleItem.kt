/*
 * Provides placeholder layouts for the e-Folder list. singleItemLoaderContent is a ColumnScope
 * lambda with a 60dp block beside three bars of decreasing width and a split bottom row.
 * LoaderEFolderSingleItem builds its own loading card around a circular image labelled "Demo" and
 * an empty bold text, and composes the caller's content when loading is false. emptyLoaderContent
 * is a composable that emits nothing.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.composable.shimmerEffect
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

internal val singleItemLoaderContent: @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // The size is set before the padding, so the 10dp padding falls inside the 60dp and the
        // block's footprint stays 60 by 60.
        Box(
            modifier = shimmerEffect(
                modifier = Modifier
                    .height(60.dp)
                    .width(60.dp)
                    .padding(10.dp),
            ),
            contentAlignment = Alignment.TopStart,
            content = {

            })

        // The column has no start padding, so the bars begin right at the block's edge;
        // fillMaxWidth takes the row width left after the 60dp block.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp, end = 10.dp, bottom = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            //Title
            Box(
                shimmerEffect(
                    Modifier
                        .fillMaxWidth()
                        .height(20.dp)
                ))

            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(10.dp)
            )

            // Bars at 100%, 80% and 60% of the column width stagger like lines of text of
            // differing length.
            Box(
                shimmerEffect(
                    Modifier
                        .fillMaxWidth(.8f)
                        .height(20.dp)
                ))

            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(10.dp)
            )

            Box(
                shimmerEffect(
                    Modifier
                        .fillMaxWidth(.6f)
                        .height(20.dp)
                ))

            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(10.dp)
            )


            //Box Content
            Row(
                modifier = Modifier.fillMaxWidth(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                // Weights of 0.3, 0.4 and 0.3 place the two bars at the ends of the row; a 200dp
                // row gives two 60dp bars with an 80dp gap between them.
                Box(
                    shimmerEffect(Modifier
                        .height(20.dp)
                        .weight(0.3f)
                    )
                )

                Spacer(
                    modifier = Modifier
                        .weight(0.4f)

                )

                Box(
                    shimmerEffect(Modifier
                        .height(20.dp)
                        .weight(0.3f)
                    )
                )


            }


        }

    }

}
/**
 * Declared as a top-level var, so assigning it anywhere changes it for every reader.
 */
var emptyLoaderContent : @Composable () -> Unit = {


}

/**
 * Shows a fixed loading card while loading is true and the caller's content otherwise; the card is
 * built inline and does not reuse singleItemLoaderContent.
 */
@Composable
fun LoaderEFolderSingleItem(
    loading: Boolean,
    contentAfterLoading: @Composable () -> Unit
) {
    if (loading) {
        Card(
            modifier = Modifier.padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 5.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
        ) {
            // The two-argument padding means 19dp horizontally and 4dp vertically.
            Row(
                modifier = Modifier.padding(19.dp, 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column {
                    Box {
                        Row(
                            modifier = Modifier.padding(4.dp, 4.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // A 50dp circle with a 1dp black border stands in for the folder
                            // picture; it receives a null image and the text "Demo", so what it
                            // shows depends on how GetCircularImage handles a missing image.
                            GetCircularImage(
                                text = "Demo",
                                size = 50.dp,
                                modifier = Modifier.padding(4.dp, 2.dp),
                                border = BorderStroke(1.dp, color = Color.Black),
                                image = null
                            )
                            Row(
                                modifier = Modifier.padding(4.dp, 4.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The empty 18sp bold text still keeps one text line's height
                                // beside the circle without showing any words.
                                Text(
                                    text = "",
                                    fontSize = 18.sp,
                                    fontWeight = FontWeight.Bold,
                                    textAlign = TextAlign.Center
                                )
                            }
                        }
                    }
                }
            }
        }
    } else {
        // When loading is false, display the content passed in as a lambda
        contentAfterLoading()
    }
}
