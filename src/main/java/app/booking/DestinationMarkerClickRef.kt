package app.booking

import event.Event
import kotlin.jvm.internal.FunctionReferenceImpl
import sheet.DestinationSheetState

class DestinationMarkerClickRef(
    viewModel: Any
) : FunctionReferenceImpl(
    0,
    viewModel,
    BookingViewModel::class.java,
    "onDestinationMarkerClicked",
    "onDestinationMarkerClicked()V",
    0,
), bv.a_2<ou.q_2> {
    /**
     * The coroutine is handed off before the destination sheet event is posted. The receiver,
     * typed Any, must be a BookingViewModel.
     */
    override fun invoke(): ou.q_2 {
        val viewModel = receiver as BookingViewModel
        a6.y_2.n0(
            ha.a1_2.S(viewModel),
            ux.p0_2.b,
            0,
            DestinationMarkerClickCoroutine(viewModel, null),
            2,
        )
        viewModel.routeErrorEvents.postValue(
            Event(BookingEvent.ShowSheet(DestinationSheetState))
        )
        return ou.q_2.a
    }
}
