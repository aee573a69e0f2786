package providers

import hosts.CardHost

/**
 * What app.di.FeatureModuleProviders hands the view model it builds; the screen that reads it is not in the tree yet.
 */
class PaymentCardsProvider(
    private val cardHost: CardHost,
)
