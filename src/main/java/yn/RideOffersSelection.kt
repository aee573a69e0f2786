package yn

import ho.BookingFlowHolder

/**
 * Wraps the booking flow for the view model app/di builds; the route it calls is not known yet.
 */
class RideOffersSelection(private val bookingFlowHolder: BookingFlowHolder)
