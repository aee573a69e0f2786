package account

import user.UserRepository

/**
 * Deletes the user's account.
 */
class AccountDeletionUseCase(
    private val userRepository: UserRepository,
)
