package pj

import fn.FetchResult

/**
 * Checks a favourite's name: Success with the name when it can be saved, Failure otherwise.
 */
interface NameValidator {

    operator fun invoke(name: String): FetchResult<String>
}
