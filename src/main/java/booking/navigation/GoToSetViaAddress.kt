package booking.navigation

import bv.Function1
import ho.BookingFlowController
import ho.BookingFlowHolder
import kotlin.jvm.internal.j_2
import ou.Unit

class GoToSetViaAddress(holder: BookingFlowHolder) : j_2(
    1, holder, BookingFlowController::class.java, "goToSetViaAddress", "goToSetViaAddress(Ljava/lang/String;)V", 0
), Function1<String, Unit> {

    /**
     * The string is non-null, so a null passed from Java fails before the controller is called.
     */
    override fun invoke(value: String): Unit {
        (receiver as BookingFlowController).goToSetViaAddress(value)
        return Unit
    }
}
