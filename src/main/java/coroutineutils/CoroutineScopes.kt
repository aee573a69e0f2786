/*
 * Launches coroutines through one helper: the block starts in the given scope with the extra
 * context added, and the returned Job lets callers cancel or join it.
 */
package coroutineutils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

object CoroutineScopes {

    /**
     * Starts block in scope on context.
     */
    fun launch(scope: CoroutineScope, context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch(context, block = block)
}
