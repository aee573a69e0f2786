package account

import user.UserRepository

/**
 * Updates the user's account.
 */
class AccountUpdateUseCase(
    private val userRepository: UserRepository,
)
