package yn

import im.ApiClient
import navigation.OpenLinkAction

/**
 * Wraps the API client for the terms view model (its onLinkClick): the client opens the link.
 */
class OnboardingTermsRequest(private val apiClient: ApiClient) : OpenLinkAction {

    override fun invoke(url: String) = apiClient.openLink(url)
}
