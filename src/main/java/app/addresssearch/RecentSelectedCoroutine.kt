package app.addresssearch

import kotlinx.coroutines.CoroutineScope
import address.suggestion.SuggestionItem

class RecentSelectedCoroutine(
    private val viewModel: SearchAddressViewModel,
    private val recent: SuggestionItem,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope is unused. The recent item's address becomes the selected address.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setStopAddress(recent.address)
    }
}
