package providers

import bookingdeps.Deps

/**
 * What app.di.FeatureModuleProviders hands the view model it builds; the screen that reads it is not in the tree yet.
 */
class BookingPaymentProvider(
    private val deps: Deps,
)
