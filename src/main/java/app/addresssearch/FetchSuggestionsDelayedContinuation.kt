package app.addresssearch

import kotlinx.coroutines.delay

// 350ms wait before the search, to avoid executing the search on every keyboard button pressed event.
internal suspend fun fetchSuggestionsDelayed(baseViewModel: SearchAddressViewModel, query: String) {
    // delay is cancellable, so cancelling the caller during the wait skips the fetch.
    delay(350L)
    baseViewModel.fetchAddressSuggestions(query, true, false)
}
