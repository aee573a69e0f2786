package yn

import ho.BookingFlowHolder

/**
 * Built by app.di.ServiceProviders with what it holds.
 */
class EditPrebookingAddressNavigation(
    private val bookingFlowHolder: BookingFlowHolder,
)
