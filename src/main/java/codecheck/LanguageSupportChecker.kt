package codecheck

/**
 * Tells whether the typed pairing code has a form that can be sent for validation.
 */
interface LanguageSupportChecker {

    fun isValid(code: String?): Boolean
}
