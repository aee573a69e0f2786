package yn

import ho.BookingFlowHolder

/**
 * Built by app.di.ServiceProviders with what it holds.
 */
class EditPrebookingAddressDismissal(
    private val bookingFlowHolder: BookingFlowHolder,
)
