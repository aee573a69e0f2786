package app.prebooking

import kotlinx.coroutines.flow.update

/** Shows the screen's error state: there is no booking to authorize. */
internal class UpdateScreenErrorCoroutine(private val viewModel: PrebookingPaymentAuthorizationViewModel) {

    fun run() {
        viewModel.state.update { it.copy(screenLoadingState = LoadingState.ERROR) }
    }
}
