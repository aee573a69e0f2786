package actions

import host.DeliveryHost

/**
 * Built by app.di.DependencyModule with what it holds.
 */
class UpdateUserPropertiesRepository(
    private val deliveryHost: DeliveryHost,
)
