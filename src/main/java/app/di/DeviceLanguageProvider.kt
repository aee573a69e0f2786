package app.di

import java.util.Locale

/**
 * Provider for getting the default device language.
 */
object DeviceLanguageProvider : () -> String {
    /**
     * Read on each call, so later default-locale changes are picked up.
     */
    override fun invoke(): String = Locale.getDefault().language
}
