package app.result

import errors.PaymentRequest

/** Outcome of a payment step that returns no value: done, or the error that stopped it. */
sealed class PaymentResult {

    object Success : PaymentResult()

    data class Failure(val error: PaymentRequest? = null) : PaymentResult()
}
