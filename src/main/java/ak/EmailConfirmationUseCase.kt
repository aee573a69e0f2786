package ak

import result.FetchResult

/**
 * Tells whether the user's email address has been confirmed.
 */
interface EmailConfirmationUseCase {
    suspend operator fun invoke(): FetchResult<Boolean>
}
