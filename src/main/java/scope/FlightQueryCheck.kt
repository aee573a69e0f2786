package scope

import query.FlightQuery

/** Decides whether a flight query is complete enough to be sent. */
interface FlightQueryCheck {
    fun isValid(request: FlightQuery?): Boolean
}
