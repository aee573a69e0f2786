package network

import com.google.gson.Gson
import errors.PaymentRequest
import retrofit2.HttpException
import result.FetchResult

/**
 * The backend's `{code, message}` of a refused call, or only the message of a call that failed
 * on the way.
 */
fun Throwable.toApiError(): PaymentRequest {
    val body = (this as? HttpException)?.response()?.errorBody()?.string()
    val error = runCatching { Gson().fromJson(body, PaymentRequest::class.java) }.getOrNull()
    return error ?: PaymentRequest(message = message)
}

/** The call's value as a fetch result: a missing value or a failure is a Failure with its error. */
fun <T> ApiResult<T>.toFetchResult(): FetchResult<T> = when (this) {
    is ApiResult.Success -> value?.let { FetchResult.Success(it) } ?: FetchResult.Failure()
    is ApiResult.Failure -> FetchResult.Failure(throwable.toApiError())
}
