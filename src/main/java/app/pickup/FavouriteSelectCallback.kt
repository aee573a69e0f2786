package app.pickup

import address.suggestion.FavouriteSuggestion

/**
 * Selecting a favourite's row hands the favourite on.
 */
class FavouriteSelectCallback(private val receiver: PickupViewModel) : (String) -> Unit {

    override fun invoke(id: String) {
        val favourite = (receiver.findFavouriteById(id) as? FavouriteSuggestion)?.favourite ?: return
        receiver.onFavouriteSelected(favourite)
    }
}
