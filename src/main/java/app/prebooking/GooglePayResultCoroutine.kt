/*
 * Passes the Google Pay result to the fare updater; one callback posts a PaymentError dialog
 * event, and the other applies the returned payment method.
 */
package app.prebooking

import errors.PaymentError
import event.Event

suspend fun EditPrebookingViewModel.onGooglePayResult(googlePayResult: String?) {
    fareUpdater.handleResult(
        googlePayResult,
        {
            dialogEvent.postValue(Event(PaymentError()))
        },
        { domainGooglePay ->
            onPaymentMethodChange(domainGooglePay)
        }
    )
}
