package actions

import flow.BookingFlowHolder

/**
 * Built by app.di.DependencyModule with what it holds.
 */
class InitBookingFlow(
    private val bookingFlowHolder: BookingFlowHolder,
)
