package providers

import bookingflow.BookingFlowHolder

/**
 * What app.di.FeatureModuleProviders hands the view model it builds.
 */
class HistoryBookingFlowStarter(
    private val bookingFlowHolder: BookingFlowHolder,
)
