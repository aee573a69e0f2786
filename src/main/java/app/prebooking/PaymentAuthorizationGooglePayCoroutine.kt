/*
 * Hands a Google Pay token to the payment service with two callback objects: the failure one posts
 * a payment error dialog event, and the success one passes the resulting payment method back to
 * the view model's handleGooglePay.
 */
package app.prebooking

import errors.PaymentError
import event.Event
import payment.BookingPaymentMethod

internal class PaymentAuthorizationGooglePayCoroutine(
    private val viewModel: PrebookingPaymentAuthorizationViewModel,
    private val googlePayToken: String
) {
    /**
     * Which callback runs, and on which thread, is up to the payment service.
     */
    internal suspend fun run() {
        viewModel.paymentService.handleGooglePay(
            paymentToken = googlePayToken,
            onFailure = GooglePayFailureAction(viewModel),
            onSuccess = GooglePayDomainHandler(viewModel)
        )
    }

    internal class GooglePayFailureAction(private val viewModel: PrebookingPaymentAuthorizationViewModel) : () -> Unit {
        override fun invoke() {
            viewModel.dialogEvent.postValue(Event(PaymentError()))
        }
    }

    internal class GooglePayDomainHandler(private val viewModel: PrebookingPaymentAuthorizationViewModel) : (BookingPaymentMethod) -> Unit {
        override fun invoke(googlePayDomain: BookingPaymentMethod) {
            viewModel.handleGooglePay(googlePayDomain)
        }
    }
}
