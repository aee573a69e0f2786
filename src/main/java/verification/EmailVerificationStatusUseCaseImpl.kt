package verification

import result.FetchResult

class EmailVerificationStatusUseCaseImpl : EmailVerificationStatusUseCase {
    override suspend fun isEmailVerified(): FetchResult<Boolean> =
        TODO("waits for the user profile API")
}
