package favourites

import result.FetchResult

/**
 * The user's favourite places as address suggestions.
 */
interface FavouritesSource {

    suspend fun getFavourites(forceRefresh: Boolean, query: String): FetchResult<FavouriteSuggestions>
}

/**
 * One answer of [FavouritesSource.getFavourites].
 */
data class FavouriteSuggestions(val items: List<AddressSuggestion>)
