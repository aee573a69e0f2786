package mappers

import android.content.Context
import com.belronex.core.domain.model.favourites.DomainFavouriteType
import com.zoomtaxis.passengerapp.R
import favourites.AddressSuggestion
import address.suggestion.FavouriteSuggestion
import suggestions.AddressSuggestionUiModel

/**
 * The row of a favourite (null for any other suggestion); home and work show their display names.
 * Each action gets the suggestion's id.
 */
fun addressToUiModel(
    context: Context,
    suggestion: AddressSuggestion,
    onSelect: (String) -> Unit,
    onEdit: (String) -> Unit,
    onDelete: (String) -> Unit,
): AddressSuggestionUiModel? {
    val favourite = (suggestion as? FavouriteSuggestion)?.favourite ?: return null
    val title = when (favourite.type) {
        DomainFavouriteType.HOME -> context.getString(R.string.favourite_display_name_home)
        DomainFavouriteType.WORK -> context.getString(R.string.favourite_display_name_work)
        DomainFavouriteType.CUSTOM -> favourite.name
    }
    val id = suggestion.id
    return AddressSuggestionUiModel(
        id,
        title,
        favourite.address.description,
        { onSelect(id) },
        { onEdit(id) },
        { onDelete(id) },
    )
}
