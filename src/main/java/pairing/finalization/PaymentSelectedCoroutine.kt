/*
 * Rebuilds the view model's payment summary footer at once, with no delay.
 */
package pairing.finalization

internal suspend fun PairingFinalizationViewModelImpl.paymentSelected() {
    refreshPaymentSummary()
}
