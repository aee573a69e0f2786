/*
 * Wraps the view model's onPreAuthErrorDismissed as a no-argument callback function.
 */
package pairing2

internal class OnPreAuthErrorDismissedReference(
    private val receiver: PairingPaymentAuthorizationViewModel
) : () -> Unit {

    override fun invoke() {
        receiver.onPreAuthErrorDismissed()
    }
}
