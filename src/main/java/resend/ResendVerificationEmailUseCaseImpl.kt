package resend

import result.PaymentResult

class ResendVerificationEmailUseCaseImpl : ResendVerificationEmailUseCase {
    override suspend fun resend(): PaymentResult =
        TODO("waits for the user profile API")
}
