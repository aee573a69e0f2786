/*
 * Turns one address-search suggestion into the row the list shows, or into null when there is
 * nothing to show. Plain and recent addresses are shown only when their description is non-empty:
 * the description becomes the title, and a tap selects the row by id. A favourite always yields a
 * row, and an empty address switches its title and its tap to the add-favourite path.
 */
package address.mapper

import address.details.AddressSuggestionUiModel
import address.suggestion.AddressSuggestion
import address.suggestion.AddressSuggestionItem
import address.suggestion.FavouriteSuggestion
import address.suggestion.SuggestionItem
import android.content.Context
import com.belronex.core.domain.model.favourites.DomainFavouriteType
import com.zoomtaxis.passengerapp.R

/**
 * The row for a suggestion. A favourite whose address is still blank offers to set it (its title
 * says so); an address
 * with nothing to show is dropped (null).
 */
fun mapSuggestionItem(
    context: Context,
    item: AddressSuggestion,
    onSelect: (String) -> Unit,
    onAddFavourite: (DomainFavouriteType) -> Unit,
    onActions: ((String) -> Unit)?,
): AddressSuggestionUiModel? = when (item) {
    is AddressSuggestionItem -> item.address.description.takeIf { it.isNotEmpty() }?.let { description ->
        AddressSuggestionUiModel(item.id, description, null, { onSelect(item.id) })
    }
    is SuggestionItem -> item.address.description.takeIf { it.isNotEmpty() }?.let { description ->
        AddressSuggestionUiModel(item.id, description, null, { onSelect(item.id) })
    }
    is FavouriteSuggestion -> {
        val favourite = item.favourite
        // An empty description decides the blank case for the title, subtitle and tap below.
        val description = favourite.address.description
        // For example, a WORK favourite with a description gets its own name as title and the
        // description as subtitle. An empty one gets the add-work string, no subtitle, and a tap
        // calling onAddFavourite(WORK).
        AddressSuggestionUiModel(
            id = item.id,
            title = if (description.isNotEmpty()) favourite.name else context.getString(when (favourite.type) {
                DomainFavouriteType.HOME -> R.string.settings_favourite_add_home
                DomainFavouriteType.WORK -> R.string.settings_favourite_add_work
                DomainFavouriteType.CUSTOM -> R.string.settings_favourite_add_custom
            }),
            subtitle = description.takeIf { it.isNotEmpty() },
            onClick = if (description.isEmpty()) ({ onAddFavourite(favourite.type) }) else ({ onSelect(item.id) }),
            onActions = onActions?.let { { it(item.id) } },
        )
    }
}
