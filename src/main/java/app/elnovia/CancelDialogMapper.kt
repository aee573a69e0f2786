/*
 * Turns the cancel-enabled flag into a ButtonState with the view model's cancel label and a click
 * that opens the cancellation dialog through requestCancellation.
 */
package app.elnovia

import com.zoomtaxis.passengerapp.R
import components.ButtonState
import strings.resolveString

class CancelDialogMapper(private val viewModel: BaseElnoViaViewModel) : (Boolean) -> ButtonState {
    override fun invoke(isEnabled: Boolean): ButtonState {
        val viewModel = viewModel
        val cancelBookingString: String = viewModel.resolveString(R.string.elnoVia_screen_button_cancel)
        val onCancel: () -> Unit = viewModel::requestCancellation
        return ButtonState(cancelBookingString, isEnabled, onCancel)
    }
}
