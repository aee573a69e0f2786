package bookingmodel

/**
 * Where a booking stands with the backend.
 */
enum class BookingStatus {
    AWAITING_PAYMENT,
    AWAITING_AUTHORIZATION,
    AUTHORIZED,
    BOOKING_CONFIRMED,
    CONFIRMED,
    IN_PROGRESS,
    FINISHED,
    DISPATCH_CANCELLED,
}
