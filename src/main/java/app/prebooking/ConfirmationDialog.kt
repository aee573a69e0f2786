package app.prebooking

import messages.GenericDialogData

/** Asks the user to confirm an action: the positive button runs it, the negative one cancels. */
class ConfirmationDialog(
    title: String,
    message: String,
    positiveAction: () -> Unit,
    negativeAction: (() -> Unit)?,
) : GenericDialogData(
    title = title,
    message = message,
    onPositive = positiveAction,
    onNegative = negativeAction,
)
