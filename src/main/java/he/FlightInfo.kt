package he

import java.time.ZonedDateTime

/** The flight a prebooked pickup waits for. */
data class FlightInfo(
    val flightNumber: String?,
    val arrivalTime: ZonedDateTime?,
)
