package booking.navigation

import host.ActiveBookingHost

/**
 * Built by app.di.DependencyModule with what it holds.
 */
class GetPassengerCounts(
    private val activeBookingHost: ActiveBookingHost,
)
