package app.alerts

import com.zoomtaxis.passengerapp.R
import messages.GenericDialogData

/**
 * The generic error dialog whose button runs an action (for example, leaving the screen). type
 * tells the screen which kind of error it reports.
 */
class PaymentError(
    action: (() -> Unit)?,
    val type: Int,
) : GenericDialogData(
    titleResId = R.string.generic_error_title,
    messageResId = R.string.generic_error_subtitle,
    onPositive = action,
)
