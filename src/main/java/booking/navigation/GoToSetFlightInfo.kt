/*
 * Adapts BookingFlowHolder's goToSetFlightInfo into a () -> Unit that callers can hold.
 */
package booking.navigation

import ho.BookingFlowHolder

class GoToSetFlightInfo(private val holder: BookingFlowHolder) : () -> Unit {

    override fun invoke(): Unit {
        holder.goToSetFlightInfo()
        return Unit
    }
}
