package validation

/**
 * Accepts a pair of names when neither is blank.
 */
class NameValidatorImpl : NameValidator {

    override fun validate(firstName: String, lastName: String): Boolean =
        firstName.isNotBlank() && lastName.isNotBlank()
}
