package app.pickup

import banners.BannerContent
import java.time.ZonedDateTime

/**
 * The rating banner: the date of the ride to rate, what a click does and what dismissing it does.
 */
data class RatingBannerContent(
    val date: ZonedDateTime,
    val onClick: () -> Unit,
    val onDismiss: () -> Unit,
) : BannerContent
