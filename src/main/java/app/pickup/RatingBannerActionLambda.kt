package app.pickup

import androidx.lifecycle.viewModelScope
import booking.BookingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Rating banner action: runs the rating dismissal for the booking in the background
 * and notifies the view model when that work completes.
 */
class RatingBannerActionLambda(
    private val receiver: PickupViewModel,
    private val booking: BookingState,
) : () -> Unit {

    override operator fun invoke() {
        // The completion handler runs once the job ends, whether it finished normally, failed or
        // was cancelled.
        receiver.viewModelScope.launch(Dispatchers.IO, block = DismissRatingBlock(receiver, booking))
            .invokeOnCompletion(DismissRatingCompletion(receiver))
    }
}
