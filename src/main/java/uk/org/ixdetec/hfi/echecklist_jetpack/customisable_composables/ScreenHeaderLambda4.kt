/*
 * Supplies a composable header slot that draws the send drawable resource as an image sized 30 dp
 * square.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.customisable_composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import uk.org.ixdetec.hfi.R

/**
 * No colour filter is passed, so the drawable keeps its own colours, unlike the tinted icon slots.
 */
val ScreenHeaderLambda4: @Composable () -> Unit = {

    Image(
        painter = painterResource(id = R.drawable.send),
        contentDescription = "Send",
        modifier = Modifier.size(30.dp)
    )
}
