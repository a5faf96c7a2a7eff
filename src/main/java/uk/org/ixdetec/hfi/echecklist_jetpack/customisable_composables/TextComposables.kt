package uk.org.ixdetec.hfi.echecklist_jetpack.customisable_composables

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import uk.org.ixdetec.hfi.Utils.MyColors

/**
 * Body text of the e-Checklist screens: 12sp, black unless a colour is given.
 */
@Composable
fun TextComposable(text: String, modifier: Modifier = Modifier, color: Color = Color.Black) {
    Text(text = text, modifier = modifier, style = TextStyle(color = color, fontSize = 12.sp))
}

/**
 * Bold 14sp heading, e.g. the title row of a bottom sheet.
 */
@Composable
fun TextComposableHeader(text: String, modifier: Modifier = Modifier) {
    Text(text = text, modifier = modifier, style = TextStyle(color = Color.Black, fontSize = 14.sp, fontWeight = FontWeight.Bold))
}

/**
 * Screen title text used by ScreenHeader.
 */
@Composable
fun TextComposableWith14Sp(text: String, modifier: Modifier = Modifier) {
    Text(text = text, modifier = modifier, style = TextStyle(color = Color.Black, fontSize = 14.sp, fontWeight = FontWeight.SemiBold))
}

/**
 * Black 14sp body text of a card.
 */
@Composable
fun TextComposableBlackBody(text: String, modifier: Modifier = Modifier) {
    Text(text = text, modifier = modifier, style = TextStyle(color = Color.Black, fontSize = 14.sp))
}

/**
 * Grey 12sp hint under a body text.
 */
@Composable
fun TextComposableLight(text: String, modifier: Modifier = Modifier) {
    Text(text = text, modifier = modifier, style = TextStyle(color = MyColors.darkGrey_5f5f5f, fontSize = 12.sp))
}
