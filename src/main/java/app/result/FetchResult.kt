package app.result

import errors.PaymentRequest

/** Outcome of a fetch: the data, or the error that stopped it. */
sealed class FetchResult<out T> {

    data class Success<out T>(val data: T) : FetchResult<T>()

    data class Failure(val error: PaymentRequest? = null) : FetchResult<Nothing>()
}
