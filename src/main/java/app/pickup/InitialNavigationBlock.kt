package app.pickup

import kotlinx.coroutines.CoroutineScope

/**
 * The navigation the pickup screen starts on load.
 */
class InitialNavigationBlock(private val receiver: PickupViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        receiver.onLocationRequested()
    }
}
