package navigation

import com.belronex.core.domain.model.favourites.DomainFavourite

/**
 * Where the pickup screen sends the user.
 */
sealed class PickupTarget {

    /** A favourite's address, to edit. */
    data class Address(val favourite: DomainFavourite) : PickupTarget()
}
