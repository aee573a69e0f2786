package booking.navigation

import bv.Function1
import im.ActiveBookingRouter
import kotlin.jvm.internal.j_2
import su.Continuation
import zn.ActiveBookingHost

/**
 * Identical to GoToLocationSettings in target, signature and behaviour; only the class name
 * differs.
 */
class GoToLocationSettingsAlt(host: ActiveBookingHost) : j_2(
    1, host, ActiveBookingRouter::class.java, "goToLocationSettings",
    "goToLocationSettings(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0
), Function1<Continuation<Any?>?, Any?> {

    override fun invoke(continuation: Continuation<Any?>?): Any? {
        return (receiver as ActiveBookingRouter).goToLocationSettings(continuation)
    }
}
