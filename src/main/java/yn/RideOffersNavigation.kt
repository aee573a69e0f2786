package yn

import ho.BookingFlowHolder

/**
 * Wraps the booking flow for the view model app/di builds.
 */
class RideOffersNavigation(private val bookingFlowHolder: BookingFlowHolder)
