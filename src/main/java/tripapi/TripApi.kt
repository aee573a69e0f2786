package tripapi

/**
 * The backend's trip API.
 */
interface TripApi
