package providers

import hosts.TripHost

/**
 * What app.di.FeatureModuleProviders hands the view model it builds.
 */
class CardPaymentTripProvider(
    private val tripHost: TripHost,
)
