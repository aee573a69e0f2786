/*
 * Suspending wrapper that completes only when holder.onBackFromEditPrebooking completes.
 */
package booking.navigation

import ho.BookingFlowHolder

class OnBackFromEditPrebooking(private val holder: BookingFlowHolder) : suspend () -> Unit {

    override suspend fun invoke() {
        return holder.onBackFromEditPrebooking()
    }
}
