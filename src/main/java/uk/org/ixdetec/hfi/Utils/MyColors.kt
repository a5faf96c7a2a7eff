/*
 * Defines the app's Compose colour constants on the companion of a sealed class, so callers read
 * them as MyColors.name without creating an instance. Most names carry their hex digits; the last
 * few are aliases named by use that point at earlier constants. Changing a base colour therefore
 * also changes its aliases.
 */
package uk.org.ixdetec.hfi.Utils

import androidx.compose.ui.graphics.Color

sealed class MyColors {
    companion object
    {
        // Each value is ARGB with FF first, so every colour here is fully opaque.
        val primaryBlue = Color(0xFF1976D2)
        val secondaryGrey = Color(0xFFCFCFCF)
        val normalRed = Color(0xFFEF5350)
        val normalGreen = Color(0xFF00C475)
        val f1f1f1 = Color(0xFFf1f1f1)
        val e8e8e8 = Color(0xFFe8e8e8)
        val e0e0e0 = Color(0xFFe0e0e0)
        val darkGrey_5f5f5f = Color(0xFF5F5F5F)
        val orangeFF9800 = Color(0xFFFF9800)
        val amberFEB200 = Color(0xFFFEB200)
        val blue29B6F6 = Color(0xFF29B6F6)
        val blueDEEEFF = Color(0xFFDEEEFF)
        val blueGrey78909C = Color(0xFF78909C)
        val white = Color(0xFFFFFFFF)
        val black = Color(0xFF000000)
        val grey_8f8f8f = Color(0xFF8F8F8A)
        val greyEDEDED = Color(0xFFEDEDEA)
        // It has the same value as blue29B6F6 but is a separate constant, so editing one does not
        // change the other.
        val lightBlue29B6F6 = Color(0xFF29B6F6)
        val greyEDEDEA = Color(0xFFEDEDEA)
        val greyF5F4F3 = Color(0xFFF5F4F3)
        val greyCFCFCF = Color(0xFFCFCFCF)
        val grey4C4C4C = Color(0xFF4C4C4C)
        val grey9E9E9E = Color(0xFF9E9E9E)
        val greyE1E1DD = Color(0xFFE1E1DD)
        val greenE4F0F0 = Color(0xFFE4F0F0)
        val greenCDECE6 = Color(0xFFCDECE6)
        val redF0C1C4 = Color(0xFFF0C1C4)
        val redF0E0E3 = Color(0xFFF0E0E3)
        val black3B3C40 = Color(0xFF3B3C40)
        // Named by use in the e-Checklist list: the done tick, the status chip and its text.
        val tick = normalGreen
        val statusYellow = amberFEB200
        val colorWhite = white
        // Checkbox colour when every item of a filter is selected.
        val primaryBlue3 = primaryBlue
    }

}
