package email

import result.FetchResult
import result.PaymentResult
import user.UserRepository

/** Saves the passenger's new e-mail on the backend; a refused one fails with the backend's code (EMAIL_ALREADY_EXISTS). */
class UpdateEmailUseCaseImpl(private val users: UserRepository) : UpdateEmailUseCase {
    override suspend fun updateEmail(email: String): PaymentResult = when (val result = users.updateEmail(email)) {
        is FetchResult.Success -> PaymentResult.Success
        is FetchResult.Failure -> PaymentResult.Failure(result.error)
    }
}
