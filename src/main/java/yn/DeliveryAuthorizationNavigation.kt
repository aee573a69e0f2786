package yn

import zn.DeliveryHost

/**
 * Built by app.di.FeatureProviders with what it holds.
 */
class DeliveryAuthorizationNavigation(
    private val deliveryHost: DeliveryHost,
)
