package booking.navigation

import im.ActiveBookingRouter
import zn.ActiveBookingHost

/**
 * ActiveBookingRouter variant; GoToDateSelectionAlt calls the same method on DeliveryRouter.
 */
class GoToDateSelection(private val host: ActiveBookingHost) : () -> Unit {

    override fun invoke(): Unit {
        (host as ActiveBookingRouter).goToDateSelection()
        return Unit
    }
}
