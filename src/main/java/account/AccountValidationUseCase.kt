package account

import user.UserRepository

/**
 * Validates the user's account details.
 */
class AccountValidationUseCase(
    private val userRepository: UserRepository,
)
