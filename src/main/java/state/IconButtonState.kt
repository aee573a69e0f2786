package state

import androidx.annotation.DrawableRes
import androidx.compose.ui.unit.Dp

/**
 * An icon, or an icon button when onClick is set.
 */
data class IconButtonState(
    @DrawableRes val icon: Int,
    val contentDescription: String? = null,
    val size: Dp? = null,
    val onClick: (() -> Unit)? = null,
)
