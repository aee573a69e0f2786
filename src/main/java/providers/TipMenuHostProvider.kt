package providers

import tiphost.TipHost

/**
 * What app.di.FeatureModuleProviders hands the view model it builds.
 */
class TipMenuHostProvider(
    private val tipHost: TipHost,
)
