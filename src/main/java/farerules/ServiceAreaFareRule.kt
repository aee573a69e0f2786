package farerules

import modules.ServiceAreaMatcher
import servicearea.ServiceAreaRepository

/**
 * The rule on the areas the service covers.
 */
class ServiceAreaFareRule(
    private val serviceAreaRepository: ServiceAreaRepository,
    private val serviceAreaMatcher: ServiceAreaMatcher,
) : FareRule
