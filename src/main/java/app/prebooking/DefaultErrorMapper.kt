/*
 * Error mapper that ignores the request and returns a new PaymentError.
 */
package app.prebooking

import errors.PaymentError
import errors.PaymentRequest

object DefaultErrorMapper : (PaymentRequest) -> PaymentError {
    override fun invoke(paymentRequest: PaymentRequest): PaymentError {
        return PaymentError()
    }
}
