/*
 * Callers invoke a deleter like a function and get a PaymentResult back.
 */
package ih

import com.belronex.core.domain.model.favourites.DomainFavourite
import fn.PaymentResult

/**
 * Deletes a saved favourite.
 */
interface FavouriteDeleter {

    suspend operator fun invoke(favourite: DomainFavourite): PaymentResult
}
