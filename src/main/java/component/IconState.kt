package component

import androidx.annotation.DrawableRes
import androidx.compose.ui.unit.Dp

/**
 * An icon: its drawable, optional size and description, and what a tap does.
 */
data class IconState(
    @DrawableRes val resourceId: Int,
    val action: (() -> Unit)? = null,
    val size: Dp? = null,
    val contentDescription: String? = null,
)
