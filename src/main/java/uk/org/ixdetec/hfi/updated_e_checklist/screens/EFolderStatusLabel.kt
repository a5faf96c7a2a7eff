/*
 * Fills a row-scoped label with an icon and a text, both chosen from the e-folder's state and its
 * current download progress. Both helpers get the same eFolder and progressState, so the icon and
 * message come from one snapshot of the status.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.screens

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import uk.org.ixdetec.hfi.updated_e_checklist.models.Task

class EFolderStatusLabel(private val eFolder: Task, private val progressState: Float, private val context: Context) : @Composable RowScope.() -> Unit {
	@Composable
	override fun invoke(scope: RowScope) {
		Icon(imageVector = getIconAccordingToEFolderInfo(eFolder, progressState), contentDescription = "", tint = Color.Black)
		// ButtonDefaults.IconSpacing gives the standard Material gap between a button icon and its
		// label.
		Spacer(modifier = Modifier.size(ButtonDefaults.IconSpacing))
		// The message helper also takes context, so it can build its text from string resources.
		Text(text = getMessageInfoAccordingToEFolderStatus(eFolder, progressState, context), color = Color.Black, fontSize = 12.sp, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center)
	}
}
