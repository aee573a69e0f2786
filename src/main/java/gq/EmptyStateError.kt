package gq

import com.zoomtaxis.passengerapp.R
import messages.GenericDialogData

/** Shown when there is nothing to pair with; its button calls onAction. */
class EmptyStateError(onAction: () -> Unit) : GenericDialogData(
    titleResId = R.string.generic_error_title,
    messageResId = R.string.generic_error_subtitle,
    onPositive = onAction,
)
