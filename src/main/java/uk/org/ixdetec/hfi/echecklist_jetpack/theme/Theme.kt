package uk.org.ixdetec.hfi.echecklist_jetpack.theme

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

import uk.org.ixdetec.hfi.Utils.MyColors

/**
 * Primary and secondary share one brand blue, over a black background and surface.
 */
val DarkColorScheme = darkColorScheme(
    primary = MyColors.primaryBlue,
    secondary = MyColors.primaryBlue,
    tertiary = Pink80,
    background = Color.Black,
    surface = Color.Black
)

/**
 * Roles not set here keep the Material 3 light defaults.
 */
val LightColorScheme = lightColorScheme(
    // Other default colors to override
    background = Color(0xFFFFFFFF),    // White background using hex
    surface = Color(0xFFFFFFFF),       // White surface using hex
    onSecondary = Color.Black,         // Text color on secondary color
    onTertiary = Color.Black,          // Text color on tertiary color
    onBackground = Color(0xFF1C1B1F),  // Dark text on background using hex
    onSurface = Color(0xFF1C1B1F),     // Dark text on surface using hex
)

@Composable
fun HFAndroidAppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    // Dynamic color is available on Android 12+
    dynamicColor: Boolean = true,
    content: @Composable () -> Unit
) {
    val colorScheme = when {
        // On Android 12 (API 31, S) and above, dynamic colours taken from the device wallpaper
        // replace both fixed schemes whenever dynamicColor is true.
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            val context = LocalContext.current
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }

        // Older devices, or dynamicColor false, fall back to the fixed schemes.
        darkTheme -> DarkColorScheme
        else -> LightColorScheme
    }

    MaterialTheme(
        colorScheme = colorScheme,
        typography = Typography,
        content = content
    )
}
