package providers

import bookingflow.BookingFlowHolder

/**
 * What app.di.FeatureModuleProviders hands the view model it builds.
 */
class AddressSearchDropoffProvider(
    private val bookingFlowHolder: BookingFlowHolder,
)
