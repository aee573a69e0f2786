package ha

import errors.PaymentRequest

object ErrorMapping {

    /** The message for a failed request, as the mapper builds it. */
    fun <T> map(error: PaymentRequest?, mapper: (PaymentRequest) -> T): T = mapper(error ?: PaymentRequest())
}
