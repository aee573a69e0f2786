/*
 * Builds a fresh map of device and app facts on each call, reading the context from the provider
 * every time.
 */
package deviceinfo

import android.os.Build
import provider.ContextProvider

/**
 * Describes this device and install: model, system version, app version and language.
 */
class DeviceInfoProvider(private val contextProvider: ContextProvider) {

    fun deviceProperties(): Map<String, String> {
        val context = contextProvider.context()
        // Flag 0 requests plain package info; a missing versionName becomes an empty string below.
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        // The language is the first locale's code, e.g. "en".
        return mapOf(
            "device_model" to "${Build.MANUFACTURER} ${Build.MODEL}",
            "os_version" to Build.VERSION.RELEASE.orEmpty(),
            "app_version" to packageInfo.versionName.orEmpty(),
            "language" to context.resources.configuration.locales[0].language,
        )
    }
}
