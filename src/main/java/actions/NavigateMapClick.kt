package actions

import host.ActiveBookingHost

/**
 * Built by app.di.DependencyModule with what it holds.
 */
class NavigateMapClick(
    private val activeBookingHost: ActiveBookingHost,
)
