package validation

import result.FetchResult

/**
 * Checks that a text is an email address; Success carries the address.
 */
interface EmailValidator {
    fun validate(email: String): FetchResult<String>
}
