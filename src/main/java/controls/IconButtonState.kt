package controls

import androidx.annotation.DrawableRes

/**
 * An icon button: its drawable and what a tap does.
 */
data class IconButtonState(
    @DrawableRes val icon: Int,
    val onClick: () -> Unit,
)
