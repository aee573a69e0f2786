/*
 * Handles the payment provider's challenge redirect and passes backend confirmation on to the data
 * source. A passed challenge stores its transaction reference, which callers read and then pass to
 * confirmPayment; the repository does not link the two calls itself.
 */
package payment

import android.content.Intent
import app.payment.datasource.PaymentDataSource
import errors.PaymentRequest
import paymentprovider.PaymentProvider
import result.FetchResult
import result.PaymentResult

/**
 * Payment of a booking through the payment provider: its challenge's answer, then the backend's
 * confirmation with the challenge's transaction reference.
 */
class ProviderPaymentRepository(private val dataSource: PaymentDataSource) : PaymentRepository {

    /**
     * Volatile, so a reference written by the coroutine handling the redirect is visible to other
     * threads.
     */
    @Volatile
    override var transactionReference: String? = null
        private set

    /**
     * Every challenge result other than Passed becomes a Failure and leaves the stored reference
     * unchanged.
     */
    override suspend fun handleRedirect(requestCode: Int, data: Intent?): PaymentResult =
        when (val result = PaymentProvider.challengeResult(requestCode, data)) {
            is PaymentProvider.ChallengeResult.Passed -> {
                transactionReference = result.transactionReference
                PaymentResult.Success
            }
            else -> PaymentResult.Failure(PaymentRequest("The payment was not authenticated"))
        }

    override suspend fun confirmPayment(bookingId: String, transactionReference: String): FetchResult<Nothing?> =
        dataSource.confirmPayment(bookingId, transactionReference)
}
