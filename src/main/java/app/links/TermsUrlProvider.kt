/*
 * Builds the terms and conditions link from a string resource on every read, filling in the brand
 * name, "dev" for the dev environment or "com" for any other, and the current default locale's
 * language.
 */
package app.links

import android.app.Application
import android.content.Context
import com.zoomtaxis.passengerapp.R
import java.util.Locale
import settings.AppSettings
import urls.UrlProvider

class TermsUrlProvider(application: Application, private val appSettings: AppSettings)
    : UrlProvider {
    private val context: Context = application

    override val url: String
        get() {
            val prefix: String = if (appSettings.environment != "dev") "com" else "dev"
            return context.getString(
                R.string.terms_and_conditions_url,
                appSettings.brandName,
                prefix,
                Locale.getDefault().language
            )
        }
}
