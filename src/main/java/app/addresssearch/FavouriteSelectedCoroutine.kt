package app.addresssearch

import kotlinx.coroutines.CoroutineScope
import address.suggestion.FavouriteSuggestion

class FavouriteSelectedCoroutine(
    private val viewModel: SearchAddressViewModel,
    private val favourite: FavouriteSuggestion,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope is unused. The favourite's address becomes the selected address.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setStopAddress(favourite.favourite.address)
    }
}
