package providers

import tiphost.TipHost

/**
 * What app.di.FeatureModuleProviders hands the view model it builds; the screen that reads it is not in the tree yet.
 */
class TipMenuHostProvider(
    private val tipHost: TipHost,
)
