package gq

import model.ErrorContent

/**
 * Errors a screen shows without details of its own.
 */
enum class ErrorType : ErrorContent {
    GENERIC
}
