/*
 * Resets the pickup selection to empty details, then refreshes the pickup state from them.
 */
package app.addresssearch

import details.EmptyAddressDetails

class ClearPickupAction(
    private val viewModel: PickupAddressViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.selectedDetails = EmptyAddressDetails
        viewModel.updatePickupState()
    }
}
