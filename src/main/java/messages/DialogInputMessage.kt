package messages

/**
 * A question put to the user: confirming runs onConfirm; onShow runs when the dialog appears.
 */
class DialogInputMessage(
    title: String,
    message: String,
    onConfirm: () -> Unit,
    onShow: () -> Unit,
) : GenericDialogData(title = title, message = message, onPositive = onConfirm, onShow = onShow)
