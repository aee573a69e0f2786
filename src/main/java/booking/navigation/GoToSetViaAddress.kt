/*
 * Passes the viaId string unchanged to holder.goToSetViaAddress as a one-argument function.
 */
package booking.navigation

import ho.BookingFlowHolder

class GoToSetViaAddress(private val holder: BookingFlowHolder) : (String) -> Unit {

    override fun invoke(viaId: String): Unit {
        holder.goToSetViaAddress(viaId)
        return Unit
    }
}
