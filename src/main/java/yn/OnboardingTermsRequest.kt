package yn

import im.ApiClient
import navigation.OpenLinkAction

/**
 * Wraps the API client for the terms view model (its onLinkClick); what it asks the client for is not known yet.
 */
class OnboardingTermsRequest(private val apiClient: ApiClient) : OpenLinkAction {

    override fun invoke(url: String): Unit =
        TODO("needs the API client's call for a terms link")
}
