package providers

import hosts.ActiveBookingHost

/**
 * What app.di.FeatureModuleProviders hands the view model it builds.
 */
class PrebookingPickupProvider(
    private val activeBookingHost: ActiveBookingHost,
)
