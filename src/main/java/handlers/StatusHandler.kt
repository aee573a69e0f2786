package handlers

/**
 * What the flow does once the booking whose payment was authorized is confirmed.
 */
interface StatusHandler {

    suspend fun onBookingConfirmed()
}
