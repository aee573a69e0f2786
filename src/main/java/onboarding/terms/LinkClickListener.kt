package onboarding.terms

/** Calls the callback of the link whose text range contains the clicked character offset. */
class LinkClickListener(
    val text: String,
    val termsLink: String,
    val onTermsClick: () -> Unit,
    val privacyLink: String,
    val onPrivacyClick: () -> Unit
) : (Int) -> Unit {
    override fun invoke(offset: Int) {
        // Range ends are exclusive. Terms is tested first, and an offset in neither range does
        // nothing.
        if (offset in text.indexOf(termsLink) until termsLink.length + text.indexOf(termsLink)) {
            this.onTermsClick.invoke()
        } else if (offset in text.indexOf(privacyLink) until privacyLink.length + text.indexOf(privacyLink)) {
            this.onPrivacyClick.invoke()
        }
    }
}
