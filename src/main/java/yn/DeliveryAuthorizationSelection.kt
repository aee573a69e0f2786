package yn

import zn.DeliveryHost

/**
 * Built by app.di.FeatureProviders with what it holds.
 */
class DeliveryAuthorizationSelection(
    private val deliveryHost: DeliveryHost,
)
