/*
 * Supplies a composable header slot that draws a filled sort icon tinted with the black colour
 * from MyColors.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.customisable_composables

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Sort
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import uk.org.ixdetec.hfi.Utils.MyColors

/**
 * The icon has no click handler of its own, and screen readers announce it as Sort.
 */
val ScreenHeaderLambda3: @Composable () -> Unit = {

    Icon(
        imageVector = Icons.Filled.Sort,
        contentDescription = "Sort",
        tint = MyColors.black
    )
}
