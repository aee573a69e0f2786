/*
 * Implements LocaleProvider, whose one method asks whether a latitude and longitude are covered.
 */
package locale

import result.FetchResult

class LocaleProviderImpl : LocaleProvider {

    override suspend fun checkCoverage(latitude: Double, longitude: Double): FetchResult<Boolean> =
        TODO("needs the coverage API of the backend")
}
