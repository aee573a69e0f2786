package address.suggestion

import addressdata.AddressRepositoryImpl
import com.belronex.core.domain.model.address.DomainAddress
import com.belronex.core.domain.model.favourites.DomainFavourite
import com.belronex.core.domain.model.favourites.DomainFavouriteType
import details.EmptyAddressDetails
import favouritesdata.FavouritesRepository
import java.util.Locale
import result.FetchResult

/**
 * The address search's suggestions: for an empty query the passenger's favourites (with home and
 * work to add while they aren't saved), then their recent addresses; for a typed one the backend's matches, whose coordinates a selection looks up.
 */
class AddressAutoCompleteHelperImpl(
    private val addressRepository: AddressRepositoryImpl,
    private val favouritesRepository: FavouritesRepository,
) : AddressAutoCompleteHelper {

    override suspend fun fetchSuggestions(isSelection: Boolean, query: String): FetchResult<AddressSuggestions> {
        if (query.isBlank()) {
            val saved = favouritesRepository.getFavourites()
            // A home or work place not saved yet is offered as one without an address, to add.
            val unset = listOf(DomainFavouriteType.HOME, DomainFavouriteType.WORK).filter { type -> saved.none { it.type == type } }
                .map { type -> DomainFavourite(type.name, "", type, DomainAddress()) }
            val favourites = (saved + unset).map(::FavouriteSuggestion)
            return when (val recent = addressRepository.getRecentAddresses()) {
                is FetchResult.Success ->
                    FetchResult.Success(AddressSuggestions(favourites + recent.value.map(::SuggestionItem), EmptyAddressDetails))
                is FetchResult.Failure -> recent
            }
        }
        return when (val found = addressRepository.getSuggestions(query.trim(), Locale.getDefault().language)) {
            is FetchResult.Success ->
                FetchResult.Success(AddressSuggestions(found.value.map(::AddressSuggestionItem), EmptyAddressDetails))
            is FetchResult.Failure -> found
        }
    }
}
