package errors

import com.zoomtaxis.passengerapp.R
import messages.GenericDialogData

/**
 * The generic error dialog shown when a request fails for no reason the screen handles itself.
 */
open class PaymentError : GenericDialogData(
    titleResId = R.string.generic_error_title,
    messageResId = R.string.generic_error_subtitle,
)
