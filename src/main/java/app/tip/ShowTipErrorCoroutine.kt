/*
 * Sets the error flag in the tip UI state; other fields stay.
 */
package app.tip

import kotlinx.coroutines.flow.update

internal class ShowTipErrorCoroutine(
    private val viewModel: TipPostTripViewModel,
) {
    fun run() {
        viewModel.uiState.update {
            it.copy(error = true)
        }
    }
}
