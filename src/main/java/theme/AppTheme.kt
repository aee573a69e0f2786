/*
 * Builds the Compose theme by providing the app's colours through LocalAppColors and wrapping the
 * content in MaterialTheme. The AppTheme object exposes those colours along with fixed text
 * styles.
 */
package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

class AppTypography(
    val title: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.SemiBold),
    val body: TextStyle = TextStyle(fontSize = 16.sp),
    val caption: TextStyle = TextStyle(fontSize = 12.sp),
)

class BodyStyles(
    val regular: TextStyle = TextStyle(fontSize = 16.sp),
)

class HeadingStyles(
    val title: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.SemiBold),
)

/**
 * The Compose theme of the app's screens: Material 3 plus the app's colours and text styles.
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    /**
     * A new default AppColors is provided each time, so screens inside AppTheme always get the
     * default colours.
     */
    CompositionLocalProvider(LocalAppColors provides AppColors()) {
        // MaterialTheme keeps its default colour scheme and typography here; the app's own styles
        // come from the AppTheme object.
        MaterialTheme(content = content)
    }
}

object AppTheme {

    val colors: AppColors
        /**
         * This reads the composition local, so it works only during composition and gives the
         * provided or default colours.
         */
        @Composable
        @ReadOnlyComposable
        get() = LocalAppColors.current

    /**
     * The text styles are plain fixed values, not composition locals, so AppTheme cannot override
     * them.
     */
    val typography = AppTypography()

    val bodyStyles = BodyStyles()

    val headingStyles = HeadingStyles()
}
