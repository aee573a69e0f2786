package sd

import java.util.Locale

/**
 * The user's name, contact details and communication language.
 */
data class NameDetails(
    val firstName: String,
    val lastName: String,
    val phoneNumber: String,
    val email: String,
    val locale: Locale?,
)
