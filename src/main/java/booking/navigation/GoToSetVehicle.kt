/*
 * Passes the fleetId string unchanged to holder.goToSetVehicle as a one-argument function.
 */
package booking.navigation

import ho.BookingFlowHolder

class GoToSetVehicle(private val holder: BookingFlowHolder) : (String) -> Unit {

    override fun invoke(fleetId: String): Unit {
        holder.goToSetVehicle(fleetId)
        return Unit
    }
}
