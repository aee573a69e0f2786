/*
 * Declares the search contract: suggestions for a query, returned together with details of the
 * address being picked.
 */
package address.suggestion

import address.details.SelectedAddressDetails
import result.FetchResult

/** Suggests addresses for what the user types. */
interface AddressAutoCompleteHelper {

    suspend fun fetchSuggestions(isSelection: Boolean, query: String): FetchResult<AddressSuggestions>
}

data class AddressSuggestions(
    val suggestions: List<AddressSuggestion>,
    val details: SelectedAddressDetails,
)
