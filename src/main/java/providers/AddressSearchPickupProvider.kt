package providers

import bookingflow.BookingFlowHolder

/**
 * What app.di.FeatureModuleProviders hands the view model it builds; the screen that reads it is not in the tree yet.
 */
class AddressSearchPickupProvider(
    private val bookingFlowHolder: BookingFlowHolder,
)
