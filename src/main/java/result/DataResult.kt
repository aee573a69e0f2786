package result

import errors.PaymentRequest

/**
 * Outcome of a data request: its data, or a failure.
 */
sealed class DataResult<out T> {

    data class Success<out T>(val data: T) : DataResult<T>()

    data class Failure(val error: PaymentRequest? = null) : DataResult<Nothing>()
}
