package booking.navigation

import bv.Function3
import com.belronex.core.presentation.AddressFieldType
import im.ActiveBookingRouter
import kotlin.jvm.internal.j_2
import su.Continuation
import zn.ActiveBookingHost

/**
 * The leading 3 counts the continuation slot, though the router call takes only two arguments.
 */
class GoToAddressFromOffer(host: ActiveBookingHost) : j_2(
    3, host, ActiveBookingRouter::class.java, "goToAddressFromOffer",
    "goToAddressFromOffer(Lcom/belronex/core/presentation/AddressFieldType;ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
), Function3<AddressFieldType?, Boolean, Continuation<Any?>?, Any?> {

    // The continuation is not handed on to the router.
    override fun invoke(type: AddressFieldType?, booleanValue: Boolean, continuation: Continuation<Any?>?): Any? {
        // A null type is passed on as-is, and the router's result is returned rather than Unit.
        return (receiver as ActiveBookingRouter).goToAddressFromOffer(type, booleanValue)
    }
}
