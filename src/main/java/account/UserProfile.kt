package account

/**
 * The signed-in user's profile, as the side menu's header shows it.
 */
data class UserProfile(val name: NameDetails)

/** The first and last name, separated by a space. */
fun NameDetails.displayName(): String = "$firstName $lastName".trim()
