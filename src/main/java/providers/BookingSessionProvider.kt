package providers

import bookingdeps.Deps

/**
 * What app.di.FeatureModuleProviders hands the view model it builds.
 */
class BookingSessionProvider(
    private val deps: Deps,
)
