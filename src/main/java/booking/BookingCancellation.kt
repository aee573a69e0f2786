package booking

/**
 * The backend's leave to cancel a booking: present while the booking may still be cancelled.
 */
class BookingCancellation
