package gq

import com.zoomtaxis.passengerapp.R
import messages.GenericDialogData

/** The generic error dialog whose button tries again. */
class ErrorDialogState(onRetry: () -> Unit) : GenericDialogData(
    titleResId = R.string.generic_error_title,
    messageResId = R.string.generic_error_subtitle,
    positiveButtonResId = R.string.retry,
    onPositive = onRetry,
)
