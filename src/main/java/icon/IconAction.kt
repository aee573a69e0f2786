package icon

import androidx.annotation.DrawableRes
import androidx.compose.ui.unit.Dp

/**
 * An icon that can be clicked: its drawable, what a click does and the padding around it (none
 * when null).
 */
data class IconAction(
    @DrawableRes val icon: Int,
    val onClick: () -> Unit = {},
    val padding: Dp? = null,
)
