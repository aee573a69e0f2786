package booking.navigation

import host.ActiveBookingHost

/**
 * Built by app.di.DependencyModule with what it holds; the pickup view model's rating of a booking, by its id.
 */
class GoToRating(
    private val activeBookingHost: ActiveBookingHost,
) : (String) -> Unit {

    override fun invoke(bookingId: String) {
        TODO("needs the booking host's rating screen (the booking activity)")
    }
}
