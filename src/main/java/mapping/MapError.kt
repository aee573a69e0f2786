package mapping

import errors.PaymentRequest
import model.UiMessage

/**
 * The message to show for a failed request's error. No error code has a message of its own yet,
 * so every error gets the caller's default.
 */
fun mapError(error: PaymentRequest?, default: () -> UiMessage): UiMessage = default()
