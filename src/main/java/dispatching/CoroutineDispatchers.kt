/*
 * Exposes the main coroutine dispatcher through a getter read on each access.
 */
package dispatching

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object CoroutineDispatchers {
    val Main: CoroutineDispatcher
        get() = Dispatchers.Main
}
