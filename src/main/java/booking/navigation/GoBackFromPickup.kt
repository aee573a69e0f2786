package booking.navigation

import host.ActiveBookingHost

/**
 * Built by app.di.DependencyModule with what it holds; the pickup view model's dismissal: back.
 */
class GoBackFromPickup(
    private val activeBookingHost: ActiveBookingHost,
) : suspend () -> Unit {

    override suspend fun invoke() {
        activeBookingHost.goBack()
    }
}
