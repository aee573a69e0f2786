package account

import user.UserRepository

/**
 * The e-mail address of the user's account.
 */
class AccountEmailUseCase(
    private val userRepository: UserRepository,
)
