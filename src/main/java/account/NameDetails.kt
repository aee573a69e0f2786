package account

/**
 * The passenger's first and last name, as the profile holds them; the name form edits them in
 * place.
 */
data class NameDetails(
    var firstName: String = "",
    var lastName: String = "",
)
