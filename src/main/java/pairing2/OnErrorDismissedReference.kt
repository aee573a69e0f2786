/*
 * Wraps the view model's onErrorDismissed as a no-argument callback function.
 */
package pairing2

internal class OnErrorDismissedReference(
    private val receiver: PairingPaymentAuthorizationViewModel
) : () -> Unit {

    override fun invoke() {
        receiver.onErrorDismissed()
    }
}
