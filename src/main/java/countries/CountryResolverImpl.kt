package countries

import locales.LocaleOptions
import java.util.Locale

/** Every country the platform knows, each with the default address rules. */
class CountryResolverImpl : CountryResolver {

    override fun getCountryLocales(): List<Locale> = Locale.getISOCountries().map { Locale("", it) }

    override fun getLocaleOptions(locale: Locale): LocaleOptions = LocaleOptions()
}
