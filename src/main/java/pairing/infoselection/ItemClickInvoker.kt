/*
 * Forwards a suggestion click to the item's own onClick with the given index, doing nothing when
 * onClick is null.
 */
package pairing.infoselection

internal object ItemClickInvoker : (PairingInfoSuggestionsItem, Int) -> Unit {
    override fun invoke(item: PairingInfoSuggestionsItem, itemIndex: Int) {
        item.onClick?.invoke(itemIndex)
    }
}
