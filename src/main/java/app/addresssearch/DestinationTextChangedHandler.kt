package app.addresssearch

internal class DestinationTextChangedHandler(private val viewModel: PickupAddressViewModel) : Function2<String, Any?, Unit> {
    /**
     * Updates the selected address from the typed text before fetching suggestions for it. p2 is
     * ignored.
     */
    override fun invoke(p1: String, p2: Any?) {
        viewModel.updateSelectedAddress(p1)
        viewModel.fetchSuggestions(p1)
    }
}
