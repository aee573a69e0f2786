package profile

/**
 * The email being edited and the one last saved.
 */
class EmailDetails(
    var email: String,
    val savedEmail: String,
)
