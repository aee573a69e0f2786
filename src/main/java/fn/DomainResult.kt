package fn

import errors.PaymentRequest

/** The outcome of a domain call: its value, or the error that stopped it. */
sealed class DomainResult<out T> {

    data class Success<out T>(val value: T) : DomainResult<T>()

    data class Failure(val error: PaymentRequest? = null) : DomainResult<Nothing>()
}
