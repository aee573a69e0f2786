package bookinghistory

/**
 * Holds the bookings the user made before.
 */
class BookingHistoryRepository
