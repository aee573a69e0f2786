package booking.navigation

import navigation.PickupTarget
import host.ActiveBookingHost
import rd.NavigationParams

/**
 * Built by app.di.DependencyModule with what it holds; the pickup view model's favourite edit.
 */
class GoToEditFavouriteAddress(
    private val activeBookingHost: ActiveBookingHost,
) : (PickupTarget.Address) -> Unit {

    override fun invoke(target: PickupTarget.Address) {
        activeBookingHost.goToEditFavourite(NavigationParams.EditFavouriteParams(target.favourite))
    }
}
