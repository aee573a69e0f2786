package component

/**
 * What a banner shows: a title, and optionally a message and an icon.
 */
data class BannerContent(
    val title: String,
    val message: String? = null,
    val icon: IconState? = null,
)
