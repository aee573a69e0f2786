package state

/**
 * The email form's content.
 */
data class ProfileFormState(val email: String = "")
