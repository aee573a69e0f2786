/*
 * Non-suspending wrapper that calls holder.onBackFromHistoryDetails each time it is invoked.
 */
package booking.navigation

import ho.BookingFlowHolder

class OnBackFromHistoryDetails(private val holder: BookingFlowHolder) : () -> Unit {

    override fun invoke(): Unit {
        holder.onBackFromHistoryDetails()
        return Unit
    }
}
