package app.prebooking

import androidx.lifecycle.viewModelScope
import com.zoomtaxis.passengerapp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import state.ActionButtonState
import strings.StringResources

/**
 * The cancel-booking button of the edit screen, busy while the screen loads. It cancels the
 * prebooking by its token; with no token loaded it does nothing.
 */
internal class CancelButtonMapper(private val viewModel: EditPrebookingViewModel) : (Boolean) -> ActionButtonState {
    override fun invoke(isLoading: Boolean): ActionButtonState = ActionButtonState(
        text = StringResources.getString(viewModel, R.string.prebook_cancel_booking),
        isLoading = isLoading,
        onClick = {
            viewModel.booking?.token?.let { token ->
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    CancelBookingCoroutine.run(viewModel, token)
                }
            }
        },
    )
}
