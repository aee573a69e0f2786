package booking.navigation

import bv.Function1
import im.ActiveBookingRouter
import kotlin.jvm.internal.j_2
import su.Continuation
import zn.ActiveBookingHost

/**
 * One-argument wrapper whose single argument is the continuation.
 */
class OnOfferScreenDismissed(host: ActiveBookingHost) : j_2(
    1, host, ActiveBookingRouter::class.java, "onOfferScreenDismissed",
    "onOfferScreenDismissed(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0
), Function1<Continuation<Any?>?, Any?> {

    override fun invoke(continuation: Continuation<Any?>?): Any? {
        // Whatever onOfferScreenDismissed returns is handed back unchanged, null included.
        return (receiver as ActiveBookingRouter).onOfferScreenDismissed(continuation)
    }
}
