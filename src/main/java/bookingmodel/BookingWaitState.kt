package bookingmodel

/**
 * How long a booking has been waiting for a driver, as the backend tells it.
 */
enum class BookingWaitState {
    ASSIGNING_DRIVER_SHORT_WAIT,
}
