package app.di

import host.NavigationHost

/**
 * Forwards tripId to goToTipPostTrip unchanged, even when it is null.
 */
class TipPostTripNavigatorReference(private val navigationCoordinator: NavigationHost) : (String?) -> Unit {
    override fun invoke(tripId: String?) {
        navigationCoordinator.goToTipPostTrip(tripId)
    }
}
