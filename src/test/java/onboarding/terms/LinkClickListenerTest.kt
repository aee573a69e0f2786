package onboarding.terms

import org.junit.Assert.assertEquals
import org.junit.Test

class LinkClickListenerTest {
    private val clicks = mutableListOf<String>()
    private val listener = LinkClickListener(
        text = "Accept the Terms and the Privacy Policy",
        termsLink = "Terms",
        onTermsClick = { clicks += "terms" },
        privacyLink = "Privacy Policy",
        onPrivacyClick = { clicks += "privacy" },
    )

    @Test
    fun opensTheLinkWhoseTextWasTapped() {
        listener(11) // the T of Terms
        listener(15) // its last letter
        listener(25) // the P of Privacy
        listener(38) // the last letter of Policy
        listener(16) // the space after Terms
        listener(0)
        assertEquals(listOf("terms", "terms", "privacy", "privacy"), clicks)
    }
}
