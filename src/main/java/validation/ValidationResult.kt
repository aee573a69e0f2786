package validation

/** The outcome of a card check: valid, or invalid with its reasons when known. */
sealed class ValidationResult {

    object Valid : ValidationResult()

    data class Invalid(val errors: List<CardValidationError>? = null) : ValidationResult()
}
