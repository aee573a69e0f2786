package eta

import fetching.CoordinateFetcher

/**
 * Fetches the estimated time of arrival of a taxi at a pickup position.
 */
class EtaUseCase(
    private val currentEtaRepository: CurrentEtaRepository,
) : CoordinateFetcher<Eta> {

    override suspend fun fetch(latitude: Double, longitude: Double): Eta? = TODO("needs the ETA API of the backend")
}
