package booking.navigation

import bv.Action0
import ho.BookingFlowController
import ho.BookingFlowHolder
import kotlin.jvm.internal.j_2
import ou.Unit

/**
 * Zero-argument wrapper that forwards to the controller's onBackFromHistoryDetails and returns
 * Unit.
 */
class OnBackFromHistoryDetails(holder: BookingFlowHolder) : j_2(
    0, holder, BookingFlowController::class.java, "onBackFromHistoryDetails", "onBackFromHistoryDetails()V", 0
), Action0<Unit> {

    override fun invoke(): Unit {
        (receiver as BookingFlowController).onBackFromHistoryDetails()
        return Unit
    }
}
