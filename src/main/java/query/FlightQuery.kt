package query

import java.time.ZonedDateTime

/** What the flight tracker asks for: any of the flight number, pickup, arrival time and destination. */
data class FlightQuery(
    val flightNumber: String?,
    val pickup: String?,
    val arrivalTime: ZonedDateTime?,
    val destination: String?,
)
