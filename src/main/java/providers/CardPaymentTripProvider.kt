package providers

import hosts.TripHost

/**
 * What app.di.FeatureModuleProviders hands the view model it builds; the screen that reads it is not in the tree yet.
 */
class CardPaymentTripProvider(
    private val tripHost: TripHost,
)
