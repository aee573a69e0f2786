package booking.navigation

import bv.Function1
import im.ActiveBookingRouter
import kotlin.jvm.internal.j_2
import ou.Unit
import zn.ActiveBookingHost

class GoToPartnerDelivery(host: ActiveBookingHost) : j_2(
    1, host, ActiveBookingRouter::class.java, "goToPartnerDelivery", "goToPartnerDelivery(Ljava/lang/String;)V", 0
), Function1<String, Unit> {

    /**
     * The parameter is non-null, so a null passed from Java fails before the router call.
     */
    override fun invoke(value: String): Unit {
        (receiver as ActiveBookingRouter).goToPartnerDelivery(value)
        return Unit
    }
}
