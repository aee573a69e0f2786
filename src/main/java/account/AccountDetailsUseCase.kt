package account

import user.UserRepository

/**
 * Reads the user's account details.
 */
class AccountDetailsUseCase(
    private val userRepository: UserRepository,
)
