package network

import mapping.toPaymentRequest
import result.FetchResult

/** The call's value as a fetch result: a missing value or a failure is a Failure with its error. */
fun <T> ApiResult<T>.toFetchResult(): FetchResult<T> = when (this) {
    is ApiResult.Success -> value?.let { FetchResult.Success(it) } ?: FetchResult.Failure()
    is ApiResult.Failure -> FetchResult.Failure(throwable.toPaymentRequest())
}
