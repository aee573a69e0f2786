package fn

import errors.PaymentRequest

/** The outcome of a command that returns nothing: done, or the error that stopped it. */
sealed class PaymentResult {

    object Success : PaymentResult()

    data class Failure(val error: PaymentRequest? = null) : PaymentResult()
}
