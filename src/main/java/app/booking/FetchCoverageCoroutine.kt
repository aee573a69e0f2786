/*
 * Waits two seconds, then checks whether the coordinates are covered and writes the answer into
 * the given flag reference, which a handler like CoverageResultHandler reads on completion. If
 * cancelled during the delay, the flag stays null.
 */
package app.booking

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import result.FetchResult

class FetchCoverageCoroutine(
    private val coverageFlag: Ref.ObjectRef<Boolean?>,
    private val viewModel: BookingViewModel,
    private val latitude: Double,
    private val longitude: Double,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(2000L)
        val coverageResult = viewModel.localeProvider.checkCoverage(latitude, longitude)
        // A failed check counts as not covered, so the flag becomes false rather than staying
        // null.
        coverageFlag.element = when (coverageResult) {
            is FetchResult.Success -> coverageResult.value as Boolean
            is FetchResult.Failure -> false
        }
    }
}
