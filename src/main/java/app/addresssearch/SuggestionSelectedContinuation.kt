/*
 * Suspending helper that delegates to the view model's completeSuggestionSelection.
 */
package app.addresssearch

internal suspend fun suggestionSelected(pickupAddressViewModel: PickupAddressViewModel) {
    pickupAddressViewModel.completeSuggestionSelection()
}
