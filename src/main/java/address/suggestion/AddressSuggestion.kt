package address.suggestion

import com.belronex.core.domain.model.address.DomainAddress
import com.belronex.core.domain.model.favourites.DomainFavourite

/** One row of the address search's results. */
sealed class AddressSuggestion {

    abstract val id: String
}

/** An address found for the query; its coordinates may still have to be looked up. */
data class AddressSuggestionItem(val address: DomainAddress) : AddressSuggestion() {

    override val id: String get() = address.id.orEmpty()
}

/** One of the user's favourite places. */
data class FavouriteSuggestion(val favourite: DomainFavourite) : AddressSuggestion() {

    override val id: String get() = favourite.id
}

/** An address the user chose before. */
data class SuggestionItem(val address: DomainAddress) : AddressSuggestion() {

    override val id: String get() = address.id.orEmpty()
}
