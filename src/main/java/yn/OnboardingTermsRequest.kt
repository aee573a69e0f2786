package yn

import im.ApiClient

/**
 * Built by app.di.FeatureProviders with what it holds.
 */
class OnboardingTermsRequest(
    private val apiClient: ApiClient,
)
