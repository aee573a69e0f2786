package support

import configuration.ConfigurationRepository

/**
 * The ways to contact support, as the configuration gives them.
 */
class SupportContactUseCase(
    private val configurationRepository: ConfigurationRepository,
)
