package sd

/**
 * The user's profile.
 */
data class UserData(val nameDetails: NameDetails)
