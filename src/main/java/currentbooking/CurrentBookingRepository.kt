package currentbooking

/**
 * Holds the booking the user is making or riding in.
 */
class CurrentBookingRepository
