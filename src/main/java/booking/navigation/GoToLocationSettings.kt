package booking.navigation

import bv.Function1
import im.ActiveBookingRouter
import kotlin.jvm.internal.j_2
import su.Continuation
import zn.ActiveBookingHost

/**
 * The continuation is the only argument, so the leading count is 1.
 */
class GoToLocationSettings(host: ActiveBookingHost) : j_2(
    1, host, ActiveBookingRouter::class.java, "goToLocationSettings",
    "goToLocationSettings(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0
), Function1<Continuation<Any?>?, Any?> {

    override fun invoke(continuation: Continuation<Any?>?): Any? {
        // The router's result is returned untouched, not replaced with Unit.
        return (receiver as ActiveBookingRouter).goToLocationSettings(continuation)
    }
}
