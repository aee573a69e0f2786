package component

import state.IconButtonState

/**
 * What an inline banner says: a title, an optional message and an optional icon.
 */
data class BannerContent(
    val title: String? = null,
    val message: String? = null,
    val icon: IconButtonState? = null,
)
