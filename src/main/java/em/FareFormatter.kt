package em

import fe.Fare

/** Formats a fare in a currency. */
interface FareFormatter {

    fun format(fare: Fare, currencyCode: String): FormattedFare
}

data class FormattedFare(val text: String)
