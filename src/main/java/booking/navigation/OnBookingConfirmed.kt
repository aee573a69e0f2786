package booking.navigation

import bv.Function1
import im.ActiveBookingRouter
import kotlin.jvm.internal.j_2
import su.Continuation
import zn.ActiveBookingHost

/**
 * Forwards the continuation to onBookingConfirmed; the returned value, possibly null, goes back to
 * the caller.
 */
class OnBookingConfirmed(host: ActiveBookingHost) : j_2(
    1, host, ActiveBookingRouter::class.java, "onBookingConfirmed",
    "onBookingConfirmed(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0
), Function1<Continuation<Any?>?, Any?> {

    override fun invoke(continuation: Continuation<Any?>?): Any? {
        return (receiver as ActiveBookingRouter).onBookingConfirmed(continuation)
    }
}
