package profile

/**
 * The email being edited and the one last saved.
 */
class NameDetails(
    var email: String,
    val savedEmail: String,
)
