package header

import androidx.annotation.DrawableRes

/**
 * The icon at the start of a header that takes the user back.
 */
data class HeaderIconWithBackAction(
    @DrawableRes val id: Int,
    val onClick: () -> Unit,
)
