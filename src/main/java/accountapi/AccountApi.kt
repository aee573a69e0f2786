package accountapi

/**
 * The backend's account API.
 */
interface AccountApi
