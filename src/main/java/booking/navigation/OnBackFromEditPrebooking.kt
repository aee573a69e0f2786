package booking.navigation

import bv.Function1
import ho.BookingFlowController
import ho.BookingFlowHolder
import kotlin.jvm.internal.j_2
import su.Continuation

/**
 * Passes the continuation through to onBackFromEditPrebooking and returns its result without
 * substituting Unit.
 */
class OnBackFromEditPrebooking(holder: BookingFlowHolder) : j_2(
    1, holder, BookingFlowController::class.java, "onBackFromEditPrebooking",
    "onBackFromEditPrebooking(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0
), Function1<Continuation<Any?>?, Any?> {

    override fun invoke(continuation: Continuation<Any?>?): Any? {
        return (receiver as BookingFlowController).onBackFromEditPrebooking(continuation)
    }
}
