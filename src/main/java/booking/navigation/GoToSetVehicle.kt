package booking.navigation

import bv.Function1
import ho.BookingFlowController
import ho.BookingFlowHolder
import kotlin.jvm.internal.j_2
import ou.Unit

class GoToSetVehicle(holder: BookingFlowHolder) : j_2(
    1, holder, BookingFlowController::class.java, "goToSetVehicle", "goToSetVehicle(Ljava/lang/String;)V", 0
), Function1<String, Unit> {

    /**
     * The parameter is non-null, so a null passed from Java fails before the call.
     */
    override fun invoke(value: String): Unit {
        (receiver as BookingFlowController).goToSetVehicle(value)
        return Unit
    }
}
