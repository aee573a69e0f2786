/*
 * Adapts NavigationHost.goToTipPostTrip to a (String?) -> Unit function, forwarding a possibly
 * null tripId.
 */
package app.di

import host.NavigationHost

class TipPostTripNavigatorReference(private val navigationHost: NavigationHost) : (String?) -> Unit {
    override fun invoke(tripId: String?) {
        navigationHost.goToTipPostTrip(tripId)
    }
}
