package host

/**
 * The route to the post-trip tip, which app.di.TipPostTripNavigatorReference forwards to.
 */
interface NavigationHost {

    fun goToTipPostTrip(tripId: String?)
}
