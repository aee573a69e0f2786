package booking.navigation

import zn.ActiveBookingHost

/**
 * ActiveBookingHost variant; GoToDateSelectionAlt calls the same method on DeliveryHost.
 */
class GoToDateSelection(private val host: ActiveBookingHost) : () -> Unit {

    override fun invoke(): Unit {
        host.goToDateSelection()
        return Unit
    }
}
