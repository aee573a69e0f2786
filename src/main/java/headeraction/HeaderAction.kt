package headeraction

import androidx.annotation.DrawableRes

/**
 * An icon button of a top bar and what a tap on it does.
 */
data class HeaderAction(
    @DrawableRes val drawable: Int,
    val action: () -> Unit,
)
