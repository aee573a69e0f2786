package locale

import result.FetchResult

interface LocaleProvider {

    /** Whether the service covers the position. */
    suspend fun checkCoverage(latitude: Double, longitude: Double): FetchResult<Boolean>
}
