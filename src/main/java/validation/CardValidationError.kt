package validation

/** Why a card's details are invalid. */
enum class CardValidationError {
    LENGTH_VALIDATION_ERROR,
    POSTAL_CODE_VALIDATION_ERROR,
    COUNTRY_VALIDATION_ERROR,
}
