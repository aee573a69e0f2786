package booking.navigation

import bv.Function1
import ho.BookingFlowController
import ho.BookingFlowHolder
import kotlin.jvm.internal.j_2
import su.Continuation

/**
 * The single argument is the continuation, handed straight to the controller.
 */
class OnPreBookingUpdateSucceeded(holder: BookingFlowHolder) : j_2(
    1, holder, BookingFlowController::class.java, "onPreBookingUpdateSucceeded",
    "onPreBookingUpdateSucceeded(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0
), Function1<Continuation<Any?>?, Any?> {

    /**
     * The controller's result is returned as-is instead of Unit.
     */
    override fun invoke(continuation: Continuation<Any?>?): Any? {
        return (receiver as BookingFlowController).onPreBookingUpdateSucceeded(continuation)
    }
}
