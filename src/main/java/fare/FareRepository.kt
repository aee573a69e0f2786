/*
 * Loads the state of one booking by its id, wrapped in a DataResult.
 */
package fare

import app.result.DataResult
import booking.BookingState

interface FareRepository {

    suspend fun getBooking(bookingId: String): DataResult<BookingState>
}
