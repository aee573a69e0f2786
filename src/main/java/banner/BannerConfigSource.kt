package banner

/**
 * The configuration of the pickup screen's banners.
 */
interface BannerConfigSource
