package bookingapi

import com.google.gson.Gson
import errors.PaymentRequest
import retrofit2.HttpException

/** The `{code, message}` of a refused request, or the throwable's own message. */
fun Throwable.toRequestError(): PaymentRequest =
    (this as? HttpException)?.response()?.errorBody()?.string()
        ?.let { runCatching { Gson().fromJson(it, PaymentRequest::class.java) }.getOrNull() }
        ?: PaymentRequest(message = message)
