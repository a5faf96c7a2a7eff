/*
 * Renders the label inside the title sheet's primary button: a small white spinner while
 * isLoadingValue reports the shared isLoading state as on, otherwise bold 12.sp text whose wording
 * depends on whether an existing title is being edited.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.custom_title

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import uk.org.ixdetec.hfi.R

class CustomTitleBottomSheetButtonText(private val isEditTitleMode: Boolean,
                                       private val isLoading:  MutableState<Boolean>) {
    @Composable
    fun RowScope.Content() {
        // Show loading spinner when isLoading is true
        if (isLoadingValue(isLoading)) {
            // The fixed 20.dp size and 2.dp stroke keep the spinner within the 44.dp-tall START
            // button, and white matches that button's content colour.
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = Color.White,
                strokeWidth = 2.dp
            )
        } else {
            val newCreationTitle = stringResource(R.string.start_echecklist)
            // Edit mode shows the save string; otherwise the start-checklist string is used, so
            // isEditTitleMode false yields the start label.
            val titleToShow = if (isEditTitleMode) stringResource(R.string.save) else newCreationTitle
            Text(
                text = titleToShow,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }

}
