package app.presentation.tips

/**
 * The configuration under the name the custom tip menu gives it.
 */
typealias PickupLocationRepository = configuration.ConfigurationRepository
