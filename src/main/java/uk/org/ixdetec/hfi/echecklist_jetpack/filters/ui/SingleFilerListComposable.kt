/*
 * Hosts SubFilterScreen as the whole content of an activity drawn edge to edge under
 * HFAndroidAppTheme.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.filters.ui

import android.content.Context
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.echecklist_jetpack.helper_classes.BaseActivityComposable
import uk.org.ixdetec.hfi.echecklist_jetpack.theme.HFAndroidAppTheme

class SingleFilerListComposable():BaseActivityComposable() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        setContent {
            HFAndroidAppTheme {
                SubFilterScreen()
            }
        }
    }

    /**
     * Wraps the incoming context with Ut.setLocalLanguage before the base class stores it, so the
     * activity works through the returned context.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(Ut.setLocalLanguage(base))
    }
}
