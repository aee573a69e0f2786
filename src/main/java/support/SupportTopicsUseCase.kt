package support

import configuration.ConfigurationRepository

/**
 * The support topics, as the configuration gives them.
 */
class SupportTopicsUseCase(
    private val configurationRepository: ConfigurationRepository,
)
