package results

/**
 * Outcome of checking a pairing code.
 */
sealed class ValidationResult {

    /** The code is right and the passenger is paired. */
    object Success : ValidationResult()

    object Paired : ValidationResult()

    /** The code is wrong. */
    object Failed : ValidationResult()

    /** The check could not be made now; it may be tried again. */
    object Retry : ValidationResult()

    object Error : ValidationResult()
}
