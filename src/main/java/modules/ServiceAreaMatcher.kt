package modules

/**
 * Matches places against the areas the service covers.
 */
class ServiceAreaMatcher
