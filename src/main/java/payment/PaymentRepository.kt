package payment

import handlers.ResultHandler
import result.FetchResult

/**
 * Payment of a booking: the answer of the payment provider's challenge (as a redirect result)
 * and the payment's confirmation on the backend.
 */
interface PaymentRepository : ResultHandler {

    /** The reference of the last challenge the passenger passed, null before one is. */
    val transactionReference: String?

    suspend fun confirmPayment(bookingId: String, transactionReference: String): FetchResult<Nothing?>
}
