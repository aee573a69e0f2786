package yn

import ho.BookingFlowHolder

/**
 * Wraps the booking flow for the view model app/di builds.
 */
class RideOffersDismissal(private val bookingFlowHolder: BookingFlowHolder)
