package mapping

import messages.BannerData

import errors.DomainError
import model.ErrorContent

/**
 * What a screen offers the user with an error the backend explained.
 */
interface ErrorAction

/**
 * An error the backend explained: its message, shown with the screen's action for it.
 */
class ErrorMessage(val message: String?, val errorAction: ErrorAction) : BannerData(title = message)

fun errorMessageOf(error: DomainError, action: ErrorAction): ErrorContent =
    ErrorMessage(error.message, action)
