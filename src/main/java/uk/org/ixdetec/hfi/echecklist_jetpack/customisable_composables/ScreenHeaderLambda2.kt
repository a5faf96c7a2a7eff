/*
 * Supplies a composable header slot that draws a filled search icon tinted with the black colour
 * from MyColors.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.customisable_composables

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import uk.org.ixdetec.hfi.Utils.MyColors

/**
 * The icon has no click handler of its own, and screen readers announce it as Search.
 */
val ScreenHeaderLambda2: @Composable () -> Unit = {

    Icon(
        imageVector = Icons.Filled.Search,
        contentDescription = "Search",
        tint = MyColors.black
    )
}
