package booking.navigation

import bv.Function2
import ho.BookingFlowController
import ho.BookingFlowHolder
import kotlin.jvm.internal.j_2
import rd.NavigationParams
import su.Continuation

/**
 * Two-argument wrapper for the controller's start; the count of 2 includes the continuation.
 */
class StartBookingFlow(holder: BookingFlowHolder) : j_2(
    2, holder, BookingFlowController::class.java, "start",
    "start(Lcom/belronex/core/domain/model/DomainNavigationParams;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
), Function2<NavigationParams?, Continuation<Any?>?, Any?> {

    /**
     * Null params are forwarded as-is, and the result of start is returned unchanged.
     */
    override fun invoke(params: NavigationParams?, continuation: Continuation<Any?>?): Any? {
        return (receiver as BookingFlowController).start(params, continuation)
    }
}
