/*
 * Renders the eFolder assets screen heading: a full-width column, aligned top-start, holding a
 * ScreenHeader built from the efolder_assets string resource. Because the class implements the
 * composable function type, an instance can be passed wherever a @Composable () -> Unit slot is
 * expected.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.composable

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.echecklist_jetpack.customisable_composables.ScreenHeader

class EFolderAssetsHeader(private val context: Context) : @Composable() () -> Unit {
    @Composable
    override operator fun invoke() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ScreenHeader(context.getString(R.string.efolder_assets), false, false)
        }
    }
}
