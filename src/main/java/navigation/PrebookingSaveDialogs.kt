package navigation

import com.zoomtaxis.passengerapp.R
import messages.GenericDialogData

/*
 * The dialogs that saving an edited prebooking may end with (app.prebooking.requestSaveCoroutine).
 * Each is the generic error dialog; they differ in the buttons and callbacks their callers give.
 */

/** The error the backend described: its [message], or the generic text without one. */
class ErrorDialog(message: String?, onDismiss: (() -> Unit)? = null) : GenericDialogData(
    titleResId = R.string.generic_error_title,
    message = message,
    messageResId = if (message == null) R.string.generic_error_subtitle else null,
    onDismiss = onDismiss,
)

/** Any other outcome: the generic error, with the [message] when one is given. */
class GenericErrorDialog(message: String?) : GenericDialogData(
    titleResId = R.string.generic_error_title,
    message = message,
    messageResId = if (message == null) R.string.generic_error_subtitle else null,
)

/** The booking failed validation; its button runs [onConfirmed]. */
class ValidationDialog(onConfirmed: () -> Unit) : GenericDialogData(
    titleResId = R.string.generic_error_title,
    messageResId = R.string.generic_error_subtitle,
    onPositive = onConfirmed,
)

/** The payment failed; its button runs [onConfirmed]. */
class PaymentFailedDialog(onConfirmed: () -> Unit) : GenericDialogData(
    titleResId = R.string.generic_error_title,
    messageResId = R.string.generic_error_subtitle,
    onPositive = onConfirmed,
)

/** Saving failed; its retry button runs [onRetry]. */
class RetryDialog(onRetry: () -> Unit) : GenericDialogData(
    titleResId = R.string.generic_error_title,
    messageResId = R.string.generic_error_subtitle,
    positiveButtonResId = R.string.retry,
    onPositive = onRetry,
)

object UnavailableDialog : GenericDialogData(
    titleResId = R.string.generic_error_title,
    messageResId = R.string.generic_error_subtitle,
)

object RejectedDialog : GenericDialogData(
    titleResId = R.string.generic_error_title,
    messageResId = R.string.generic_error_subtitle,
)

object ExpiredDialog : GenericDialogData(
    titleResId = R.string.generic_error_title,
    messageResId = R.string.generic_error_subtitle,
)

object NotAllowedDialog : GenericDialogData(
    titleResId = R.string.generic_error_title,
    messageResId = R.string.generic_error_subtitle,
)
