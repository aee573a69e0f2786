package app.booking

import event.Event
import kotlin.jvm.internal.FunctionReferenceImpl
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
), bv.a_2<ou.q_2> {
    /**
     * The coroutine is handed off before the pickup sheet event is posted. The receiver, typed
     * Any, must be a BookingViewModel.
     */
    override fun invoke(): ou.q_2 {
        val viewModel = receiver as BookingViewModel
        a6.y_2.n0(
            ha.a1_2.S(viewModel),
            ux.p0_2.b,
            0,
            PickupMarkerClickCoroutine(viewModel, null),
            2,
        )
        viewModel.routeErrorEvents.postValue(
            Event(BookingEvent.ShowSheet(PickupSheetState))
        )
        return ou.q_2.a
    }
}
