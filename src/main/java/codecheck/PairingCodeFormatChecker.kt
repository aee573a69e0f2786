package codecheck

/** A pairing code is four letters or digits. */
class PairingCodeFormatChecker : LanguageSupportChecker {

    override fun isValid(code: String?): Boolean = code?.trim()?.let { it.length == 4 && it.all(Char::isLetterOrDigit) } == true
}
