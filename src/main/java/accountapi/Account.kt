package accountapi

/**
 * The signed-in passenger's account as the backend holds it.
 */
data class Account(
    val id: String = "",
    val email: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val termsAccepted: Boolean = false,
    val onboardingCompleted: Boolean = false,
)
