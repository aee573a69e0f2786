/*
 * Adapts BookingFlowHolder's goToSetDestinationAddress into a () -> Unit that callers can hold.
 */
package booking.navigation

import ho.BookingFlowHolder

class GoToSetDestinationAddress(private val holder: BookingFlowHolder) : () -> Unit {

    override fun invoke(): Unit {
        holder.goToSetDestinationAddress()
        return Unit
    }
}
