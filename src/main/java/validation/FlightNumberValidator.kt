package validation

import query.FlightQuery
import resource.Resource
import scope.FlightQueryCheck

/**
 * The flight tracker's checks: a flight number is an airline's two-character code and one to four
 * digits (an optional letter after them), such as KL1002; a query can be sent once it has one.
 */
class FlightNumberValidator : FlightNumberCheck, FlightQueryCheck {

    override fun validate(flightNumber: String): Resource<String> {
        val number = flightNumber.trim().uppercase()
        return if (FLIGHT_NUMBER.matches(number)) Resource.Success(number) else Resource.Error
    }

    override fun isValid(request: FlightQuery?): Boolean = request?.flightNumber != null

    private companion object {
        val FLIGHT_NUMBER = Regex("[A-Z0-9]{2}[0-9]{1,4}[A-Z]?")
    }
}
