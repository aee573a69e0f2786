package pickuptime

import configuration.ConfigurationRepository

/**
 * The pickup time rules: the stored pickup times together with the configuration.
 */
class PickupTimeRules(
    private val pickupTimeRepository: PickupTimeRepository,
    private val configurationRepository: ConfigurationRepository,
)
