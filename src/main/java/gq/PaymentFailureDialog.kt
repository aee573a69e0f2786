package gq

import com.zoomtaxis.passengerapp.R
import errors.PaymentRequest
import messages.GenericDialogData

/**
 * Tells the user the payment failed, with the error's message when it has one; action runs on OK.
 */
class PaymentFailureDialog(error: PaymentRequest?, action: () -> Unit) : GenericDialogData(
    titleResId = R.string.generic_error_title,
    message = error?.message,
    messageResId = if (error?.message == null) R.string.generic_error_subtitle else null,
    onPositive = action,
)
