package actions

import trip.DeliveryOrderViewModel

/**
 * Built by app.di.DependencyModule with what it holds.
 */
class LogError(
    private val deliveryOrderViewModel: DeliveryOrderViewModel,
)
