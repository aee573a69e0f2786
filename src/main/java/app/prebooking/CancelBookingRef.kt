/*
 * Callable that sets the bottom sheet to loading, then launches the cancellation on the view
 * model's scope with the IO dispatcher.
 */
package app.prebooking

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class CancelBookingRef(private val receiver: PrebookingPaymentAuthorizationViewModel) : () -> Unit {
    override fun invoke() {
        receiver.state.update { it.copy(bottomSheetLoadingState = LoadingState.LOADING) }
        // Without a booking token nothing is launched.
        receiver.booking?.token?.also {
            receiver.viewModelScope.launch(Dispatchers.IO) {
                receiver.cancelPrebooking(it)
            }
        }
    }
}
