package countries

import locales.LocaleOptions
import java.util.Locale

/** The countries a billing address can be in, and the address rules of each. */
interface CountryResolver {

    fun getCountryLocales(): List<Locale>

    fun getLocaleOptions(locale: Locale): LocaleOptions
}
