package eta

import fetching.CoordinateFetcher
import mapapi.MapApi
import network.ApiResult
import network.NetworkClient

/**
 * Fetches the estimated time of arrival of a taxi at a pickup position from the backend's map API;
 * null when no taxi is near.
 */
class EtaUseCase(
    private val currentEtaRepository: CurrentEtaRepository,
    private val networkClient: NetworkClient<MapApi>,
) : CoordinateFetcher<Eta> {

    override suspend fun fetch(latitude: Double, longitude: Double): Eta? =
        (networkClient.execute { networkClient.api.getEta(latitude, longitude) } as? ApiResult.Success)?.value
}
