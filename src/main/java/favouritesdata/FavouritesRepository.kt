/*
 * Implementers supply the plain favourites list; the default suggestion lookup maps each entry to
 * a FavouriteSuggestion and always reports success.
 */
package favouritesdata

import address.suggestion.FavouriteSuggestion
import com.belronex.core.domain.model.favourites.DomainFavourite
import favourites.FavouriteSuggestions
import favourites.FavouritesSource
import result.FetchResult

interface FavouritesRepository : FavouritesSource {

    /**
     * In FavouritesRepositoryImpl a failed fetch yields an empty list, giving zero suggestions.
     */
    suspend fun getFavourites(): List<DomainFavourite>

    /** The favourites as address suggestions. */
    override suspend fun getFavourites(forceRefresh: Boolean, query: String): FetchResult<FavouriteSuggestions> =
        FetchResult.Success(FavouriteSuggestions(getFavourites().map(::FavouriteSuggestion)))
}
