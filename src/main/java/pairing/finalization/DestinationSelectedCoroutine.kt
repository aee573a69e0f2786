/*
 * Waits one second, then rebuilds the view model's payment summary footer.
 */
package pairing.finalization

import kotlinx.coroutines.delay

internal suspend fun PairingFinalizationViewModelImpl.destinationSelected() {
    delay(1_000)
    refreshPaymentSummary()
}
