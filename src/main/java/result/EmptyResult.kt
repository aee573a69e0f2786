package result

import errors.PaymentRequest

/**
 * Outcome of a command that gives nothing back.
 */
sealed class EmptyResult {

    object Success : EmptyResult()

    data class Failure(val error: PaymentRequest? = null) : EmptyResult()
}
