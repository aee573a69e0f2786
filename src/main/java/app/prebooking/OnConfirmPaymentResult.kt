/*
 * Handles the result returned from payment confirmation by authorizing it first and then paying
 * for the selected pickup. Failures are mapped and posted as one-off error events, and a
 * successful payment finishes the booking.
 */
package app.prebooking

import android.content.Intent
import errors.PaymentError
import event.Event
import mapping.mapError
import payment.PaymentResult

internal suspend fun EditPrebookingViewModel.onConfirmPaymentResult(requestCode: Int, resultIntent: Intent) {
    // Step 1 – Authorize
    val authorizeResult = paymentAuthorizer.authorize(requestCode, resultIntent)
    // Any non-success result stops the flow, but only a Failure carries an error to report.
    if (authorizeResult != PaymentResult.Success) {
        if (authorizeResult is PaymentResult.Failure) {
            paymentErrorEvent.postValue(Event(mapError(authorizeResult.error) { PaymentError() }))
        }
        return
    }

    // Step 2 – Pay
    val currentModel = _selectPickup ?: return
    when (val payResult = paymentService.pay(currentModel)) {
        is PaymentResult.Failure -> paymentErrorEvent.postValue(Event(mapError(payResult.error) { PaymentError() }))
        PaymentResult.Success -> onBookingSaved()
        else -> Unit
    }
}
