package flight

/** The flights the flight tracker looks up. */
interface FlightRepository
