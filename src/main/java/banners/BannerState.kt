package banners

/**
 * The banner at the top of the pickup screen: what it shows.
 */
data class BannerState(val content: BannerContent)
