package result

import errors.PaymentRequest

/**
 * Outcome of a fetch: the value, or the error that stopped it.
 */
sealed class FetchResult<out T> {

    data class Success<out T>(val value: T) : FetchResult<T>()

    data class Failure(val error: PaymentRequest? = null) : FetchResult<Nothing>()
}
