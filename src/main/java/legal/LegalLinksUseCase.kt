package legal

import app.links.PrivacyPolicyUrlProvider
import app.links.TermsUrlProvider
import configuration.ConfigurationRepository

/**
 * The links to the terms and the privacy policy in the user's language: the terms' page is the
 * one the backend's configuration names, else the app's own address for it.
 */
class LegalLinksUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val termsUrlProvider: TermsUrlProvider,
    private val privacyPolicyUrlProvider: PrivacyPolicyUrlProvider,
) {

    suspend fun getTermsUrl(): String = configurationRepository.getTermsUrl() ?: termsUrlProvider.url

    fun getPrivacyUrl(): String = privacyPolicyUrlProvider.url
}
