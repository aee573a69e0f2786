package jh

import com.belronex.core.domain.model.favourites.DomainFavourite
import fn.PaymentResult

/**
 * Saves the changes to a favourite.
 */
interface FavouriteUpdater {

    suspend operator fun invoke(favourite: DomainFavourite): PaymentResult
}
