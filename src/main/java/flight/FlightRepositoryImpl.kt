/*
 * Looks up a flight by its number through the backend's flight API and turns the record into a
 * FlightInfo whose arrival time is parsed.
 */
package flight

import flightapi.FlightApi
import he.FlightInfo
import java.time.ZonedDateTime
import network.NetworkClient
import network.fetch
import result.FetchResult

/** Flights from the backend's flight lookup. */
class FlightRepositoryImpl(private val networkClient: NetworkClient<FlightApi>) : FlightRepository {

    /**
     * Failures pass through as they are; an arrivalTime that ZonedDateTime.parse cannot read
     * throws.
     */
    override suspend fun findFlight(flightNumber: String): FetchResult<FlightInfo> =
        when (val result = networkClient.fetch { getFlight(flightNumber) }) {
            is FetchResult.Success -> FetchResult.Success(FlightInfo(result.value.flightNumber, ZonedDateTime.parse(result.value.arrivalTime)))
            is FetchResult.Failure -> result
        }
}
