package flight

import he.FlightInfo
import result.FetchResult

/** The flights the flight tracker looks up. */
interface FlightRepository {

    /** The flight [flightNumber] names, with its arrival time; a failure when the backend knows none. */
    suspend fun findFlight(flightNumber: String): FetchResult<FlightInfo>
}
