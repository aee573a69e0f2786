package bookingapi

/**
 * The backend's booking API.
 */
interface BookingApi
