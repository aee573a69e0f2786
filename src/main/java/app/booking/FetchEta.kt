package app.booking

import eta.Eta
import fetching.CoordinateFetcher
import result.FetchResult

/**
 * The ETA's minutes at a position, or a failure when there is none.
 */
suspend fun CoordinateFetcher<Eta>.fetchEta(latitude: Double, longitude: Double): FetchResult<Int> =
    fetch(latitude, longitude)?.minutes?.let { FetchResult.Success(it) } ?: FetchResult.Failure()
