package app.booking

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The location permission is missing: the locate-me action opens the app's settings. The
 * completion is the launching coroutine's, which the launch supplies itself.
 */
class MissingLocationPermissionCoroutine(
    private val viewModel: BookingViewModel,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.openAppSettings()
    }
}
