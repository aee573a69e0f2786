package providers

import hosts.ActiveBookingHost

/**
 * What app.di.FeatureModuleProviders hands the view model it builds.
 */
class SearchAddressBookingProvider(
    private val activeBookingHost: ActiveBookingHost,
)
