package providers

import hosts.CardHost

/**
 * What app.di.FeatureModuleProviders hands the view model it builds.
 */
class SettingsCardsProvider(
    private val cardHost: CardHost,
)
