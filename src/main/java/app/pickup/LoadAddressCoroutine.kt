/*
 * Adapts PickupAddressViewModel.refresh into a suspend block over CoroutineScope that can be
 * passed to launch; the scope argument goes unused.
 */
package app.pickup

import com.belronex.passengerapp.presentation.screens.bootomsheets.mainbottomsheet.PickupAddressViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that refreshes the given [PickupAddressViewModel].
 */
class LoadAddressCoroutine(private val receiver: PickupAddressViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        receiver.refresh()
    }
}
