package handlers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import zn.ActiveBookingHost

/**
 * The booking flow's payment authorization callbacks, through the booking screen's host: a
 * confirmed booking goes on to the ride, a failed authorization back to the offer.
 */
class BookingAuthorizationHandlers(private val host: ActiveBookingHost) : StatusHandler, ErrorHandler, TimeoutHandler {

    override suspend fun onBookingConfirmed() = withContext(Dispatchers.Main) { host.onBookingConfirmed() }

    override suspend fun onAuthorizationFailed() = withContext(Dispatchers.Main) { host.goBack() }
}
