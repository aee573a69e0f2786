package ui

import com.zoomtaxis.passengerapp.R

/** The title and button of a payment error dialog. */
object ErrorDialogStyle {
    val titleResId: Int = R.string.generic_error_title
    val positiveButtonResId: Int = R.string.generic_menu_ok
}
