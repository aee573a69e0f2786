/*
 * A suspending wrapper that emits one fixed booking UI state to the view model's mapState.
 */
package app.booking

import mapui.BookingUiState

class UpdateMapStateCoroutine(
    private val viewModel: BookingViewModel,
    private val state: BookingUiState,
) {

    suspend operator fun invoke() {
        viewModel.mapState.emit(state)
    }

}
