/*
 * Turns an item's select callback into a click handler passing item.id.
 */
package app.offer

import offers.OfferItem

class OfferSelectAction(
    private val onSelect: (String) -> Unit,
    private val item: OfferItem,
) : () -> Unit {
    override operator fun invoke() = onSelect(item.id)
}
