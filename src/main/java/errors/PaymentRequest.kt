package errors

/**
 * The error a failed request carries: a readable message and, when the backend gave one, its
 * error code.
 */
data class PaymentRequest(
    val message: String? = null,
    val code: String? = null,
)
