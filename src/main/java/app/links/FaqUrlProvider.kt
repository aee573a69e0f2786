/*
 * Builds the FAQ link from a string resource on every read, filling in the brand name, a segment
 * that is "dev" in the dev environment and "com" otherwise, and the device language.
 */
package app.links

import android.app.Application
import android.content.Context
import com.zoomtaxis.passengerapp.R
import java.util.Locale
import settings.AppSettings
import urls.UrlProvider

class FaqUrlProvider(application: Application, private val appSettings: AppSettings)
    : UrlProvider {
    private val context: Context = application

    override val url: String
        get() {
            val prefix: String = if (appSettings.environment != "dev") "com" else "dev"
            return context.getString(
                R.string.faq_url,
                appSettings.brandName,
                prefix,
                Locale.getDefault().language
            )
        }
}
