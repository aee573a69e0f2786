package errordialog

import android.content.Context
import com.zoomtaxis.passengerapp.R
import errors.PaymentRequest
import messages.GenericDialogData
import ui.ErrorDialogStyle

/** A payment error dialog in the given style, with the message message() gives. */
fun createErrorDialog(
    error: PaymentRequest?,
    message: () -> String,
    style: ErrorDialogStyle,
): GenericDialogData = GenericDialogData(
    titleResId = style.titleResId,
    message = message(),
    positiveButtonResId = style.positiveButtonResId,
)

/**
 * The text of a payment error: the backend's message, else the fallback, else the generic error
 * text.
 */
fun resolveErrorMessage(
    message: String?,
    context: Context,
    appName: String?,
    fallback: String?,
): String = message ?: fallback ?: context.getString(R.string.generic_error_subtitle)
