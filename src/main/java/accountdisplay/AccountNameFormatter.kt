package accountdisplay

import user.UserRepository

/**
 * Formats the signed-in user's name for display.
 */
class AccountNameFormatter(
    private val userRepository: UserRepository,
)
