package actions

import flow.BookingFlowHolder

/**
 * Built by app.di.DependencyModule with what it holds.
 */
class UpdateBookingFlow(
    private val bookingFlowHolder: BookingFlowHolder,
)
