package yn

import cq.DeliveryOrderViewModel

/**
 * Built by app.di.FeatureProviders with what it holds.
 */
class DeliveryAddressSelection(
    private val deliveryOrderViewModel: DeliveryOrderViewModel,
)
