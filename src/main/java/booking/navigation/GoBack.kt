/*
 * Lets code expecting a () -> Unit call goBack on the stored host.
 */
package booking.navigation

import zn.ActiveBookingHost

/**
 * Zero-argument wrapper for goBack.
 */
class GoBack(private val host: ActiveBookingHost) : () -> Unit {

    override fun invoke(): Unit {
        host.goBack()
        return Unit
    }
}
