package features

import configuration.ConfigurationRepository

/**
 * Tells which features the configuration turns on.
 */
class FeatureFlagsUseCase(
    private val configurationRepository: ConfigurationRepository,
)
