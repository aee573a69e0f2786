/*
 * Switches the tip UI state's status to THANK_YOU, leaving every other field unchanged.
 */
package app.tip

import kotlinx.coroutines.flow.update

internal class ShowThankYouCoroutine(
    private val viewModel: TipPostTripViewModel,
) {
    fun run() {
        viewModel.uiState.update {
            it.copy(status = TipStatus.THANK_YOU)
        }
    }
}
