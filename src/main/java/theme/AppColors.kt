/*
 * Holds the default text and background colours of the Compose screens. It provides them through a
 * static composition local whose fallback is a new default AppColors.
 */
package theme

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The text colours of the Compose screens.
 */
@Immutable
data class AppColors(
    val primaryText: Color = Color(0xFF1A1A1A),
    val textSecondary: Color = Color(0xFF5F6368),
    val bodyText: Color = Color(0xFF1A1A1A),
    val label: Color = Color(0xFF5F6368),
    val title: Color = Color(0xFF1A1A1A),
    val subtitle: Color = Color(0xFF5F6368),
    val highlightSubtitle: Color = Color(0xFF1565C0),
    val background: Color = Color(0xFFFFFFFF),
) {
    /**
     * These getters return the matching properties unchanged.
     */
    fun titleColor(): Color = title

    fun subtitleColor(): Color = subtitle

    fun highlightSubtitleColor(): Color = highlightSubtitle

    fun backgroundColor(): Color = background
}

/**
 * Code read outside any provider gets the defaults; changing a static local's value recomposes its
 * whole subtree.
 */
val LocalAppColors = staticCompositionLocalOf { AppColors() }
