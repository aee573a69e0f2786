package booking.navigation

import bv.Function1
import im.DeliveryRouter
import kotlin.jvm.internal.j_2
import su.Continuation
import zn.DeliveryHost

/**
 * Forwards the continuation to onDeliveryConfirmed and returns the router's result unchanged, null
 * included.
 */
class OnDeliveryConfirmed(host: DeliveryHost) : j_2(
    1, host, DeliveryRouter::class.java, "onDeliveryConfirmed",
    "onDeliveryConfirmed(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0
), Function1<Continuation<Any?>?, Any?> {

    override fun invoke(continuation: Continuation<Any?>?): Any? {
        return (receiver as DeliveryRouter).onDeliveryConfirmed(continuation)
    }
}
