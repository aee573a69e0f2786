package util

import errors.PaymentRequest
import mapping.mapError
import model.UiMessage

/**
 * The dialog for a failed request: the error dialog built by [withMessage] when the backend gave
 * the error a message, else the caller's [destination].
 */
fun mapErrorToDestination(
    error: PaymentRequest?,
    destination: () -> UiMessage,
    withMessage: (String) -> UiMessage,
): UiMessage = error?.message?.let(withMessage) ?: destination()

/** As [mapErrorToDestination], but runs the handler that fits the error. */
fun handleError(error: PaymentRequest?, onDefault: () -> Unit, onMessage: (String) -> Unit) {
    val message = error?.message
    if (message != null) onMessage(message) else onDefault()
}

/** The dialog for a failed request; [default] when the error has no dialog of its own (see mapError). */
fun mapErrorToDestinationOrDefault(error: PaymentRequest?, default: () -> UiMessage): UiMessage =
    mapError(error, default)
