package app.pickup

import address.suggestion.FavouriteSuggestion
import navigation.PickupTarget

/**
 * Editing a favourite's row opens it as an address to edit.
 */
class FavouriteEditCallback(private val receiver: PickupViewModel) : (String) -> Unit {

    override fun invoke(id: String) {
        val favourite = (receiver.findFavouriteById(id) as? FavouriteSuggestion)?.favourite ?: return
        receiver.onFavouriteEditRequested(PickupTarget.Address(favourite))
    }
}
