package uk.org.ixdetec.hfi.echecklist_jetpack.filters.ui

import android.content.Context
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.echecklist_jetpack.helper_classes.BaseActivityComposable
import uk.org.ixdetec.hfi.echecklist_jetpack.theme.HFAndroidAppTheme

class FilterComposableNew :
    BaseActivityComposable() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before setContent so content is laid out edge to edge from the first frame.
        enableEdgeToEdge()
        setContent {
            HFAndroidAppTheme {
                FilterScreenNew()
            }
        }
    }

    /**
     * Wraps the context before any resources load, so strings and layouts use the chosen language.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Ut.setLocalLanguage(newBase))
    }
}
