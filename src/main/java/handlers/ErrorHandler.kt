package handlers

/**
 * What the flow does once the passenger dismissed a failed payment authorization.
 */
interface ErrorHandler {

    suspend fun onAuthorizationFailed()
}
