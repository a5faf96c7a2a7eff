/*
 * Material3 button wrappers with the same look: 5dp rounded corners, 12sp text (10sp for the small
 * one) and colours from MyColors. The filled buttons use primary blue; the outlined ones use a
 * blue or grey border with matching text. Callers supply the size through modifier, except for the
 * small grey button, which sizes itself to its text. None of them hold state. Loading and enabled
 * come in as parameters, so the caller recomposes with new values to change them.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.customisable_composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import uk.org.ixdetec.hfi.Utils.MyColors

/**
 * Filled primary-blue button. While showLoader is true a spinner replaces the text and taps are
 * ignored.
 */
@Composable
fun ButtonComposable(modifier: Modifier, text: String, showLoader: Boolean = false, onClick: () -> Unit) {
    // The loader is handled in onClick rather than through enabled, so the button keeps its blue
    // colour while loading instead of turning grey.
    Button(
        onClick = { if (!showLoader) onClick() },
        modifier = modifier,
        shape = RoundedCornerShape(5.dp),
        colors = ButtonDefaults.buttonColors(containerColor = MyColors.primaryBlue, contentColor = Color.White)
    ) {
        // The spinner replaces the text completely, so a button without a fixed size can change
        // width while it loads.
        if (showLoader) {
            CircularProgressIndicator(modifier = Modifier.size(18.dp), color = Color.White, strokeWidth = 2.dp)
        } else {
            Text(text = text, fontSize = 12.sp)
        }
    }
}

/**
 * Filled primary-blue button that is greyed out and not clickable while enabled is false.
 */
@Composable
fun ButtonComposableEnabled(enabled: Boolean, modifier: Modifier, text: String, onClick: () -> Unit) {
    // Without these disabled colours Material would use its own faded defaults. Here a disabled
    // button shows secondaryGrey with white text.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(5.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = MyColors.primaryBlue,
            contentColor = Color.White,
            disabledContainerColor = MyColors.secondaryGrey,
            disabledContentColor = Color.White
        )
    ) {
        Text(text = text, fontSize = 12.sp)
    }
}

/**
 * Outlined button in primary blue, the secondary action beside a ButtonComposable.
 */
@Composable
fun OutlineButtonComposable(modifier: Modifier, text: String, onClick: () -> Unit) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(5.dp),
        border = BorderStroke(1.dp, MyColors.primaryBlue),
        colors = ButtonDefaults.outlinedButtonColors(contentColor = MyColors.primaryBlue)
    ) {
        Text(text = text, fontSize = 12.sp)
    }
}

/**
 * Outlined grey button for cancel and close actions.
 */
@Composable
fun OutlineButtonComposableGrey(modifier: Modifier, text: String, onClick: () -> Unit) {
    // Differs from OutlineButtonComposable only in the grey border and dark grey text.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(5.dp),
        border = BorderStroke(1.dp, MyColors.grey9E9E9E),
        colors = ButtonDefaults.outlinedButtonColors(contentColor = MyColors.darkGrey_5f5f5f)
    ) {
        Text(text = text, fontSize = 12.sp)
    }
}

/**
 * Small outlined grey button sized to its text, e.g. "View status history" beside a value.
 */
@Composable
fun OutlineButtonComposableGreySmall(buttonText: String, clickEvent: () -> Unit) {
    // With no modifier parameter, it keeps OutlinedButton's default sizing and padding.
    OutlinedButton(
        onClick = clickEvent,
        shape = RoundedCornerShape(5.dp),
        border = BorderStroke(1.dp, MyColors.grey9E9E9E),
        colors = ButtonDefaults.outlinedButtonColors(contentColor = MyColors.darkGrey_5f5f5f)
    ) {
        Text(text = buttonText, fontSize = 10.sp)
    }
}
