package booking.navigation

import bv.Function1
import ho.BookingFlowController
import ho.BookingFlowHolder
import kotlin.jvm.internal.j_2
import su.Continuation

/**
 * Counted as one-argument because invoke takes the continuation, though the controller call takes
 * none.
 */
class GoToHistoryConfirmationCancellationReasons(holder: BookingFlowHolder) : j_2(
    1, holder, BookingFlowController::class.java, "goToHistoryConfirmationCancellationReasons",
    "goToHistoryConfirmationCancellationReasons(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0
), Function1<Continuation<Any?>?, Any?> {

    // The continuation is not handed on to the controller.
    override fun invoke(continuation: Continuation<Any?>?): Any? {
        // The controller's result is returned directly.
        return (receiver as BookingFlowController).goToHistoryConfirmationCancellationReasons()
    }
}
