/*
 * Runs the view model's onRatingDismissed as a suspending block that takes a coroutine scope.
 */
package app.pickup

import booking.BookingState
import kotlinx.coroutines.CoroutineScope

/**
 * Drops the rating of the booking.
 */
class DismissRatingBlock(
    private val receiver: PickupViewModel,
    private val booking: BookingState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        receiver.onRatingDismissed()
    }
}
