package account

import user.UserRepository

/**
 * The phone number of the user's account.
 */
class AccountPhoneUseCase(
    private val userRepository: UserRepository,
)
