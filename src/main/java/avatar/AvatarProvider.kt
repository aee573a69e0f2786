package avatar

import user.UserRepository

/**
 * The signed-in user's avatar.
 */
class AvatarProvider(
    private val userRepository: UserRepository,
)
