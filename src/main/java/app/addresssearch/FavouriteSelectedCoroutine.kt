package app.addresssearch

import kotlinx.coroutines.CoroutineScope
import suggestions.FavouriteSuggestion

class FavouriteSelectedCoroutine(
    private val viewModel: SearchAddressViewModel,
    private val favourite: FavouriteSuggestion,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope is unused. The favourite's address becomes the pickup address.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setPickupAddress(favourite.item.address)
    }
}
