/*
 * Suspending call that stores a BookingState and answers with an EmptyResult.
 */
package bookingstore

import booking.BookingState
import result.EmptyResult

interface SaveBookingStateUseCase {

    suspend fun save(state: BookingState): EmptyResult
}
