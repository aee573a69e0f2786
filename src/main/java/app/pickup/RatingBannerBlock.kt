package app.pickup

import booking.BookingState
import java.time.ZonedDateTime
import banners.BannerState

/**
 * Shows the rating banner for the booking: a click opens the rating, dismissing it drops the rating.
 */
class RatingBannerBlock(private val receiver: PickupViewModel) : (BookingState, ZonedDateTime) -> Unit {

    override fun invoke(booking: BookingState, date: ZonedDateTime) {
        receiver.headerBannerLive.postValue(
            BannerState(
                RatingBannerContent(
                    date,
                    RatingBannerClick(receiver, booking),
                    RatingBannerActionLambda(receiver, booking),
                ),
            ),
        )
    }
}
