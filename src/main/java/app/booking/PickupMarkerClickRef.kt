/*
 * A bound callable reference to BookingViewModel.onPickupMarkerClicked: invoking it launches
 * PickupMarkerClickCoroutine on the IO dispatcher and posts a ShowSheet event for
 * PickupSheetState.
 */
package app.booking

import androidx.lifecycle.viewModelScope
import event.Event
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sheet.PickupSheetState

class PickupMarkerClickRef(
    viewModel: Any
) : FunctionReferenceImpl(
    0,
    viewModel,
    BookingViewModel::class.java,
    "onPickupMarkerClicked",
    "onPickupMarkerClicked()V",
    0,
), () -> Any? {
    override fun invoke(): Any? {
        // The constructor accepts Any, so a non-BookingViewModel receiver makes this cast throw.
        val viewModel = receiver as BookingViewModel
        viewModel.viewModelScope.launch(
            Dispatchers.IO,
            CoroutineStart.DEFAULT,
            PickupMarkerClickCoroutine(viewModel, null),
        )
        // Posted straight after launching, not after the coroutine completes.
        viewModel.routeErrorEvents.postValue(
            Event(BookingEvent.ShowSheet(PickupSheetState))
        )
        return Unit
    }
}
