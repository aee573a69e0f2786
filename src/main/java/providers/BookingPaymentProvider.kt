package providers

import bookingdeps.Deps

/**
 * What app.di.FeatureModuleProviders hands the view model it builds.
 */
class BookingPaymentProvider(
    private val deps: Deps,
)
