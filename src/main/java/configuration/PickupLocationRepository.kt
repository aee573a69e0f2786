package configuration

/**
 * The configuration under the name the tip menus give it.
 */
typealias PickupLocationRepository = ConfigurationRepository
