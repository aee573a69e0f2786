package address.mapper

import address.details.AddressSuggestionUiModel
import address.suggestion.AddressSuggestion
import address.suggestion.AddressSuggestionItem
import address.suggestion.FavouriteSuggestion
import address.suggestion.SuggestionItem
import android.content.Context
import com.belronex.core.domain.model.favourites.DomainFavouriteType

/**
 * The row for a suggestion. A favourite whose address is still blank offers to set it; an address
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
        val description = favourite.address.description
        AddressSuggestionUiModel(
            id = item.id,
            title = favourite.name,
            subtitle = description.takeIf { it.isNotEmpty() },
            onClick = if (description.isEmpty()) ({ onAddFavourite(favourite.type) }) else ({ onSelect(item.id) }),
            onActions = onActions?.let { { it(item.id) } },
        )
    }
}
