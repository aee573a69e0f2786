package booking.navigation

import com.belronex.core.domain.model.favourites.DomainFavourite
import host.ActiveBookingHost

/**
 * Built by app.di.DependencyModule with what it holds; the pickup view model's favourite selection.
 */
class GoToFavouriteDestination(
    private val activeBookingHost: ActiveBookingHost,
) : (DomainFavourite) -> Unit {

    override fun invoke(favourite: DomainFavourite) {
        activeBookingHost.goToFavouriteDestination(favourite)
    }
}
