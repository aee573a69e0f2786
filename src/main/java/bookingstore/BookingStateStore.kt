package bookingstore

/**
 * Saves the booking being made and clears its pickup: the current-booking use case.
 */
typealias BookingStateStore = currentbooking.CurrentBookingUseCase
