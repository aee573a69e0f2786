package dialog

import com.zoomtaxis.passengerapp.R
import messages.GenericDialogData

/**
 * Tells the user that the email address belongs to another account.
 */
object EmailAlreadyExistsError : GenericDialogData(
    titleResId = R.string.generic_error_title,
    messageResId = R.string.email_already_exists_message,
)
