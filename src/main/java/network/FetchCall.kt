package network

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import errors.PaymentRequest
import result.FetchResult
import retrofit2.HttpException

/**
 * Runs one call of the API as a [FetchResult]: its body, or a failure that carries the backend's
 * `{code, message}` when it answered with one.
 */
suspend fun <T, R> NetworkClient<T>.fetch(call: suspend T.() -> R): FetchResult<R> =
    when (val result = execute { api.call() }) {
        is ApiResult.Success -> result.value?.let { FetchResult.Success(it) } ?: FetchResult.Failure()
        is ApiResult.Failure -> FetchResult.Failure(requestError(result.throwable))
    }

/** The backend's error of a failed call, or the throwable's message when it sent none. */
fun requestError(throwable: Throwable): PaymentRequest {
    val body = (throwable as? HttpException)?.response()?.errorBody()?.string()
    val error = body?.let { runCatching { JsonParser.parseString(it) as? JsonObject }.getOrNull() }
    return PaymentRequest(error?.get("message")?.asString ?: throwable.message, error?.get("code")?.asString)
}
