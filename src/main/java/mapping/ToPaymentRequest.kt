package mapping

import errors.PaymentRequest

/**
 * The error a failed backend call gives its caller: the throwable's message.
 */
fun Throwable.toPaymentRequest(): PaymentRequest = PaymentRequest(message = message)
