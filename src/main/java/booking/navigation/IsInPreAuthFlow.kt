package booking.navigation

import host.ActiveBookingHost

/**
 * Built by app.di.DependencyModule with what it holds.
 */
class IsInPreAuthFlow(
    private val activeBookingHost: ActiveBookingHost,
)
