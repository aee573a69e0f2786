package errors

/**
 * An error shown inline under a field.
 */
data class ErrorMessage(val message: String)
