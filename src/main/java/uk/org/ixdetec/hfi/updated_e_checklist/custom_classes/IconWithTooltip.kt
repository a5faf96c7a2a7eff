/*
 * Draws a 20 dp icon in its own colours inside a Material 3 TooltipBox, whose rich tooltip shows
 * the heading and the content at 12 sp. A tap launches tooltipState.show() in a coroutine tied to
 * this composition, because show suspends. heading and content default to color and tooltipText,
 * so a caller passing only those two still gets both lines filled.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.custom_classes

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.RichTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch

/**
 * Status icon that shows a tooltip when tapped: heading in bold, content below. The outbox passes
 * the status as tooltipText and color, which then serve as content and heading.
 */
@Composable
fun IconWithTooltip(
    icon: Painter,
    tooltipText: String = "",
    color: String = "",
    heading: String = color,
    content: String = tooltipText
) {
    // isPersistent keeps the tooltip open until the user dismisses it, instead of timing out.
    val tooltipState = rememberTooltipState(isPersistent = true)
    // The scope is cancelled when the icon leaves the composition, taking any pending show with
    // it.
    val scope = rememberCoroutineScope()
    TooltipBox(
        positionProvider = TooltipDefaults.rememberRichTooltipPositionProvider(),
        tooltip = {
            RichTooltip(title = { Text(heading, fontWeight = FontWeight.Bold, fontSize = 12.sp) }) {
                Text(content, fontSize = 12.sp)
            }
        },
        state = tooltipState
    ) {
        // Color.Unspecified keeps the painter's own colours, and the heading doubles as the
        // accessibility description.
        Icon(
            painter = icon,
            contentDescription = heading,
            tint = Color.Unspecified,
            modifier = Modifier
                .size(20.dp)
                .clickable { scope.launch { tooltipState.show() } }
        )
    }
}
