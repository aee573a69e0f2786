package email

import result.PaymentResult

/**
 * Changes the user's email address.
 */
interface UpdateEmailUseCase {
    suspend fun updateEmail(email: String): PaymentResult
}
