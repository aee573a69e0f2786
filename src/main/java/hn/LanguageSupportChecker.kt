package hn

/**
 * Tells whether the app offers the language with the given tag.
 */
interface LanguageSupportChecker {
    fun isSupported(languageTag: String): Boolean
}
