package app.pickup

import booking.BookingState
import com.belronex.passengerapp.presentation.base.trackEvent
import com.belronex.passengerapp.presentation.base.trackAsync
import trackingevents.RatingBannerClicked

/**
 * Tracks the rating banner click and passes the booking id on.
 */
class RatingBannerClick(private val receiver: PickupViewModel, private val booking: BookingState) : () -> Unit {

    override operator fun invoke() {
        // The click is tracked before the booking id is handed to onRatingRequested, so it is
        // recorded even if that call throws.
        receiver.trackAsync(receiver.effectDispatcher, RatingBannerClicked)
        booking.id?.let(receiver.onRatingRequested)
    }
}
