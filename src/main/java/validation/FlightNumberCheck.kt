package validation

import resource.Resource

/** Checks a flight number; Success carries the number. */
interface FlightNumberCheck {
    fun validate(flightNumber: String): Resource<String>
}
