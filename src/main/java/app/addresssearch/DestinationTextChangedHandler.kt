package app.addresssearch

internal class DestinationTextChangedHandler(private val viewModel: PickupAddressViewModel) : Function2<String, Any?, Unit> {
    /**
     * Updates the selected address from the typed text before fetching suggestions for it. fieldType
     * is ignored.
     */
    override fun invoke(text: String, fieldType: Any?) {
        viewModel.updateSelectedAddress(text)
        viewModel.fetchSuggestions(text)
    }
}
