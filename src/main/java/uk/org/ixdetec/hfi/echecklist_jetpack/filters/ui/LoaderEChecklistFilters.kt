/*
 * Shows placeholder layouts while filter data loads. LoaderEChecklistFilters draws one padded bar
 * followed by a divider, or calls the supplied content once isLoading is false.
 * LoaderBottomButtons draws a row of two bars shaped like action buttons. Both shape their bars
 * with the shimmerEffect modifier from the risk assessment package.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.filters.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.composable.shimmerEffect

/**
 * Because this switches on isLoading, contentAfterLoading is composed only after loading ends and
 * is not called at all while isLoading is true.
 */
@Composable
fun LoaderEChecklistFilters(isLoading: Boolean, contentAfterLoading: @Composable () -> Unit) {
    if (isLoading) {
        Box(
            modifier = Modifier.padding(10.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                rememberScrollState()
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(modifier = Modifier.height(10.dp))
                    // A full-width 30 dp bar between two 10 dp spacers, so the placeholder stands
                    // 50 dp tall above the divider.
                    Box(modifier = Modifier
                        .fillMaxWidth()
                        .height(30.dp)
                        .shimmerEffect())
                    Spacer(modifier = Modifier.height(10.dp))
                    Divider()
                }
            }
        }
    } else {
        contentAfterLoading()
    }
}

@Composable
fun LoaderBottomButtons() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(10.dp, 0.dp, 10.dp, 5.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Each box has weight 1, so the two bars split equally the row width left after the
        // padding and the 8 dp spacer.
        Box(modifier = Modifier
            .weight(1f)
            .height(35.dp)
            .shimmerEffect())
        Spacer(modifier = Modifier.width(8.dp))
        Box(modifier = Modifier
            .weight(1f)
            .height(35.dp)
            .shimmerEffect())
    }
}
