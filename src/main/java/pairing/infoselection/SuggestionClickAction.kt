/*
 * Binds a click handler to one suggestion item and its index, giving a no-argument callback that
 * calls the handler with both.
 */
package pairing.infoselection

internal class SuggestionClickAction(
    private val onClickAction: (PairingInfoSuggestionsItem, Int) -> Unit,
    private val suggestionItem: PairingInfoSuggestionsItem,
    private val itemIndex: Int,
) : () -> Unit {
    override fun invoke() {
        onClickAction(suggestionItem, itemIndex)
    }
}
