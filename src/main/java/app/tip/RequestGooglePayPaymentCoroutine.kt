/*
 * Turns Google Pay payment data into a payment method through the view model's use case. Success
 * passes the result to processGooglePayPaymentMethod, and failure posts a PaymentError event.
 */
package app.tip

import fn.DomainResult
import gq.PaymentError
import zb.Event

internal class RequestGooglePayPaymentCoroutine(
    private val viewModel: TipPostTripViewModel,
    private val paymentData: String,
) {

    suspend fun run() {
        when (val result = viewModel.googlePayPaymentMethodUseCase.execute(paymentData)) {
            is DomainResult.Success -> viewModel.processGooglePayPaymentMethod(
                result.value
            )
            is DomainResult.Failure -> viewModel.eventLiveData.postValue(Event(PaymentError()))
        }
    }
}
