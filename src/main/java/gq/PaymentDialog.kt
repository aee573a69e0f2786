package gq

import com.zoomtaxis.passengerapp.R
import messages.GenericDialogData

/**
 * Tells the user the payment went through; action runs on OK.
 */
class PaymentDialog(action: () -> Unit) : GenericDialogData(
    messageResId = R.string.favourite_payment_success_message,
    onPositive = action,
)
