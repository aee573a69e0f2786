package banner

/**
 * The configuration of the delivery banner.
 */
interface DeliveryBannerConfig : BannerConfigSource
