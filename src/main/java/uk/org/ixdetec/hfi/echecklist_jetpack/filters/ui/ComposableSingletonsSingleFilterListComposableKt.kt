/*
 * Keeps composable lambdas as vals of one object, so each is created once and shared. lambda2
 * renders lambda1 inside HFAndroidAppTheme, lambda5 draws a search icon, and lambda6 calls
 * Greeting2.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.filters.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import uk.org.ixdetec.hfi.echecklist_jetpack.theme.HFAndroidAppTheme

internal object ComposableSingletonsSingleFilterListComposableKt {

    internal val lambda1: @Composable () -> Unit = {
        SubFilterScreen()
    }

    internal val lambda2: @Composable () -> Unit = {
        HFAndroidAppTheme {
            lambda1()
        }
    }

    internal val lambda3: @Composable () -> Unit = { }

    /**
     * Ignores its Int argument and calls LoaderEChecklistFilters with true and the empty lambda3.
     */
    internal val lambda4: @Composable LazyItemScope.(Int) -> Unit = {
        LoaderEChecklistFilters(true, lambda3)
    }

    internal val lambda5: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Search,
            contentDescription = "Search"
        )
    }

    internal val lambda6: @Composable () -> Unit = {
        Greeting2("Android")
    }
}
