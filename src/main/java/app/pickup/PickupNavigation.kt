package app.pickup

import com.belronex.core.domain.model.favourites.DomainFavourite

/**
 * A navigation the pickup screen asks for.
 */
sealed class PickupNavigation {

    /** The favourite's deletion, which its edit screen asks the passenger to confirm. */
    data class DeleteFavourite(val favourite: DomainFavourite) : PickupNavigation()
}
