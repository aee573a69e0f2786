package dialog

import com.zoomtaxis.passengerapp.R
import messages.GenericDialogData

/** Asks whether to leave the pairing payment step. */
class DismissConfirmationDialog(
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    onShown: () -> Unit,
    onDismissed: () -> Unit,
) : GenericDialogData(
    titleResId = R.string.pair_pay_dismiss_title,
    messageResId = R.string.pair_pay_dismiss_message,
    positiveButtonResId = R.string.pair_pay_dismiss_confirm,
    negativeButtonResId = R.string.pair_pay_dismiss_cancel,
    onPositive = onConfirm,
    onNegative = onCancel,
    onShow = onShown,
    onDismiss = onDismissed,
)
