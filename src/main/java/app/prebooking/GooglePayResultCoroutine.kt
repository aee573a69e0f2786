package app.prebooking

import app.alerts.PaymentError
import event.Event

suspend fun EditPrebookingViewModel.onGooglePayResult(googlePayResult: String?) {
    // The first callback posts a payment-error dialog event, and the second applies the resulting
    // payment method.
    fareUpdater.handleResult(
        googlePayResult,
        {
            dialogEvent.postValue(Event(PaymentError(null, 3)))
        },
        { domainGooglePay ->
            onPaymentMethodChange(domainGooglePay)
        }
    )
}
