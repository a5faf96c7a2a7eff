package uk.org.ixdetec.hfi.Utils

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * Compose helpers shared by the e-Checklist screens.
 */
object AppUtilities {

    /**
     * A status label: the text in textColor on a rounded chip of backgroundColor (for example the
     * e-Folder status on the My e-Folders list).
     */
    @Composable
    fun callTextComposable(
        text: String,
        backgroundColor: Color,
        textColor: Color,
        modifier: Modifier = Modifier,
        style: TextStyle
    ) {
        Text(
            text = text,
            color = textColor,
            style = style,
            modifier = modifier
                .background(backgroundColor, RoundedCornerShape(4.dp))
                .padding(horizontal = 6.dp, vertical = 2.dp)
        )
    }
}
