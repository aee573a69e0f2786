package username

import user.UserRepository

/**
 * Gives the name of the signed-in user.
 */
class UserNameUseCase(
    private val userRepository: UserRepository,
)
