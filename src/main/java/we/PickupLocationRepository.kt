/*
 * Names configuration.ConfigurationRepository for pickup locations; it is the same type as
 * we.ConfigurationRepository, so one instance fits both.
 */
package we

typealias PickupLocationRepository = configuration.ConfigurationRepository
