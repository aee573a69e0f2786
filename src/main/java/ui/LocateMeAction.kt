package ui

import banners.BannerContent

/**
 * A button over the map: what it shows, whether it is expanded to show text, what a click does and
 * the badge on it.
 */
data class LocateMeAction(
    val content: BannerContent? = null,
    val isExpanded: Boolean = false,
    val onClick: () -> Unit = {},
    val badge: ActionButton = ActionButton(),
)
