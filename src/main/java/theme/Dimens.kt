package theme

import androidx.compose.ui.unit.dp

/**
 * Spacing and sizes shared by the Compose screens.
 */
object Dimens {
    val spacingSmall = 8.dp
    val spacingMedium = 16.dp
    val spacingLarge = 24.dp
    val paddingMedium = 16.dp
    val screenPadding = 16.dp
    val screenTopPadding = 24.dp
    val contentTopPadding = 16.dp
    val topSpacing = 16.dp
    val horizontalPadding = 16.dp
    val fieldSpacing = 16.dp
    val buttonSpacing = 24.dp
    val dialogPadding = 24.dp
    val dialogContentSpacing = 16.dp
    val dialogButtonPadding = 8.dp
    val iconSize = 24.dp

    /** In dp, for callers that build the Dp themselves. */
    const val menuPadding = 16
}
