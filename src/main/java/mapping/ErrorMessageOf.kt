package mapping

import errors.DomainError
import model.ErrorContent

/**
 * What a screen offers the user with an error the backend explained.
 */
interface ErrorAction

/**
 * An error the backend explained: its message, shown with the screen's action for it.
 */
data class ErrorMessage(val message: String?, val action: ErrorAction) : ErrorContent

fun errorMessageOf(error: DomainError, action: ErrorAction): ErrorContent =
    ErrorMessage(error.message, action)
