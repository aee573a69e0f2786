package booking.navigation

import bv.Function1
import im.CardRouter
import kotlin.jvm.internal.j_2
import su.Continuation
import zn.CardHost

/**
 * Forwards the continuation to CardRouter's onDismissFinalization and returns its result
 * unchanged.
 */
class OnDismissFinalization(host: CardHost) : j_2(
    1, host, CardRouter::class.java, "onDismissFinalization",
    "onDismissFinalization(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0
), Function1<Continuation<Any?>?, Any?> {

    override fun invoke(continuation: Continuation<Any?>?): Any? {
        return (receiver as CardRouter).onDismissFinalization(continuation)
    }
}
