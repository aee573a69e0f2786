package app.addresssearch

import address.AddressSearch
import address.suggestion.AddressAutoCompleteHelper
import android.app.Application
import com.belronex.core.domain.model.address.DomainAddress

/**
 * A favourite's address search: the address the passenger chooses goes to [onAddressChosen] (the
 * confirm screen of a new favourite, or the edit screen of a saved one).
 */
class SearchFavouriteAddressViewModel(
    application: Application,
    addressAutoCompleteHelper: AddressAutoCompleteHelper,
    addressSearch: AddressSearch,
    onDismiss: () -> Unit,
    override val title: String,
    private val onAddressChosen: suspend (DomainAddress) -> Unit,
) : SearchAddressViewModel(application, addressAutoCompleteHelper, addressSearch, onDismiss, null, null) {

    /** A selection that found no address (null) changes nothing. */
    override suspend fun onSelection() {
        selectedAddress?.let { onAddressChosen(it) }
    }

    override fun bindCallbacks() {
        publishState()
    }
}
