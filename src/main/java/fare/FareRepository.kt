package fare

import app.result.DataResult
import model.BookingState

interface FareRepository {

    suspend fun getBooking(bookingId: String): DataResult<BookingState>
}
