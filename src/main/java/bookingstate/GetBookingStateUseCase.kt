/*
 * Suspending source of the current booking's state as a BookingStateResult.
 */
package bookingstate

import bookingresult.BookingStateResult

interface GetBookingStateUseCase {

    suspend fun getBookingState(): BookingStateResult
}
