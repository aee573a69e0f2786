/*
 * Stores each new pickup text, then fetches suggestions for that same text.
 */
package app.addresssearch

class PickupTextChangedHandler(
    private val viewModel: PickupAddressViewModel,
) : (String, Any?) -> Unit {

    override fun invoke(text: String, fieldType: Any?) {
        viewModel.updatePickupText(text)
        viewModel.fetchPickupSuggestions(text)
    }
}
