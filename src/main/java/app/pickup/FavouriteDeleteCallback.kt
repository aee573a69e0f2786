package app.pickup

import address.suggestion.FavouriteSuggestion
import event.Event

/**
 * Deleting a favourite's row: the booking screen opens the deletion of the favourite.
 */
class FavouriteDeleteCallback(private val receiver: PickupViewModel) : (String) -> Unit {

    override fun invoke(id: String) {
        val favourite = (receiver.findFavouriteById(id) as? FavouriteSuggestion)?.favourite ?: return
        receiver.stateLiveData.value = Event(PickupNavigation.DeleteFavourite(favourite))
    }
}
