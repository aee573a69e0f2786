package booking.navigation

import host.ActiveBookingHost

/**
 * Built by app.di.DependencyModule with what it holds.
 */
class GetPickupFlow(
    private val activeBookingHost: ActiveBookingHost,
)
