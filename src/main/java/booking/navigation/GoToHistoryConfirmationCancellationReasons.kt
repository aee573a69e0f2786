/*
 * Gives the holder's suspending call a suspend () -> Unit shape that can be stored.
 */
package booking.navigation

import ho.BookingFlowHolder

/**
 * Suspending zero-argument wrapper for goToHistoryConfirmationCancellationReasons.
 */
class GoToHistoryConfirmationCancellationReasons(private val holder: BookingFlowHolder) : suspend () -> Unit {

    override suspend fun invoke() {
        // Returns once the holder's call completes, and its exceptions reach the caller.
        return holder.goToHistoryConfirmationCancellationReasons()
    }
}
