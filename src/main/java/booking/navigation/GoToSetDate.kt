/*
 * Adapts BookingFlowHolder's goToSetDate into a no-argument function value.
 */
package booking.navigation

import ho.BookingFlowHolder

class GoToSetDate(private val holder: BookingFlowHolder) : () -> Unit {

    override fun invoke(): Unit {
        holder.goToSetDate()
        return Unit
    }
}
