package bookingcache

/**
 * Keeps the booking the user is editing across screens.
 */
class BookingCache
