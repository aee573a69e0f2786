package drivers

/**
 * Fetches the driver of a booking from the backend.
 */
class DriverService
