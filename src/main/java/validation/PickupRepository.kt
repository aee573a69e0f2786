package validation

import resource.Resource

/** Checks a flight number; Success carries the number. */
interface PickupRepository {
    fun validate(flightNumber: String): Resource<String>
}
