package verification

import result.FetchResult
import user.UserRepository

/** Whether the passenger's e-mail is verified, as the backend's profile says. */
class EmailVerificationStatusUseCaseImpl(private val users: UserRepository) : EmailVerificationStatusUseCase {
    override suspend fun isEmailVerified(): FetchResult<Boolean> = when (val result = users.getProfile()) {
        is FetchResult.Success -> FetchResult.Success(result.value.emailVerified)
        is FetchResult.Failure -> result
    }
}
