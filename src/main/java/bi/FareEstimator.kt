package bi

import fe.Fare
import result.FetchResult

/** Estimates the fare of the booking being edited. */
interface FareEstimator {

    suspend fun fetchEstimate(): FetchResult<Fare>
}
