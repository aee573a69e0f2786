package providers

import bookingflow.BookingFlowHolder

/**
 * What app.di.FeatureModuleProviders hands the view model it builds.
 */
class HistoryBookingFlowResetter(
    private val bookingFlowHolder: BookingFlowHolder,
)
