/*
 * Wraps a PickupAddressViewModel as a no-argument function, so invoking it just calls that view
 * model's onDestinationSelected.
 */
package app.pickup

import com.belronex.passengerapp.presentation.screens.bootomsheets.mainbottomsheet.PickupAddressViewModel

/**
 * Callback that forwards to [PickupAddressViewModel.onDestinationSelected].
 */
class DestinationSelectedReference(private val receiver: PickupAddressViewModel) : () -> Unit {

    override operator fun invoke() {
        receiver.onDestinationSelected()
    }
}
