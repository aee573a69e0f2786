package booking.navigation

import host.ActiveBookingHost

/**
 * Built by app.di.DependencyModule with what it holds; the pickup view model's initial navigation.
 */
class GetPickupFlow(
    private val activeBookingHost: ActiveBookingHost,
) : suspend () -> Unit {

    override suspend fun invoke() {
        TODO("needs the booking host's pickup flow start (the booking activity)")
    }
}
