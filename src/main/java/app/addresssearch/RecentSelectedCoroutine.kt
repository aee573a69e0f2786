package app.addresssearch

import kotlinx.coroutines.CoroutineScope
import suggestions.SuggestionItem

class RecentSelectedCoroutine(
    private val viewModel: SearchAddressViewModel,
    private val recent: SuggestionItem,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope is unused. The recent item's address becomes the pickup.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setPickupAddress(recent.item.address)
    }
}
