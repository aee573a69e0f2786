package app.country

/** The country a card was issued in, from its number. */
interface CountryMapper {

    fun countryOf(number: String): String?
}
