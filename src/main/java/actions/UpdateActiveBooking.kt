package actions

import bookingflow.BookingFlowViewModel

/**
 * Built by app.di.DependencyModule around the booking flow view model that a loader took from the current activity.
 */
class UpdateActiveBooking(
    private val viewModel: BookingFlowViewModel,
)
