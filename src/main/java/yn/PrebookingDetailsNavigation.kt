package yn

import ho.BookingFlowHolder

/**
 * Wraps the booking flow for the view model app/di builds; the route it calls is not known yet.
 */
class PrebookingDetailsNavigation(private val bookingFlowHolder: BookingFlowHolder)
