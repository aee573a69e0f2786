package network

/**
 * Outcome of a call to the backend: the response body (null when the response had none), or the
 * throwable that stopped the call.
 */
sealed class ApiResult<out T> {

    data class Success<out T>(val value: T?) : ApiResult<T>()

    data class Failure(val throwable: Throwable) : ApiResult<Nothing>()
}
