package validation

/**
 * Checks a first and last name pair before it is saved.
 */
interface NameValidator {

    fun validate(firstName: String, lastName: String): Boolean
}
