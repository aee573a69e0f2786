/*
 * Adapts the user repository's FetchResult to the PaymentResult that
 * ResendVerificationEmailUseCase returns.
 */
package resend

import result.FetchResult
import result.PaymentResult
import user.UserRepository

/** Asks the backend to send the verification e-mail again. */
class ResendVerificationEmailUseCaseImpl(private val users: UserRepository) : ResendVerificationEmailUseCase {
    /**
     * The success value is dropped; a failure keeps its error unchanged.
     */
    override suspend fun resend(): PaymentResult = when (val result = users.resendVerification()) {
        is FetchResult.Success -> PaymentResult.Success
        is FetchResult.Failure -> PaymentResult.Failure(result.error)
    }
}
