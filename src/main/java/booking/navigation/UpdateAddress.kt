package booking.navigation

import host.ActiveBookingHost

/**
 * Built by app.di.DependencyModule with what it holds.
 */
class UpdateAddress(
    private val activeBookingHost: ActiveBookingHost,
)
