package booking.navigation

import bv.Function1
import im.DeliveryRouter
import kotlin.jvm.internal.j_2
import su.Continuation
import zn.DeliveryHost

/**
 * Hands the continuation to onDeliveryOrderDismissed and returns whatever that call returns,
 * unchanged.
 */
class OnDeliveryOrderDismissed(host: DeliveryHost) : j_2(
    1, host, DeliveryRouter::class.java, "onDeliveryOrderDismissed",
    "onDeliveryOrderDismissed(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0
), Function1<Continuation<Any?>?, Any?> {

    override fun invoke(continuation: Continuation<Any?>?): Any? {
        return (receiver as DeliveryRouter).onDeliveryOrderDismissed(continuation)
    }
}
