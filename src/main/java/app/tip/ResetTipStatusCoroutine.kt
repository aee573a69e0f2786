/*
 * Clears the error flag in the tip UI state, keeping other fields.
 */
package app.tip

import kotlinx.coroutines.flow.update

internal class ResetTipStatusCoroutine(
    private val viewModel: TipPostTripViewModel,
) {
    fun run() {
        viewModel.uiState.update {
            it.copy(error = false)
        }
    }
}
