package mapping

import com.google.gson.JsonParser
import errors.PaymentRequest
import retrofit2.HttpException

/**
 * The error a failed backend call gives its caller: the backend's `{code, message}` when it
 * answered with one, else the throwable's message.
 */
fun Throwable.toPaymentRequest(): PaymentRequest {
    val body = (this as? HttpException)?.response()?.errorBody()?.string()
    val error = runCatching { JsonParser.parseString(body).asJsonObject }.getOrNull()
        ?: return PaymentRequest(message = message)
    return PaymentRequest(message = error.get("message")?.asString ?: message, code = error.get("code")?.asString)
}
