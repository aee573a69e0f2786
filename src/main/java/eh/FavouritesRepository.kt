/*
 * Declares the single suspend operation that adds a favourite place and reports whether it was
 * saved, needs payment or failed.
 */
package eh

import com.belronex.core.domain.model.address.DomainAddress
import com.belronex.core.domain.model.favourites.DomainFavouriteType
import fg.FavouriteResult

/**
 * Saves the user's favourite places.
 */
interface FavouritesRepository {
    suspend fun saveFavourite(address: DomainAddress, type: DomainFavouriteType, description: String): FavouriteResult
}
