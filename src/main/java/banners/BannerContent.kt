package banners

/**
 * What a home-screen banner shows: an icon button (ui.LocateMeButton) or a text banner.
 */
interface BannerContent
