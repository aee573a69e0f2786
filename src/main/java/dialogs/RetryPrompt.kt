package dialogs

import com.zoomtaxis.passengerapp.R
import messages.GenericDialogData

/**
 * The generic error dialog with a retry button that calls onRetry.
 */
open class RetryPrompt(onRetry: () -> Unit) : GenericDialogData(
    titleResId = R.string.generic_error_title,
    messageResId = R.string.generic_error_subtitle,
    positiveButtonResId = R.string.retry,
    onPositive = onRetry,
)
