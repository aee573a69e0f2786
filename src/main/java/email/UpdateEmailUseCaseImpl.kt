package email

import result.PaymentResult

class UpdateEmailUseCaseImpl : UpdateEmailUseCase {
    override suspend fun updateEmail(email: String): PaymentResult =
        TODO("waits for the user profile API")
}
