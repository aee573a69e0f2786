package app.di

import app.country.CountryMapper
import cardnumber.NumberFormatter

/**
 * Its instance is the card form's number formatter and country mapper,
 * capitalized upper-cases the first letter of a text and toText gives a text as a plain string.
 */
abstract class GeoDistance : NumberFormatter, CountryMapper {

    companion object {
        @JvmStatic
        fun capitalized(text: String): String = text.replaceFirstChar { it.titlecase() }

        @JvmStatic
        fun toText(text: CharSequence): String = text.toString()
    }
}
