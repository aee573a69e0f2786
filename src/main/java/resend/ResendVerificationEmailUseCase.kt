package resend

import result.PaymentResult

/**
 * Sends the verification email for the user's address again.
 */
interface ResendVerificationEmailUseCase {
    suspend fun resend(): PaymentResult
}
