package verification

import result.FetchResult

/**
 * Tells whether the user's email address has been verified.
 */
interface EmailVerificationStatusUseCase {
    suspend fun isEmailVerified(): FetchResult<Boolean>
}
