package booking.navigation

import bv.Function2
import jm.ParcelRouter
import kotlin.jvm.internal.j_2
import rd.NavigationParams
import su.Continuation
import zn.ParcelHost

/**
 * Same shape as StartBookingFlow but targets ParcelRouter's start; the count of 2 includes the
 * continuation.
 */
class StartParcelFlow(host: ParcelHost) : j_2(
    2, host, ParcelRouter::class.java, "start",
    "start(Lcom/belronex/core/domain/model/DomainNavigationParams;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
), Function2<NavigationParams?, Continuation<Any?>?, Any?> {

    override fun invoke(params: NavigationParams?, continuation: Continuation<Any?>?): Any? {
        return (receiver as ParcelRouter).start(params, continuation)
    }
}
