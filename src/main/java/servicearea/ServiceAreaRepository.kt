package servicearea

/**
 * Holds the areas the service covers.
 */
class ServiceAreaRepository
