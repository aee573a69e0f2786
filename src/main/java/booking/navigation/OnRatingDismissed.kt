package booking.navigation

import host.ActiveBookingHost

/**
 * Built by app.di.DependencyModule with what it holds; the pickup view model's rating dismissal.
 */
class OnRatingDismissed(
    private val activeBookingHost: ActiveBookingHost,
) : suspend () -> Unit {

    override suspend fun invoke() {
        TODO("needs the booking host's rating dismissal (the booking activity)")
    }
}
